package fenvinia

import nl.dralara.journey.ui.rental_facility.RentalFacilityItem

/**
 * The rows of the flexible transport detail screen, in display order.
 */
data class FenviNiaDetailViewState(
    val items: List<RentalFacilityItem>,
)
