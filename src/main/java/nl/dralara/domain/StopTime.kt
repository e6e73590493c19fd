/*
 * Holds a planned stop time as a character sequence, plus an optional delay, and implements
 * Parcelable by hand. The writer and CREATOR must keep the same order: the planned text, then an
 * int marker, then the delay's fields only when the marker is 1.
 */
package nl.dralara.domain

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class StopTime(
    val planned: CharSequence,
    val delay: StopTimeDelay? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        TextUtils.writeToParcel(planned, out, flags)
        // The 0 or 1 marker tells the reader whether delay fields follow, so a null delay can be
        // told apart on reading.
        if (delay == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            delay.writeToParcel(out, flags)
        }
    }

    companion object {
        /**
         * Singleton Parcelable.Creator object for [StopTime].
         */
        @JvmField
        val CREATOR: Parcelable.Creator<StopTime> = object : Parcelable.Creator<StopTime> {
            override fun createFromParcel(parcel: Parcel) = StopTime(
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else StopTimeDelay.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<StopTime>(size)
        }
    }
}
