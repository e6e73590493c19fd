/*
 * Moshi adapter that reads and writes coordinate lists as nested JSON arrays with latitude first,
 * so a written list reads back unchanged.
 */
package app.moshi

import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/** A list of coordinates as an array of [latitude, longitude] pairs. */
class PairListJsonAdapter : JsonAdapter<List<LatLng>>() {

    override fun fromJson(reader: JsonReader): List<LatLng>? {
        if (reader.peek() == JsonReader.Token.NULL) {
            // A JSON null reads as a null list, not an empty one.
            return reader.nextNull()
        }
        val points = mutableListOf<LatLng>()
        reader.beginArray()
        while (reader.hasNext()) {
            reader.beginArray()
            // A pair with fewer than two numbers makes nextDouble throw, which fails the parse.
            val latitude = reader.nextDouble()
            val longitude = reader.nextDouble()
            // Entries after the first two are skipped, so [52.1, 4.3, 12.0] reads as LatLng(52.1,
            // 4.3).
            while (reader.hasNext()) {
                reader.skipValue()
            }
            reader.endArray()
            points += LatLng(latitude, longitude)
        }
        reader.endArray()
        return points
    }

    override fun toJson(writer: JsonWriter, value: List<LatLng>?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginArray()
        value.forEach { point ->
            writer.beginArray()
            writer.value(point.latitude)
            writer.value(point.longitude)
            writer.endArray()
        }
        writer.endArray()
    }
}
