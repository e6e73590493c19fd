/*
 * Price of a journey with an optional base amount and optional information id; it can be passed
 * through an Android Parcel and is converted to JSON by ApiJouneyPriceJsonAdapter.
 */
package nl.dralara.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiJouneyPrice(val basePrice: Int?, val priceInformationId: String?) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // A null basePrice is written as a 0 flag alone; a value such as 250 writes flag 1 then 250.
    // createFromParcel reads flag, amount and string in this same order, so both sides must change
    // together.
    if (basePrice == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(basePrice)
    }
    out.writeString(priceInformationId)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<ApiJouneyPrice> = object : Parcelable.Creator<ApiJouneyPrice> {
      override fun createFromParcel(parcel: Parcel) = ApiJouneyPrice(
          basePrice =
              (0 != parcel.readInt()).run {
                if (!this) {
                  null
                } else {
                  parcel.readInt()
                }
              },
          priceInformationId = parcel.readString(),
      )

      override fun newArray(size: Int): Array<ApiJouneyPrice?> = arrayOfNulls(size)
    }
  }
}
