/*
 * Holds call details parsed from JSON and passes them between Android components as a Parcel,
 * writing and reading the four strings in the same order.
 */
package nl.dralara.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCallInformation(
  val title: String,
  val buttonLabel: String,
  val phoneNumber: String,
  val payOfLabel: String
) : Parcelable {
    companion object {
      @JvmField
        val CREATOR = object : Parcelable.Creator<ApiCallInformation> {
            // Reads strings in the order writeToParcel wrote them; each non-null assertion throws
            // if a slot held null.
            override fun createFromParcel(parcel: Parcel) = ApiCallInformation(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
            override fun newArray(size: Int) = arrayOfNulls<ApiCallInformation>(size)
        }
    }

    override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
    writeString(title)
    writeString(buttonLabel)
    writeString(phoneNumber)
    writeString(payOfLabel)
  }
}
