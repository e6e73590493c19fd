/*
 * Reads and writes ApiLocationDepartures as a JSON object whose single "segments" key holds an
 * array of departure-time segments. The list adapter is built once from Moshi for the
 * parameterized List type, so each element goes through whatever adapter Moshi resolves for
 * ApiLocationDetailsDepartureTimes. Unknown keys are skipped, and "segments" must be present and
 * non-null.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as MoshiUtil

class ApiLocationDeparturesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiLocationDepartures>() {

    private val options: JsonReader.Options = JsonReader.Options.of("segments")
    /**
     * Types.newParameterizedType keeps the element type, so Moshi can choose an adapter for each
     * element instead of treating the list as raw.
     */
    private val listOfApiLocationDetailsDepartureTimesAdapter: JsonAdapter<List<ApiLocationDetailsDepartureTimes>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ApiLocationDetailsDepartureTimes::class.java
            ),
            emptySet(),
            "segments"
        )

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("ApiLocationDepartures")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ApiLocationDepartures {
        var segments: List<ApiLocationDetailsDepartureTimes>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here with unexpectedNull, while an absent key reaches
                // missingProperty after endObject. An empty array is accepted and gives an empty
                // list.
                0 -> segments =
                    listOfApiLocationDetailsDepartureTimesAdapter.fromJson(reader)
                        ?: throw MoshiUtil.unexpectedNull("segments", "segments", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiLocationDepartures(
            segments = segments ?: throw MoshiUtil.missingProperty("segments", "segments", reader)
        )
    }

    override fun toJson(writer: JsonWriter, departures: ApiLocationDepartures?) {
        // Only non-null values are accepted; callers that must write null wrap this adapter with
        // nullSafe().
        if (departures == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("segments")
        listOfApiLocationDetailsDepartureTimesAdapter.toJson(writer, departures.segments)
        writer.endObject()
    }
}
