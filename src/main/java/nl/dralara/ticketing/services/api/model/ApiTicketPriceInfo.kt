/*
 * Holds a ticket's price breakdown: a service fee, a subtotal and a total as integers, plus a
 * description. It can be passed through a Parcel, and Moshi generates its JSON adapter. The parcel
 * constructor reads the four fields in the same order that writeToParcel writes them, so the two
 * must change together.
 */
package nl.dralara.ticketing.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiTicketPriceInfo(
    val serviceFee: Int,
    val subtotalPrice: Int,
    val totalPrice: Int,
    val description: String,
) : Parcelable {

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<ApiTicketPriceInfo> = object : Parcelable.Creator<ApiTicketPriceInfo> {
            override fun createFromParcel(parcel: Parcel): ApiTicketPriceInfo {
                return ApiTicketPriceInfo(parcel)
            }

            override fun newArray(size: Int): Array<ApiTicketPriceInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The !! on description makes a parcel holding a null string throw, rather than build an
     * object.
     */
    private constructor(parcel: Parcel) : this(
        serviceFee = parcel.readInt(),
        subtotalPrice = parcel.readInt(),
        totalPrice = parcel.readInt(),
        description = parcel.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(serviceFee)
        dest.writeInt(subtotalPrice)
        dest.writeInt(totalPrice)
        dest.writeString(description)
    }
}
