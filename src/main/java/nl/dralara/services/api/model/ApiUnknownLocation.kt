/*
 * A singleton location labelled "Unknown" with no coordinates. It is parcelled as one int marker,
 * which is read back and discarded, so unparcelling yields this same instance.
 */
package nl.dralara.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

object ApiUnknownLocation : ApiLocation() {
    @JvmField
    val CREATOR = object : Parcelable.Creator<ApiUnknownLocation> {
        override fun createFromParcel(parcel: android.os.Parcel): ApiUnknownLocation {
            parcel.readInt()
            return ApiUnknownLocation
        }

        override fun newArray(size: Int): Array<ApiUnknownLocation?> {
            return arrayOfNulls(size)
        }
    }

    override val label: String get() = "Unknown"

    /**
     * Mirrors label, so both read "Unknown".
     */
    override val displayLabel: String get() = label

    override val latLong: LatLng? get() = null

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }
}
