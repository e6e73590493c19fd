/*
 * Carries an order id together with a list of ticket options. It can be passed through a Parcel
 * and is mapped to JSON by a generated Moshi adapter. The list is parceled as a count followed by
 * each option written by its own writeToParcel, and the private constructor reads it back in
 * exactly that order.
 */
package nl.dralara.ticketing.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiTicketUpdateOrderRequest(
    val orderId: String,
    val ticketOptions: List<ApiTicketOption>,
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        orderId = parcel.readString()!!,
        ticketOptions = mutableListOf<ApiTicketOption>().apply {
            // The size prefix says how many options follow, and a size of zero gives an empty
            // list.
            val size = parcel.readInt()
            repeat(size) {
                val option = ApiTicketOption.CREATOR.createFromParcel(parcel)
                this.add(option)
            }
        }
    )

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ApiTicketUpdateOrderRequest> {
            override fun createFromParcel(parcel: Parcel) = ApiTicketUpdateOrderRequest(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ApiTicketUpdateOrderRequest>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderId)
        with(ticketOptions) {
            dest.writeInt(size)
            forEach { option -> option.writeToParcel(dest, flags) }
        }
    }
}
