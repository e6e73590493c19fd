/*
 * Pairs an actual and a planned platform label, both non-null, that can travel as JSON or through
 * an Android Parcel. writeToParcel and CREATOR must keep the same field order, actual first.
 */
package nl.dralara.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPlatform(
  val actual: String,
  val planned: String
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(actual)
    parcel.writeString(planned)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ApiPlatform> {
    override fun createFromParcel(parcel: Parcel): ApiPlatform {
      // Reads the fields in write order; the !! turns a null string from the parcel into a
      // NullPointerException.
      return ApiPlatform(
          parcel.readString()!!,
          parcel.readString()!!
      )
    }

    override fun newArray(size: Int): Array<ApiPlatform?> {
      return arrayOfNulls(size)
    }
  }
}
