/*
 * Converts ApiDisturbanceSubject to and from a JSON object with the string keys "header" and
 * "body", which share one String adapter from Moshi. fromJson collects both values in any order
 * and ignores other keys. After the closing brace it checks that both were present. toJson always
 * writes header before body.
 */
package nl.dralara.disturbances.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiDisturbanceSubjectJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiDisturbanceSubject>() {

    private val options: JsonReader.Options = JsonReader.Options.of("header", "body")

    /**
     * One adapter serves both fields because both are String. The "header" argument is only the
     * name Moshi uses when reporting a failure to build the adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "header"
    )

    override fun toString(): String {
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("ApiDisturbanceSubject").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ApiDisturbanceSubject {
        var header: String? = null
        var body: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either field throws at once. A repeated key simply overwrites
                // the earlier value.
                0 -> header = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "header", "header", reader
                )
                1 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "body", "body", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"header":"X"} ends the loop with body still null, so missingProperty is thrown
        // for "body".
        return ApiDisturbanceSubject(
            header = header ?: throw Util.missingProperty("header", "header", reader),
            body = body ?: throw Util.missingProperty("body", "body", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiDisturbanceSubject?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        stringAdapter.toJson(writer, value.header)
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.endObject()
    }
}
