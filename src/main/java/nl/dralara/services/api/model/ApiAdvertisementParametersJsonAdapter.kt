/*
 * Converts ApiAdvertisementParameters to and from JSON objects with Moshi, handing each property
 * to a child adapter built once in the constructor. fromJson collects values into locals and keeps
 * a bitmask of which defaulted properties appeared. It then picks a construction path: a direct
 * constructor call when all of them appeared, or a reflected defaults constructor, cached in
 * constructorRef, when any is absent. toJson writes the same five names in a fixed order.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as MoshiUtil
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

@SuppressWarnings("unused")
class ApiAdvertisementParametersJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiAdvertisementParameters>() {
    /**
     * Cached on the first fromJson call that needs it. If two threads race, each may do the
     * lookup, but either stored result is equally usable.
     */
    @Volatile
    private var constructorRef: Constructor<ApiAdvertisementParameters>? = null

    /**
     * selectName returns a name's index in this list, so the when branches in fromJson must keep
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("unitId", "sizes", "extras",
        "horizontalAlignment", "verticalAlignment")

    /**
     * Non-nullable adapter: a JSON null gives back null, and fromJson turns that into an
     * unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "unitId")

    private val listOfApiAdvertisementSizeAdapter: JsonAdapter<List<ApiAdvertisementSize>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiAdvertisementSize::class.java),
            emptySet(), "sizes")

    /**
     * The nullable adapters for extras and the two alignments let an explicit JSON null through as
     * a real value.
     */
    private val nullableMapOfStringListOfStringAdapter: JsonAdapter<Map<String, List<String>>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Types.newParameterizedType(List::class.java, String::class.java)), emptySet(), "extras")

    private val nullableApiAdvertisementHorizontalAlignmentAdapter:
            JsonAdapter<ApiAdvertisementHorizontalAlignment?> =
        moshi.adapter(ApiAdvertisementHorizontalAlignment::class.java, emptySet(),
            "horizontalAlignment")

    private val nullableApiAdvertisementVerticalAlignmentAdapter:
            JsonAdapter<ApiAdvertisementVerticalAlignment?> =
        moshi.adapter(ApiAdvertisementVerticalAlignment::class.java, emptySet(),
            "verticalAlignment")

    /**
     * The capacity 48 is the exact length: 21 for "GeneratedJsonAdapter(", 26 for the class name
     * and 1 for ")".
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ApiAdvertisementParameters").append(')')
    }

    /**
     * A repeated key overwrites the earlier value. Unknown keys are skipped, and required keys are
     * checked only after the whole object is read.
     */
    override fun fromJson(reader: JsonReader): ApiAdvertisementParameters {
        var unitId: String? = null
        var sizes: List<ApiAdvertisementSize>? = null
        var extras: Map<String, List<String>>? = null
        var horizontalAlignment: ApiAdvertisementHorizontalAlignment? = null
        var verticalAlignment: ApiAdvertisementVerticalAlignment? = null
        // Starts with every bit set. Clearing bits 0x4, 0x8 and 0x10 records that extras,
        // horizontalAlignment and verticalAlignment were present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> unitId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("unitId", "unitId", reader)
                1 -> sizes = listOfApiAdvertisementSizeAdapter.fromJson(reader)
                    ?: throw unexpectedNull("sizes", "sizes", reader)
                2 -> {
                    extras = nullableMapOfStringListOfStringAdapter.fromJson(reader)
                    // Cleared even when the JSON value is null, so an explicit null is passed
                    // through instead of the class default.
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    horizontalAlignment =
                        nullableApiAdvertisementHorizontalAlignmentAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    verticalAlignment =
                        nullableApiAdvertisementVerticalAlignmentAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Example: if only extras appears among the defaulted keys, mask0 is -1 and ~0x4 = -5, not
        // -29, so the reflective path below runs with bits 0x8 and 0x10 still set.
        reader.endObject()
        // -29 means every property with a default value was present
        return if (mask0 == -29) {
            @Suppress("UNCHECKED_CAST")
            ApiAdvertisementParameters(
                unitId = unitId ?: throw missingProperty("unitId", "unitId", reader),
                sizes = sizes ?: throw missingProperty("sizes", "sizes", reader),
                extras = extras,
                horizontalAlignment = horizontalAlignment,
                verticalAlignment = verticalAlignment
            )
        } else {
            // Missing defaults are filled in by the synthetic defaults constructor
            val localConstructor: Constructor<ApiAdvertisementParameters> =
                this.constructorRef ?: ApiAdvertisementParameters::class.java.getDeclaredConstructor(
                        String::class.java, List::class.java, Map::class.java,
                        ApiAdvertisementHorizontalAlignment::class.java,
                        ApiAdvertisementVerticalAlignment::class.java, Int::class.javaPrimitiveType,
                        MoshiUtil.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The mask goes in as the Int argument, and its set bits choose which parameters fall
            // back to defaults. The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER slot.
            localConstructor.newInstance(
                unitId ?: throw missingProperty("unitId", "unitId", reader),
                sizes ?: throw missingProperty("sizes", "sizes", reader),
                extras,
                horizontalAlignment,
                verticalAlignment,
                mask0,
                null
            )
        }
    }

    /**
     * Nulls in the three nullable properties are passed on to the writer. The writer's
     * null-serialization setting decides whether those names show up in the output.
     */
    override fun toJson(writer: JsonWriter, value: ApiAdvertisementParameters?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unitId")
        stringAdapter.toJson(writer, value.unitId)
        writer.name("sizes")
        listOfApiAdvertisementSizeAdapter.toJson(writer, value.sizes)
        writer.name("extras")
        nullableMapOfStringListOfStringAdapter.toJson(writer, value.extras)
        writer.name("horizontalAlignment")
        nullableApiAdvertisementHorizontalAlignmentAdapter.toJson(writer,
            value.horizontalAlignment)
        writer.name("verticalAlignment")
        nullableApiAdvertisementVerticalAlignmentAdapter.toJson(writer, value.verticalAlignment)
        writer.endObject()
    }
}
