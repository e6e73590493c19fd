/*
 * Makes ApiSavedJourney, which Moshi also serializes, passable through Android Parcels.
 * writeToParcel and createFromParcel must handle the fields in the same order: three strings, the
 * departure Instant as a Serializable, then the nested planner options written without any null
 * marker.
 */
package nl.dralara.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.time.Instant
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
public data class ApiSavedJourney(
    val id: String,
    val fromLabel: String,
    val toLabel: String,
    val departure: Instant,
    val savedJourneyOutputParameters: ApiPlannerOptions,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(fromLabel)
        parcel.writeString(toLabel)
        parcel.writeSerializable(departure)
        // Written inline rather than with writeParcelable, so the reader must call the
        // ApiPlannerOptions creator directly at this exact position.
        savedJourneyOutputParameters.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ApiSavedJourney> {
            override fun createFromParcel(parcel: Parcel): ApiSavedJourney {
                return ApiSavedJourney(
                    id = parcel.readString()!!,
                    fromLabel = parcel.readString()!!,
                    toLabel = parcel.readString()!!,
                    departure = parcel.readSerializable() as Instant,
                    savedJourneyOutputParameters = parcelableCreator<ApiPlannerOptions>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ApiSavedJourney?> {
                return arrayOfNulls(size)
            }
        }
    }
}
