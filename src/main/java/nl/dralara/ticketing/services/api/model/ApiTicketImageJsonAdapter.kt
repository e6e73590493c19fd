/*
 * Converts ApiTicketImage to and from a JSON object with a required front and an optional back,
 * each an ApiTicketImageContent. Both sides are read and written by the ApiTicketImageContent
 * adapter that Moshi supplies. The two fields differ only in how null is treated. Unknown names
 * are skipped. toJson always emits front then back, and throws on a null value unless wrapped with
 * nullSafe.
 */
package nl.dralara.ticketing.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiTicketImageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiTicketImage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("front", "back")

    /**
     * Two adapters for the same type are kept so that front can reject null while back accepts it.
     */
    private val apiTicketImageContentAdapter: JsonAdapter<ApiTicketImageContent> =
        moshi.adapter(ApiTicketImageContent::class.java, emptySet(), "front")

    private val nullableApiTicketImageContentAdapter: JsonAdapter<ApiTicketImageContent?> =
        moshi.adapter(ApiTicketImageContent::class.java, emptySet(), "back")

    override fun toString(): String = "GeneratedJsonAdapter(ApiTicketImage)"

    override fun fromJson(reader: JsonReader): ApiTicketImage {
        var front: ApiTicketImageContent? = null
        var back: ApiTicketImageContent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For front, a JSON null fails here and a missing key fails after endObject.
                0 -> front = apiTicketImageContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("front", "front", reader)
                // For back, a JSON null and an absent key both leave back as null, with no error.
                1 -> back = nullableApiTicketImageContentAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiTicketImage(
            front = front ?: throw Util.missingProperty("front", "front", reader),
            back = back,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiTicketImage?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("front")
        apiTicketImageContentAdapter.toJson(writer, value.front)
        writer.name("back")
        // With a null back, Moshi writes a JSON null, which the writer drops along with its name
        // unless serializeNulls is set.
        nullableApiTicketImageContentAdapter.toJson(writer, value.back)
        writer.endObject()
    }
}
