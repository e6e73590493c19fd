/*
 * Contacts-backed locations view model. It plugs ContactAddressSearch into the fetch and search
 * hooks of AbstractLocationsViewModel and supplies the message shown for an empty result.
 */
package app.navigation

import app.core.ContactAddressSearch
import app.core.LocationService
import app.model.EmptyState
import nl.dralara.R
import nl.dralara.services.api.model.ApiLocationsSection
import nl.dralara.ui.locations.AbstractLocationsViewModel
import resources.ResourceService
import nl.dralara.commons.R as commonsR

/**
 * The contacts screens of from/to and via: the addresses in the device's contacts, all of them
 * without a query, otherwise those of the contacts whose name matches it.
 */
class NavigationViewModel(
    locationService: LocationService,
    resourceService: ResourceService,
    private val contactAddressSearch: ContactAddressSearch,
) : AbstractLocationsViewModel(locationService, resourceService) {

    /**
     * Builds a new EmptyState on each read, using the no-location icon from the commons module.
     */
    override val emptyState: EmptyState
        get() = EmptyState(
            iconRes = commonsR.drawable.ic_no_location,
            messageRes = R.string.empty_planner_search)

    /**
     * The unfiltered list is the same search with an empty query, so both hooks share one path
     * through ContactAddressSearch.
     */
    override suspend fun fetchLocations(): List<ApiLocationsSection> =
        contactAddressSearch.searchContactAddresses("")

    override suspend fun searchLocations(query: String): List<ApiLocationsSection> =
        contactAddressSearch.searchContactAddresses(query)
}
