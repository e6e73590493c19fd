/*
 * Holds the header and body text of a disturbance, decoded by a generated Moshi adapter and
 * parcelled as two strings, header first.
 */
package nl.dralara.disturbances.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiDisturbanceSubject(
    val header: String,
    val body: String,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(header); out.writeString(body)
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ApiDisturbanceSubject> {
            // Reads the strings in the order writeToParcel wrote them. The non-null assertion
            // throws if the parcel holds a null.
            override fun createFromParcel(parcel: Parcel) = ApiDisturbanceSubject(parcel.readString()!!, parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<ApiDisturbanceSubject>(size)
        }
    }
}
