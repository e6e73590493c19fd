/*
 * Models a walking leg of a journey, read from JSON by the generated Moshi adapter and passed
 * between Android components as a hand-written Parcelable. writeToParcel and CREATOR must stay in
 * step: both use the order id, from, to, icon, description, and a new field must go at the same
 * position in both.
 */
package nl.dralara.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
internal data class WalkingJourneyLeg(
    override val id: String,
    override val from: ApiJourneyLegStop,
    override val to: ApiJourneyLegStop,
    override val icon: String,
    override val description: String
) : ApiJourneyLeg(), NonOvTravelLeg {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        from.writeToParcel(out, flags)
        to.writeToParcel(out, flags)
        out.writeString(icon)
        out.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WalkingJourneyLeg> {
            // Each string is read with !!, so a parcel holding null in one of those positions
            // throws here.
            override fun createFromParcel(parcel: Parcel) = WalkingJourneyLeg(
                id = parcel.readString()!!,
                from = parcelableCreator<ApiJourneyLegStop>().createFromParcel(parcel),
                to = parcelableCreator<ApiJourneyLegStop>().createFromParcel(parcel),
                icon = parcel.readString()!!,
                description = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<WalkingJourneyLeg>(size)
        }
    }
}
