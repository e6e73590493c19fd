/*
 * A singleton journey leg with no stops and fixed placeholder id and icon. Parcelling stores only
 * a single int marker, which createFromParcel reads and discards before returning this same
 * instance.
 */
package nl.dralara.services.api.model

import android.os.Parcel
import android.os.Parcelable

object ApiUnknownJourneyLeg : ApiJourneyLeg() {
    @JvmField
    val CREATOR = object : Parcelable.Creator<ApiUnknownJourneyLeg> {
        override fun createFromParcel(parcel: android.os.Parcel): ApiUnknownJourneyLeg {
            // Reading the int keeps the parcel position in step with writeToParcel.
            parcel.readInt()
            return ApiUnknownJourneyLeg
        }

        override fun newArray(size: Int): Array<ApiUnknownJourneyLeg?> {
            return arrayOfNulls(size)
        }
    }

    override val from: ApiJourneyLegStop? get() = null

    override val icon: String get() = "__NONE__"

    override val id: String get() = "__UNKNOWN__"

    override val to: ApiJourneyLegStop? get() = null

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }
}
