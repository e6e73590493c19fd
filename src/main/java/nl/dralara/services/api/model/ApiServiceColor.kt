/*
 * Holds an optional background and an optional foreground ApiColor and flattens them into a
 * Parcel. writeToParcel and CREATOR must read and write the same fields in the same order.
 */
package nl.dralara.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import nl.dralara.moshi.ApiColor

@JsonClass(generateAdapter = true)
data class ApiServiceColor(
  val backgroundColor: ApiColor?,
  val foregroundColor: ApiColor?,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // A 0 or 1 flag comes before each color so the reader knows whether color data follows. For
    // example, a value with only a foreground writes 0, then 1, then the color.
    if (backgroundColor == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      backgroundColor.writeToParcel(parcel, flags)
    }
    if (foregroundColor == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      foregroundColor.writeToParcel(parcel, flags)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ApiServiceColor> = object : Parcelable.Creator<ApiServiceColor> {
      override fun createFromParcel(parcel: Parcel): ApiServiceColor {
        return ApiServiceColor(
            backgroundColor = if (parcel.readInt() == 0) null else ApiColor.CREATOR.createFromParcel(parcel),
            foregroundColor = if (parcel.readInt() == 0) null else ApiColor.CREATOR.createFromParcel(parcel)
        )
      }

      override fun newArray(size: Int): Array<ApiServiceColor?> {
        return arrayOfNulls(size)
      }
    }
  }
}
