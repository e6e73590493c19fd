/*
 * Ticketing option model that Moshi maps from JSON and that Android can pass through a Parcel.
 */
package nl.dralara.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiTicketable(
  val description: String?,
  val isAvailable: Boolean,
  val url: String?,
  val disabledErrorCode: String,
) : Parcelable {
  override fun describeContents(): Int = 0

  /**
   * The field order here must match createFromParcel exactly, since a Parcel holds no field names.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(description)
    // The Boolean is stored as 1 or 0, and reading treats any nonzero value as true.
    parcel.writeInt(if (isAvailable == true) 1 else 0)
    parcel.writeString(url)
    parcel.writeString(disabledErrorCode)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ApiTicketable> = object : Parcelable.Creator<ApiTicketable> {
      override fun createFromParcel(parcel: Parcel): ApiTicketable {
        return ApiTicketable(
            description = parcel.readString(),
            isAvailable = parcel.readInt() != 0,
            url = parcel.readString(),
            disabledErrorCode = parcel.readString()!!
        )
      }

      override fun newArray(size: Int): Array<ApiTicketable?> {
        return arrayOfNulls(size)
      }
    }
  }
}
