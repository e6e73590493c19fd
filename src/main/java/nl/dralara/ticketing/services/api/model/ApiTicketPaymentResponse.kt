/*
 * Holds the payment URL returned for a ticket payment and parcels it as a single string; the
 * private constructor's !! depends on writeToParcel having written that non-null URL.
 */
package nl.dralara.ticketing.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiTicketPaymentResponse(
  val paymentUrl: String,
) : Parcelable {
  private constructor(parcel: Parcel) : this(
    parcel.readString()!!
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(paymentUrl)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ApiTicketPaymentResponse> {
    override fun createFromParcel(parcel: Parcel): ApiTicketPaymentResponse {
      return ApiTicketPaymentResponse(parcel)
    }

    override fun newArray(size: Int): Array<ApiTicketPaymentResponse?> {
      return arrayOfNulls(size)
    }
  }

}
