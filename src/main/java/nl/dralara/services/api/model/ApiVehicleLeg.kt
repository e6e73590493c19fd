/*
 * Holds one leg's transport mode, line and destination, readable by Moshi and passable in a
 * Parcel, which writes and reads the three strings in the same order.
 */
package nl.dralara.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiVehicleLeg(
    val transportModeName: String,
    val serviceLine: String,
    val serviceDestination: String,
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(transportModeName)
    parcel.writeString(serviceLine)
    parcel.writeString(serviceDestination)
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<ApiVehicleLeg> {
    override fun createFromParcel(parcel: Parcel): ApiVehicleLeg {
      // A null string read from the parcel fails at !! with a NullPointerException.
      return ApiVehicleLeg(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<ApiVehicleLeg?> {
      return arrayOfNulls(size)
    }
  }
}
