/*
 * Converts ApiRentalExtraItem to and from a JSON object with optional title and description keys.
 * Both values go through one nullable String adapter, so fromJson never fails because a key is
 * missing or null. toJson always writes both names.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiRentalExtraItemJsonAdapter(moshi: Moshi) : JsonAdapter<ApiRentalExtraItem>() {
    /**
     * Index 0 is title and index 1 is description, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String = "GeneratedJsonAdapter(ApiRentalExtraItem)"

    /**
     * For example, {"description":"Gate B","extra":true} skips extra and returns title null and
     * description "Gate B". An empty object yields both fields null.
     */
    override fun fromJson(reader: JsonReader): ApiRentalExtraItem {
        reader.beginObject()
        var title: String? = null
        var description: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ApiRentalExtraItem(
            title = title,
            description = description,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiRentalExtraItem?,
    ) {
        // Null items are rejected; use nullSafe() to emit JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.endObject()
    }
}
