/*
 * Converts the kill-switch response between JSON and ApiKillSwitchResponse using Moshi's streaming
 * reader and writer. fromJson walks the object once and routes each known key through options to a
 * delegate adapter that Moshi supplied at construction. It skips unknown keys and builds the
 * result only after endObject. toJson writes the three keys in a fixed order. title and message
 * may be absent or null, but isClientVersionSupported must be present and non-null.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiUtil

class ApiKillSwitchResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiKillSwitchResponse>() {

    /**
     * The positions here are the branch numbers in fromJson: 0 is title, 1 is message and 2 is
     * isClientVersionSupported, so reordering one list means reordering the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "message",
        "isClientVersionSupported"
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isClientVersionSupported")

    /**
     * The capacity 43 is the exact length of "GeneratedJsonAdapter(ApiKillSwitchResponse)", that
     * is 21 + 21 + 1.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("ApiKillSwitchResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ApiKillSwitchResponse {
        var title: String? = null
        var message: String? = null
        var isClientVersionSupported: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                // A JSON null fails here at once through unexpectedNull, while an absent key fails
                // later through missingProperty. If a key repeats, the last value wins.
                2 -> isClientVersionSupported = booleanAdapter.fromJson(reader)
                    ?: throw MoshiUtil.unexpectedNull(
                        "isClientVersionSupported",
                        "isClientVersionSupported",
                        reader
                    )
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiKillSwitchResponse(
            title = title,
            message = message,
            isClientVersionSupported = isClientVersionSupported ?: throw MoshiUtil.missingProperty(
                "isClientVersionSupported",
                "isClientVersionSupported",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, response: ApiKillSwitchResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, response.title)
        writer.name("message")
        nullableStringAdapter.toJson(writer, response.message)
        writer.name("isClientVersionSupported")
        booleanAdapter.toJson(writer, response.isClientVersionSupported)
        writer.endObject()
    }
}
