/*
 * Holds one journey as parsed from JSON and carries it between Android components as a Parcelable
 * with a hand-written parcel layout. writeToParcel emits the fields in a fixed order and
 * CREATOR.createFromParcel reads them back in exactly that order, so the two must change together.
 * Each nullable object or Boolean is written behind an int presence flag, and enums travel by
 * name. Two derived properties read platform and ticket data from the vehicle legs only.
 */
package nl.dralara.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLngBounds
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/**
 * Moshi's generated adapter uses the occupancy default of Unknown when that field is absent from
 * the JSON.
 */
@JsonClass(generateAdapter = true)
data class ApiJourney(
        val id: String,
        val status: ApiJourneyStatus,
        val departure: ApiPlannedActualDateTime,
        val arrival: ApiPlannedActualDateTime,
        val duration: Int,
        val numberOfChanges: Int,
        val price: ApiJouneyPrice?,
        val legIcons: List<String>,
        val message: ApiMessage?,
        val legs: List<ApiJourneyLeg>,
        val departureFullName: String,
        val arrivalFullName: String,
        val bounds: LatLngBounds,
        val shareText: String,
        val isSaved: Boolean?,
        val ticketsAvailable: Boolean?,
        val occupancy: ApiOccupancy = ApiOccupancy.Unknown,
        val co2Emission: ApiEmission,
        val banner: ApiJourneyBanner?,
        val playlistUrl: String?
) : Parcelable {

    /**
     * The write order here is the read order in createFromParcel; inserting or swapping a write
     * shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // Enums are stored by name, so createFromParcel's valueOf throws if the name matches no
        // constant.
        dest.writeString(status.name)

        departure.writeToParcel(dest, flags)
        arrival.writeToParcel(dest, flags)
        dest.writeInt(duration)
        dest.writeInt(numberOfChanges)
        // A presence flag of 0 means null, and 1 means the object follows; the reader tests the
        // flag with != 0.
        if (price == null) dest.writeInt(0) else {
            dest.writeInt(1)
            price.writeToParcel(dest, flags)
        }

        dest.writeStringList(legIcons)
        if (message == null) dest.writeInt(0) else {
            dest.writeInt(1)
            message.writeToParcel(dest, flags)
        }

        // Legs are written as a count followed by each leg; writeParcelable records the concrete
        // class so each leg subtype can be rebuilt on read.
        dest.writeInt(legs.size)
        legs.forEach { dest.writeParcelable(it, flags) }

        dest.writeString(departureFullName)
        dest.writeString(arrivalFullName)
        dest.writeParcelable(bounds, flags)
        dest.writeString(shareText)

        // A nullable Boolean takes one or two ints: null is written as 0, false as 1 then 0, and
        // true as 1 then 1.
        if (isSaved == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (isSaved) 1 else 0)
        }

        if (ticketsAvailable == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (ticketsAvailable) 1 else 0)
        }

        dest.writeString(occupancy.name)

        co2Emission.writeToParcel(dest, flags)

        if (banner == null) dest.writeInt(0) else {
            dest.writeInt(1)
            banner.writeToParcel(dest, flags)
        }

        // writeString accepts null and readString returns it, so playlistUrl needs no presence
        // flag.
        dest.writeString(playlistUrl)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    // Departure platform of the first leg that uses a vehicle.
    val platform: ApiPlatform?
        get() = legs.firstOrNull { it is VehicleJourneyLeg }?.from?.platform

    // First FAQ link of a vehicle leg whose tickets are not available.
    val ticketsUnavailableFaqUrl get() =
        legs.filterIsInstance<VehicleJourneyLeg>()
                .filter { it.ticketable?.isAvailable == false }
                .firstNotNullOfOrNull { it.ticketable?.url }

    /**
     * Android looks up the static CREATOR field to rebuild instances, and naming the companion
     * CREATOR provides it.
     */
    companion object CREATOR : Parcelable.Creator<ApiJourney> {
        override fun createFromParcel(parcel: Parcel) = ApiJourney(
                parcel.readString()!!,
                ApiJourneyStatus.valueOf(parcel.readString()!!),
                ApiPlannedActualDateTime.CREATOR.createFromParcel(parcel),
                ApiPlannedActualDateTime.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                if(parcel.readInt() != 0) ApiJouneyPrice.CREATOR.createFromParcel(parcel) else null,
                parcel.createStringArrayList()!!,
                if(parcel.readInt() != 0) ApiMessage.CREATOR.createFromParcel(parcel) else null,
                mutableListOf<ApiJourneyLeg>().apply {
                    // The count written before the legs sets how many legs are read back.
                    val count = parcel.readInt()
                    repeat(count) {
                        // A null leg read from the parcel makes !! throw.
                        add(parcel.readParcelable(ApiJourney::class.java.classLoader)!!)
                    }
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(ApiJourney::class.java.classLoader)!!,
                parcel.readString()!!,
                if(parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if(parcel.readInt() != 0) parcel.readInt() != 0 else null,
                ApiOccupancy.valueOf(parcel.readString()!!),
                ApiEmission.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() != 0) parcelableCreator<ApiJourneyBanner>().createFromParcel(parcel) else null,
                parcel.readString()
        )

        /**
         * Array slots start as null until the framework fills them.
         */
        override fun newArray(size: Int) = arrayOfNulls<ApiJourney?>(size)
    }
}
