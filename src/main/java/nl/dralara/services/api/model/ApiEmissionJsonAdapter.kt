/*
 * Converts ApiEmission to and from JSON objects keyed emissionValue and emissionLevel, delegating
 * each value to adapters from the given Moshi. fromJson collects fields by key and skips unknown
 * ones. It then builds the object directly when emissionLevel was present. Otherwise it uses the
 * constructor that applies Kotlin defaults, found by reflection once and cached.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiUtil
import java.lang.reflect.Constructor

class ApiEmissionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiEmission>() {
    /**
     * Key order fixes the indexes selectName returns: 0 for emissionValue, 1 for emissionLevel.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("emissionValue", "emissionLevel")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "emissionValue")

    private val apiEmissionLevelAdapter: JsonAdapter<ApiEmissionLevel> =
        moshi.adapter(ApiEmissionLevel::class.java, emptySet(), "emissionLevel")

    /**
     * Cached defaults constructor; concurrent first calls may each look it up, and the last one
     * stored is reused.
     */
    @Volatile
    private var constructorRef: Constructor<ApiEmission>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ApiEmission").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ApiEmission? {
        reader.beginObject()
        var emissionValue: Double? = null
        var emissionLevel: ApiEmissionLevel? = null
        // Each set bit marks a parameter still to take its default; only bit 1 (emissionLevel) is
        // ever cleared.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    emissionValue = doubleAdapter.fromJson(reader)
                        ?: throw MoshiUtil.unexpectedNull("emissionValue", "emissionValue", reader)
                }

                1 -> {
                    emissionLevel = apiEmissionLevelAdapter.fromJson(reader)
                        ?: throw MoshiUtil.unexpectedNull("emissionLevel", "emissionLevel", reader)
                    // Clearing bit 1 turns -1 into -3, recording that the level was supplied.
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()

        // -3 means every defaultable parameter was read, so the primary constructor is called;
        // e.g. {"emissionValue":1.5,"emissionLevel":"Low"} takes this path.
        if (mask0 == -3) {
            return ApiEmission(
                emissionValue = emissionValue
                    ?: throw MoshiUtil.missingProperty("emissionValue", "emissionValue", reader),
                emissionLevel = emissionLevel as ApiEmissionLevel,
            )
        }

        // Otherwise, e.g. {"emissionValue":1.5}, mask0 stays -1, so this constructor receives null
        // for the level and substitutes Unknown.
        val localConstructorRef = constructorRef.let { current ->
            current ?: ApiEmission::class.java.getDeclaredConstructor(
                Double::class.javaPrimitiveType,
                ApiEmissionLevel::class.java,
                Int::class.javaPrimitiveType,
                MoshiUtil.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { localCtor ->
                constructorRef = localCtor
            }
        }

        return localConstructorRef.newInstance(
            emissionValue ?: throw MoshiUtil.missingProperty("emissionValue", "emissionValue", reader),
            emissionLevel,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiEmission?) {
        // Null input is rejected; wrap with nullSafe() to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("emissionValue")
        doubleAdapter.toJson(writer, value_.emissionValue)
        writer.name("emissionLevel")
        apiEmissionLevelAdapter.toJson(writer, value_.emissionLevel)
        writer.endObject()
    }
}
