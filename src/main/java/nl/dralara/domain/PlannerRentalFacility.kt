/*
 * Carries a rental facility's id, modality, position and title as a Parcelable. PlannerOptions
 * writes it inline, after a presence flag.
 */
package nl.dralara.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import nl.dralara.services.api.model.ApiRentalModalityType

data class PlannerRentalFacility(
    val id: String,
    val modality: ApiRentalModalityType,
    val latLong: LatLng,
    val title: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The order id, modality name, coordinates, title must match createFromParcel, and the
     * modality is stored by its enum name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(modality.name)
        out.writeParcelable(latLong, flags)
        out.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlannerRentalFacility> = object : Parcelable.Creator<PlannerRentalFacility> {
            // Every field is non-null here, so a null string or null coordinate throws. valueOf
            // also throws if the stored name is not an ApiRentalModalityType constant.
            override fun createFromParcel(parcel: Parcel): PlannerRentalFacility = PlannerRentalFacility(
                id = parcel.readString()!!,
                modality = ApiRentalModalityType.valueOf(parcel.readString()!!),
                latLong = parcel.readParcelable(PlannerRentalFacility::class.java.classLoader)!!,
                title = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<PlannerRentalFacility?> = arrayOfNulls(size)
        }
    }
}
