/*
 * Converts ApiLocationDetailsDepartureTimes to and from a JSON object with "modality" and
 * "departures" keys. fromJson collects the fields in a single pass, ignores unknown keys and
 * constructs the object after endObject, so missing fields are detected only once the whole object
 * has been consumed. modality is required and must be non-null. departures may be absent or null,
 * and then stays null. toJson always writes both keys, in that order.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as MoshiUtil

class ApiLocationDetailsDepartureTimesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiLocationDetailsDepartureTimes>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "modality",
        "departures"
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "modality")
    private val nullableListOfApiDepartureItemAdapter: JsonAdapter<List<ApiDepartureItem>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ApiDepartureItem::class.java),
            emptySet(),
            "departures"
        )

    /**
     * 54 is the exact length of "GeneratedJsonAdapter(ApiLocationDetailsDepartureTimes)", that is
     * 21 + 32 + 1.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(")
        append("ApiLocationDetailsDepartureTimes")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ApiLocationDetailsDepartureTimes {
        var modality: String? = null
        var departures: List<ApiDepartureItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> modality = stringAdapter.fromJson(reader)
                    ?: throw MoshiUtil.unexpectedNull("modality", "modality", reader)
                // There is no null check here, so both a JSON null and a missing key leave
                // departures null, which the constructor accepts.
                1 -> departures = nullableListOfApiDepartureItemAdapter.fromJson(reader)
                -1 -> {
                    // Keys outside options, such as "label", land here, so the inherited label is
                    // never read from JSON.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiLocationDetailsDepartureTimes(
            modality = modality ?: throw MoshiUtil.missingProperty("modality", "modality", reader),
            departures = departures
        )
    }

    override fun toJson(writer: JsonWriter, times: ApiLocationDetailsDepartureTimes?) {
        if (times == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("modality")
        stringAdapter.toJson(writer, times.modality)
        writer.name("departures")
        nullableListOfApiDepartureItemAdapter.toJson(writer, times.departures)
        writer.endObject()
    }
}
