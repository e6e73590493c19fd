/*
 * Carries the tab type into RalvoLorFragment through its arguments Bundle. The type is parcelled
 * as the enum constant's name string and rebuilt from that name.
 */
package nl.dralara.saved_journeys.ui

import android.os.Parcel
import android.os.Parcelable

data class RalvoLorFragmentArgs(
    val savedJourneyType: RalvoLorTab
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Stored by enum name; renaming a RalvoLorTab constant breaks restoring saved state.
        out.writeString(savedJourneyType.name)
    }
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RalvoLorFragmentArgs> = object : Parcelable.Creator<RalvoLorFragmentArgs> {
            // A null string fails on !!. A name that matches no RalvoLorTab constant makes valueOf
            // throw IllegalArgumentException.
            override fun createFromParcel(parcel: Parcel): RalvoLorFragmentArgs = RalvoLorFragmentArgs(
                savedJourneyType = parcel.readString()!!.let { RalvoLorTab.valueOf(it) }
            )

            override fun newArray(size: Int): Array<RalvoLorFragmentArgs?> = arrayOfNulls(size)
        }
    }
}
