/*
 * Reads and writes ApiJourneyLegStop as a JSON object, handing each property value to an adapter
 * fetched once from the Moshi instance at construction. fromJson matches each name against a fixed
 * option list and collects values into locals. An int bitmask records which of the four defaulted
 * properties appeared. If all four appeared it calls the primary constructor; otherwise it calls
 * Kotlin's synthetic defaults constructor by reflection, caches it in constructorRef, and passes
 * the mask so absent ones take their defaults. toJson writes all eight properties in a fixed
 * order.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

public class ApiJourneyLegStopJsonAdapter public constructor(moshi: Moshi) :
        JsonAdapter<ApiJourneyLegStop>() {
    /**
     * This order fixes the indices selectName returns in fromJson, 0 for locationId through 7 for
     * stopId, so reordering means renumbering the when branches and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "locationId",
        "time",
        "fullName",
        "platform",
        "stopInfoButtonLabel",
        "latLong",
        "clusterId",
        "stopId",
    )

    /**
     * Shared by locationId and fullName; a null it returns is turned into an error in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "locationId")

    private val apiPlannedActualDateTimeAdapter: JsonAdapter<ApiPlannedActualDateTime> =
        moshi.adapter<ApiPlannedActualDateTime>(ApiPlannedActualDateTime::class.java, emptySet(),
            "time")

    private val nullableApiPlatformAdapter: JsonAdapter<ApiPlatform?> =
            moshi.adapter<ApiPlatform?>(ApiPlatform::class.java, emptySet(), "platform")

    /**
     * Shared by the four optional string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "stopInfoButtonLabel")

    @Volatile
    private var constructorRef: Constructor<ApiJourneyLegStop>? = null

    /**
     * Capacity 39 is the exact length of the result: 21 for the prefix, 17 for the class name and
     * 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ApiJourneyLegStop").append(')')
    }

    public override fun fromJson(reader: JsonReader): ApiJourneyLegStop {
        var locationId: String? = null
        var time: ApiPlannedActualDateTime? = null
        var fullName: String? = null
        var platform: ApiPlatform? = null
        var stopInfoButtonLabel: String? = null
        var latLong: String? = null
        var clusterId: String? = null
        var stopId: String? = null
        // All bits start set; bit n stands for constructor parameter n, and a cleared bit among
        // bits 4 to 7 means that defaulted property was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Gives the option index of the next name, or -1 when the name is not in options.
            when (reader.selectName(this@ApiJourneyLegStopJsonAdapter.options)) {
                -1 -> {
                    // Unknown names are dropped together with their values so the reader stays
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws at once, while a missing key is only caught after
                // the loop by missingProperty; a repeated key overwrites the earlier value.
                0 -> {
                    // locationId was annotated as non-null but was null
                    locationId = this@ApiJourneyLegStopJsonAdapter.stringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("locationId", "locationId", reader)
                }
                1 -> {
                    time =
                    this@ApiJourneyLegStopJsonAdapter.apiPlannedActualDateTimeAdapter.fromJson(reader)
                            // time was annotated as non-null but was null
                            ?: throw unexpectedNull("time", "time", reader)
                }
                2 -> {
                    // fullName was annotated as non-null but was null
                    fullName = this@ApiJourneyLegStopJsonAdapter.stringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("fullName", "fullName", reader)
                }
                // platform is nullable and has no default, so it never touches the mask.
                3 -> {
                    platform = this@ApiJourneyLegStopJsonAdapter.nullableApiPlatformAdapter.fromJson(reader)
                }
                4 -> {
                    stopInfoButtonLabel = this@ApiJourneyLegStopJsonAdapter.nullableStringAdapter.fromJson(reader)
                    // Clears bit 4 (0x10) even when the value read is null, because the key itself
                    // was present.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    latLong = this@ApiJourneyLegStopJsonAdapter.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    clusterId = this@ApiJourneyLegStopJsonAdapter.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    stopId = this@ApiJourneyLegStopJsonAdapter.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff0f is -1 with bits 4 to 7 cleared, meaning all four defaulted keys were seen; a
        // stop with only latLong gives 0xffffffdf, with bits 4, 6 and 7 still set, so the else
        // branch runs.
        if (mask0 == 0xffffff0f.toInt()) {
            // All parameters with defaults are assigned, invoke the regular constructor
            return ApiJourneyLegStop(
                locationId = locationId ?: throw missingProperty("locationId", "locationId", reader),
                time = time ?: throw missingProperty("time", "time", reader),
                fullName = fullName ?: throw missingProperty("fullName", "fullName", reader),
                platform = platform,
                stopInfoButtonLabel = stopInfoButtonLabel,
                latLong = latLong,
                clusterId = clusterId,
                stopId = stopId,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor so that unset
            // parameters take their default values
            @Suppress("UNCHECKED_CAST")
            val localConstructorRef = this.constructorRef ?:
                    ApiJourneyLegStop::class.java.getDeclaredConstructor(
                String::class.java,
                ApiPlannedActualDateTime::class.java,
                String::class.java,
                ApiPlatform::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).apply { this@ApiJourneyLegStopJsonAdapter.constructorRef = this }
            // The trailing mask tells the synthetic constructor which parameters take their
            // defaults, and the final null fills its DefaultConstructorMarker slot; required
            // values are still checked for absence here.
            return localConstructorRef.newInstance(
                locationId ?: throw missingProperty("locationId", "locationId", reader),
                time ?: throw missingProperty("time", "time", reader),
                fullName ?: throw missingProperty("fullName", "fullName", reader),
                platform,
                stopInfoButtonLabel,
                latLong,
                clusterId,
                stopId,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value: ApiJourneyLegStop?) {
        // Null stops must be handled by wrapping this adapter with nullSafe() instead of being
        // passed in.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, nullable ones included; whether a null value shows in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("locationId")
        this.stringAdapter.toJson(writer, value.locationId)
        writer.name("time")
        this.apiPlannedActualDateTimeAdapter.toJson(writer, value.time)
        writer.name("fullName")
        this.stringAdapter.toJson(writer, value.fullName)
        writer.name("platform")
        this.nullableApiPlatformAdapter.toJson(writer, value.platform)
        writer.name("stopInfoButtonLabel")
        this.nullableStringAdapter.toJson(writer, value.stopInfoButtonLabel)
        writer.name("latLong")
        this.nullableStringAdapter.toJson(writer, value.latLong)
        writer.name("clusterId")
        this.nullableStringAdapter.toJson(writer, value.clusterId)
        writer.name("stopId")
        this.nullableStringAdapter.toJson(writer, value.stopId)
        writer.endObject()
    }
}
