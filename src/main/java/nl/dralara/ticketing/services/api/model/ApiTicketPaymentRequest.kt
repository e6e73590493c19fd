/*
 * Carries a ticket payment request: a required redirect URL, an optional list of adults and an
 * optional email address. It is parceled field by field, and the constructor reads in exactly the
 * order that writeToParcel writes.
 */
package nl.dralara.ticketing.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiTicketPaymentRequest(
  val redirectUrl: String,
  val adults: List<ApiPersonInfo>?,
  val emailAddress: String?,
) : Parcelable {
  // The adults list is preceded by a presence flag (0 = null) and its size
  private constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    if (parcel.readInt() == 0) null
    else List(parcel.readInt()) { ApiPersonInfo.CREATOR.createFromParcel(parcel) },
    parcel.readString()
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(redirectUrl)
    // For two adults the parcel holds 1, then 2, then each adult's data; for null it holds only 0,
    // and no size follows.
    if (adults == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(adults.size)
      for (info in adults) {
        info.writeToParcel(parcel, flags)
      }
    }
    parcel.writeString(emailAddress)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ApiTicketPaymentRequest> {
    override fun createFromParcel(parcel: Parcel): ApiTicketPaymentRequest {
      return ApiTicketPaymentRequest(parcel)
    }

    override fun newArray(size: Int): Array<ApiTicketPaymentRequest?> {
      return arrayOfNulls(size)
    }
  }

}
