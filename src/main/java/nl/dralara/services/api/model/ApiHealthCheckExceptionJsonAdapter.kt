/*
 * Converts ApiHealthCheckException to and from JSON, mapping ClassName to type and Message to
 * message with one shared String adapter. Unknown keys are skipped, and an explicit null for
 * either key throws. After the object ends, each missing key throws, with type checked first.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiUtil

class ApiHealthCheckExceptionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiHealthCheckException>() {
    /**
     * Index 0 is ClassName and index 1 is Message in the selectName results below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ClassName", "Message")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ApiHealthCheckException").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiHealthCheckException? {
        reader.beginObject()
        var type: String? = null
        var message: String? = null
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    type = stringAdapter.fromJson(reader)
                        ?: throw MoshiUtil.unexpectedNull("type", "ClassName", reader)
                }

                1 -> {
                    message = stringAdapter.fromJson(reader)
                        ?: throw MoshiUtil.unexpectedNull("message", "Message", reader)
                }
            }
        }
        reader.endObject()
        // Both fields are required; e.g. {"ClassName":"X"} fails here with a missing Message.
        return ApiHealthCheckException(
            type = type ?: throw MoshiUtil.missingProperty("type", "ClassName", reader),
            message = message ?: throw MoshiUtil.missingProperty("message", "Message", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiHealthCheckException?) {
        // Null input is rejected; wrap with nullSafe() to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ClassName")
        stringAdapter.toJson(writer, value_.type)
        writer.name("Message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
