/*
 * Converts ApiJourney to and from a JSON object with Moshi, handing each property to a child
 * adapter fetched from the Moshi instance when this adapter is built. fromJson matches each key
 * against a fixed name table and keeps the value in a local variable. It then checks that required
 * properties are present and builds an ApiJourney, either through the primary constructor or, when
 * occupancy was absent, through a defaults constructor found by reflection and cached in a
 * volatile field. toJson writes all twenty properties in table order. The name table, the when
 * branches, both constructor argument lists and toJson must stay aligned.
 */
package nl.dralara.services.api.model

import com.google.android.gms.maps.model.LatLngBounds
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class ApiJourneyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiJourney>() {
    /**
     * selectName returns the position of a key in this list, so position n must match branch n in
     * fromJson. Position 16 (occupancy) also names the bit that fromJson clears in its mask, so
     * reordering or inserting names shifts that bit.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "status",
            "departure",
            "arrival",
            "duration",
            "numberOfChanges",
            "price",
            "legIcons",
            "message",
            "legs",
            "departureFullName",
            "arrivalFullName",
            "bounds",
            "shareText",
            "isSaved",
            "ticketsAvailable",
            "occupancy",
            "co2Emission",
            "banner",
            "playlistUrl",
        )

    /**
     * One adapter serves id, departureFullName, arrivalFullName and shareText. The third argument
     * only labels error messages, so they name id even when another property fails.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    private val apiJourneyStatusAdapter: JsonAdapter<ApiJourneyStatus> =
        moshi.adapter(
            ApiJourneyStatus::class.java,
            emptySet(),
            "status",
        )

    /**
     * Departure and arrival share this adapter, so its error label says departure for both.
     */
    private val apiPlannedActualDateTimeAdapter: JsonAdapter<ApiPlannedActualDateTime> =
        moshi.adapter(
            ApiPlannedActualDateTime::class.java,
            emptySet(),
            "departure",
        )

    /**
     * Uses the primitive int type; duration and numberOfChanges share it.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "duration",
        )

    /**
     * The nullable type lets a JSON null or a missing key leave price as null instead of failing.
     */
    private val nullableApiJouneyPriceAdapter: JsonAdapter<ApiJouneyPrice?> =
        moshi.adapter(
            ApiJouneyPrice::class.java,
            emptySet(),
            "price",
        )

    /**
     * A parameterized List<String> type is needed because a raw List class would not tell Moshi
     * how to read the elements.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "legIcons",
        )

    private val nullableApiMessageAdapter: JsonAdapter<ApiMessage?> =
        moshi.adapter(
            ApiMessage::class.java,
            emptySet(),
            "message",
        )

    private val listOfApiJourneyLegAdapter: JsonAdapter<List<ApiJourneyLeg>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ApiJourneyLeg::class.java,
            ),
            emptySet(),
            "legs",
        )

    private val latLngBoundsAdapter: JsonAdapter<LatLngBounds> =
        moshi.adapter(
            LatLngBounds::class.java,
            emptySet(),
            "bounds",
        )

    /**
     * The boxed Boolean type lets isSaved and ticketsAvailable hold null. Both properties share
     * this adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isSaved",
        )

    private val apiOccupancyAdapter: JsonAdapter<ApiOccupancy> =
        moshi.adapter(
            ApiOccupancy::class.java,
            emptySet(),
            "occupancy",
        )

    private val apiEmissionAdapter: JsonAdapter<ApiEmission> =
        moshi.adapter(
            ApiEmission::class.java,
            emptySet(),
            "co2Emission",
        )

    private val nullableApiJourneyBannerAdapter: JsonAdapter<ApiJourneyBanner?> =
        moshi.adapter(
            ApiJourneyBanner::class.java,
            emptySet(),
            "banner",
        )

    /**
     * Has the same String type as stringAdapter but is kept separate so that a null playlistUrl is
     * stored rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "playlistUrl",
        )

    @Volatile
    private var constructorRef: Constructor<ApiJourney>? = null

    /**
     * Returns the fixed label GeneratedJsonAdapter(ApiJourney).
     */
    override fun toString(): String =
        buildString(
            capacity = 32,
        ) {
            append("GeneratedJsonAdapter(").append("ApiJourney").append(')')
        }

    /**
     * Reads one JSON object. A required property throws unexpectedNull when it holds an explicit
     * null and missingProperty when its key is absent. Nullable properties accept both cases as
     * null. If a key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): ApiJourney {
        // A null local means the key has not been read yet. Required properties are checked only
        // after the whole object has been read.
        var id: String? = null
        var status: ApiJourneyStatus? = null
        var departure: ApiPlannedActualDateTime? = null
        var arrival: ApiPlannedActualDateTime? = null
        var duration: Int? = null
        var numberOfChanges: Int? = null
        var price: ApiJouneyPrice? = null
        var legIcons: List<String>? = null
        var message: ApiMessage? = null
        var legs: List<ApiJourneyLeg>? = null
        var departureFullName: String? = null
        var arrivalFullName: String? = null
        var bounds: LatLngBounds? = null
        var shareText: String? = null
        var isSaved: Boolean? = null
        var ticketsAvailable: Boolean? = null
        var occupancy: ApiOccupancy? = null
        var co2Emission: ApiEmission? = null
        var banner: ApiJourneyBanner? = null
        var playlistUrl: String? = null
        // Starts with all bits set (-1). Only bit 16, for occupancy, is ever cleared. A set bit
        // tells the Kotlin defaults constructor to use the declared default for that parameter.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Compares the next key with the table without building a string for it, and returns
            // -1 for names not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values, including nested objects and arrays, are
                    // skipped, so extra fields from the server do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                // Required property: an explicit JSON null throws right away, with the path taken
                // from the reader.
                0 ->
                    id =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "id",
                                "id",
                                reader,
                            )

                1 ->
                    status =
                        apiJourneyStatusAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "status",
                                "status",
                                reader,
                            )

                2 ->
                    departure =
                        apiPlannedActualDateTimeAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "departure",
                                "departure",
                                reader,
                            )

                3 ->
                    arrival =
                        apiPlannedActualDateTimeAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "arrival",
                                "arrival",
                                reader,
                            )

                4 ->
                    duration =
                        intAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "duration",
                                "duration",
                                reader,
                            )

                5 ->
                    numberOfChanges =
                        intAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "numberOfChanges",
                                "numberOfChanges",
                                reader,
                            )

                // Optional property: a JSON null leaves price as null and is not an error.
                6 -> price = nullableApiJouneyPriceAdapter.fromJson(reader)
                7 -> legIcons = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("legIcons", "legIcons", reader)
                8 -> message = nullableApiMessageAdapter.fromJson(reader)
                9 ->
                    legs =
                        listOfApiJourneyLegAdapter.fromJson(reader)
                            ?: throw unexpectedNull("legs", "legs", reader)

                10 ->
                    departureFullName =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "departureFullName",
                                "departureFullName",
                                reader,
                            )

                11 ->
                    arrivalFullName =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "arrivalFullName",
                                "arrivalFullName",
                                reader,
                            )

                12 ->
                    bounds =
                        latLngBoundsAdapter.fromJson(reader)
                            ?: throw unexpectedNull("bounds", "bounds", reader)

                13 ->
                    shareText =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "shareText",
                                "shareText",
                                reader,
                            )

                14 -> isSaved = nullableBooleanAdapter.fromJson(reader)
                15 -> ticketsAvailable = nullableBooleanAdapter.fromJson(reader)
                // Occupancy is the only property tracked in the mask. Clearing bit 16 records that
                // the JSON supplied it.
                16 -> {
                    occupancy =
                        apiOccupancyAdapter.fromJson(reader)
                            ?: throw unexpectedNull("occupancy", "occupancy", reader)
                    // occupancy has a default value; clear its bit to mark it as read
                    mask = mask and 0xfffeffff.toInt()
                }
                17 -> co2Emission = apiEmissionAdapter.fromJson(reader) ?: throw unexpectedNull("co2Emission", "co2Emission", reader)
                18 -> banner = nullableApiJourneyBannerAdapter.fromJson(reader)
                19 -> playlistUrl = nullableStringAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace. An object that does not end correctly fails here, before any
        // required property is checked.
        reader.endObject()
        // Example: when occupancy was read, -1 and 0xfffeffff gives 0xfffeffff, so this branch
        // builds the object directly. When occupancy was absent, the mask stays -1 and the else
        // branch lets the constructor supply its default.
        if (mask == 0xfffeffff.toInt()) {
            // Each required local that is still null throws missingProperty here, checked in
            // parameter order. Only the first missing property is reported.
            return ApiJourney(
                id = id ?: throw missingProperty("id", "id", reader),
                status = status ?: throw missingProperty("status", "status", reader),
                departure =
                    departure
                        ?: throw missingProperty(
                            "departure",
                            "departure",
                            reader,
                        ),
                arrival =
                    arrival
                        ?: throw missingProperty(
                            "arrival",
                            "arrival",
                            reader,
                        ),
                duration =
                    duration
                        ?: throw missingProperty(
                            "duration",
                            "duration",
                            reader,
                        ),
                numberOfChanges =
                    numberOfChanges
                        ?: throw missingProperty(
                            "numberOfChanges",
                            "numberOfChanges",
                            reader,
                        ),
                price = price,
                legIcons =
                    legIcons
                        ?: throw missingProperty(
                            "legIcons",
                            "legIcons",
                            reader,
                        ),
                message = message,
                legs = legs ?: throw missingProperty("legs", "legs", reader),
                departureFullName =
                    departureFullName
                        ?: throw missingProperty(
                            "departureFullName",
                            "departureFullName",
                            reader,
                        ),
                arrivalFullName =
                    arrivalFullName
                        ?: throw missingProperty(
                            "arrivalFullName",
                            "arrivalFullName",
                            reader,
                        ),
                bounds = bounds ?: throw missingProperty("bounds", "bounds", reader),
                shareText =
                    shareText
                        ?: throw missingProperty(
                            "shareText",
                            "shareText",
                            reader,
                        ),
                isSaved = isSaved,
                ticketsAvailable = ticketsAvailable,
                occupancy = occupancy as ApiOccupancy,
                co2Emission =
                    co2Emission
                        ?: throw missingProperty(
                            "co2Emission",
                            "co2Emission",
                            reader,
                        ),
                banner = banner,
                playlistUrl = playlistUrl,
            )
        } else {
            // The lookup lists the twenty property types, then an int mask and the defaults
            // marker, which is the shape of Kotlin's defaults constructor. This list must match
            // ApiJourney's primary constructor exactly, or getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor: Constructor<ApiJourney> =
                this.constructorRef ?: ApiJourney::class.java.getDeclaredConstructor(
                    String::class.java,
                    ApiJourneyStatus::class.java,
                    ApiPlannedActualDateTime::class.java,
                    ApiPlannedActualDateTime::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    ApiJouneyPrice::class.java,
                    List::class.java,
                    ApiMessage::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    LatLngBounds::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    ApiOccupancy::class.java,
                    ApiEmission::class.java,
                    ApiJourneyBanner::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Occupancy is passed as null here. The set bit 16 in the mask makes the constructor
            // replace it with the declared default. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                id ?: throw missingProperty("id", "id", reader),
                status ?: throw missingProperty("status", "status", reader),
                departure ?: throw missingProperty("departure", "departure", reader),
                arrival ?: throw missingProperty("arrival", "arrival", reader),
                duration ?: throw missingProperty("duration", "duration", reader),
                numberOfChanges ?: throw missingProperty("numberOfChanges", "numberOfChanges", reader),
                price,
                legIcons ?: throw missingProperty("legIcons", "legIcons", reader),
                message,
                legs ?: throw missingProperty("legs", "legs", reader),
                departureFullName ?: throw missingProperty("departureFullName", "departureFullName", reader),
                arrivalFullName ?: throw missingProperty("arrivalFullName", "arrivalFullName", reader),
                bounds ?: throw missingProperty("bounds", "bounds", reader),
                shareText ?: throw missingProperty("shareText", "shareText", reader),
                isSaved,
                ticketsAvailable,
                occupancy,
                co2Emission ?: throw missingProperty("co2Emission", "co2Emission", reader),
                banner,
                playlistUrl,
                mask,
                null,
            )
        }
    }

    /**
     * Writes every property, including nullable ones, in the same order as the name table. Null
     * values go through their nullable adapters.
     */
    override fun toJson(
        writer: JsonWriter,
        value: ApiJourney?,
    ) {
        // A null ApiJourney is rejected. Callers must wrap this adapter with nullSafe() to write
        // null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Required properties pass through adapters that are not nullable, so ApiJourney's
        // non-null types are the only thing keeping null out of them here.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("status")
        apiJourneyStatusAdapter.toJson(writer, value.status)
        writer.name("departure")
        apiPlannedActualDateTimeAdapter.toJson(writer, value.departure)
        writer.name("arrival")
        apiPlannedActualDateTimeAdapter.toJson(writer, value.arrival)
        writer.name("duration")
        intAdapter.toJson(writer, value.duration)
        writer.name("numberOfChanges")
        intAdapter.toJson(writer, value.numberOfChanges)
        writer.name("price")
        nullableApiJouneyPriceAdapter.toJson(writer, value.price)
        writer.name("legIcons")
        listOfStringAdapter.toJson(writer, value.legIcons)
        writer.name("message")
        nullableApiMessageAdapter.toJson(writer, value.message)
        writer.name("legs")
        listOfApiJourneyLegAdapter.toJson(writer, value.legs)
        writer.name("departureFullName")
        stringAdapter.toJson(writer, value.departureFullName)
        writer.name("arrivalFullName")
        stringAdapter.toJson(writer, value.arrivalFullName)
        writer.name("bounds")
        latLngBoundsAdapter.toJson(writer, value.bounds)
        writer.name("shareText")
        stringAdapter.toJson(writer, value.shareText)
        writer.name("isSaved")
        nullableBooleanAdapter.toJson(writer, value.isSaved)
        writer.name("ticketsAvailable")
        nullableBooleanAdapter.toJson(writer, value.ticketsAvailable)
        writer.name("occupancy")
        apiOccupancyAdapter.toJson(writer, value.occupancy)
        writer.name("co2Emission")
        apiEmissionAdapter.toJson(writer, value.co2Emission)
        writer.name("banner")
        nullableApiJourneyBannerAdapter.toJson(writer, value.banner)
        writer.name("playlistUrl")
        nullableStringAdapter.toJson(writer, value.playlistUrl)
        writer.endObject()
    }
}
