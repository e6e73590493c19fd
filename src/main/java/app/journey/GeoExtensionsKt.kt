/*
 * Converts between Google Maps LatLng, osmdroid GeoPoint and "lat,lon" text, and builds a styled
 * osmdroid Polyline from LatLng points.
 */
package app.journey

import android.graphics.Paint
import android.graphics.PathEffect
import androidx.annotation.ColorInt
import com.google.android.gms.maps.model.LatLng
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.Polyline

fun LatLng.toGeoPoint(): GeoPoint = GeoPoint(this.latitude, this.longitude)

fun String.parseLatLng(): LatLng {
    // Only the first two parts are read, so "52.1,5.3" gives LatLng(52.1, 5.3); fewer than two
    // parts or non-numeric text throws.
    val components = this.split(",")
    return LatLng(components[0].toDouble(), components[1].toDouble())
}

fun List<LatLng>.createPolyline(
    @ColorInt color: Int,
    width: Float,
    strokeCap: Paint.Cap,
    effect: PathEffect?
): Polyline {
    return Polyline().apply {
        setPoints(this@createPolyline.map { it.toGeoPoint() })
        outlinePaint.color = color
        outlinePaint.strokeWidth = width
        outlinePaint.strokeCap = strokeCap

        // A null effect skips the assignment, leaving the paint's path effect as it was.
        if (effect != null) {
            outlinePaint.pathEffect = effect
        }
    }
}

fun LatLng.formatLatLng(): String {
    return "${this.latitude},${this.longitude}"
}
