/*
 * Holds one bicycle leg of a journey and can be turned both into JSON, through its annotation, and
 * into an Android Parcel, where writeToParcel and CREATOR must handle the fields in the same
 * order.
 */
package nl.dralara.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class BicycleJourneyLeg(
    override val id: String,
    override val from: ApiJourneyLegStop,
    override val to: ApiJourneyLegStop,
    override val icon: String,
    override val description: String,
    override val isPublic: Boolean,
    override val cluster: String? = null,
) : ApiJourneyLeg(), Parcelable, NonOVTransportLeg {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BicycleJourneyLeg> = object: Parcelable.Creator<BicycleJourneyLeg> {
            // Reads the fields in exactly the order writeToParcel writes them; the required
            // strings use !! so a null there throws, while cluster may come back as null.
            override fun createFromParcel(parcel: Parcel) =
                BicycleJourneyLeg(
                    id = parcel.readString()!!,
                    from = parcelableCreator<ApiJourneyLegStop>().createFromParcel(parcel),
                    to = parcelableCreator<ApiJourneyLegStop>().createFromParcel(parcel),
                    icon = parcel.readString()!!,
                    description = parcel.readString()!!,
                    isPublic = parcel.readInt() != 0,
                    cluster = parcel.readString())

            override fun newArray(size: Int) =
                arrayOfNulls<BicycleJourneyLeg>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        from.writeToParcel(parcel, flags)
        to.writeToParcel(parcel, flags)
        parcel.writeString(icon)
        parcel.writeString(description)
        // isPublic is stored as 1 or 0 and read back as true for any non-zero int.
        parcel.writeInt(if (isPublic) 1 else 0)
        parcel.writeString(cluster)
    }
}
