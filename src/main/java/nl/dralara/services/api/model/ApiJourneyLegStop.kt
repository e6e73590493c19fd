/*
 * Holds one stop of a journey leg, read from JSON by Moshi and passed between Android components
 * as a Parcelable; only the last four properties have defaults.
 */
package nl.dralara.services.api.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ApiJourneyLegStop constructor(
    val locationId: String,
    val time: ApiPlannedActualDateTime,
    val fullName: String,
    val platform: ApiPlatform?,
    val stopInfoButtonLabel: String? = null,
    val latLong: String? = null,
    val clusterId: String? = null,
    val stopId: String? = null,
) :
    Parcelable
