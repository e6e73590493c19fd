/*
 * Converts ApiPlanResponse to and from a JSON object with the keys sections, earlier and later.
 * fromJson matches each name against options and routes its value to the list adapter or the
 * string adapter, both obtained from moshi at construction. Every field is nullable, so no key is
 * required, and an absent key and a null value both end up as null. toJson writes the three names
 * in a fixed order.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiPlanResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiPlanResponse>() {
    /**
     * The positions here are the selectName results 0, 1 and 2 that fromJson handles, so any
     * reordering needs matching changes to the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sections", "earlier", "later")

    private val nullableListOfApiPlanSectionAdapter: JsonAdapter<List<ApiPlanSection>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiPlanSection::class.java), emptySet(), "sections")

    /**
     * Both earlier and later use this adapter, because both are String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "earlier")

    /**
     * The capacity of 37 fits the output exactly: 21 + 15 + 1 characters.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ApiPlanResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiPlanResponse {
        var sections: List<ApiPlanSection>? = null
        var earlier: String? = null
        var later: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // Each list element goes through the adapter that moshi returns for
                // ApiPlanSection.
                0 -> sections = nullableListOfApiPlanSectionAdapter.fromJson(reader)
                1 -> earlier = nullableStringAdapter.fromJson(reader)
                2 -> later = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ApiPlanResponse(
            sections = sections,
            earlier = earlier,
            later = later
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiPlanResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sections")
        nullableListOfApiPlanSectionAdapter.toJson(writer, value.sections)
        writer.name("earlier")
        nullableStringAdapter.toJson(writer, value.earlier)
        writer.name("later")
        nullableStringAdapter.toJson(writer, value.later)
        writer.endObject()
    }
}
