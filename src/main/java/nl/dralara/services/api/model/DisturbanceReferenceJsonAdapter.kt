/*
 * Converts DisturbanceReference to and from JSON with Moshi. fromJson reads id and message and
 * skips any other key. It fails if either value is an explicit null or is missing by the end of
 * the object. toJson writes both fields in a fixed order.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiUtil

internal class DisturbanceReferenceJsonAdapter(moshi: Moshi) : JsonAdapter<DisturbanceReference>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "message")

    /**
     * One non-null String adapter serves both id and message.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("DisturbanceReference").append(')')
    }

    override fun fromJson(reader: JsonReader): DisturbanceReference {
        reader.beginObject()
        var id: String? = null
        var message: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A null value here throws right away, naming the field. For example
                // {"id":null,"message":"x"} fails on id before message is read.
                0 -> id = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("id", "id",
                        reader)
                1 -> message = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull(
                        "message", "message", reader)
            }
        }
        reader.endObject()
        // Runs after endObject, so a key that never appeared is reported here. For example
        // {"id":"a"} fails on message.
        return DisturbanceReference(id = id ?: throw MoshiUtil.missingProperty("id", "id", reader),
                message = message ?: throw MoshiUtil.missingProperty("message", "message", reader))
    }

    /**
     * A null value throws NullPointerException. Use nullSafe() when null must be written.
     */
    override fun toJson(writer: JsonWriter, value: DisturbanceReference?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
