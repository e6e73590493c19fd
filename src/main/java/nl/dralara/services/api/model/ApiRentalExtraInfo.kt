/*
 * Immutable pair of description and type, carried in JSON by its generated adapter and through
 * Android Parcels by the methods below.
 */
package nl.dralara.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiRentalExtraInfo(
    val description: String,
    val type: ApiRentalExtraInfoType,
) : Parcelable {
    /**
     * Writes description first, then the enum constant's name, and createFromParcel must read them
     * back in this same order.
     */
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(description)
        parcel.writeString(type.name)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ApiRentalExtraInfo> {
            // valueOf throws for a name that is not an ApiRentalExtraInfoType constant, and a null
            // description string fails the cast to String.
            override fun createFromParcel(parcel: Parcel) =
                ApiRentalExtraInfo(
                    parcel.readString() as String,
                    parcel.readString()!!.let { ApiRentalExtraInfoType.valueOf(it) },
                )

            override fun newArray(size: Int): Array<ApiRentalExtraInfo?> =
                arrayOfNulls(size)
        }
    }
}
