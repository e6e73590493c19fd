/*
 * Holds one opening-hours entry: a day, its localized name, open and close instants, an offset and
 * optional text. Moshi maps it from JSON through a generated adapter, and it is passed through
 * Android Parcels by writing and reading the fields in the same order.
 */
package nl.dralara.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class ApiRentalFacilityOpeningHours(
    val day: Int,
    val localizedDay: String,
    val open: Instant,
    val close: Instant,
    val offset: Int,
    val text: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The sequence of writes must match the reads in createFromParcel exactly, since a Parcel
     * carries no field names.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(day)
        out.writeString(localizedDay)
        // Instant is Serializable, so it is written as a serialized object rather than as a
        // number.
        out.writeSerializable(open)
        out.writeSerializable(close)
        out.writeInt(offset)
        out.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiRentalFacilityOpeningHours> =
            object : Parcelable.Creator<ApiRentalFacilityOpeningHours> {
                override fun createFromParcel(parcel: Parcel) = ApiRentalFacilityOpeningHours(
                    day = parcel.readInt(),
                    localizedDay = parcel.readString()!!,
                    open = parcel.readSerializable() as Instant,
                    close = parcel.readSerializable() as Instant,
                    offset = parcel.readInt(),
                    text = parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<ApiRentalFacilityOpeningHours>(size)
            }
    }
}
