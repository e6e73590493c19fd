/*
 * Reads and writes ApiSaveUserLocationRequest as a JSON object with the string keys locationId,
 * label and icon. fromJson stores each value in a local as its key appears and skips unknown keys.
 * It builds the request only after the whole object is consumed, so keys may come in any order.
 * One string adapter serves all three fields, and toJson always emits the three keys in the same
 * order.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class ApiSaveUserLocationRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiSaveUserLocationRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("locationId", "label", "icon")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "locationId")

    /**
     * Capacity 48 equals the output length: 21 for the prefix, 26 for the class name and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ApiSaveUserLocationRequest").append(')') }

    public override fun fromJson(reader: JsonReader): ApiSaveUserLocationRequest {
        var locationId: String? = null
        var label: String? = null
        var icon: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0, 1 or 2 for the names in options, in that order, and -1 for any
            // other key.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a present key fails at once with unexpectedNull. An absent
                    // key is caught only after the loop.
                    locationId = stringAdapter.fromJson(reader) ?: throw
                        unexpectedNull("locationId", "locationId", reader)
                }
                1 -> {
                    label = stringAdapter.fromJson(reader) ?: throw
                        unexpectedNull("label", "label", reader)
                }
                2 -> {
                    icon = stringAdapter.fromJson(reader) ?: throw
                        unexpectedNull("icon", "icon", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiSaveUserLocationRequest(
            locationId = locationId ?: throw missingProperty("locationId", "locationId", reader),
            label = label ?: throw missingProperty("label", "label", reader),
            icon = icon ?: throw missingProperty("icon", "icon", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, request: ApiSaveUserLocationRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("locationId")
        stringAdapter.toJson(writer, request.locationId)
        writer.name("label")
        stringAdapter.toJson(writer, request.label)
        writer.name("icon")
        stringAdapter.toJson(writer, request.icon)
        writer.endObject()
    }
}
