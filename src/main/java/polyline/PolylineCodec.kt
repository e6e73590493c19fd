/*
 * encode turns each point into a rounded latitude delta and longitude delta and appends both
 * through encodeValue. decode reads the values back in pairs through decodeValue and sums them
 * from zero. A round trip keeps five decimals, and an empty list encodes to an empty string and
 * back.
 */
package polyline

import com.google.android.gms.maps.model.LatLng
import kotlin.math.roundToLong

/**
 * The encoded polyline format: each coordinate is stored as the difference to the one before it,
 * at five decimals, in chunks of five bits offset into printable ASCII.
 */
object PolylineCodec {

    private const val FACTOR = 1e5

    fun encode(points: List<LatLng>): String {
        val result = StringBuilder()
        var lastLat = 0L
        var lastLng = 0L
        for (point in points) {
            // Rounded rather than truncated, so a product such as 19.9999999 still becomes 20.
            val lat = (point.latitude * FACTOR).roundToLong()
            val lng = (point.longitude * FACTOR).roundToLong()
            encodeValue(lat - lastLat, result)
            encodeValue(lng - lastLng, result)
            lastLat = lat
            lastLng = lng
        }
        return result.toString()
    }

    fun decode(encoded: String): List<LatLng> {
        val points = mutableListOf<LatLng>()
        var index = 0
        var lat = 0L
        var lng = 0L
        while (index < encoded.length) {
            val latResult = decodeValue(encoded, index)
            index = latResult.second
            val lngResult = decodeValue(encoded, index)
            index = lngResult.second
            lat += latResult.first
            lng += lngResult.first
            // A point is added only after both of its values decode, so a string that ends after a
            // latitude throws instead of yielding half a point.
            points += LatLng(lat / FACTOR, lng / FACTOR)
        }
        return points
    }

    private fun encodeValue(value: Long, out: StringBuilder) {
        // Doubles the value and inverts negatives so the sign ends up in bit 0: 0 gives 0, -1
        // gives 1, 1 gives 2 and 20 gives 40.
        var v = if (value < 0) (value shl 1).inv() else value shl 1
        while (v >= 0x20) {
            // Low five bits go first, with 0x20 marking that more follow. For 40, the first chunk
            // is 8 or 0x20 = 40, plus 63 gives 'g'; then 1 + 63 gives '@', so 20 encodes as "g@".
            out.append(((0x20 or (v and 0x1f).toInt()) + 63).toChar())
            v = v shr 5
        }
        out.append((v + 63).toInt().toChar())
    }

    /** The value starting at [start] and the index after it; a cut-off value throws. */
    private fun decodeValue(encoded: String, start: Int): Pair<Long, Int> {
        var index = start
        var shift = 0
        var result = 0L
        var chunk: Int
        do {
            if (index >= encoded.length) throw IllegalArgumentException("Truncated polyline: $encoded")
            // Removes the 63 offset and places each chunk five bits higher than the last: 'g' then
            // '@' give 8 + (1 shl 5) = 40.
            chunk = encoded[index++].code - 63
            result = result or ((chunk and 0x1f).toLong() shl shift)
            shift += 5
        } while (chunk >= 0x20)
        // An odd result means negative: 40 gives 20 and 1 gives -1.
        val value = if (result and 1L != 0L) (result shr 1).inv() else result shr 1
        return value to index
    }
}
