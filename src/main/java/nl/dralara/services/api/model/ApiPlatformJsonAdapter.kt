/*
 * Maps ApiPlatform to and from a JSON object with two required string keys, actual and planned. A
 * single string adapter serves both keys. fromJson rejects an explicit null at once and a missing
 * key after the object closes. toJson writes both keys in order.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiPlatformJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiPlatform>() {
    /**
     * Index 0 is actual and index 1 is planned, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("actual", "planned")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "actual")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ApiPlatform").append(')') }

    override fun fromJson(reader: JsonReader): ApiPlatform {
        var actual: String? = null
        var planned: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    actual = stringAdapter.fromJson(reader)
                    // A null here means the JSON held an explicit null for actual, which is
                    // refused straight away.
                    if (actual == null) {
                        throw Util.unexpectedNull("actual_", "actual", reader)
                    }
                }
                1 -> {
                    planned = stringAdapter.fromJson(reader)
                    if (planned == null) {
                        throw Util.unexpectedNull("planned", "planned", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped along with the name so the loop resumes at the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are checked in order, so an object missing both keys is reported only for
        // actual.
        return ApiPlatform(
            actual = actual ?: throw Util.missingProperty("actual_", "actual", reader),
            planned = planned ?: throw Util.missingProperty("planned", "planned", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiPlatform?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("actual")
        stringAdapter.toJson(writer, value_.actual)
        writer.name("planned")
        stringAdapter.toJson(writer, value_.planned)
        writer.endObject()
    }
}
