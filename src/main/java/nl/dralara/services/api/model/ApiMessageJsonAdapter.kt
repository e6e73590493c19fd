/*
 * Maps ApiMessage to and from a JSON object with the keys "description", "disturbanceId" and
 * "messageType", each decoded by its own adapter resolved once in the constructor. Values are
 * gathered into nullable locals while the object is scanned and are checked only once it closes. A
 * required field is therefore reported as missing only after every key has been read.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiMessageJsonAdapter(moshi: Moshi) : JsonAdapter<ApiMessage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("description", "disturbanceId", "messageType")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "description")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "disturbanceId")
    /**
     * How the type is decoded, including what happens to a JSON value that names no constant,
     * depends on the adapter Moshi resolves for ApiMessageType.
     */
    private val apiMessageTypeAdapter: JsonAdapter<ApiMessageType> = moshi.adapter(ApiMessageType::class.java, emptySet(), "messageType")

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"ApiMessage"})"
    }

    override fun fromJson(reader: JsonReader): ApiMessage {
        var description: String? = null
        var disturbanceId: String? = null
        var messageType: ApiMessageType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required fields: a JSON null for description or messageType throws
                // unexpectedNull at once, whereas disturbanceId accepts null.
                0 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                1 -> disturbanceId = nullableStringAdapter.fromJson(reader)
                2 -> messageType = apiMessageTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageType", "messageType", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"description":"Delay","messageType":null} fails at the null, while
        // {"description":"Delay"} gets here and fails because messageType is missing. An absent
        // disturbanceId simply stays null.
        return ApiMessage(
            description = description ?: throw Util.missingProperty("description", "description", reader),
            disturbanceId = disturbanceId,
            messageType = messageType ?: throw Util.missingProperty("messageType", "messageType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, message: ApiMessage?) {
        message ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, message.description)
        writer.name("disturbanceId")
        nullableStringAdapter.toJson(writer, message.disturbanceId)
        writer.name("messageType")
        apiMessageTypeAdapter.toJson(writer, message.messageType)
        writer.endObject()
    }
}
