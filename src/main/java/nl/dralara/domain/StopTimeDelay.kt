/*
 * Carries a delay as display text plus a plain-string accessible form, with hand-written
 * parcelling. Fields are written as text then string and read back in that order. The reader uses
 * !! on the string, which holds because the writer only passes the non-null property.
 */
package nl.dralara.domain

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class StopTimeDelay(
    val text: CharSequence,
    val textAccessible: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        TextUtils.writeToParcel(text, out, flags)
        out.writeString(textAccessible)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StopTimeDelay> = object : Parcelable.Creator<StopTimeDelay> {
            override fun createFromParcel(parcel: Parcel) = StopTimeDelay(
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<StopTimeDelay>(size)
        }
    }
}
