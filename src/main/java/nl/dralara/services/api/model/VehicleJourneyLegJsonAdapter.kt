/*
 * Converts VehicleJourneyLeg objects to and from JSON objects with Moshi, handing each property to
 * an adapter obtained from the Moshi instance at construction. fromJson matches names against a
 * fixed option list and stores each value in a local. It rejects explicit nulls in non-null
 * properties and records in a bit mask which of the three properties with constructor defaults
 * were present. It then either calls the primary constructor directly or, when a default is
 * needed, a reflectively found defaults constructor cached in constructorRef. toJson writes all
 * fourteen properties in a fixed order.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as MoshiUtil

/**
 * All child adapters are resolved once here, so a type Moshi cannot adapt fails when this adapter
 * is built, not while parsing.
 */
class VehicleJourneyLegJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VehicleJourneyLeg>() {
    /**
     * Holds the defaults constructor after the first fromJson that needs it; volatile so a lookup
     * made on one thread is seen by others, and two racing lookups just store the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<VehicleJourneyLeg>? = null

    /**
     * selectName returns the position of a matched name in this list, so the order here must match
     * the numbered branches in fromJson and the mask bits (position 9 is bit 0x200, 12 is 0x1000,
     * 13 is 0x2000).
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "modality",
            "from",
            "to",
            "icon",
            "intermediateStops",
            "operatorName",
            "description",
            "serviceColor",
            "advertisementParameters",
            "messages",
            "ticketable",
            "occupancy",
            "operatorCode",
        )

    /**
     * Shared by every non-null String property (id, modality, icon, operatorName); the name passed
     * is only the first property that uses it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    private val apiJourneyLegStopAdapter: JsonAdapter<ApiJourneyLegStop> =
        moshi.adapter(
            ApiJourneyLegStop::class.java,
            emptySet(),
            "from",
        )

    private val listOfApiJourneyLegStopAdapter =
        moshi.adapter<List<ApiJourneyLegStop>>(
            Types.newParameterizedType(List::class.java, ApiJourneyLegStop::class.java),
            emptySet(),
            "intermediateStops",
        )

    private val apiVehicleLegAdapter: JsonAdapter<ApiVehicleLeg> =
        moshi.adapter(
            ApiVehicleLeg::class.java,
            emptySet(),
            "description",
        )

    /**
     * The nullable adapters let a JSON null be stored as is rather than rejected.
     */
    private val nullableApiServiceColorAdapter: JsonAdapter<ApiServiceColor?> =
        moshi.adapter(
            ApiServiceColor::class.java,
            emptySet(),
            "serviceColor",
        )

    private val nullableApiAdvertisementParametersAdapter: JsonAdapter<ApiAdvertisementParameters?> =
        moshi.adapter(
            ApiAdvertisementParameters::class.java,
            emptySet(),
            "advertisementParameters",
        )

    private val nullableListOfApiMessageAdapter =
        moshi.adapter<List<ApiMessage>?>(
            Types.newParameterizedType(List::class.java, ApiMessage::class.java),
            emptySet(),
            "messages",
        )

    private val nullableApiTicketableAdapter: JsonAdapter<ApiTicketable?> =
        moshi.adapter(
            ApiTicketable::class.java,
            emptySet(),
            "ticketable",
        )

    private val apiOccupancyAdapter: JsonAdapter<ApiOccupancy> =
        moshi.adapter(
            ApiOccupancy::class.java,
            emptySet(),
            "occupancy",
        )

