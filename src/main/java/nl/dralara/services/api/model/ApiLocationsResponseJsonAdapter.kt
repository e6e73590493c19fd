/*
 * Decodes and encodes ApiLocationsResponse from a JSON object keyed by "sections" and skips every
 * other key. Nothing here is required, so any object decodes, even {}.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("SpellCheckingInspection")
class ApiLocationsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiLocationsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("sections")

    private val nullableListOfApiLocationsSectionAdapter:
            JsonAdapter<List<ApiLocationsSection>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, ApiLocationsSection::class.java),
        emptySet<Annotation>(), "sections")

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiLocationsResponse)"
    }

    override fun fromJson(reader: JsonReader): ApiLocationsResponse {
        var sections: List<ApiLocationsSection>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is kept as null, and with no check here a missing key and an
                // explicit null give the same result.
                0 -> sections = nullableListOfApiLocationsSectionAdapter.fromJson(reader)
                -1 -> {
                    // Index -1 means the name is not in options, and both the name and its whole
                    // value must be consumed to keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ApiLocationsResponse(sections)
    }

    override fun toJson(writer: JsonWriter, value: ApiLocationsResponse?) {
        // A null response is refused here, so writing a nullable one needs the nullSafe wrapper.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("sections")
        nullableListOfApiLocationsSectionAdapter.toJson(writer, value.sections)
        writer.endObject()
    }

}
