/*
 * Disturbance pinned on a leg; its marker is built once at construction, as a Disturbance
 * FacilityDetails that holds this message.
 */
package app.map.overlay

import com.google.android.gms.maps.model.LatLng
import nl.dralara.ui.map.MarkerType

data class DirectionsLegMessage(
	val disturbanceId: String,
	val latLong: LatLng
) {
	val marker: MapMarker = FacilityDetails(
		MarkerType.Disturbance,
		latLong,
		this
	)
}
