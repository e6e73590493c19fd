/*
 * Wraps a single ApiDisturbance so a generated Moshi adapter can decode it and a Parcel can carry
 * it. The parcel holds only the disturbance's own data and adds no header.
 */
package nl.dralara.disturbances.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class ApiDisturbancePlannerItem(
    val disturbance: ApiDisturbance,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        disturbance.writeToParcel(out, flags)
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ApiDisturbancePlannerItem> {
            // Reads with the creator kotlinx.parcelize provides for ApiDisturbance, which matches
            // writeToParcel handing the parcel straight to the disturbance.
            override fun createFromParcel(parcel: Parcel) = ApiDisturbancePlannerItem(parcelableCreator<ApiDisturbance>().createFromParcel(parcel))
            override fun newArray(size: Int) = arrayOfNulls<ApiDisturbancePlannerItem>(size)
        }
    }
}
