/*
 * Holds an optional postal address with coordinates and formats it as one display line. It is
 * passed through an Android Parcel by a hand-written writeToParcel and CREATOR, which must read
 * fields in the same order they were written.
 */
package nl.dralara.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiRentalFacilityAddress(
    val streetName: String?,
    val number: String?,
    val zipCode: String?,
    val city: String?,
    val latLong: LatLng?,
) : Parcelable {
    /**
     * Builds "street number" and "zipCode city" separately and drops either part that is blank.
     * For example, only city "Delft" gives "Delft", and all fields null gives null.
     */
    fun getAddressLine(): String? =
        listOfNotNull(
            listOfNotNull(streetName, number)
                .joinToString(" ")
                .trim()
                .takeIf(String::isNotBlank),
            listOfNotNull(zipCode, city)
                .joinToString(" ")
                .trim()
                .takeIf(String::isNotBlank),
        ).joinToString(", ").takeUnless(String::isEmpty)

    /**
     * No file descriptors are written, so the content flags are zero.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Parcel values are read back by position, so this order must match createFromParcel field
        // for field.
        dest.writeString(streetName)
        dest.writeString(number)
        dest.writeString(zipCode)
        dest.writeString(city)
        dest.writeParcelable(latLong, flags)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<ApiRentalFacilityAddress> {
                override fun createFromParcel(parcel: Parcel): ApiRentalFacilityAddress =
                    ApiRentalFacilityAddress(
                        streetName = parcel.readString(),
                        number = parcel.readString(),
                        zipCode = parcel.readString(),
                        city = parcel.readString(),
                        latLong = parcel.readParcelable(ApiRentalFacilityAddress::class.java.classLoader),
                    )

                override fun newArray(size: Int): Array<ApiRentalFacilityAddress?> = arrayOfNulls(size)
            }
    }
}
