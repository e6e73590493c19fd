/*
 * Decodes and encodes ApiLocationsSection, matching "label" and "locations" by their index in
 * options. Both fields are optional: an absent or null key leaves its field null, and unknown keys
 * are skipped. Each list element is decoded by whatever adapter this Moshi instance resolves for
 * ApiLocation.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiLocationsSectionJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiLocationsSection>() {

    /**
     * The order of these names fixes the indexes 0 and 1 used in fromJson, so reordering them
     * without changing the when branches would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "locations")

    private val nullableStringAdapter:
            JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet<Annotation>(), "label")

    private val nullableListOfApiLocationAdapter:
            JsonAdapter<List<ApiLocation>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ApiLocation::class.java),
        emptySet<Annotation>(), "locations")

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiLocationsSection)"
    }

    override fun fromJson(reader: JsonReader): ApiLocationsSection {
        var label: String? = null
        var locations: List<ApiLocation>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = nullableStringAdapter.fromJson(reader)
                1 -> locations = nullableListOfApiLocationAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"label":"Home","x":1} gives label "Home" and locations null.
        return ApiLocationsSection(label, locations)
    }

    override fun toJson(writer: JsonWriter, value: ApiLocationsSection?) {
        // Only the section itself must be non-null, and its fields may be null.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("locations")
        nullableListOfApiLocationAdapter.toJson(writer, value.locations)
        writer.endObject()
    }

}
