/*
 * Maps ApiSaveUserStopRequest to and from a JSON object with the required string keys id and
 * label. fromJson stores each value as its key appears and skips unknown keys together with their
 * values. After endObject it throws if either key never appeared. toJson writes id and then label
 * with the same single string adapter.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class ApiSaveUserStopRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiSaveUserStopRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "label")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * Capacity 44: 21 for the prefix, 22 for the class name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ApiSaveUserStopRequest").append(')') }

    public override fun fromJson(reader: JsonReader): ApiSaveUserStopRequest {
        var id: String? = null
        var label: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null is rejected here; a repeated id key simply overwrites the
                    // earlier value.
                    id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    label = stringAdapter.fromJson(reader) ?: throw unexpectedNull("label",
                        "label", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped too, or the next selectName would land on it
                    // instead of on a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiSaveUserStopRequest(
            id = id ?: throw missingProperty("id", "id", reader),
            label = label ?: throw missingProperty("label", "label", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, request: ApiSaveUserStopRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, request.id)
        writer.name("label")
        stringAdapter.toJson(writer, request.label)
        writer.endObject()
    }
}
