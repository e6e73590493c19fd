/*
 * Describes one rental asset from the API, with a nullable name, model, battery charge, position
 * and license plate. availabilityStatus turns the asset status into an AvailabilityStatus.
 * writeToParcel and createFromParcel must handle the fields in the same order. Enums are stored by
 * name, and batteryCharge is stored as a presence marker followed by its value.
 */
package nl.dralara.services.api.model

import android.os.Parcel
import android.os.Parcelable
import app.model.AvailabilityStatus
import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiRentalAsset(
  val id: String,
  val name: String?,
  val modality: ApiRentalModalityType,
  val status: ApiRentalAssetStatus,
  val model: String?,
  val batteryCharge: Int?,
  val latLon: LatLng?,
  val licensePlate: String?
) : Parcelable {
  /**
   * A stale asset counts first: when upToDate is false the result is NotActual, whatever the
   * status. Otherwise only the Available status gives Available, and every other status gives
   * Unavailable.
   */
  fun availabilityStatus(upToDate: Boolean): AvailabilityStatus = when {
    !upToDate -> AvailabilityStatus.NotActual
    status == ApiRentalAssetStatus.Available -> AvailabilityStatus.Available
    else -> AvailabilityStatus.Unavailable
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ApiRentalAsset> =
        object : Parcelable.Creator<ApiRentalAsset> {
          override fun createFromParcel(parcel: Parcel): ApiRentalAsset =
              ApiRentalAsset(
                  parcel.readString()!!,
                  parcel.readString(),
                  ApiRentalModalityType.valueOf(parcel.readString()!!),
                  ApiRentalAssetStatus.valueOf(parcel.readString()!!),
                  parcel.readString(),
                  // A zero marker means the battery charge was absent
                  if (parcel.readInt() == 0) null else parcel.readInt(),
                  parcel.readParcelable(ApiRentalAsset::class.java.classLoader),
                  parcel.readString()
              )

          override fun newArray(size: Int): Array<ApiRentalAsset?> =
              arrayOfNulls(size)
        }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeString(name)
    dest.writeString(modality.name)
    dest.writeString(status.name)
    dest.writeString(model)
    // Writes 0 when the charge is absent, or 1 followed by the value. A charge of 0 is written as
    // 1 then 0 and is read back as 0, not null.
    if (batteryCharge == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(batteryCharge)
    }
    dest.writeParcelable(latLon, flags)
    dest.writeString(licensePlate)
  }
}
