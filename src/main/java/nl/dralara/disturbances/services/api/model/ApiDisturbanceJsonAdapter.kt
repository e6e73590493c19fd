/*
 * Converts ApiDisturbance to and from a JSON object with five required fields. fromJson walks the
 * object once, storing each matched value in a nullable local so fields may come in any order.
 * Only after the object closes does it check that every field was seen and build the value. toJson
 * writes the five fields in one fixed order.
 */
package nl.dralara.disturbances.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ApiDisturbanceJsonAdapter(moshi: Moshi) : JsonAdapter<ApiDisturbance>() {
    /**
     * The position of each name in this list is the number selectName returns, so any reordering
     * must be matched in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "disturbanceType", "title", "description", "subjects"
    )

    /**
     * One string adapter serves id, title and description alike; the "id" argument only names the
     * field in lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val apiDisturbanceTypeAdapter: JsonAdapter<ApiDisturbanceType> = moshi.adapter(
        ApiDisturbanceType::class.java, emptySet(), "disturbanceType")
    /**
     * Types.newParameterizedType keeps the element type, so each subject is read by the
     * ApiDisturbanceSubject adapter rather than as an untyped map.
     */
    private val listOfApiDisturbanceSubjectAdapter = moshi.adapter<List<ApiDisturbanceSubject>>(
        Types.newParameterizedType(
            List::class.java, ApiDisturbanceSubject::class.java
        ), emptySet(), "subjects")


    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiDisturbance)"
    }

    override fun fromJson(reader: JsonReader): ApiDisturbance {
        var id: String? = null
        var disturbanceType: ApiDisturbanceType? = null
        var title: String? = null
        var description: String? = null
        var subjects: List<ApiDisturbanceSubject>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any field throws at once with the field name and path, while a
                // repeated name overwrites the earlier value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> disturbanceType = apiDisturbanceTypeAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "disturbanceType", "disturbanceType", reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
                3 -> description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description", "description", reader)
                4 -> subjects = listOfApiDisturbanceSubjectAdapter.fromJson(reader) ?: throw unexpectedNull("subjects", "subjects", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each ?: here catches a field that never appeared; for example, an object with no
        // subjects key throws missingProperty for subjects even if all the other fields are
        // present.
        return ApiDisturbance(
            id = id ?: throw missingProperty("id", "id", reader),
            disturbanceType = disturbanceType ?: throw missingProperty(
                "disturbanceType", "disturbanceType", reader),
            title = title ?: throw missingProperty("title", "title", reader),
            description = description ?: throw missingProperty(
                "description", "description", reader),
            subjects = subjects ?: throw missingProperty("subjects", "subjects", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null, unlike with the nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: ApiDisturbance?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("disturbanceType")
        apiDisturbanceTypeAdapter.toJson(writer, value_.disturbanceType)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("subjects")
        listOfApiDisturbanceSubjectAdapter.toJson(writer, value_.subjects)
        writer.endObject()
    }
}
