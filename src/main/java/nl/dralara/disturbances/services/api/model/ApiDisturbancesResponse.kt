/*
 * Holds a list of disturbance items plus a total count. It is written to a Parcel as the item
 * count, then each item, then the total.
 */
package nl.dralara.disturbances.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiDisturbancesResponse(
    val disturbances: List<ApiDisturbanceItem>,
    val totalDisturbances: Int,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(disturbances.size)
        for (d in disturbances) {
            // writeParcelable also records each item's class, so the reader can rebuild the
            // concrete ApiDisturbanceItem subtype.
            out.writeParcelable(d, flags)
        }
        out.writeInt(totalDisturbances)
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ApiDisturbancesResponse> {
            override fun createFromParcel(parcel: Parcel): ApiDisturbancesResponse {
                // Reads in the written order (size, items, total). Changing one side without the
                // other misaligns every later read.
                val size = parcel.readInt()
                val list = buildList {
                    repeat(size) {
                        add(parcel.readParcelable<ApiDisturbanceItem>(ApiDisturbancesResponse::class.java.classLoader)!!)
                    }
                }
                return ApiDisturbancesResponse(list, parcel.readInt())
            }
            override fun newArray(size: Int) = arrayOfNulls<ApiDisturbancesResponse>(size)
        }
    }
}
