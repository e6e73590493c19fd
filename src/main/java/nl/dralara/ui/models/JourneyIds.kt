/*
 * Wraps a list of ID strings in a Parcelable data class, so the whole list can be written to and
 * read from a Parcel as one value.
 */
package nl.dralara.ui.models

import android.os.Parcel
import android.os.Parcelable

data class JourneyIds(val ids: List<String>) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(ids)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JourneyIds> {
        override fun createFromParcel(parcel: Parcel): JourneyIds {
            // createStringArrayList keeps the element order, and the !! holds because
            // writeStringList always gets a non-null list.
            return JourneyIds(parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<JourneyIds?> {
            return arrayOfNulls(size)
        }
    }
}
