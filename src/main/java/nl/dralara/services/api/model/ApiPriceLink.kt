/*
 * Holds a label and URL pair that is read from JSON by a generated Moshi adapter and passed
 * between Android components as a Parcelable.
 */
package nl.dralara.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPriceLink(
  val label: String,
  val url: String
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(label)
    dest.writeString(url)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ApiPriceLink> =
        object : Parcelable.Creator<ApiPriceLink> {
          // Reads label first and then url, the order writeToParcel writes them; the non-null
          // assertions depend on that order.
          override fun createFromParcel(parcel: Parcel): ApiPriceLink =
              ApiPriceLink(parcel.readString()!!, parcel.readString()!!)

          override fun newArray(size: Int): Array<ApiPriceLink?> =
              Array(size) { null }
        }
  }
}
