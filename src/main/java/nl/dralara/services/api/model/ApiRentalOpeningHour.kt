/*
 * Holds one label and value pair of opening-hour text, both nullable, and lets Android pass it
 * between components as a Parcelable. Moshi reads and writes it through
 * ApiRentalOpeningHourJsonAdapter.
 */
package nl.dralara.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiRentalOpeningHour(
    val label: String?,
    val value: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // createFromParcel reads the strings back in this same order, so the two must change
        // together.
        out.writeString(label)
        out.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiRentalOpeningHour> =
            object : Parcelable.Creator<ApiRentalOpeningHour> {
                override fun createFromParcel(parcel: Parcel): ApiRentalOpeningHour =
                    ApiRentalOpeningHour(
                        label = parcel.readString(),
                        value = parcel.readString(),
                    )

                override fun newArray(size: Int): Array<ApiRentalOpeningHour?> = arrayOfNulls(size)
            }
    }
}
