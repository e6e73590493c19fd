/*
 * Maps ApiPlansPreviewResponse to and from a JSON object whose only known key is journeys.
 * fromJson skips every other key and requires journeys to be present and non-null. It hands the
 * array to a list adapter that is built once from the given Moshi. toJson writes the single key
 * back through the same adapter.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiPlansPreviewResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiPlansPreviewResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("journeys")

    /**
     * Built from the parameterized type List<ApiJourneyPreview> so that Moshi picks the element
     * adapter for each array entry.
     */
    private val listOfApiJourneyPreviewAdapter: JsonAdapter<List<ApiJourneyPreview>> =
        moshi.adapter<List<ApiJourneyPreview>>(Types.newParameterizedType(List::class.java, ApiJourneyPreview::class.java), emptySet(), "journeys")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ApiPlansPreviewResponse").append(')') }

    override fun fromJson(reader: JsonReader): ApiPlansPreviewResponse {
        var journeys: List<ApiJourneyPreview>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated journeys key replaces the earlier list instead of merging with
                    // it.
                    journeys = listOfApiJourneyPreviewAdapter.fromJson(reader)
                    if (journeys == null) {
                        throw Util.unexpectedNull("journeys", "journeys", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value keeps the reader on the next name after an unknown key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The Elvis throw covers an object with no journeys key: an empty object fails here, while
        // a journeys key set to null has already failed inside the loop.
        return ApiPlansPreviewResponse(
            journeys = journeys ?: throw Util.missingProperty("journeys", "journeys", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiPlansPreviewResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("journeys")
        listOfApiJourneyPreviewAdapter.toJson(writer, value_.journeys)
        writer.endObject()
    }
}
