/*
 * Emission value plus level, read from JSON and written to Parcels; the level defaults to Unknown
 * when omitted.
 */
package nl.dralara.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiEmission(
    val emissionValue: Double,
    val emissionLevel: ApiEmissionLevel = ApiEmissionLevel.Unknown,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Write order must match createFromParcel: the double first, then the level's enum name, which
     * valueOf later parses back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(emissionValue)
        out.writeString(emissionLevel.name)
    }

    companion object CREATOR : Parcelable.Creator<ApiEmission> {
        override fun createFromParcel(parcel: Parcel) = ApiEmission(
            parcel.readDouble(),
            ApiEmissionLevel.valueOf(parcel.readString()!!),
        )

        override fun newArray(size: Int): Array<ApiEmission?> = arrayOfNulls(size)
    }
}
