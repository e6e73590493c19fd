/*
 * Holds a nullable label and value for opening text, plus a closed flag, and lets Android pass it
 * between components as a Parcelable. Moshi handles its JSON through
 * ApiRentalOpeningSummaryJsonAdapter.
 */
package nl.dralara.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiRentalOpeningSummary(
    val label: String?,
    val value: String?,
    val isClosed: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.writeString(label)
        out.writeString(value)
        // The flag travels as an Int after the two strings, 1 for true and 0 for false;
        // createFromParcel reads it in the same position and treats any non-zero value as true.
        out.writeInt(if (isClosed) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiRentalOpeningSummary> =
            object : Parcelable.Creator<ApiRentalOpeningSummary> {
                override fun createFromParcel(parcel: Parcel): ApiRentalOpeningSummary =
                    ApiRentalOpeningSummary(
                        label = parcel.readString(),
                        value = parcel.readString(),
                        isClosed = parcel.readInt() != 0,
                    )

                override fun newArray(size: Int): Array<ApiRentalOpeningSummary?> = arrayOfNulls(size)
            }
    }
}
