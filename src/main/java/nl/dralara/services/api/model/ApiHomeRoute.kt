/*
 * Holds one saved home route, which Moshi decodes from JSON and which is passed between Android
 * components as a Parcelable. A Parcel has no field names, so writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order.
 */
package nl.dralara.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class ApiHomeRoute(
    val id: String,
    val showHighlightIndicator: Boolean,
    val autoSwapLocations: Boolean,
    val createdBy: ApiCreatedBy,
    val options: ApiPlannerOptions,
    val numberOfJourneys: Int,
) : ApiAbstractHomeRoute(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiHomeRoute> =
            object : Parcelable.Creator<ApiHomeRoute> {
                // Each boolean is read back from an int, so any nonzero value means true.
                // createdBy is rebuilt from its enum name, and valueOf throws if the name is
                // unknown.
                override fun createFromParcel(parcel: Parcel): ApiHomeRoute {
                    return ApiHomeRoute(
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        ApiCreatedBy.valueOf(parcel.readString()!!),
                        parcelableCreator<ApiPlannerOptions>().createFromParcel(parcel),
                        parcel.readInt(),
                    )
                }

                override fun newArray(size: Int): Array<ApiHomeRoute?> {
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
        out.writeInt(if (showHighlightIndicator) 1 else 0)
        out.writeInt(if (autoSwapLocations) 1 else 0)
        out.writeString(createdBy.name)
        // The options fields are written inline, so the read side must call the ApiPlannerOptions
        // creator at exactly this position.
        options.writeToParcel(out, flags)
        out.writeInt(numberOfJourneys)
    }
}
