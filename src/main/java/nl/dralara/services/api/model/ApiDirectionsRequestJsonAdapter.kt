/*
 * Converts ApiDirectionsRequest to and from a JSON object whose only known key is journey. The
 * nested value is handed to the adapter Moshi supplies for ApiJourney.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiUtil

class ApiDirectionsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ApiDirectionsRequest>() {

    /**
     * With a single name, selectName returns 0 for journey and -1 for every other key.
     */
    private val options = JsonReader.Options.of("journey")

    private val apiJourneyAdapter: JsonAdapter<ApiJourney> =
        moshi.adapter(ApiJourney::class.java, emptySet(), "journey")

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiDirectionsRequest)"
    }

    override fun fromJson(reader: JsonReader): ApiDirectionsRequest {
        var _journey: ApiJourney? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown property: ignore its name and value
                    reader.skipName()
                    reader.skipValue()
                }

                // A journey of null throws immediately, and if journey appears twice, the second
                // value replaces the first.
                0 ->
                        _journey =
                                apiJourneyAdapter.fromJson(reader)
                                        ?: throw MoshiUtil.unexpectedNull(
                                                "journey",
                                                "journey",
                                                reader
                                        )
            }
        }
        reader.endObject()
        
        // This runs only after the closing brace, so {} or an object holding only unknown keys
        // fails here as missing journey.
        return ApiDirectionsRequest(
                journey = _journey ?: throw MoshiUtil.missingProperty("journey", "journey", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiDirectionsRequest?) {
        // Null is rejected rather than written, so wrap this adapter in nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("journey")
        apiJourneyAdapter.toJson(writer, value.journey)

        writer.endObject()
    }
}
