/*
 * Converts WalkingJourneyLeg to and from JSON objects with the keys id, from, to, icon and
 * description. fromJson collects each key into a nullable local, skips unknown keys, and builds
 * the leg only after the object closes, so a JSON null and an absent key fail with different Moshi
 * errors. toJson writes the keys in that fixed order and rejects a null leg.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiUtil

internal class WalkingJourneyLegJsonAdapter(moshi: Moshi) : JsonAdapter<WalkingJourneyLeg>() {
    /**
     * The index of each name here is the branch number matched in fromJson, so reordering this
     * list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "from", "to", "icon", "description")

    /**
     * One String adapter serves id, icon and description; the last argument only labels the field
     * in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val apiJourneyLegStopAdapter: JsonAdapter<ApiJourneyLegStop> = moshi.adapter(ApiJourneyLegStop::class.java, emptySet(), "from")

    override fun toString(): String {
        // 39 is the exact length of the result: 21 characters of prefix, 17 of class name and 1
        // closing parenthesis.
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("WalkingJourneyLeg").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): WalkingJourneyLeg {
        var id: String? = null
        var from: ApiJourneyLegStop? = null
        var to: ApiJourneyLegStop? = null
        var icon: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; -1 means the name is not in options.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("id", "id", reader)
                1 -> from = apiJourneyLegStopAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("from", "from", reader)
                2 -> to = apiJourneyLegStopAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("to", "to", reader)
                3 -> icon = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("icon", "icon", reader)
                4 -> description = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("description", "description", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws missingProperty here, after
        // the whole object has been consumed.
        return WalkingJourneyLeg(
            id = id ?: throw MoshiUtil.missingProperty("id", "id", reader),
            from = from ?: throw MoshiUtil.missingProperty("from", "from", reader),
            to = to ?: throw MoshiUtil.missingProperty("to", "to", reader),
            icon = icon ?: throw MoshiUtil.missingProperty("icon", "icon", reader),
            description = description ?: throw MoshiUtil.missingProperty("description", "description", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WalkingJourneyLeg?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("from")
        apiJourneyLegStopAdapter.toJson(writer, value_.from)
        writer.name("to")
        apiJourneyLegStopAdapter.toJson(writer, value_.to)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
