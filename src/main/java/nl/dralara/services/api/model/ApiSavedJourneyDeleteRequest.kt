/*
 * Holds the ids of saved journeys to delete; Moshi serializes it, and it can pass through Android
 * Parcels as a single string list.
 */
package nl.dralara.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiSavedJourneyDeleteRequest(
    val ids: List<String>,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(ids)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ApiSavedJourneyDeleteRequest> {
            override fun createFromParcel(parcel: Parcel): ApiSavedJourneyDeleteRequest {
                return ApiSavedJourneyDeleteRequest(
                    ids = parcel.createStringArrayList()!!
                )
            }

            override fun newArray(size: Int): Array<ApiSavedJourneyDeleteRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
