/*
 * Converts ApiPersonalSettingsItem to and from a JSON object with the keys modality, time and
 * speed. fromJson matches each name against options by index and hands the value to that field's
 * adapter. The adapters are fetched from moshi once, at construction. modality is required, while
 * time and speed become null when they are absent or null. toJson writes the three names in a
 * fixed order through the same adapters.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import nl.dralara.domain.JourneyMileModality

import com.squareup.moshi.internal.Util

class ApiPersonalSettingsItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiPersonalSettingsItem>() {
    /**
     * selectName returns a position in this list, so this order must match the 0, 1 and 2 branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("modality", "time", "speed")

    private val journeyMileModalityAdapter: JsonAdapter<JourneyMileModality> =
        moshi.adapter(JourneyMileModality::class.java, emptySet(), "modality")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "time")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "speed")

    /**
     * The capacity of 45 is the exact output length: 21 characters for the prefix, 23 for the
     * class name and 1 for the bracket.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ApiPersonalSettingsItem").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiPersonalSettingsItem {
        var modality: JourneyMileModality? = null
        var time: Int? = null
        var speed: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here, but a missing key is only caught after the
                // loop, and a repeated key overwrites the earlier value.
                0 -> modality = journeyMileModalityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modality", "modality", reader)
                1 -> time = nullableIntAdapter.fromJson(reader)
                2 -> speed = nullableDoubleAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ApiPersonalSettingsItem(
            modality = modality ?: throw Util.missingProperty("modality", "modality", reader),
            time = time,
            speed = speed
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiPersonalSettingsItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("modality")
        journeyMileModalityAdapter.toJson(writer, value.modality)
        writer.name("time")
        nullableIntAdapter.toJson(writer, value.time)
        writer.name("speed")
        nullableDoubleAdapter.toJson(writer, value.speed)
        writer.endObject()
    }
}
