/*
 * Drawn Google Maps state for one leg: polyline, colour, optional background polyline and end
 * markers.
 */
package app.map.overlay

import com.google.android.gms.maps.model.Polyline

data class GoogleMapLegLine(
	val line: Polyline,
	val lineColor: Int,
	val lineBackground: Polyline? = null,
	val markers: GoogleMapLegLineMarkers
)
