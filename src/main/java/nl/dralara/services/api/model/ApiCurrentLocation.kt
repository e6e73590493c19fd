/*
 * Holds the placeholder for the device's current location. Moshi serializes it through a generated
 * adapter, and Android passes it through Parcels. displayLabel defaults to label and latLong
 * defaults to null. writeToParcel and CREATOR must keep the same field order: icon, label,
 * displayLabel, latLong.
 */
package nl.dralara.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.JsonClass

/**
 * Represents the substitution for any location in user input regarding the device's current location.
 */
@JsonClass(generateAdapter = true)
data class ApiCurrentLocation(
  val icon: String,
  override val label: String,
  override val displayLabel: String = label,
  override val latLong: LatLng? = null,
) : ApiLocation() {
  override fun describeContents(): Int = 0

  /**
   * This order must match the reads in createFromParcel, since a Parcel is read back by position.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(icon)
    out.writeString(label)
    out.writeString(displayLabel)
    out.writeParcelable(latLong, flags)
  }

  companion object {
    @JvmField val CREATOR =
      object : Parcelable.Creator<ApiCurrentLocation> {
        // The !! reads are safe only for parcels written by writeToParcel, which always writes the
        // three non-null strings.
        override fun createFromParcel(parcel: Parcel): ApiCurrentLocation =
          ApiCurrentLocation(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readParcelable(ApiCurrentLocation::class.java.classLoader)
          )

        // Entries start as null, as Parcelable.Creator's array contract expects.
        override fun newArray(size: Int): Array<ApiCurrentLocation?> = arrayOfNulls(size)
      }
  }
}
