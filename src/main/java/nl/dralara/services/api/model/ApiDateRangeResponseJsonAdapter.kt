/*
 * Reads and writes the JSON object for ApiDateRangeResponse, whose only known key is dateRange.
 * The nested value goes through the ApiDateRange adapter, which is taken from the Moshi instance
 * at construction, so that adapter must resolve then. Unknown keys are skipped on read.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiDateRangeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiDateRangeResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("dateRange")

    private val apiDateRangeAdapter: JsonAdapter<ApiDateRange> = moshi.adapter(
        ApiDateRange::class.java,
        emptySet(),
        "dateRange"
    )

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ApiDateRangeResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiDateRangeResponse {
        var dateRange: ApiDateRange? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index into options, so 0 means dateRange and -1 means any
            // other key. A repeated dateRange key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> dateRange = apiDateRangeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dateRange", "dateRange", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An absent key fails here with missingProperty. An explicit JSON null has already failed
        // above with unexpectedNull.
        return ApiDateRangeResponse(
            dateRange = dateRange ?: throw Util.missingProperty("dateRange", "dateRange", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiDateRangeResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dateRange")
        apiDateRangeAdapter.toJson(writer, value.dateRange)
        writer.endObject()
    }
}
