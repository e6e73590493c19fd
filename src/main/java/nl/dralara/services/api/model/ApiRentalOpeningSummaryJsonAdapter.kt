/*
 * Converts ApiRentalOpeningSummary to and from a JSON object with label, value and isClosed keys.
 * fromJson gathers keys in any order into nullable locals, skipping unknown ones, and builds the
 * object after endObject. label and value may be null or absent, but isClosed must be present and
 * non-null. Its local is a nullable Boolean that stays null until the key is read, which is how
 * absence is detected.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiRentalOpeningSummaryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiRentalOpeningSummary>() {
    private val options = JsonReader.Options.of(
        "label",
        "value",
        "isClosed",
    )

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "label")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isClosed")

    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(")
            append("ApiRentalOpeningSummary")
            append(')')
        }

    override fun fromJson(reader: JsonReader): ApiRentalOpeningSummary {
        var label: String? = null
        var value: String? = null
        var isClosed: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
                // An explicit null for isClosed fails here with unexpectedNull, before the rest of
                // the object is read.
                2 -> {
                    isClosed = booleanAdapter.fromJson(reader)
                    if (isClosed == null) {
                        throw Util.unexpectedNull("isClosed", "isClosed", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If isClosed never appeared, the elvis throws missingProperty, so {"label":"Mon"} alone
        // is rejected, while {"isClosed":false} alone gives a summary with both strings null.
        return ApiRentalOpeningSummary(
            label = label,
            value = value,
            isClosed = isClosed ?: throw Util.missingProperty("isClosed", "isClosed", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiRentalOpeningSummary?,
    ) {
        // Only non-null objects are written; whether null label or value appear in the output
        // depends on the writer's serializeNulls setting.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("isClosed")
        booleanAdapter.toJson(writer, value_.isClosed)
        writer.endObject()
    }
}
