/*
 * One drawable segment of a route: string id, bounds, transport mode, polyline points, colours,
 * optional disturbance message, and start and end markers.
 */
package app.map.overlay

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import nl.dralara.ui.map.TransportMode

data class DirectionsLeg(
	val id: String,
	val bounds: LatLngBounds,
	val type: TransportMode,
	val line: List<LatLng>,
	val lineColor: Int,
	val backgroundColor: Int,
	val message: DirectionsLegMessage?,
	val fromMarker: MapMarker,
	val toMarker: MapMarker
)
