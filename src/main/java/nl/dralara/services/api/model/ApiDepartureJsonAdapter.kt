/*
 * Maps between ApiDeparture and its JSON object field by field. fromJson reads keys in any order
 * into nullable locals and uses a bit mask to record which defaulted properties (platform,
 * message) appeared. When both appeared, it calls the primary constructor directly. Otherwise it
 * uses the reflective defaults constructor cached in constructorRef. toJson writes all six keys
 * with the same adapters, which are taken from Moshi at construction.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiDepartureJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiDeparture>() {

    /**
     * Names are matched by position, so the selectName indexes in fromJson must follow this order:
     * 0 for title through 5 for message.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "detail",
        "isCancelled",
        "time",
        "platform",
        "message"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "isCancelled"
    )

    private val apiPlannedActualDateTimeAdapter: JsonAdapter<ApiPlannedActualDateTime> = moshi.adapter(
        ApiPlannedActualDateTime::class.java,
        emptySet(),
        "time"
    )

    /**
     * Named nullable because platform may be null, so a JSON null for it is kept as null rather
     * than rejected.
     */
    private val nullableApiPlannedActualPlatformAdapter: JsonAdapter<ApiPlannedActualPlatform> = moshi.adapter(
        ApiPlannedActualPlatform::class.java,
        emptySet(),
        "platform"
    )

    private val nullableApiPlannedActualMessageAdapter: JsonAdapter<ApiPlannedActualMessage> = moshi.adapter(
        ApiPlannedActualMessage::class.java,
        emptySet(),
        "message"
    )

    /**
     * Caches the reflective constructor lookup made the first time a departure lacks platform or
     * message. Volatile makes the stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ApiDeparture>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ApiDeparture").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiDeparture {
        // Bits cleared here mark defaulted parameters that were present in the JSON
        var mask = -1
        var title: String? = null
        var detail: String? = null
        var isCancelled: Boolean? = null
        var time: ApiPlannedActualDateTime? = null
        var platform: ApiPlannedActualPlatform? = null
        var message: ApiPlannedActualMessage? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Required fields reject an explicit JSON null at once with unexpectedNull. A missing
            // key is only caught after the whole object has been read. A repeated key overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> detail = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("detail", "detail", reader)
                2 -> isCancelled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isCancelled", "isCancelled", reader)
                3 -> time = apiPlannedActualDateTimeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("time", "time", reader)
                4 -> {
                    platform = nullableApiPlannedActualPlatformAdapter.fromJson(reader)
                    // Bit 4 stands for the fifth constructor parameter, platform. Clearing it
                    // tells the defaults constructor that this value was supplied, even when it is
                    // a JSON null.
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    message = nullableApiPlannedActualMessageAdapter.fromJson(reader)
                    // The same holds for message with bit 5: 0x20.inv() keeps every bit except the
                    // sixth.
                    mask = mask and 0x20.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -49 is -1 with 0x10 and 0x20 cleared (0xFFFFFFCF), which only happens when both the
        // platform and message keys appeared. For example, a payload with only title, detail,
        // isCancelled and time leaves mask at -1 and falls through to the reflective path.
        if (mask == -49) {
            // Both optional fields were present, so the primary constructor can be used
            val parsedTitle = title ?: throw Util.missingProperty(
                "title",
                "title",
                reader
            )
            val parsedDetail = detail ?: throw Util.missingProperty(
                "detail",
                "detail",
                reader
            )
            val parsedIsCancelled = isCancelled ?: throw Util.missingProperty(
                "isCancelled",
                "isCancelled",
                reader
            )
            val parsedTime = time ?: throw Util.missingProperty("time", "time", reader)

            return ApiDeparture(
                title = parsedTitle,
                detail = parsedDetail,
                isCancelled = parsedIsCancelled,
                time = parsedTime,
                platform = platform,
                message = message
            )
        }

        // Otherwise the synthetic defaults constructor applies the missing defaults
        val localConstructor: Constructor<ApiDeparture> = this.constructorRef
            ?: ApiDeparture::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                ApiPlannedActualDateTime::class.java,
                ApiPlannedActualPlatform::class.java,
                ApiPlannedActualMessage::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // Arguments follow the constructor's parameter order, then the mask and a null marker. Set
        // bits in the mask make the constructor use the declared null default for platform or
        // message. The required fields are still checked here.
        return localConstructor.newInstance(
            title ?: throw Util.missingProperty("title", "title", reader),
            detail ?: throw Util.missingProperty("detail", "detail", reader),
            isCancelled ?: throw Util.missingProperty("isCancelled", "isCancelled", reader),
            time ?: throw Util.missingProperty("time", "time", reader),
            platform,
            message,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiDeparture?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in declaration order, including platform and message when they are
        // null. Whether those null entries appear in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("detail")
        stringAdapter.toJson(writer, value.detail)

        writer.name("isCancelled")
        booleanAdapter.toJson(writer, value.isCancelled)

        writer.name("time")
        apiPlannedActualDateTimeAdapter.toJson(writer, value.time)

        writer.name("platform")
        nullableApiPlannedActualPlatformAdapter.toJson(writer, value.platform)

        writer.name("message")
        nullableApiPlannedActualMessageAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
