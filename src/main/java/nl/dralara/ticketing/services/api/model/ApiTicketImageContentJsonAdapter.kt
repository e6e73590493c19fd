/*
 * Converts ApiTicketImageContent to and from a JSON object with two required string fields, url
 * and type. fromJson matches each name against a fixed options table, reads matched values with
 * one shared String adapter and skips unknown names. It fails if either field is JSON null or
 * absent. toJson always writes url then type, and rejects a null value unless the adapter is
 * wrapped with nullSafe.
 */
package nl.dralara.ticketing.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiTicketImageContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiTicketImageContent>() {
    /**
     * The order here fixes the indices returned by selectName: 0 is url, 1 is type, and -1 is any
     * other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "type")

    /**
     * One adapter serves both fields because both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = "GeneratedJsonAdapter(ApiTicketImageContent)"

    override fun fromJson(reader: JsonReader): ApiTicketImageContent {
        var url: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, before the object is finished.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                else -> {
                    // The name and then its value must both be skipped to stay in step, so a key
                    // such as "size" is ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared is reported here. A repeated key keeps its last value.
        return ApiTicketImageContent(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiTicketImageContent?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
