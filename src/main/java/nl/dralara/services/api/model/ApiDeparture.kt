/*
 * Represents one departure entry. Its generated Moshi adapter decodes it from JSON, and it moves
 * between Android components as a hand-written Parcelable. writeToParcel and CREATOR must keep the
 * same field order, because the parcel stores values without names.
 */
package nl.dralara.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class ApiDeparture(
    val title: String,
    val detail: String,
    val isCancelled: Boolean,
    val time: ApiPlannedActualDateTime,
    val platform: ApiPlannedActualPlatform? = null,
    val message: ApiPlannedActualMessage? = null
) : ApiDepartureItem() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(detail)
        // The flag is written as 1 for true and 0 for false. The reader treats any non-zero value
        // as true.
        dest.writeInt(if (isCancelled) 1 else 0)
        time.writeToParcel(dest, flags)
        // Each optional value is preceded by 1 when present or 0 when null. The reader uses this
        // flag to decide whether a nested object follows.
        if (platform == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            platform.writeToParcel(dest, flags)
        }
        if (message == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            message.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiDeparture> = object : Parcelable.Creator<ApiDeparture> {
            // The !! on each string throws if the parcel holds null at that spot. That happens if
            // the reads fall out of step with writeToParcel.
            override fun createFromParcel(parcel: Parcel): ApiDeparture =
                ApiDeparture(
                    title = parcel.readString()!!,
                    detail = parcel.readString()!!,
                    isCancelled = parcel.readInt() != 0,
                    time = ApiPlannedActualDateTime.CREATOR.createFromParcel(parcel),
                    platform = if (parcel.readInt() == 0) null else parcelableCreator<ApiPlannedActualPlatform>().createFromParcel(parcel),
                    message = if (parcel.readInt() == 0) null else parcelableCreator<ApiPlannedActualMessage>().createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<ApiDeparture?> = arrayOfNulls(size)
        }
    }
}
