/*
 * Holds a direction label and its price items, readable from JSON and passable through an Android
 * Parcel. In the parcel the items go as a count followed by each item's own parcel form.
 */
package nl.dralara.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class ApiPriceInformation(
  val directionlabel: String,
  val items: List<ApiPriceInformationItem>
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(directionlabel)
    // The count written first tells createFromParcel how many items follow: two items give the int
    // 2 and then two item records.
    parcel.writeInt(items.size)
    items.forEach { it.writeToParcel(parcel, flags) }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ApiPriceInformation> {
    override fun createFromParcel(parcel: Parcel): ApiPriceInformation {
      return ApiPriceInformation(
          parcel.readString()!!,
          mutableListOf<ApiPriceInformationItem>().apply {
            // Reads exactly the written number of items, in order, each through the
            // ApiPriceInformationItem creator; a count of zero or less adds none.
            repeat(parcel.readInt()) { add(parcelableCreator<ApiPriceInformationItem>().createFromParcel(parcel)) }
          }
      )
    }

    override fun newArray(size: Int): Array<ApiPriceInformation?> {
      return arrayOfNulls(size)
    }
  }
}
