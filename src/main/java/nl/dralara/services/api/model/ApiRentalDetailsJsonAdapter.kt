/*
 * Converts ApiRentalDetails to and from JSON with Moshi's streaming reader and writer. The
 * constructor asks the Moshi instance once for one child adapter per distinct property type, and
 * fromJson and toJson hand every value to those adapters. fromJson matches each key against
 * options by position and collects values into local variables. Only after the object closes does
 * it check that the five non-null properties arrived. toJson writes all eleven keys in one fixed
 * order.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ApiRentalDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiRentalDetails>() {
    /**
     * Key names in the order selectName reports them. A name's position here is its branch number
     * in fromJson, so inserting or reordering a key means renumbering those branches. Positions 6
     * to 10 all decode to ApiRentalExtraItem.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "rentalLocation", "openingSummary", "openingHours", "additionalInformation",
        "price", "conditions", "directions", "selfService", "particularities", "openingHoursExtraInfo", "disturbance",
    )

    private val apiOldRentalLocationAdapter: JsonAdapter<ApiOldRentalLocation> =
        moshi.adapter(ApiOldRentalLocation::class.java, emptySet(), "rentalLocation")

    private val apiRentalOpeningSummaryAdapter: JsonAdapter<ApiRentalOpeningSummary> =
        moshi.adapter(ApiRentalOpeningSummary::class.java, emptySet(), "openingSummary")

    /**
     * Built from a parameterized List<ApiRentalOpeningHour> type, because the plain List class
     * would not tell Moshi which element type to decode each entry as.
     */
    private val listOfApiRentalOpeningHourAdapter: JsonAdapter<List<ApiRentalOpeningHour>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiRentalOpeningHour::class.java),
            emptySet(), "openingHours")

    /**
     * Used only for additionalInformation, and it yields null for a JSON null instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "additionalInformation")

    private val apiRentalPriceAdapter: JsonAdapter<ApiRentalPrice> =
        moshi.adapter(ApiRentalPrice::class.java, emptySet(), "price")

    private val apiRentalConditionsAdapter: JsonAdapter<ApiRentalConditions> =
        moshi.adapter(ApiRentalConditions::class.java, emptySet(), "conditions")

    /**
     * One adapter serves all five optional ApiRentalExtraItem properties, from directions through
     * disturbance.
     */
    private val nullableApiRentalExtraItemAdapter: JsonAdapter<ApiRentalExtraItem?> =
        moshi.adapter(ApiRentalExtraItem::class.java, emptySet(), "directions")

    override fun toString(): String = "GeneratedJsonAdapter(ApiRentalDetails)"

    /**
     * Reads one JSON object. For example, {"price":{...},"foo":1,"additionalInformation":null}
     * skips foo and leaves additionalInformation null. It then fails with missingProperty for
     * rentalLocation, because that key never appeared. A repeated key overwrites the earlier
     * value.
     */
    override fun fromJson(reader: JsonReader): ApiRentalDetails {
        // Null here means the key has not been seen yet; for the five required properties this is
        // checked after the loop.
        var rentalLocation: ApiOldRentalLocation? = null
        var openingSummary: ApiRentalOpeningSummary? = null
        var openingHours: List<ApiRentalOpeningHour>? = null
        var additionalDetails: String? = null
        var price: ApiRentalPrice? = null
        var conditions: ApiRentalConditions? = null
        var directions: ApiRentalExtraItem? = null
        var selfService: ApiRentalExtraItem? = null
        var particularities: ApiRentalExtraItem? = null
        var openingHoursExtraInfo: ApiRentalExtraItem? = null
        var disturbance: ApiRentalExtraItem? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key. For an
            // unknown key both the name and the whole value are skipped, so the reader stays
            // aligned on the next key.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    // An explicit JSON null for a required property fails at once with
                    // unexpectedNull. This is a different error from the missingProperty raised
                    // later when the key is absent.
                    rentalLocation = apiOldRentalLocationAdapter.fromJson(reader)
                        ?: throw unexpectedNull("rentalLocation", "rentalLocation", reader)
                }
                1 -> {
                    openingSummary = apiRentalOpeningSummaryAdapter.fromJson(reader)
                        ?: throw unexpectedNull("openingSummary", "openingSummary", reader)
                }
                2 -> {
                    openingHours = listOfApiRentalOpeningHourAdapter.fromJson(reader)
                        ?: throw unexpectedNull("openingHours", "openingHours", reader)
                }
                // The JSON key additionalInformation lands in the local additionalDetails, and
                // null is accepted.
                3 -> { additionalDetails = nullableStringAdapter.fromJson(reader) }
                // price and conditions follow the same rule as the first three required keys: an
                // explicit null is rejected immediately.
                4 -> price = apiRentalPriceAdapter.fromJson(reader)
                    ?: throw unexpectedNull("price", "price", reader)
                5 -> conditions = apiRentalConditionsAdapter.fromJson(reader)
                    ?: throw unexpectedNull("conditions", "conditions", reader)
                // For optional extra items, an absent key and a JSON null both leave the property
                // null.
                6 -> { directions = nullableApiRentalExtraItemAdapter.fromJson(reader) }
                7 -> { selfService = nullableApiRentalExtraItemAdapter.fromJson(reader) }
                8 -> { particularities = nullableApiRentalExtraItemAdapter.fromJson(reader) }
                9 -> { openingHoursExtraInfo = nullableApiRentalExtraItemAdapter.fromJson(reader) }
                10 -> { disturbance = nullableApiRentalExtraItemAdapter.fromJson(reader) }
            }
        }
        reader.endObject()
        // Required properties are checked only once the whole object has been consumed, so a
        // required key may appear anywhere in the object, in any order.
        return ApiRentalDetails(
            rentalLocation = rentalLocation ?: throw missingProperty("rentalLocation", "rentalLocation", reader),
            openingSummary = openingSummary ?: throw missingProperty("openingSummary", "openingSummary", reader),
            openingHours = openingHours ?: throw missingProperty("openingHours", "openingHours", reader),
            price = price ?: throw missingProperty("price", "price", reader),
            conditions = conditions ?: throw missingProperty("conditions", "conditions", reader),
            additionalInformation = additionalDetails,
            directions = directions, selfService = selfService, particularities = particularities,
            openingHoursExtraInfo = openingHoursExtraInfo, disturbance = disturbance,
        )
    }

    /**
     * Writes all eleven keys in the order of options, passing null optional values to their
     * nullable adapters rather than skipping the key.
     */
    override fun toJson(writer: JsonWriter, value: ApiRentalDetails?) {
        // A null ApiRentalDetails is rejected; callers that need JSON null must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rentalLocation")
        apiOldRentalLocationAdapter.toJson(writer, value.rentalLocation)
        writer.name("openingSummary")
        apiRentalOpeningSummaryAdapter.toJson(writer, value.openingSummary)
        writer.name("openingHours")
        listOfApiRentalOpeningHourAdapter.toJson(writer, value.openingHours)
        writer.name("additionalInformation")
        nullableStringAdapter.toJson(writer, value.additionalInformation)
        writer.name("price")
        apiRentalPriceAdapter.toJson(writer, value.price)
        writer.name("conditions")
        apiRentalConditionsAdapter.toJson(writer, value.conditions)
        writer.name("directions")
        nullableApiRentalExtraItemAdapter.toJson(writer, value.directions)
        writer.name("selfService")
        nullableApiRentalExtraItemAdapter.toJson(writer, value.selfService)
        writer.name("particularities")
        nullableApiRentalExtraItemAdapter.toJson(writer, value.particularities)
        writer.name("openingHoursExtraInfo")
        nullableApiRentalExtraItemAdapter.toJson(writer, value.openingHoursExtraInfo)
        writer.name("disturbance")
        nullableApiRentalExtraItemAdapter.toJson(writer, value.disturbance)
        writer.endObject()
    }
}
