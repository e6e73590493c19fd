/*
 * Describes a labeled location with an icon as a kind of ApiLocation, and copies itself through a
 * Parcel for Android components.
 */
package nl.dralara.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.JsonClass

/**
 * displayLabel defaults to label and latLong to null when the caller omits them.
 */
@JsonClass(generateAdapter = true)
data class ApiContactLocation(
  val icon: String,
  override val label: String,
  override val displayLabel: String = label,
  override val latLong: LatLng? = null
) : ApiLocation() {
    companion object {
      @JvmField
        val CREATOR  = object : Parcelable.Creator<ApiContactLocation> {
            override fun createFromParcel(parcel: Parcel): ApiContactLocation {
                // Field order mirrors writeToParcel; latLong may come back null, since
                // writeParcelable accepts a null value.
                return ApiContactLocation(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readParcelable(ApiContactLocation::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<ApiContactLocation?> {
                return arrayOfNulls<ApiContactLocation>(size)
            }
        }
    }

    override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
    writeString(icon)
    writeString(label)
    writeString(displayLabel)
    writeParcelable(latLong, flags)
  }
}
