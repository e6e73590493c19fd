/*
 * Carries the disturbance type to a disturbances page by writing only the enum constant's name to
 * a parcel and restoring it with valueOf.
 */
package nl.dralara.disturbances.ui.disturbances

import android.os.Parcel
import android.os.Parcelable
import nl.dralara.disturbances.services.api.model.ApiDisturbanceType

data class DisturbancesFragmentArgs(val disturbancesType: ApiDisturbanceType) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Android looks up CREATOR as a static field, which JvmField provides.
         */
        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<DisturbancesFragmentArgs> = DisturbancesFragmentArgsCreator()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(disturbancesType.name)
    }

    private class DisturbancesFragmentArgsCreator :
        Parcelable.Creator<DisturbancesFragmentArgs> {
        override fun createFromParcel(parcel: Parcel): DisturbancesFragmentArgs {
            // Throws when the parcel holds no string or holds a name that is not an
            // ApiDisturbanceType constant.
            return DisturbancesFragmentArgs(ApiDisturbanceType.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<DisturbancesFragmentArgs?> {
            return arrayOfNulls(size)
        }
    }
}
