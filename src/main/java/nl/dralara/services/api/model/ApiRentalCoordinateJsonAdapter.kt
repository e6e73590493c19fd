/*
 * Converts ApiRentalCoordinate to and from a JSON object that holds two numbers under the keys
 * "lat" and "long". fromJson gathers both fields into nullable locals while it walks the object,
 * and builds the coordinate only after the object is closed, so a missing key fails at that point.
 * toJson writes the same two keys in a fixed order, and both fields use one shared Double adapter.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiRentalCoordinateJsonAdapter(moshi: Moshi) : JsonAdapter<ApiRentalCoordinate>() {
    /**
     * The index order here drives the when in fromJson: 0 is "lat" and 1 is "long".
     */
    private val options = JsonReader.Options.of("lat", "long")

    private val doubleAdapter = moshi.adapter<Double>(Double::class.java, emptySet(), "lat")

    override fun toString() = buildString(41) {
        append("GeneratedJsonAdapter(").append("ApiRentalCoordinate").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiRentalCoordinate {
        var lat: Double? = null
        var long: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name that is not in options, and such pairs are
            // skipped, so extra keys are ignored. If a key repeats, the later value overwrites the
            // earlier one.
            when (reader.selectName(options)) {
                0 -> lat =
                    doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
                1 -> long =
                    doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("long", "long", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiRentalCoordinate(
            lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
            long = long ?: throw Util.missingProperty("long", "long", reader)
        )
    }

    override fun toJson(writer: JsonWriter, coordinate: ApiRentalCoordinate?) {
        if (coordinate == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        doubleAdapter.toJson(writer, coordinate.lat)
        writer.name("long")
        doubleAdapter.toJson(writer, coordinate.long)
        writer.endObject()
    }
}
