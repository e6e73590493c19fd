/*
 * Holds one booking rule from the rental API and lets it move between Android components as a
 * Parcelable. Moshi builds instances from JSON through the generated adapter. writeToParcel and
 * CREATOR.createFromParcel copy the eight fields in one fixed order that both sides must share.
 */
package nl.dralara.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiRentalBookingInfo(
    val bookingType: ApiRentalBookingType,
    val timeUnit: ApiRentalTimeUnit,
    val bookingTime: Int,
    val paymentMethod: String,
    val bookingMethod: String?,
    val bookingSummary: String?,
    val specialBookingSummary: String?,
    val specialBookingDescription: String?,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Enums travel as their constant names, so reading depends on the same names still
        // existing; valueOf throws on a name it does not know.
        out.writeString(bookingType.name)
        out.writeString(timeUnit.name)
        out.writeInt(bookingTime)
        out.writeString(paymentMethod)
        out.writeString(bookingMethod)
        out.writeString(bookingSummary)
        out.writeString(specialBookingSummary)
        out.writeString(specialBookingDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApiRentalBookingInfo> {
        override fun createFromParcel(parcel: Parcel): ApiRentalBookingInfo {
            // Reads back in exactly the order writeToParcel wrote. The !! holds on the three
            // non-null strings because writeToParcel never writes null for them.
            return ApiRentalBookingInfo(
                bookingType = ApiRentalBookingType.valueOf(parcel.readString()!!),
                timeUnit = ApiRentalTimeUnit.valueOf(parcel.readString()!!),
                bookingTime = parcel.readInt(),
                paymentMethod = parcel.readString()!!,
                bookingMethod = parcel.readString(),
                bookingSummary = parcel.readString(),
                specialBookingSummary = parcel.readString(),
                specialBookingDescription = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ApiRentalBookingInfo?> {
            return arrayOfNulls(size)
        }
    }
}
