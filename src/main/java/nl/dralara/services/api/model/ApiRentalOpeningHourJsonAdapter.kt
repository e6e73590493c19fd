/*
 * Converts ApiRentalOpeningHour to and from a two-key JSON object, with one nullable String
 * adapter serving both keys. Keys may arrive in any order, be absent or be null, so no object is
 * rejected for missing data; {} yields both fields null.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiRentalOpeningHourJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiRentalOpeningHour>() {
    private val options = JsonReader.Options.of(
        "label",
        "value",
    )

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "label")

    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(")
            append("ApiRentalOpeningHour")
            append(')')
        }

    override fun fromJson(reader: JsonReader): ApiRentalOpeningHour {
        var label: String? = null
        var value: String? = null

        reader.beginObject()
        // An unknown key gives -1 and is skipped along with its value; a repeated key overwrites
        // the earlier value, so the last one wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ApiRentalOpeningHour(
            label = label,
            value = value,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiRentalOpeningHour?,
    ) {
        // Only a non-null object is written here. Null fields go to the writer, whose
        // serializeNulls setting decides whether they are emitted or dropped.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
