/*
 * All inputs and outputs are in degrees and metres and are turned into radians inside each
 * function. computeOffset moves a point along a heading on the sphere. interpolate turns both ends
 * into unit vectors, blends them with sine weights and turns the result back, using
 * computeAngleBetween for the central angle.
 */
package geo

import com.google.android.gms.maps.model.LatLng
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Spherical geometry on the earth's mean radius: points at a distance and bearing, and points on
 * the great circle between two points.
 */
object LatLngMath {
    private const val EARTH_RADIUS = 6371009.0

    /**
     * The point [distance] metres from [from] along [heading] (degrees clockwise from north).
     */
    fun computeOffset(from: LatLng, distance: Double, heading: Double): LatLng {
        // Angular distance in radians: 111195 m gives about 0.01745, which is one degree.
        val d = distance / EARTH_RADIUS
        val h = Math.toRadians(heading)
        val fromLat = Math.toRadians(from.latitude)
        val fromLng = Math.toRadians(from.longitude)
        val cosD = cos(d)
        val sinD = sin(d)
        val sinFromLat = sin(fromLat)
        val cosFromLat = cos(fromLat)
        val sinLat = cosD * sinFromLat + sinD * cosFromLat * cos(h)
        // From 0,0 at heading 90 with d of one degree, sinLat is 0 and dLng equals d, so the
        // result is 0,1.
        val dLng = atan2(sinD * cosFromLat * sin(h), cosD - sinFromLat * sinLat)
        return LatLng(Math.toDegrees(asin(sinLat)), Math.toDegrees(fromLng + dLng))
    }

    /**
     * The point at [fraction] of the way from [from] to [to] on the great circle; fractions
     * outside 0..1 extend the line beyond its ends.
     */
    fun interpolate(from: LatLng, to: LatLng, fraction: Double): LatLng {
        val fromLat = Math.toRadians(from.latitude)
        val fromLng = Math.toRadians(from.longitude)
        val toLat = Math.toRadians(to.latitude)
        val toLng = Math.toRadians(to.longitude)
        val cosFromLat = cos(fromLat)
        val cosToLat = cos(toLat)
        val angle = computeAngleBetween(fromLat, fromLng, toLat, toLng)
        val sinAngle = sin(angle)
        // When the points coincide or are opposite, the sine is near zero and the weights below
        // would divide by it, so the degrees are blended in a straight line instead.
        if (sinAngle < 1E-6) {
            return LatLng(
                from.latitude + fraction * (to.latitude - from.latitude),
                from.longitude + fraction * (to.longitude - from.longitude)
            )
        }
        // At fraction 0, a is 1 and b is 0, so the result is from; at fraction 1 the result is to.
        val a = sin((1 - fraction) * angle) / sinAngle
        val b = sin(fraction * angle) / sinAngle
        val x = a * cosFromLat * cos(fromLng) + b * cosToLat * cos(toLng)
        val y = a * cosFromLat * sin(fromLng) + b * cosToLat * sin(toLng)
        val z = a * sin(fromLat) + b * sin(toLat)
        val lat = atan2(z, sqrt(x * x + y * y))
        val lng = atan2(y, x)
        return LatLng(Math.toDegrees(lat), Math.toDegrees(lng))
    }

    private fun computeAngleBetween(fromLat: Double, fromLng: Double, toLat: Double, toLng: Double): Double {
        val dLat = fromLat - toLat
        val dLng = fromLng - toLng
        val h = sin(dLat / 2) * sin(dLat / 2) + cos(fromLat) * cos(toLat) * sin(dLng / 2) * sin(dLng / 2)
        // Haversine: h is the squared half-chord. For 0,0 to 0,90 degrees, h is 0.5 and the angle
        // is π/2.
        return 2 * asin(sqrt(h))
    }
}
