/*
 * A stateless singleton ApiDisturbanceItem. Its parcel form is a single int, which is read back
 * and discarded, and reading always returns this same instance.
 */
package nl.dralara.disturbances.services.api.model

import android.os.Parcel
import android.os.Parcelable

object ApiUnknownDisturbance : ApiDisturbanceItem() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
    @JvmField
    val CREATOR = object : Parcelable.Creator<ApiUnknownDisturbance> {
        override fun createFromParcel(parcel: Parcel): ApiUnknownDisturbance {
            parcel.readInt()
            return ApiUnknownDisturbance
        }
        override fun newArray(size: Int) = arrayOfNulls<ApiUnknownDisturbance>(size)
    }
}
