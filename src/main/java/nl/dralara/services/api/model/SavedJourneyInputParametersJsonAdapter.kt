/*
 * Converts SavedJourneyInputParameters to and from a JSON object with Moshi, using one delegate
 * adapter per field type, each looked up from the Moshi instance at construction. fromJson reads
 * keys in any order into nullable locals and skips unknown keys. It rejects an explicit null for a
 * required field as it reads it, and after the object closes it rejects any required field that
 * never appeared. toJson writes every field in declaration order, the nullable ones included. The
 * options name list and the when indexes in fromJson must stay in step.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.time.Instant
import nl.dralara.domain.TargetDateTimeType

class SavedJourneyInputParametersJsonAdapter(moshi: Moshi) : JsonAdapter<SavedJourneyInputParameters>() {
    /**
     * Positions here are the indexes the when in fromJson branches on: 0 is fromLocationId and 10
     * is travelType. selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fromLocationId",
            "toLocationId", "viaLocationId", "extraInterchangeTime", "modalitiesToExclude",
            "planWithAccessibility", "limitWalking", "firstMile", "lastMile", "dateTime",
            "travelType")

    /**
     * Reused for the four non-null string fields: fromLocationId, toLocationId, firstMile and
     * lastMile.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "fromLocationId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "viaLocationId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "extraInterchangeTime")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
            emptySet(), "modalitiesToExclude")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "planWithAccessibility")

    /**
     * Moshi has no built-in adapter for java.time.Instant, so the Moshi instance passed in must
     * have one registered, or this lookup throws while the adapter is being built.
     */
    private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java,
            emptySet(), "dateTime")

    /**
     * Moshi's enum adapter throws on a name that matches no constant, rather than returning null.
     */
    private val nullableTargetDateTimeTypeAdapter: JsonAdapter<TargetDateTimeType?> =
            moshi.adapter(TargetDateTimeType::class.java, emptySet(), "travelType")

    /**
     * Returns a fixed label that names the target class, which is what shows up in logs and error
     * messages.
     */
    override fun toString(): String {
        return buildString(49) {
            append("GeneratedJsonAdapter(").append("SavedJourneyInputParameters").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SavedJourneyInputParameters {
        var fromLocationId: String? = null
        var toLocationId: String? = null
        var viaLocationId: String? = null
        var extraInterchangeTime: Int? = null
        var modalitiesToExclude: List<String>? = null
        var planWithAccessibility: Boolean? = null
        var limitWalking: Boolean? = null
        var firstMile: String? = null
        var lastMile: String? = null
        var dateTime: Instant? = null
        var travelType: TargetDateTimeType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and its value leaves the reader on the next key. For
                    // example, an extra "foo":[1,2] entry is dropped whole.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null here throws unexpectedNull. That is a different error from
                // the missingProperty thrown after the loop when the key is absent altogether.
                0 -> {
                    fromLocationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "fromLocationId", "fromLocationId", reader)
                }

                1 -> {
                    toLocationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "toLocationId", "toLocationId", reader)
                }

                // viaLocationId and travelType (index 10) accept null and are never checked after
                // the loop, so an absent key and an explicit null both end up as null.
                2 -> viaLocationId = nullableStringAdapter.fromJson(reader)
                3 -> {
                    // The Int is held in a nullable local so that "never seen" can be told apart
                    // from a real 0 once the loop ends.
                    extraInterchangeTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "extraInterchangeTime", "extraInterchangeTime", reader)
                }

                4 -> {
                    modalitiesToExclude = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "modalitiesToExclude", "modalitiesToExclude", reader)
                }

                5 -> {
                    planWithAccessibility = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "planWithAccessibility", "planWithAccessibility", reader)
                }

                6 -> {
                    limitWalking = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "limitWalking", "limitWalking", reader)
                }

                7 -> {
                    firstMile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "firstMile", "firstMile", reader)
                }

                8 -> {
                    lastMile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "lastMile", "lastMile", reader)
                }

                9 -> {
                    dateTime = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
                            "dateTime", reader)
                }

                10 -> travelType = nullableTargetDateTimeTypeAdapter.fromJson(reader)
            }
        }
        // A key that appears twice keeps its last value, because each branch simply overwrites its
        // local.
        reader.endObject()

        // Only the nine required fields are checked, in declaration order, so when several are
        // missing the error names the first one in that order.
        if (fromLocationId == null) {
            throw Util.missingProperty("fromLocationId", "fromLocationId", reader)
        }
        if (toLocationId == null) {
            throw Util.missingProperty("toLocationId", "toLocationId", reader)
        }
        if (extraInterchangeTime == null) {
            throw Util.missingProperty("extraInterchangeTime", "extraInterchangeTime", reader)
        }
        if (modalitiesToExclude == null) {
            throw Util.missingProperty("modalitiesToExclude", "modalitiesToExclude", reader)
        }
        if (planWithAccessibility == null) {
            throw Util.missingProperty("planWithAccessibility", "planWithAccessibility", reader)
        }
        if (limitWalking == null) {
            throw Util.missingProperty("limitWalking", "limitWalking", reader)
        }
        if (firstMile == null) {
            throw Util.missingProperty("firstMile", "firstMile", reader)
        }
        if (lastMile == null) {
            throw Util.missingProperty("lastMile", "lastMile", reader)
        }
        if (dateTime == null) {
            throw Util.missingProperty("dateTime", "dateTime", reader)
        }

        // Past the checks above, every required local is non-null, so Kotlin smart-casts them into
        // the non-null constructor parameters.
        return SavedJourneyInputParameters(
            fromLocationId = fromLocationId,
            toLocationId = toLocationId,
            viaLocationId = viaLocationId,
            extraInterchangeTime = extraInterchangeTime,
            modalitiesToExclude = modalitiesToExclude,
            planWithAccessibility = planWithAccessibility,
            limitWalking = limitWalking,
            firstMile = firstMile,
            lastMile = lastMile,
            dateTime = dateTime,
            travelType = travelType)
    }

    override fun toJson(writer: JsonWriter, value: SavedJourneyInputParameters?) {
        // A null value throws instead of producing JSON null. Callers that need null support must
        // wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in declaration order. fromJson does not depend on that order, since it
        // matches keys by name.
        writer.beginObject()
        writer.name("fromLocationId")
        stringAdapter.toJson(writer, value.fromLocationId)
        writer.name("toLocationId")
        stringAdapter.toJson(writer, value.toLocationId)
        writer.name("viaLocationId")
        nullableStringAdapter.toJson(writer, value.viaLocationId)
        writer.name("extraInterchangeTime")
        intAdapter.toJson(writer, value.extraInterchangeTime)
        writer.name("modalitiesToExclude")
        listOfStringAdapter.toJson(writer, value.modalitiesToExclude)
        writer.name("planWithAccessibility")
        booleanAdapter.toJson(writer, value.planWithAccessibility)
        writer.name("limitWalking")
        booleanAdapter.toJson(writer, value.limitWalking)
        writer.name("firstMile")
        stringAdapter.toJson(writer, value.firstMile)
        writer.name("lastMile")
        stringAdapter.toJson(writer, value.lastMile)
        writer.name("dateTime")
        instantAdapter.toJson(writer, value.dateTime)
        writer.name("travelType")
        nullableTargetDateTimeTypeAdapter.toJson(writer, value.travelType)
        writer.endObject()
    }
}
