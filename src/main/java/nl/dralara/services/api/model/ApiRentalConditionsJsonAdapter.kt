/*
 * Reads and writes ApiRentalConditions as a JSON object with the keys label and url, both
 * optional, through one shared string adapter from Moshi. Unknown keys are skipped and absent keys
 * leave their field null, so even an empty object yields a value.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiRentalConditionsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiRentalConditions>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label",
            "url")

    private val nullableStringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "label")

    override fun fromJson(reader: JsonReader): ApiRentalConditions {
        var label: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The indexes 0 and 1 follow the order of names in options; a repeated key keeps its
            // last value.
            when (reader.selectName(options)) {
                0 -> label = nullableStringAdapter.fromJson(reader)
                1 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiRentalConditions(label, url)
    }

    override fun toJson(writer: JsonWriter, conditions: ApiRentalConditions?) {
        // Null input is rejected; wrap this adapter with nullSafe() to write a JSON null.
        if (conditions == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, conditions.label)
        writer.name("url")
        nullableStringAdapter.toJson(writer, conditions.url)
        writer.endObject()
    }

    override fun toString(): String {
        // 41 is the exact length: 21 for the prefix, 19 for the class name and 1 for the
        // parenthesis.
        return StringBuilder(41)
                .append("GeneratedJsonAdapter(")
                .append("ApiRentalConditions")
                .append(')')
                .toString()
    }
}
