/*
 * Reads and writes ApiSavedJourneyRequest as a JSON object with two required keys,
 * plannerParameters and journey, and hands each value to the Moshi adapter for its own type.
 * fromJson gathers both into nullable locals, skips unknown names and then builds the request, so
 * missing or null keys surface as Moshi errors that carry the reader's path. toJson always writes
 * plannerParameters before journey.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiSavedJourneyRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiSavedJourneyRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("plannerParameters", "journey")

    private val savedJourneyInputParametersAdapter: JsonAdapter<SavedJourneyInputParameters> =
        moshi.adapter(
            SavedJourneyInputParameters::class.java,
            emptySet(),
            "plannerParameters",
        )

    private val apiJourneyAdapter: JsonAdapter<ApiJourney> =
        moshi.adapter(
            ApiJourney::class.java,
            emptySet(),
            "journey",
        )

    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(").append("ApiSavedJourneyRequest").append(')')
        }

    override fun fromJson(reader: JsonReader): ApiSavedJourneyRequest {
        var plannerParameters: SavedJourneyInputParameters? = null
        var journey: ApiJourney? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is plannerParameters and 1 is journey, matching the options list; a key that
            // appears twice keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    plannerParameters =
                        savedJourneyInputParametersAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "plannerParameters",
                            "plannerParameters",
                            reader,
                        )
                }

                1 -> {
                    journey =
                        apiJourneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "journey",
                            "journey",
                            reader,
                        )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed so the reader lands on the next name, even when the
                    // unknown value is an object or an array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are only detected here, after the whole object is read; plannerParameters
        // is checked first, so if both are absent it is the one reported.
        return ApiSavedJourneyRequest(
            plannerParameters = plannerParameters ?: throw Util.missingProperty(
                "plannerParameters", "plannerParameters", reader
            ),
            journey = journey ?: throw Util.missingProperty("journey", "journey", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiSavedJourneyRequest?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("plannerParameters")
        savedJourneyInputParametersAdapter.toJson(writer, value.plannerParameters)
        writer.name("journey")
        apiJourneyAdapter.toJson(writer, value.journey)
        writer.endObject()
    }
}
