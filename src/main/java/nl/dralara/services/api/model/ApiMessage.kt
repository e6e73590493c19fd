/*
 * A message with a required description and type and an optional disturbance id, mapped from JSON
 * by Moshi and parcelled by hand in a fixed field order.
 */
package nl.dralara.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiMessage(
    val description: String,
    val disturbanceId: String?,
    val messageType: ApiMessageType,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeString(disturbanceId)
        // The enum is stored by its name and restored with valueOf, so the read side throws if the
        // name matches no constant.
        dest.writeString(messageType.name)
    }

    companion object CREATOR : Parcelable.Creator<ApiMessage> {
        override fun createFromParcel(parcel: Parcel): ApiMessage {
            return ApiMessage(
                description = parcel.readString()!!,
                disturbanceId = parcel.readString(),
                messageType = ApiMessageType.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<out ApiMessage?> {
            return arrayOfNulls(size)
        }
    }
}
