/*
 * Holds the availability data of a rental that is read from JSON and passed between Android
 * components as a Parcelable. The status property derives a display status from amount and
 * isActual. The parcel methods write and read the five fields in the same fixed order.
 */
package nl.dralara.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import app.model.AvailabilityStatus

@JsonClass(generateAdapter = true)
data class ApiRentalAvailability(
  val label: String?,
  val accessibilityLabel: String?,
  val description: String?,
  val amount: Int,
  val isActual: Boolean,
) : Parcelable {
  /**
   * isActual is checked first, so it outweighs the amount. With amount 3 and isActual false the
   * status is NotActual. With isActual true, amount 0 gives Unavailable, and so does any negative
   * amount.
   */
  val status: AvailabilityStatus
    get() = when {
      !isActual -> AvailabilityStatus.NotActual
      amount > 0 -> AvailabilityStatus.Available
      else -> AvailabilityStatus.Unavailable
    }

  override fun describeContents(): Int = 0

  /**
   * The field order here must match the order of the reads in createFromParcel, or the values
   * shift into the wrong fields. A Boolean is written as 1 or 0.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(label)
    out.writeString(accessibilityLabel)
    out.writeString(description)
    out.writeInt(amount)
    out.writeInt(if (isActual) 1 else 0)
  }

  companion object CREATOR : Parcelable.Creator<ApiRentalAvailability> {
    override fun createFromParcel(parcel: Parcel): ApiRentalAvailability =
      parcel.run {
        ApiRentalAvailability(
          readString(),
          readString(),
          readString(),
          readInt(),
          readInt() != 0,
        )
      }

    override fun newArray(size: Int): Array<ApiRentalAvailability?> = arrayOfNulls(size)
  }
}
