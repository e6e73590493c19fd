/*
 * Holds four optional display strings for a rental price and lets Android pass it between
 * components as a Parcelable. Moshi handles its JSON through ApiRentalPriceJsonAdapter.
 */
package nl.dralara.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiRentalPrice(
    val label: String?,
    val price: String?,
    val priceSuffix: String?,
    val paymentMethod: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // createFromParcel reads the strings back in this same order. Because all four are
        // Strings, a mismatch would swap values silently instead of failing.
        out.writeString(label)
        out.writeString(price)
        out.writeString(priceSuffix)
        out.writeString(paymentMethod)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiRentalPrice> =
            object : Parcelable.Creator<ApiRentalPrice> {
                override fun createFromParcel(parcel: Parcel): ApiRentalPrice =
                    ApiRentalPrice(
                        label = parcel.readString(),
                        price = parcel.readString(),
                        priceSuffix = parcel.readString(),
                        paymentMethod = parcel.readString(),
                    )

                override fun newArray(size: Int): Array<ApiRentalPrice?> = arrayOfNulls(size)
            }
    }
}
