/*
 * Holds one electric-bicycle journey leg, read from and written to JSON by its generated Moshi
 * adapter and passed between Android components as a Parcel. writeToParcel and CREATOR handle the
 * seven fields in one fixed order, so any change to one must be matched in the other.
 */
package nl.dralara.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class ElectricBicycleJourneyLeg(
    override val id: String,
    override val from: ApiJourneyLegStop,
    override val to: ApiJourneyLegStop,
    override val icon: String,
    override val description: String,
    override val isPublic: Boolean,
    override val cluster: String? = null
) : ApiJourneyLeg(), NonOVTransportLeg {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        from.writeToParcel(out, flags)
        to.writeToParcel(out, flags)
        out.writeString(icon)
        out.writeString(description)
        // Parcel has no boolean slot here, so the flag is written as 1 or 0, and the reader treats
        // any nonzero int as true.
        out.writeInt(if (isPublic) 1 else 0)
        out.writeString(cluster)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ElectricBicycleJourneyLeg> = object : Parcelable.Creator<ElectricBicycleJourneyLeg> {
            // The !! on id, icon and description throws if those slots read back null, while
            // cluster alone may legitimately come back null.
            override fun createFromParcel(parcel: Parcel): ElectricBicycleJourneyLeg = ElectricBicycleJourneyLeg(
                id = parcel.readString()!!,
                from = parcelableCreator<ApiJourneyLegStop>().createFromParcel(parcel),
                to = parcelableCreator<ApiJourneyLegStop>().createFromParcel(parcel),
                icon = parcel.readString()!!,
                description = parcel.readString()!!,
                isPublic = parcel.readInt() != 0,
                cluster = parcel.readString()
            )

            override fun newArray(size: Int): Array<ElectricBicycleJourneyLeg?> = arrayOfNulls(size)
        }
    }
}
