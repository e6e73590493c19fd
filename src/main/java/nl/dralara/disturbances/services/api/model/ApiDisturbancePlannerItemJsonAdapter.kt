/*
 * Converts ApiDisturbancePlannerItem to and from a JSON object whose single known key,
 * "disturbance", is handled by the adapter Moshi supplies for ApiDisturbance. fromJson walks the
 * object's keys and skips any it does not know. It builds the item only after the closing brace,
 * so a key may appear anywhere in the object. toJson writes that one key back.
 */
package nl.dralara.disturbances.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiDisturbancePlannerItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiDisturbancePlannerItem>() {

    /**
     * selectName returns 0 for "disturbance" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "disturbance"
    )

    private val apiDisturbanceAdapter: JsonAdapter<ApiDisturbance> = moshi.adapter(
        ApiDisturbance::class.java,
        emptySet(),
        "disturbance"
    )

    override fun toString(): String {
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("ApiDisturbancePlannerItem").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ApiDisturbancePlannerItem {
        var disturbance: ApiDisturbance? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here. A key that is absent is caught after
                    // the loop instead.
                    disturbance = apiDisturbanceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("disturbance", "disturbance", reader)
                }
                -1 -> {
                    // Both the name and its value are consumed, so the reader stays aligned on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiDisturbancePlannerItem(
            disturbance = disturbance ?: throw Util.missingProperty("disturbance", "disturbance", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiDisturbancePlannerItem?) {
        if (value == null) {
            // Writing null fails at once, so nullable output needs the adapter wrapped with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("disturbance")
        apiDisturbanceAdapter.toJson(writer, value.disturbance)
        writer.endObject()
    }
}
