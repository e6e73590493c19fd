/*
 * Holds the screen title and the ordered display items that the rental view model produces.
 */
package journey.rental

import nl.dralara.journey.ui.rental_facility.RentalFacilityItem

data class RentalViewState(val title: CharSequence, val listItems: List<RentalFacilityItem>)