    /**
     * Same String type as stringAdapter, kept separate so operatorCode can hold null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "operatorCode",
        )

    override fun toString(): String = "GeneratedJsonAdapter(VehicleJourneyLeg)"

    /**
     * Reads one JSON object; a name seen twice keeps its last value. A JSON null in a non-null
     * property throws at once via unexpectedNull, while an absent required property throws
     * missingProperty only after the whole object is read.
     */
    override fun fromJson(reader: JsonReader): VehicleJourneyLeg {
        reader.beginObject()

        // Bits cleared here mark parameters that were read; set bits fall back to constructor defaults
        var mask0 = -1
        var id: String? = null
        var modality: String? = null
        var from: ApiJourneyLegStop? = null
        var to: ApiJourneyLegStop? = null
        var icon: String? = null
        var intermediateStops: List<ApiJourneyLegStop>? = null
        var operatorName: String? = null
        var description: ApiVehicleLeg? = null
        var serviceColor: ApiServiceColor? = null
        var advertisementParameters: ApiAdvertisementParameters? = null
        var messages: List<ApiMessage>? = null
        var ticketable: ApiTicketable? = null
        var occupancy: ApiOccupancy? = null
        var operatorCode: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("id", "id", reader)
                1 -> modality = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("modality", "modality", reader)
                2 -> from = apiJourneyLegStopAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("from", "from", reader)
                3 -> to = apiJourneyLegStopAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("to", "to", reader)
                4 -> icon = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("icon", "icon", reader)
                5 -> intermediateStops = listOfApiJourneyLegStopAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("intermediateStops", "intermediateStops", reader)
                6 -> operatorName = stringAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("operatorName", "operatorName", reader)
                7 -> description = apiVehicleLegAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("description", "description", reader)
                // serviceColor, messages and ticketable leave mask0 untouched, so absent and null
                // both reach the constructor as null.
                8 -> serviceColor = nullableApiServiceColorAdapter.fromJson(reader)
                9 -> {
                    advertisementParameters = nullableApiAdvertisementParametersAdapter.fromJson(reader)
                    // Clearing bit 9 marks advertisementParameters as supplied even when its value
                    // is null, so the constructor default is not used.
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> messages = nullableListOfApiMessageAdapter.fromJson(reader)
                11 -> ticketable = nullableApiTicketableAdapter.fromJson(reader)
                12 -> {
                    occupancy = apiOccupancyAdapter.fromJson(reader) ?: throw MoshiUtil.unexpectedNull("occupancy", "occupancy", reader)
                    // The bit is cleared only after a non-null read succeeded, so a cleared bit 12
                    // guarantees occupancy is non-null.
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    operatorCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                -1 -> {
                    // Unknown names are skipped together with their whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -12801 is -1 with bits 0x200, 0x1000 and 0x2000 cleared (-1 - 512 - 4096 - 8192),
        // meaning all three defaulted properties were present, so the primary constructor can be
        // called without reflection.
        if (mask0 == -12801) {
            // The cast on occupancy holds here because bit 12 is cleared only after occupancy was
            // read as non-null.
            return VehicleJourneyLeg(
                id = id ?: throw MoshiUtil.missingProperty("id", "id", reader),
                modality = modality ?: throw MoshiUtil.missingProperty("modality", "modality", reader),
                from = from ?: throw MoshiUtil.missingProperty("from", "from", reader),
                to = to ?: throw MoshiUtil.missingProperty("to", "to", reader),
                icon = icon ?: throw MoshiUtil.missingProperty("icon", "icon", reader),
                intermediateStops = intermediateStops ?: throw MoshiUtil.missingProperty("intermediateStops", "intermediateStops", reader),
                operatorName = operatorName ?: throw MoshiUtil.missingProperty("operatorName", "operatorName", reader),
                description = description ?: throw MoshiUtil.missingProperty("description", "description", reader),
                serviceColor = serviceColor,
                advertisementParameters = advertisementParameters,
                messages = messages,
                ticketable = ticketable,
                occupancy = occupancy as ApiOccupancy,
                operatorCode = operatorCode,
            )
        }

        // Kotlin's synthetic defaults constructor takes the fourteen properties plus an int mask
        // and a marker; these parameter types must match the declared property types exactly, so
        // changing a property type means updating this list.
        val localConstructor: Constructor<VehicleJourneyLeg> =
            this.constructorRef ?: VehicleJourneyLeg::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                ApiJourneyLegStop::class.java,
                ApiJourneyLegStop::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                ApiVehicleLeg::class.java,
                ApiServiceColor::class.java,
                ApiAdvertisementParameters::class.java,
                List::class.java,
                ApiTicketable::class.java,
                ApiOccupancy::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                MoshiUtil.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }

        // Set bits in mask0 tell the constructor which arguments to replace with defaults; e.g.
        // with only operatorCode absent mask0 is -4609, bit 13 still set, so the null passed for
        // operatorCode is ignored. The final null fills the marker slot.
        return localConstructor.newInstance(
            id ?: throw MoshiUtil.missingProperty("id", "id", reader),
            modality ?: throw MoshiUtil.missingProperty("modality", "modality", reader),
            from ?: throw MoshiUtil.missingProperty("from", "from", reader),
            to ?: throw MoshiUtil.missingProperty("to", "to", reader),
            icon ?: throw MoshiUtil.missingProperty("icon", "icon", reader),
            intermediateStops ?: throw MoshiUtil.missingProperty("intermediateStops", "intermediateStops", reader),
            operatorName ?: throw MoshiUtil.missingProperty("operatorName", "operatorName", reader),
            description ?: throw MoshiUtil.missingProperty("description", "description", reader),
            serviceColor,
            advertisementParameters,
            messages,
            ticketable,
            occupancy,
            operatorCode,
            mask0,
            null,
        )
    }

    /**
     * Writes every property under the same names fromJson reads; a null value throws because nulls
     * must be handled by a nullSafe wrapper around this adapter.
     */
    override fun toJson(writer: JsonWriter, value: VehicleJourneyLeg?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("modality")
        stringAdapter.toJson(writer, value.modality)

        writer.name("from")
        apiJourneyLegStopAdapter.toJson(writer, value.from)

        writer.name("to")
        apiJourneyLegStopAdapter.toJson(writer, value.to)

        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)

        writer.name("intermediateStops")
        listOfApiJourneyLegStopAdapter.toJson(writer, value.intermediateStops)

        writer.name("operatorName")
        stringAdapter.toJson(writer, value.operatorName)

        writer.name("description")
        apiVehicleLegAdapter.toJson(writer, value.description)

        writer.name("serviceColor")
        nullableApiServiceColorAdapter.toJson(writer, value.serviceColor)

        writer.name("advertisementParameters")
        nullableApiAdvertisementParametersAdapter.toJson(writer, value.advertisementParameters)

        writer.name("messages")
        nullableListOfApiMessageAdapter.toJson(writer, value.messages)

        writer.name("ticketable")
        nullableApiTicketableAdapter.toJson(writer, value.ticketable)

        writer.name("occupancy")
        apiOccupancyAdapter.toJson(writer, value.occupancy)

        writer.name("operatorCode")
        nullableStringAdapter.toJson(writer, value.operatorCode)

        writer.endObject()
    }
}
