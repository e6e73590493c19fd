/*
 * Pairs a title with the ordered facility items that RentalViewModel builds.
 */
package rental

import nl.dralara.journey.ui.rental_facility.RentalFacilityItem

data class RentalViewState(
    val title: CharSequence,
    val listItems: List<RentalFacilityItem>
)
