/*
 * Rental location record that Moshi builds from JSON through a generated adapter and that Android
 * can carry in a Parcel. writeToParcel and CREATOR must handle the nine fields in the same order.
 * The nested availability is written by its own writeToParcel and read back by its own CREATOR.
 */
package nl.dralara.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiOldRentalLocation(
  val id: String?,
  val logo: String?,
  val name: String,
  val street: String?,
  val postcode: String?,
  val location: String?,
  val coordinate: LatLng?,
  val phoneNumber: String?,
  val availability: ApiRentalAvailability
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(id)
    out.writeString(logo)
    out.writeString(name)
    out.writeString(street)
    out.writeString(postcode)
    out.writeString(location)
    // The coordinate is written as a Parcelable and read back with this class's class loader.
    out.writeParcelable(coordinate, flags)
    out.writeString(phoneNumber)
    availability.writeToParcel(out, flags)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<ApiOldRentalLocation> = object :
        Parcelable.Creator<ApiOldRentalLocation> {
          // Reads follow the write order exactly; name is forced non-null because the constructor
          // requires it, so a parcel whose third string is null throws NullPointerException.
          override fun createFromParcel(parcel: Parcel): ApiOldRentalLocation =
              ApiOldRentalLocation(parcel.readString(), parcel.readString(), parcel.readString()!!,
                  parcel.readString(), parcel.readString(), parcel.readString(),
                  parcel.readParcelable(ApiOldRentalLocation::class.java.classLoader),
                  parcel.readString(), ApiRentalAvailability.CREATOR.createFromParcel(parcel))

          override fun newArray(size: Int): Array<ApiOldRentalLocation?> = arrayOfNulls(size)
        }
  }
}
