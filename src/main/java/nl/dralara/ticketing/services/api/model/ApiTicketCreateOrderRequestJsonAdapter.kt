/*
 * Converts ApiTicketCreateOrderRequest to and from a JSON object with the keys preferences and
 * journey, handing each value to the Moshi adapter for its type. fromJson accepts the keys in any
 * order, skips unknown ones, and throws if either key is null or absent. toJson writes both keys,
 * with preferences first.
 */
package nl.dralara.ticketing.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nl.dralara.services.api.model.ApiJourney

class ApiTicketCreateOrderRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ApiTicketCreateOrderRequest>() {
    /**
     * selectName yields 0 for preferences, 1 for journey and -1 for any other key.
     */
    private val options = JsonReader.Options.of("preferences", "journey")
    private val apiTicketInfoPreferencesAdapter: JsonAdapter<ApiTicketInfoPreferences> =
        moshi.adapter(ApiTicketInfoPreferences::class.java, emptySet(), "preferences")
    private val apiJourneyAdapter: JsonAdapter<ApiJourney> =
        moshi.adapter(ApiJourney::class.java, emptySet(), "journey")

    override fun toString(): String = "GeneratedJsonAdapter(ApiTicketCreateOrderRequest)"

    override fun fromJson(reader: JsonReader): ApiTicketCreateOrderRequest {
        var preferences: ApiTicketInfoPreferences? = null
        var journey: ApiJourney? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here; a key that never appears is caught after
                    // the loop instead.
                    preferences = apiTicketInfoPreferencesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("preferences", "preferences", reader)
                }
                1 -> {
                    journey = apiJourneyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("journey", "journey", reader)
                }
                -1 -> {
                    // Calling skipName before skipValue drops both the unknown key and its whole
                    // value, however deeply it is nested.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Either field still unset after the loop means its key was absent, which throws rather
        // than building a partial request.
        return ApiTicketCreateOrderRequest(
            preferences ?: throw Util.missingProperty("preferences", "preferences", reader),
            journey ?: throw Util.missingProperty("journey", "journey", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiTicketCreateOrderRequest?) {
        // Null is refused here; wrapping this adapter with nullSafe() lets callers write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("preferences")
        apiTicketInfoPreferencesAdapter.toJson(writer, value.preferences)
        writer.name("journey")
        apiJourneyAdapter.toJson(writer, value.journey)
        writer.endObject()
    }
}
