/*
 * Holds an actual and a planned Instant, decoded from JSON and also able to be written to and read
 * from an Android Parcel.
 */
package nl.dralara.services.api.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import java.time.Instant

@JsonClass(generateAdapter = true)
data class ApiPlannedActualDateTime(
    val actual: Instant,
    val planned: Instant,
) : Parcelable {
    /**
     * Returning 0 signals that the parcel contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes actual before planned, and createFromParcel reads in that same order; because both
     * values are Instant, a mismatch would swap them without any error.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(actual)
        out.writeSerializable(planned)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiPlannedActualDateTime> =
            object : Parcelable.Creator<ApiPlannedActualDateTime> {
                override fun createFromParcel(parcel: Parcel): ApiPlannedActualDateTime =
                    ApiPlannedActualDateTime(
                        actual = parcel.readSerializable() as Instant,
                        planned = parcel.readSerializable() as Instant,
                    )

                override fun newArray(size: Int): Array<ApiPlannedActualDateTime?> =
                    arrayOfNulls(size)
            }
    }
}
