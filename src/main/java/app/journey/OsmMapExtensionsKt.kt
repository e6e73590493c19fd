/*
 * Helpers for an osmdroid MapView: building a Marker from a MapMarker, adding a GPS my-location
 * overlay and enabling multi-touch.
 */
package app.journey

import android.content.Context
import app.map.overlay.MapMarker
import org.osmdroid.views.overlay.mylocation.GpsMyLocationProvider
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker

fun MapView.createMarker(
    context: Context,
    marker: MapMarker,
    onClick: Marker.OnMarkerClickListener? = null
): Marker = Marker(this).apply {
    setPosition(marker.latLong.toGeoPoint())
    setAnchor(marker.anchorH, marker.anchorV)
    setIcon(marker.createDrawable(context))
    // Null removes the info window; the MapMarker's tag is stored as the marker's related object.
    setInfoWindow(null)
    setRelatedObject(marker.tag)
    setOnMarkerClickListener(onClick)
}
fun MapView.addMyLocationOverlay() {
    // The overlay starts tracking at once through enableMyLocation.
    this.overlays.add(
        MyLocationNewOverlay(GpsMyLocationProvider(this.context), this).apply { enableMyLocation() }
    )
}

fun MapView.enableMultiTouchControls() {
    setMultiTouchControls(true)
}
