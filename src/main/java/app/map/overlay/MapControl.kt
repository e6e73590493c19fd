/*
 * Contract for a map view: setup and day or night styling, drawing Directions and marker lists,
 * selecting a leg by id, and moving or animating the camera under a MapCameraMode.
 */
package app.map.overlay

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

interface MapControl {
	fun initMap(context: Context)
	fun setMapStyle(context: Context, isDayMode: Boolean)

	fun showDirections(directions: Directions, animate: Boolean, focusSegment: Boolean)

	fun selectLeg(legId: String)

	fun showMarkers(markers: List<MapMarker>, toFitZoomAll: Int?)
	fun clearMap()
	fun setLocationEnabled(context: Context, locationEnabled: Boolean)
	fun animateToBounds(bounds: LatLngBounds, padding: Int, mapCameraMode: MapCameraMode)
	fun moveCamera(latLng: LatLng, mapCameraMode: MapCameraMode, desiredZoom: Double? = 16.0)
}
