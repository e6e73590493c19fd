/*
 * Holds the display values for one rental facility's detail view and derives from four of them the
 * domain PlannerRentalFacility.
 */
package nl.dralara.planner_map.ui

import com.google.android.gms.maps.model.LatLng
import app.model.AvailabilityStatus
import app.model.ColorToken
import nl.dralara.domain.PlannerRentalFacility
import nl.dralara.services.api.model.ApiRentalModalityType

data class RentalFacilityDetailItem(
    val id: String,
    val facilityId: String,
    val modality: ApiRentalModalityType,
    val latLong: LatLng,
    val typeText: String,
    val title: String,
    val status: AvailabilityStatus,
    val availabilityText: String?,
    val actualitySubText: String?,
    val paymentInfoText: String,
    val openingSummary: String,
    val openingSummaryColorType: ColorToken,
    val planJourneyButtonText: String,
    val provider: String
) {
    /**
     * This is built once at construction from id, modality, latLong and title. As a body property,
     * it is left out of equals, hashCode and toString, and copy rebuilds it from the copied
     * values.
     */
    val plannerRentalFacility: PlannerRentalFacility = PlannerRentalFacility(
        id,
        modality,
        latLong,
        title
    )
}
