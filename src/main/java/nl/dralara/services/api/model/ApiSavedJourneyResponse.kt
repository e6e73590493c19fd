/*
 * Carries the saved journeys split into a future list and a past list, both for JSON through Moshi
 * and for Parcel transfer.
 */
package nl.dralara.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSavedJourneyResponse(
    val futureJourneys: List<ApiSavedJourney>,
    val pastJourneys: List<ApiSavedJourney>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Each list is written as a count followed by that many journeys, future list first; for
        // example, 2 future and 0 past gives int 2, two journeys, then int 0.
        dest.writeInt(futureJourneys.size)
        for (journey in futureJourneys) {
            journey.writeToParcel(dest, flags)
        }
        dest.writeInt(pastJourneys.size)
        for (journey in pastJourneys) {
            journey.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ApiSavedJourneyResponse> {
            override fun createFromParcel(parcel: Parcel) =
                ApiSavedJourneyResponse(
                    futureJourneys = MutableList(parcel.readInt()) { ApiSavedJourney.CREATOR.createFromParcel(parcel) },
                    pastJourneys = MutableList(parcel.readInt()) { ApiSavedJourney.CREATOR.createFromParcel(parcel) },
                )

            override fun newArray(size: Int): Array<ApiSavedJourneyResponse?> = arrayOfNulls(size)
        }
    }
}
