/*
 * Converts ElectricBicycleJourneyLeg to and from JSON with Moshi. fromJson matches each key by its
 * index in a fixed options list and hands each value to a per-type adapter. It skips unknown keys,
 * then builds the object. toJson writes all seven keys in the same order. A required field that is
 * absent or null raises a Moshi error. Only cluster may be absent, and whether it was seen decides
 * between the plain constructor and a reflected defaults constructor, which is looked up once and
 * cached.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ElectricBicycleJourneyLegJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ElectricBicycleJourneyLeg>() {
    /**
     * selectName returns the position of the matched key in this list, so the numbered branches in
     * fromJson depend on this exact order.
     */
    private val options = JsonReader.Options.of(
        "id", "from", "to", "icon", "description", "isPublic", "cluster",
    )
    /**
     * One stringAdapter serves id, icon and description, and apiJourneyLegStopAdapter serves both
     * from and to.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val apiJourneyLegStopAdapter: JsonAdapter<ApiJourneyLegStop> = moshi.adapter(ApiJourneyLegStop::class.java, emptySet(), "from")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isPublic")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "cluster")

    @Volatile private var constructorRef: Constructor<ElectricBicycleJourneyLeg>? = null

    override fun toString() = "GeneratedJsonAdapter(ElectricBicycleJourneyLeg)"

    override fun fromJson(reader: JsonReader): ElectricBicycleJourneyLeg {
        var id: String? = null
        var from: ApiJourneyLegStop? = null
        var to: ApiJourneyLegStop? = null
        var icon: String? = null
        var description: String? = null
        var isPublic: Boolean? = null
        var cluster: String? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    from = apiJourneyLegStopAdapter.fromJson(reader) ?: throw Util.unexpectedNull("from", "from", reader)
                }
                2 -> {
                    to = apiJourneyLegStopAdapter.fromJson(reader) ?: throw Util.unexpectedNull("to", "to", reader)
                }
                3 -> {
                    icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
                }
                4 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                }
                5 -> {
                    isPublic = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPublic", "isPublic", reader)
                }
                6 -> {
                    cluster = nullableStringAdapter.fromJson(reader)
                    // cluster is the only defaulted parameter, at position 6, so bit 6 (0x40) is
                    // cleared whenever the key appears, even if its value is JSON null.
                    mask = mask and 0x00000040.inv()
                }

                -1 -> {
                    // Unknown keys are consumed, name and then value, so the reader stays aligned
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -65 is -1 with bit 6 cleared, meaning cluster was present, so every parameter is known
        // and the primary constructor is called directly. For example, JSON without cluster leaves
        // mask at -1 and takes the else branch, so Kotlin's default applies.
        if (mask == -65) {
            return ElectricBicycleJourneyLeg(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                from = from ?: throw Util.missingProperty("from", "from", reader),
                to = to ?: throw Util.missingProperty("to", "to", reader),
                icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader),
                isPublic = isPublic ?: throw Util.missingProperty("isPublic", "isPublic", reader),
                cluster = cluster,
            )
        } else {
            // Asks for the seven parameter types plus an Int mask and the defaults marker, which
            // is the shape Kotlin gives the constructor that fills in default values.
            val localConstructor = constructorRef ?:
            (ElectricBicycleJourneyLeg::class.java.getDeclaredConstructor(
                String::class.java,
                ApiJourneyLegStop::class.java,
                ApiJourneyLegStop::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it })
            // With bit 6 still set in mask, that constructor uses cluster's declared default,
            // null, instead of the passed value. The trailing null fills the marker slot.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                from ?: throw Util.missingProperty("from", "from", reader),
                to ?: throw Util.missingProperty("to", "to", reader),
                icon ?: throw Util.missingProperty("icon", "icon", reader),
                description ?: throw Util.missingProperty("description", "description", reader),
                isPublic ?: throw Util.missingProperty("isPublic", "isPublic", reader),
                cluster,
                mask, null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ElectricBicycleJourneyLeg?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("from")
        apiJourneyLegStopAdapter.toJson(writer, value.from)

        writer.name("to")
        apiJourneyLegStopAdapter.toJson(writer, value.to)

        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)

        writer.name("description")
        stringAdapter.toJson(writer, value.description)

        writer.name("isPublic")
        booleanAdapter.toJson(writer, value.isPublic)

        // cluster is always written, and appears as JSON null when it has no value.
        writer.name("cluster")
        nullableStringAdapter.toJson(writer, value.cluster)

        writer.endObject()
    }
}
