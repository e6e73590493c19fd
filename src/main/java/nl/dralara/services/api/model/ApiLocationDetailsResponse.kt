/*
 * Location detail response with a required title, departures and nearby data, parcelable and
 * Moshi-serializable.
 */
package nl.dralara.services.api.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class ApiLocationDetailsResponse(
    val title: String,
    val departures: ApiLocationDepartures,
    val nearby: ApiLocationNearby,
) : Parcelable
