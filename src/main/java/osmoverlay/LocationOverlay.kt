/*
 * An osmdroid overlay that holds one anti-aliased Paint; setColor replaces that paint's colour and
 * may be called any number of times after creation.
 */
package osmoverlay

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Overlay

/**
 * The location layer of the osmdroid map: the topmost overlay of the helper's static group, drawn
 * in the colour that suits the map theme. The device position itself is shown by the
 * MyLocationNewOverlay that addMyLocationOverlay adds when location is enabled.
 */
class LocationOverlay(context: Context) : Overlay(context) {

    /**
     * Created once per overlay; setColor changes it in place.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setColor(color: Int) {
        paint.color = color
    }

    override fun draw(canvas: Canvas, mapView: MapView, shadow: Boolean) = Unit
}
