/*
 * Pairs a departure-or-arrival choice with an optional date-time, and defaults to a departure with
 * no time set.
 */
package nl.dralara.domain

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime

data class TargetDateTime(
    val type: TargetDateTimeType = TargetDateTimeType.Departure,
    val dateTime: OffsetDateTime? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The type is stored by constant name and restored with valueOf, so renaming a constant
        // makes older parcels fail to read.
        out.writeString(type.name)
        // writeSerializable accepts null, so an unset time comes back as null through the nullable
        // cast.
        out.writeSerializable(dateTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TargetDateTime> = object :
            Parcelable.Creator<TargetDateTime> {
            override fun createFromParcel(parcel: Parcel) = TargetDateTime(
                TargetDateTimeType.valueOf(parcel.readString()!!),
                parcel.readSerializable() as OffsetDateTime?
            )

            override fun newArray(size: Int) = arrayOfNulls<TargetDateTime>(size)
        }
    }
}
