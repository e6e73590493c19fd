/*
 * Holds a named location with its coordinates, a flag for whether it is the current GPS position
 * and an optional PlannerRentalFacility, and writes all of them into a Parcel and reads them back.
 */
package nl.dralara.ui.models

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng

import nl.dralara.domain.PlannerRentalFacility

class BrireVanFromLocation(
    val fullName: String,
    val latLong: LatLng,
    val isCurrentGpsLocation: Boolean,
    val selectedRentalFacility: PlannerRentalFacility?
) : Parcelable {

    /**
     * The write order must match createFromParcel exactly: the boolean is stored as 1 or 0, and
     * the facility is preceded by a marker, 0 for null or 1 followed by the facility's own fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullName)
        parcel.writeParcelable(latLong, flags)
        parcel.writeInt(if (isCurrentGpsLocation) 1 else 0)

        if (selectedRentalFacility == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            selectedRentalFacility.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BrireVanFromLocation> {
        override fun createFromParcel(parcel: Parcel): BrireVanFromLocation {
            return BrireVanFromLocation(
                parcel.readString()!!,
                parcel.readParcelable<LatLng>(BrireVanFromLocation::class.java.classLoader)!!,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The facility is read through its CREATOR because it was written with
                    // writeToParcel, not writeParcelable, so no class name precedes its fields.
                    PlannerRentalFacility.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<BrireVanFromLocation?> {
            return arrayOfNulls(size)
        }
    }
}
