/*
 * Holds a ticketing order (id, price, options, passengers, optional remark) as a value that Moshi
 * can map from JSON and Android can pass through a Parcel. writeToParcel and
 * CREATOR.createFromParcel must use the same field order: id, price, option count and each option,
 * passenger count and each passenger, then a presence flag and the remark. Changing one side
 * without the other misaligns every later read.
 */
package nl.dralara.ticketing.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class ApiTicketingOrder(
    val id: String,
    val price: ApiTicketPriceInfo,
    val options: List<ApiTicketOption>,
    val passengers: List<ApiPersonInfo>,
    val remark: ApiTicketOrderRemark?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    /**
     * Each list is written as its size followed by its entries. For example, two options write 2
     * and then two option records, so the reader knows how many to read back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        price.writeToParcel(out, flags)
        out.writeInt(options.size)
        for (option in options) {
            option.writeToParcel(out, flags)
        }
        out.writeInt(passengers.size)
        for (info in passengers) {
            info.writeToParcel(out, flags)
        }
        // A nullable remark is encoded as a flag: 0 alone for null, or 1 followed by the remark's
        // own fields.
        if (remark == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            remark.writeToParcel(out, flags)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiTicketingOrder> = object : Parcelable.Creator<ApiTicketingOrder> {
            override fun createFromParcel(parcel: Parcel): ApiTicketingOrder {
                // id is a non-null String, so writeToParcel always writes a value here. The !!
                // throws only if the parcel is misaligned or was written by other code.
                val id = parcel.readString()!!
                val price = ApiTicketPriceInfo.CREATOR.createFromParcel(parcel)
                val optionCount = parcel.readInt()
                val options = ArrayList<ApiTicketOption>(optionCount)
                for (i in 0 until optionCount) {
                    options.add(ApiTicketOption.CREATOR.createFromParcel(parcel))
                }
                val passengerCount = parcel.readInt()
                val passengers = ArrayList<ApiPersonInfo>(passengerCount)
                for (i in 0 until passengerCount) {
                    passengers.add(ApiPersonInfo.CREATOR.createFromParcel(parcel))
                }
                // Only flag 0 yields null. Any other value reads a remark through the
                // parcelize-provided creator.
                val remark: ApiTicketOrderRemark? =
                    if (parcel.readInt() == 0) null
                    else parcelableCreator<ApiTicketOrderRemark>().createFromParcel(parcel)
                return ApiTicketingOrder(id, price, options, passengers, remark)
            }
            override fun newArray(size: Int): Array<ApiTicketingOrder?> {
                return arrayOfNulls(size)
            }
        }
    }
}
