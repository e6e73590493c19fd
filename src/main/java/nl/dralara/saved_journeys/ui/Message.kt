/*
 * A SavedJourneyItem that pairs an item id with an Int message value and writes both to a Parcel
 * by hand.
 */
package nl.dralara.saved_journeys.ui

import android.os.Parcel
import android.os.Parcelable

data class Message(val itemId: String, val message: Int) : SavedJourneyItem() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(itemId)
        out.writeInt(message)
    }

    companion object CREATOR : Parcelable.Creator<Message> {
        override fun createFromParcel(parcel: Parcel): Message {
            // Reads in the order writeToParcel wrote, string then int; a null id fails the
            // non-null assertion.
            return Message(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }
    }

}
