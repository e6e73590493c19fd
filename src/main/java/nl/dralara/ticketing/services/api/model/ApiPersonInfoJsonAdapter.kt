/*
 * Converts ApiPersonInfo to and from a JSON object with the keys id, name and surname. fromJson
 * collects the fields into local variables in whatever order they arrive, skips unknown keys, and
 * then builds the object, which requires id. toJson always writes all three keys in a fixed order.
 */
package nl.dralara.ticketing.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiPersonInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ApiPersonInfo>() {
    /**
     * selectName returns the position in this list: 0 for id, 1 for name, 2 for surname, and -1
     * for any other key.
     */
    private val options = JsonReader.Options.of("id", "name", "surname")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(ApiPersonInfo)"

    override fun fromJson(reader: JsonReader): ApiPersonInfo {
        var id: String? = null
        var name: String? = null
        var surname: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for id throws at once; an id that never appears is
                    // caught after the loop instead.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> surname = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and the value drops an unknown key together with its
                    // whole value, so extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return ApiPersonInfo(
            id ?: throw Util.missingProperty("id", "id", reader),
            name,
            surname,
        )
    }

    override fun toJson(writer: JsonWriter, info: ApiPersonInfo?) {
        // Null is rejected here, so callers that need to write null must wrap this adapter with
        // nullSafe().
        if (info == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, info.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, info.name)
        writer.name("surname")
        nullableStringAdapter.toJson(writer, info.surname)
        writer.endObject()
    }
}
