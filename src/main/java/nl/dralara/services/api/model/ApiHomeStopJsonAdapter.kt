/*
 * Reads and writes ApiHomeStop as a JSON object whose four keys id, label, displayLabel and icon
 * are all required strings. A single String adapter looked up from Moshi handles every key in both
 * directions. fromJson streams the object into nullable locals, skipping unknown keys, then throws
 * if any key never appeared; toJson writes the four keys in a fixed order and rejects a null stop.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiUtil

public class ApiHomeStopJsonAdapter(moshi: Moshi) : JsonAdapter<ApiHomeStop>() {
    /**
     * selectName returns each key's position in this list, 0 to 3, which the when branches below
     * match by number.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "label", "displayLabel",
        "icon")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String {
        // Capacity 33 is exact: 21-character prefix, 11 for ApiHomeStop and 1 for the parenthesis.
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("ApiHomeStop").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ApiHomeStop {
        var id: String? = null
        var label: String? = null
        var displayLabel: String? = null
        var icon: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys outside the four are dropped together with their values, so extra
                    // fields in the input do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        // A present key holding JSON null is rejected here; a repeated key keeps
                        // its last value.
                        throw MoshiUtil.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    label = stringAdapter.fromJson(reader)
                    if (label == null) {
                        throw MoshiUtil.unexpectedNull("label", "label", reader)
                    }
                }

                2 -> {
                    displayLabel = stringAdapter.fromJson(reader)
                    if (displayLabel == null) {
                        throw MoshiUtil.unexpectedNull("displayLabel", "displayLabel", reader)
                    }
                }

                3 -> {
                    icon = stringAdapter.fromJson(reader)
                    if (icon == null) {
                        throw MoshiUtil.unexpectedNull("icon", "icon", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Checked only after the object closes; for example
        // {"id":"1","label":"a","displayLabel":"b"} passes id, label and displayLabel, then fails
        // on icon.
        if (id == null) {
            throw MoshiUtil.missingProperty("id", "id", reader)
        }
        if (label == null) {
            throw MoshiUtil.missingProperty("label", "label", reader)
        }
        if (displayLabel == null) {
            throw MoshiUtil.missingProperty("displayLabel", "displayLabel", reader)
        }
        if (icon == null) {
            throw MoshiUtil.missingProperty("icon", "icon", reader)
        }
        return ApiHomeStop(
            id = id,
            label = label,
            displayLabel = displayLabel,
            icon = icon,
        )
    }

    override fun toJson(writer: JsonWriter, stop: ApiHomeStop?) {
        if (stop == null) {
            // Only non-null stops can be written; wrap the adapter with nullSafe() to allow null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, stop.id)
        writer.name("label")
        stringAdapter.toJson(writer, stop.label)
        writer.name("displayLabel")
        stringAdapter.toJson(writer, stop.displayLabel)
        writer.name("icon")
        stringAdapter.toJson(writer, stop.icon)
        writer.endObject()
    }
}
