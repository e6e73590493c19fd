/*
 * Carries an optional label and URL for rental conditions, parsed by Moshi and passed between
 * Android components as a Parcelable.
 */
package nl.dralara.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiRentalConditions(
    val label: String?,
    val url: String?,
) : Parcelable {

    /**
     * Both fields may be null; createFromParcel reads them back in this same order, label first.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(label)
        out.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApiRentalConditions> {
        override fun createFromParcel(parcel: Parcel): ApiRentalConditions {
            return ApiRentalConditions(
                label = parcel.readString(),
                url = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ApiRentalConditions?> {
            return arrayOfNulls(size)
        }
    }
}
