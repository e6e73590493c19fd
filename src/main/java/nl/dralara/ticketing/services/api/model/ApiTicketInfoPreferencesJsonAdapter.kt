/*
 * Converts ApiTicketInfoPreferences to and from JSON. travelerAges is a required list of integers,
 * and classType is an optional string with a declared default. While reading, a bit mask records
 * whether classType appeared. That mask decides between the plain constructor and Kotlin's
 * synthetic defaults constructor, which is looked up by reflection once and cached. toJson writes
 * both fields in fixed order.
 */
package nl.dralara.ticketing.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiTicketInfoPreferencesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiTicketInfoPreferences>() {
    /**
     * Cached after the first reflective lookup. Volatile lets other threads see the stored
     * reference.
     */
    @Volatile
    private var constructorRef: Constructor<ApiTicketInfoPreferences>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("travelerAges", "classType")

    /**
     * The element type uses Integer, the boxed form, because generic lists cannot hold primitive
     * ints.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(),
            "travelerAges",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "classType")

    override fun toString(): String = "GeneratedJsonAdapter(ApiTicketInfoPreferences)"

    override fun fromJson(reader: JsonReader): ApiTicketInfoPreferences {
        var travelerAges: List<Int>? = null
        var classType: String? = null
        // Bit 1 is cleared when classType was present in the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> travelerAges = listOfIntAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("travelerAges", "travelerAges", reader)
                1 -> {
                    classType = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 1 (value 2) turns -1 into -3. Repeated classType keys leave it
                    // at -3.
                    mask = mask and 2.inv()
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3 means every property with a default was supplied, so the primary constructor can be
        // used. For {"travelerAges":[30],"classType":null} this path gives classType null.
        if (mask == -3) {
            return ApiTicketInfoPreferences(
                travelerAges = travelerAges ?: throw Util.missingProperty("travelerAges", "travelerAges", reader),
                classType = classType,
            )
        }
        // Use the synthetic defaults constructor so omitted properties get their declared defaults.
        val localConstructor = this.constructorRef
            ?: ApiTicketInfoPreferences::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // For {"travelerAges":[30]} the mask stays -1. Its set bit 1 tells the constructor to use
        // the default for classType. The trailing null fills the marker parameter. travelerAges is
        // checked before the call.
        return localConstructor.newInstance(
            travelerAges ?: throw Util.missingProperty("travelerAges", "travelerAges", reader),
            classType,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiTicketInfoPreferences?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("travelerAges")
        listOfIntAdapter.toJson(writer, value.travelerAges)
        writer.name("classType")
        // classType is written even when null. Whether that name appears then depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.classType)
        writer.endObject()
    }
}
