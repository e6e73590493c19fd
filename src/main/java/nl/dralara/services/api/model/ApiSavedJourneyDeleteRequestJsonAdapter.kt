/*
 * Converts ApiSavedJourneyDeleteRequest to and from a JSON object with the single key "ids", and
 * hands the string list itself to the Moshi adapter for List<String>. Reading loops over the
 * object's names, keeps the last "ids" value it sees and skips every other name, then builds the
 * request only after the closing brace; writing emits just that one key.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiSavedJourneyDeleteRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiSavedJourneyDeleteRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ids")

    /**
     * Types.newParameterizedType keeps the String element type that List::class.java alone would
     * erase, and emptySet() asks for the adapter with no qualifier annotations.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "ids",
        )

    override fun toString(): String =
        buildString(50) {
            append("GeneratedJsonAdapter(").append("ApiSavedJourneyDeleteRequest").append(')')
        }

    override fun fromJson(reader: JsonReader): ApiSavedJourneyDeleteRequest {
        var ids: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    ids =
                        listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "ids",
                            "ids",
                            reader,
                        )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue is needed after skipName so that the unknown key's value, however
                    // deeply nested, is consumed before the next hasNext check.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiSavedJourneyDeleteRequest(
            ids = ids ?: throw Util.missingProperty("ids", "ids", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiSavedJourneyDeleteRequest?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ids")
        listOfStringAdapter.toJson(writer, value.ids)
        writer.endObject()
    }
}
