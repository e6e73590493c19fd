/*
 * Holds the planner input parameters and the journey to be saved, so the pair can be read by Moshi
 * as JSON and passed between Android components as a Parcelable.
 */
package nl.dralara.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSavedJourneyRequest(
    val plannerParameters: SavedJourneyInputParameters,
    val journey: ApiJourney,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Order matters: CREATOR reads plannerParameters first and journey second from the same
        // parcel, so both sides must keep this sequence.
        plannerParameters.writeToParcel(dest, flags)
        journey.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ApiSavedJourneyRequest> {
            override fun createFromParcel(parcel: Parcel) =
                ApiSavedJourneyRequest(
                    plannerParameters = SavedJourneyInputParameters.CREATOR.createFromParcel(parcel),
                    journey = ApiJourney.CREATOR.createFromParcel(parcel),
                )

            override fun newArray(size: Int): Array<ApiSavedJourneyRequest?> = arrayOfNulls(size)
        }
    }
}
