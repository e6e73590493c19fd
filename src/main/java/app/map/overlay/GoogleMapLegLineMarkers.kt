/*
 * Google Maps markers placed at the start and end of one drawn leg.
 */
package app.map.overlay

import com.google.android.gms.maps.model.Marker

data class GoogleMapLegLineMarkers(
	val fromMarker: Marker,
	val toMarker: Marker
)
