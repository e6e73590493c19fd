/*
 * Converts ApiRentalFacilityOpeningHours to and from a JSON object, using Moshi adapters looked up
 * once in the constructor for each value type. fromJson reads keys in any order into nullable
 * locals and builds the object only after endObject. day, localizedDay, open, close and offset
 * must be present and non-null, while text may be null or absent. toJson writes the six keys in a
 * fixed order.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Instant

class ApiRentalFacilityOpeningHoursJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiRentalFacilityOpeningHours>() {
    /**
     * The position of each name is the number selectName returns, and the when in fromJson relies
     * on it: 0 is day and 5 is text, so reordering here means renumbering there.
     */
    private val options = JsonReader.Options.of(
        "day",
        "localizedDay",
        "open",
        "close",
        "offset",
        "text",
    )

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "day")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "localizedDay")
    /**
     * Instant has no built-in Moshi adapter, so constructing this adapter fails unless the given
     * Moshi instance has one registered.
     */
    private val instantAdapter = moshi.adapter<Instant>(Instant::class.java, emptySet(), "open")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "text")

    override fun toString(): String =
        buildString(51) {
            append("GeneratedJsonAdapter(")
            append("ApiRentalFacilityOpeningHours")
            append(')')
        }

    override fun fromJson(reader: JsonReader): ApiRentalFacilityOpeningHours {
        var day: Int? = null
        var localizedDay: String? = null
        var open: Instant? = null
        var close: Instant? = null
        var offset: Int? = null
        var text: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in options yields -1 and is skipped along with its value; a repeated key
            // overwrites the earlier one, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    day = intAdapter.fromJson(reader)
                    if (day == null) {
                        throw Util.unexpectedNull("day", "day", reader)
                    }
                }

                1 -> {
                    localizedDay = stringAdapter.fromJson(reader)
                    if (localizedDay == null) {
                        throw Util.unexpectedNull("localizedDay", "localizedDay", reader)
                    }
                }

                2 -> {
                    open = instantAdapter.fromJson(reader)
                    if (open == null) {
                        // The first argument is the property name reported in the error, open_,
                        // and the second is the JSON key, open.
                        throw Util.unexpectedNull("open_", "open", reader)
                    }
                }

                3 -> {
                    close = instantAdapter.fromJson(reader)
                    if (close == null) {
                        throw Util.unexpectedNull("close", "close", reader)
                    }
                }

                4 -> {
                    offset = intAdapter.fromJson(reader)
                    if (offset == null) {
                        throw Util.unexpectedNull("offset", "offset", reader)
                    }
                }

                // text has no null check, so an explicit null and an absent key both leave it
                // null.
                5 -> text = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An absent required key leaves its local null, and the elvis throws missingProperty; the
        // checks run in argument order, so {"day":1} fails on localizedDay.
        return ApiRentalFacilityOpeningHours(
            day = day ?: throw Util.missingProperty("day", "day", reader),
            localizedDay = localizedDay ?: throw Util.missingProperty("localizedDay", "localizedDay", reader),
            open = open ?: throw Util.missingProperty("open_", "open", reader),
            close = close ?: throw Util.missingProperty("close", "close", reader),
            offset = offset ?: throw Util.missingProperty("offset", "offset", reader),
            text = text,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiRentalFacilityOpeningHours?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("day")
        intAdapter.toJson(writer, value_.day)
        writer.name("localizedDay")
        stringAdapter.toJson(writer, value_.localizedDay)
        writer.name("open")
        instantAdapter.toJson(writer, value_.open)
        writer.name("close")
        instantAdapter.toJson(writer, value_.close)
        writer.name("offset")
        intAdapter.toJson(writer, value_.offset)
        // A null text is passed to the writer, whose serializeNulls setting decides whether it is
        // emitted as null or dropped with its key.
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
