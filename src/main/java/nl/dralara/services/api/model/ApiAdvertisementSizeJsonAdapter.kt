/*
 * Converts ApiAdvertisementSize to and from a JSON object with two required integer fields. Values
 * go through the Int adapter Moshi supplies. Null values and missing keys both end in an exception
 * instead of a default.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@SuppressWarnings("unused")
class ApiAdvertisementSizeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiAdvertisementSize>() {
    private val options: JsonReader.Options = JsonReader.Options.of("width", "height")

    /**
     * This one adapter serves both width and height. Its name argument "width" is used only for
     * lookup and error context.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "width")

    /**
     * The capacity 42 is 21 + 20 (the class name) + 1.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ApiAdvertisementSize").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiAdvertisementSize {
        var width: Int? = null
        var height: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either field throws unexpectedNull. There is no zero fallback.
                0 -> width = intAdapter.fromJson(reader) ?: throw unexpectedNull("width", "width",
                    reader)
                1 -> height = intAdapter.fromJson(reader) ?: throw unexpectedNull("height", "height",
                    reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws missingProperty if either key never appeared, for example an input of {"width":
        // 300} with no height.
        return ApiAdvertisementSize(
            width = width ?: throw missingProperty("width", "width", reader),
            height = height ?: throw missingProperty("height", "height", reader)
        )
    }

    /**
     * Writes width and then height, each as a JSON number.
     */
    override fun toJson(writer: JsonWriter, value: ApiAdvertisementSize?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("width")
        intAdapter.toJson(writer, value.width)
        writer.name("height")
        intAdapter.toJson(writer, value.height)
        writer.endObject()
    }
}
