/*
 * Converts AdvertisementJourneyLeg to and from JSON with Moshi. Reading walks the object once,
 * matching each key by its index in a fixed option list and passing the value to a nested adapter.
 * Unknown keys are skipped. The required id, advertisementParameters and icon fail both on an
 * explicit null and on absence, while from and to may be null or missing. A bit mask records which
 * of those two defaulted fields appeared. When both did, the primary constructor is called;
 * otherwise a reflectively found constructor applies the Kotlin defaults to the missing ones.
 * Writing emits all five keys in a fixed order.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as MoshiUtil

class AdvertisementJourneyLegJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AdvertisementJourneyLeg>() {
    /**
     * selectName returns the index in this list, so the when branches 0 to 4 depend on this exact
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "advertisementParameters",
        "from",
        "to",
        "icon",
    )

    /**
     * One String adapter serves both id and icon.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    private val apiAdvertisementParametersAdapter:
            JsonAdapter<ApiAdvertisementParameters> = moshi.adapter(
        ApiAdvertisementParameters::class.java,
        emptySet(),
        "advertisementParameters",
    )

    /**
     * Shared by from and to.
     */
    private val nullableApiJourneyLegStopAdapter:
            JsonAdapter<ApiJourneyLegStop?> = moshi.adapter(
        ApiJourneyLegStop::class.java,
        emptySet(),
        "from",
    )

    @Volatile
    private var constructorRef: Constructor<AdvertisementJourneyLeg>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(AdvertisementJourneyLeg)"
    }

    override fun fromJson(reader: JsonReader): AdvertisementJourneyLeg {
        var id: String? = null
        var advertisementParameters: ApiAdvertisementParameters? =
            null
        var from: ApiJourneyLegStop? = null
        var to: ApiJourneyLegStop? = null
        var icon: String? = null
        // A cleared bit marks a defaulted property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field throws at once, naming the field.
                0 -> id = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull(
                    "id",
                    "id",
                    reader,
                )

                1 -> advertisementParameters = apiAdvertisementParametersAdapter.fromJson(
                    reader
                ) ?: throw MoshiUtil.unexpectedNull(
                    "advertisementParameters",
                    "advertisementParameters",
                    reader,
                )

                // Clears bit 2 even when the value is null, because presence, not value, decides
                // whether the default applies.
                2 -> {
                    from = nullableApiJourneyLegStopAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }

                3 -> {
                    to = nullableApiJourneyLegStopAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }

                4 -> icon = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull(
                    "icon",
                    "icon",
                    reader,
                )

                -1 -> {
                    // For an unmatched key, both the name and its value are consumed so the loop
                    // can go on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from -1, clearing bits 2 and 3 gives -1 - 4 - 8 = -13, so this branch runs only
        // when both from and to were present.
        if (mask0 == -13) {
            return AdvertisementJourneyLeg(
                id = id ?: throw MoshiUtil.missingProperty(
                    "id",
                    "id",
                    reader,
                ),

                advertisementParameters = advertisementParameters ?: throw MoshiUtil.missingProperty(
                    "advertisementParameters",
                    "advertisementParameters",
                    reader,
                ),

                from = from,
                to = to,
                icon = icon ?: throw MoshiUtil.missingProperty(
                    "icon",
                    "icon",
                    reader,
                ),
            )
        }
        // Some defaulted properties were absent: use the synthetic defaults constructor
        val localConstructor: Constructor<AdvertisementJourneyLeg> = this.constructorRef
            ?: AdvertisementJourneyLeg::class.java.getDeclaredConstructor(
                String::class.java,
                ApiAdvertisementParameters::class.java,
                ApiJourneyLegStop::class.java,
                ApiJourneyLegStop::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                MoshiUtil.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The mask tells the synthetic constructor which parameters take their defaults. For
        // example, with only from present the mask is -5, so bit 3 is still set and to defaults to
        // null. The trailing null fills the default-constructor marker slot.
        return localConstructor.newInstance(
            id ?: throw MoshiUtil.missingProperty(
                "id",
                "id",
                reader,
            ),
            advertisementParameters ?: throw MoshiUtil.missingProperty(
                "advertisementParameters",
                "advertisementParameters",
                reader,
            ),
            from,
            to,
            icon ?: throw MoshiUtil.missingProperty(
                "icon",
                "icon",
                reader,
            ),
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: AdvertisementJourneyLeg?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as the options list, and all five are written on
        // every call.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("advertisementParameters")
        apiAdvertisementParametersAdapter.toJson(writer, value.advertisementParameters)
        writer.name("from")
        nullableApiJourneyLegStopAdapter.toJson(writer, value.from)
        writer.name("to")
        nullableApiJourneyLegStopAdapter.toJson(writer, value.to)
        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)
        writer.endObject()
    }
}
