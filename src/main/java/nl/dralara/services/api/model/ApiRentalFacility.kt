/*
 * Models one rental facility as read from the API, with Moshi building its JSON adapter. From the
 * raw fields it derives three things: a single id, a distance label, and an availability status.
 */
package nl.dralara.services.api.model

import app.model.AvailabilityStatus
import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.JsonClass
import nl.dralara.moshi.ApiColor

@JsonClass(generateAdapter = true)
data class ApiRentalFacility(
    val assetId: String?,
    val facilityId: String,
    val type: ApiRentalFacilityType,
    val modality: ApiRentalModalityType,
    val available: Int,
    val provider: String,
    val imageUrl: String?,
    val primaryColor: ApiColor,
    val secondaryColor: ApiColor,
    val latLong: LatLng,
    val title: String,
    val distance: Int,
    val stateOfCharge: Int?,
    val openingSummary: String,
    val openedNow: Boolean,
    val upToDate: Boolean,
    val paymentMethod: String,
) {
    /**
     * Uses the asset id when one is present and otherwise falls back to the facility id.
     */
    val id: String = assetId ?: facilityId

    /**
     * This is computed once at construction and does no unit conversion, so a distance of 250
     * gives "250m".
     */
    val distanceMetersText: String = "${distance}m"

    /**
     * The status is re-evaluated on every read, and staleness is checked first. For example,
     * upToDate false with available 3 still yields NotActual.
     */
    val status: AvailabilityStatus
        get() = when {
            !upToDate -> AvailabilityStatus.NotActual
            available == 0 -> AvailabilityStatus.Unavailable
            else -> AvailabilityStatus.Available
        }
}
