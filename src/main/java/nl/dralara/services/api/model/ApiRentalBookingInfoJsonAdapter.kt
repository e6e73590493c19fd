/*
 * Converts ApiRentalBookingInfo to and from JSON objects for Moshi, handing each field to a child
 * adapter fetched once from the Moshi instance at construction. fromJson walks the object's keys,
 * matches them by index against the options table and keeps each value in a local. Only after the
 * closing brace does it check that the four non-null fields were seen, and then it calls the
 * constructor. toJson writes all eight keys in the same order as the constructor parameters.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiUtil

class ApiRentalBookingInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ApiRentalBookingInfo>() {
    /**
     * Key order here fixes the indexes used by the when branches in fromJson, so reordering one
     * without the other puts values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bookingType",
            "timeUnit", "bookingTime", "paymentMethod", "bookingMethod", "bookingSummary",
            "specialBookingSummary", "specialBookingDescription")

    private val apiRentalBookingTypeAdapter: JsonAdapter<ApiRentalBookingType> =
            moshi.adapter(ApiRentalBookingType::class.java, emptySet(), "bookingType")

    private val apiRentalTimeUnitAdapter: JsonAdapter<ApiRentalTimeUnit> =
            moshi.adapter(ApiRentalTimeUnit::class.java, emptySet(), "timeUnit")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "bookingTime")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "paymentMethod")

    /**
     * Same String type as stringAdapter; the four optional fields share it, and fromJson takes its
     * null results without a check.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "bookingMethod")

    override fun fromJson(reader: JsonReader): ApiRentalBookingInfo {
        var bookingType: ApiRentalBookingType? = null
        var timeUnit: ApiRentalTimeUnit? = null
        var bookingTime: Int? = null
        var paymentMethod: String? = null
        var bookingMethod: String? = null
        var bookingSummary: String? = null
        var specialBookingSummary: String? = null
        var specialBookingDescription: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key; a key that
            // appears twice overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    bookingType = apiRentalBookingTypeAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails right away with
                    // unexpectedNull, which is a different error from the missingProperty raised
                    // when the key is absent.
                    if (bookingType == null) {
                        throw MoshiUtil.unexpectedNull("bookingType", "bookingType", reader)
                    }
                }
                1 -> {
                    timeUnit = apiRentalTimeUnitAdapter.fromJson(reader)
                    if (timeUnit == null) {
                        throw MoshiUtil.unexpectedNull("timeUnit", "timeUnit", reader)
                    }
                }
                2 -> {
                    bookingTime = intAdapter.fromJson(reader)
                    if (bookingTime == null) {
                        throw MoshiUtil.unexpectedNull("bookingTime", "bookingTime", reader)
                    }
                }
                3 -> {
                    paymentMethod = stringAdapter.fromJson(reader)
                    if (paymentMethod == null) {
                        throw MoshiUtil.unexpectedNull("paymentMethod", "paymentMethod", reader)
                    }
                }
                4 -> bookingMethod = nullableStringAdapter.fromJson(reader)
                5 -> bookingSummary = nullableStringAdapter.fromJson(reader)
                6 -> specialBookingSummary = nullableStringAdapter.fromJson(reader)
                7 -> specialBookingDescription = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped together with their value, however deeply it nests,
                    // so extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run after endObject, so a missing key is reported only once the whole
        // object has been consumed. For example, an object with bookingType and timeUnit but no
        // bookingTime fails here on bookingTime, while absent optional fields simply stay null.
        if (bookingType == null) {
            throw MoshiUtil.missingProperty("bookingType", "bookingType", reader)
        }
        if (timeUnit == null) {
            throw MoshiUtil.missingProperty("timeUnit", "timeUnit", reader)
        }
        if (bookingTime == null) {
            throw MoshiUtil.missingProperty("bookingTime", "bookingTime", reader)
        }
        if (paymentMethod == null) {
            throw MoshiUtil.missingProperty("paymentMethod", "paymentMethod", reader)
        }

        return ApiRentalBookingInfo(bookingType, timeUnit, bookingTime, paymentMethod, bookingMethod,
                bookingSummary, specialBookingSummary, specialBookingDescription)
    }

    override fun toJson(writer: JsonWriter, info: ApiRentalBookingInfo?) {
        // Refuses null instead of writing a JSON null; callers that need nullable output wrap this
        // adapter with nullSafe().
        if (info == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bookingType")
        apiRentalBookingTypeAdapter.toJson(writer, info.bookingType)
        writer.name("timeUnit")
        apiRentalTimeUnitAdapter.toJson(writer, info.timeUnit)
        writer.name("bookingTime")
        intAdapter.toJson(writer, info.bookingTime)
        writer.name("paymentMethod")
        stringAdapter.toJson(writer, info.paymentMethod)
        writer.name("bookingMethod")
        nullableStringAdapter.toJson(writer, info.bookingMethod)
        writer.name("bookingSummary")
        nullableStringAdapter.toJson(writer, info.bookingSummary)
        writer.name("specialBookingSummary")
        nullableStringAdapter.toJson(writer, info.specialBookingSummary)
        writer.name("specialBookingDescription")
        nullableStringAdapter.toJson(writer, info.specialBookingDescription)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 42 is the exact length: 21 characters of prefix, 20 of the class name and one
        // closing parenthesis.
        return StringBuilder(42)
                .append("GeneratedJsonAdapter(")
                .append("ApiRentalBookingInfo")
                .append(')')
                .toString()
    }
}
