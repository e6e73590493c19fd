/*
 * Maps ApiSavedJourney to and from a JSON object with five required keys: id, fromLabel and
 * toLabel as strings, departure as an Instant and savedJourneyOutputParameters as an
 * ApiPlannerOptions. fromJson collects each value into a nullable local while it walks the object
 * and checks them all once the object is closed, so key order in the input does not matter. toJson
 * writes the keys in the same fixed order as the options list, and the three string keys share one
 * adapter.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Instant

class ApiSavedJourneyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiSavedJourney>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "fromLabel",
            "toLabel",
            "departure",
            "savedJourneyOutputParameters",
        )

    /**
     * One String adapter is reused for id, fromLabel and toLabel.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * How the departure text becomes an Instant depends entirely on the Instant adapter registered
     * in the Moshi instance passed in; this class adds no format of its own.
     */
    private val instantAdapter: JsonAdapter<Instant> =
        moshi.adapter(
            Instant::class.java,
            emptySet(),
            "departure",
        )

    private val apiPlannerOptionsAdapter: JsonAdapter<ApiPlannerOptions> =
        moshi.adapter(
            ApiPlannerOptions::class.java,
            emptySet(),
            "savedJourneyOutputParameters",
        )

    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(").append("ApiSavedJourney").append(')')
        }

    override fun fromJson(reader: JsonReader): ApiSavedJourney {
        var id: String? = null
        var fromLabel: String? = null
        var toLabel: String? = null
        var departure: Instant? = null
        var savedJourneyOutputParameters: ApiPlannerOptions? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the name's index in options, so 0 to 4 follow the order id,
            // fromLabel, toLabel, departure, savedJourneyOutputParameters, and it returns -1 for
            // any other name; a repeated key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a present key fails here with unexpectedNull,
                    // which is a different error from the key being absent.
                    id =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )
                }

                1 -> {
                    fromLabel =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "fromLabel",
                            "fromLabel",
                            reader,
                        )
                }

                2 -> {
                    toLabel =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "toLabel",
                            "toLabel",
                            reader,
                        )
                }

                3 -> {
                    departure =
                        instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "departure",
                            "departure",
                            reader,
                        )
                }

                4 -> {
                    savedJourneyOutputParameters =
                        apiPlannerOptionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "savedJourneyOutputParameters",
                            "savedJourneyOutputParameters",
                            reader,
                        )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is only checked now, in declaration order: for input {"id":"a","fromLabel":"b"}
        // the loop succeeds and the first missing property reported is toLabel.
        return ApiSavedJourney(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            fromLabel = fromLabel ?: throw Util.missingProperty("fromLabel", "fromLabel", reader),
            toLabel = toLabel ?: throw Util.missingProperty("toLabel", "toLabel", reader),
            departure = departure ?: throw Util.missingProperty("departure", "departure", reader),
            savedJourneyOutputParameters =
                savedJourneyOutputParameters ?: throw Util.missingProperty(
                    "savedJourneyOutputParameters", "savedJourneyOutputParameters", reader
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiSavedJourney?,
    ) {
        // Null is rejected rather than written as JSON null; callers who need null written must
        // use the nullSafe wrapper that the message names.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("fromLabel")
        stringAdapter.toJson(writer, value.fromLabel)
        writer.name("toLabel")
        stringAdapter.toJson(writer, value.toLabel)
        writer.name("departure")
        instantAdapter.toJson(writer, value.departure)
        writer.name("savedJourneyOutputParameters")
        apiPlannerOptionsAdapter.toJson(writer, value.savedJourneyOutputParameters)
        writer.endObject()
    }
}
