/*
 * Holds an optional title and description, both nullable. It travels in JSON through its generated
 * adapter and in an Android Parcel through the methods below.
 */
package nl.dralara.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiRentalExtraItem(
    val title: String?,
    val description: String?,
) : Parcelable {
    /**
     * Title is written before description, and createFromParcel reads them in the same order. Null
     * strings survive the round trip as null.
     */
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(title)
        parcel.writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ApiRentalExtraItem> {
            override fun createFromParcel(parcel: Parcel) =
                ApiRentalExtraItem(
                    parcel.readString(),
                    parcel.readString(),
                )

            override fun newArray(size: Int): Array<ApiRentalExtraItem?> =
                arrayOfNulls(size)
        }
    }
}
