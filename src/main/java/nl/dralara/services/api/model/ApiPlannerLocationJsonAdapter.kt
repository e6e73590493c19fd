/*
 * Converts ApiPlannerLocation to and from a JSON object with the keys id, label and latLong. It
 * looks up one Moshi adapter per field type when it is constructed. Reading walks the object's
 * names, matches each against a prebuilt option list, and collects values in locals before
 * building the model. Writing always emits all three keys in a fixed order.
 */
package nl.dralara.services.api.model

import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiUtil

class ApiPlannerLocationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiPlannerLocation>() {
    /**
     * The index order here must match the 0, 1 and 2 branches in fromJson, and selectName returns
     * -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "label", "latLong")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "label")

    private val nullableLatLngAdapter: JsonAdapter<LatLng?> =
        moshi.adapter(LatLng::class.java, emptySet(), "latLong")

    override fun toString(): String =
        buildString(40) { append("GeneratedJsonAdapter(").append("ApiPlannerLocation").append(')') }

    override fun fromJson(reader: JsonReader): ApiPlannerLocation {
        var id: String? = null

        var label: String? = null

        var latLong: LatLng? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)

                // An explicit JSON null for label fails right away, while an absent label is only
                // caught after the loop.
                1 -> label = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("label", "label", reader)

                2 -> latLong = nullableLatLngAdapter.fromJson(reader)

                -1 -> {
                    // Unknown keys are dropped by skipping both the name and the value, which
                    // keeps the reader aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // id and latLong stay null when absent, and a repeated key keeps its last value.
        return ApiPlannerLocation(
            id = id,
            label = label ?: throw MoshiUtil.missingProperty("label", "label", reader),
            latLong = latLong,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiPlannerLocation?,
    ) {
        // A null model is rejected instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("latLong")
        nullableLatLngAdapter.toJson(writer, value.latLong)
        writer.endObject()
    }
}
