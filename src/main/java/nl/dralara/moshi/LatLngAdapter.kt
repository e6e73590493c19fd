/*
 * Reads a coordinate from a "lat,lng" string, from a string whose part after "@" is "lat,lng", or
 * otherwise from an encoded polyline, taking its first point that is not the sentinel. Any failure
 * is logged and yields null. Writing always produces a one-point polyline.
 */
package nl.dralara.moshi

import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import location.LatLngSentinel
import app.logging.Logger
import polyline.PolylineCodec
import java.util.regex.Pattern

class LatLngAdapter {

    private fun matchesLatLng(value: String) = Pattern
        .compile("^(-?\\d+(\\.\\d+)?),\\s*(-?\\d+(\\.\\d+)?)$")
        .matcher(value)
        .matches()

    @FromJson
    fun fromJson(value: String?): LatLng? {
        return try {
            when {
                value == null -> null
                matchesLatLng(value) -> {
                    with(value.split(",")) {
                        LatLng(get(0).toDouble(), get(1).toDouble())
                    }
                }
                value.contains("@") && matchesLatLng(value.substringAfter("@")) -> {
                    fromJson(value.substringAfter("@"))
                }
                else -> PolylineCodec
                    .decode(value)
                    .firstOrNull { it != LatLngSentinel.value() }
            }
        } catch (exception: Throwable) {
            Logger.w(exception) { "Invalid LatLng: $value" }
            null
        }
    }

    @ToJson
    fun toJson(value: LatLng) = PolylineCodec.encode(listOf(value))
}
