/*
 * Holds one advertisement slot among the home routes, which Moshi decodes from JSON and which is
 * passed between Android components as a Parcelable. The parcel layout is the id string followed
 * by the parameters' own fields, and createFromParcel reads them back in that order.
 */
package nl.dralara.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class ApiHomeRouteAdvertisement(
    val id: String,
    val parameters: ApiAdvertisementParameters,
) : ApiAbstractHomeRoute(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiHomeRouteAdvertisement> =
            object : Parcelable.Creator<ApiHomeRouteAdvertisement> {
                override fun createFromParcel(parcel: Parcel): ApiHomeRouteAdvertisement {
                    return ApiHomeRouteAdvertisement(
                        parcel.readString()!!,
                        parcelableCreator<ApiAdvertisementParameters>().createFromParcel(parcel),
                    )
                }

                override fun newArray(size: Int): Array<ApiHomeRouteAdvertisement?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.writeString(id)
        // The parameters are written inline, with no class name before them, which matches the
        // parcelableCreator read in createFromParcel.
        parameters.writeToParcel(out, flags)
    }
}
