/*
 * Converts ApiHealthCheckResponse to and from JSON objects keyed entries and status. It delegates
 * entries to an Entries adapter and status to a String adapter, both from the given Moshi. Both
 * keys are required and neither may be null; other keys are skipped.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiUtil

class ApiHealthCheckResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiHealthCheckResponse>() {
    /**
     * Index 0 selects entries and index 1 selects status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("entries", "status")

    private val entriesAdapter: JsonAdapter<Entries> =
        moshi.adapter(Entries::class.java, emptySet(), "entries")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "generalStatus")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ApiHealthCheckResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiHealthCheckResponse? {
        reader.beginObject()
        var entries: Entries? = null
        var generalStatus: String? = null
        // A repeated key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skips both the unmatched name and its whole value, including nested objects
                    // or arrays.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    entries = entriesAdapter.fromJson(reader)
                        ?: throw MoshiUtil.unexpectedNull("entries", "entries", reader)
                }

                1 -> {
                    generalStatus = stringAdapter.fromJson(reader)
                        ?: throw MoshiUtil.unexpectedNull("generalStatus", "status", reader)
                }
            }
        }
        reader.endObject()
        // Missing keys throw here, entries checked first; e.g. {"status":"Healthy"} fails on
        // entries.
        return ApiHealthCheckResponse(
            entries = entries ?: throw MoshiUtil.missingProperty("entries", "entries", reader),
            generalStatus = generalStatus ?: throw MoshiUtil.missingProperty("generalStatus", "status", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiHealthCheckResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes entries before status, always emitting both keys.
        writer.beginObject()
        writer.name("entries")
        entriesAdapter.toJson(writer, value_.entries)
        writer.name("status")
        stringAdapter.toJson(writer, value_.generalStatus)
        writer.endObject()
    }
}
