/*
 * Converts the whole-number level to the double that the osmdroid controller takes.
 */
package extensions

import org.osmdroid.views.MapView

/** Sets the osmdroid map to the given zoom level, keeping its centre. */
fun MapView.zoomTo(zoomLevel: Int) {
    controller.setZoom(zoomLevel.toDouble())
}
