/*
 * Supplies the planner's location search with its data sources and its empty screen.
 * fetchLocations returns the location service's default locations, and searchLocations passes the
 * query through to the service's search. emptyState pairs a no-location icon with the planner
 * search message and builds a new object on each read.
 */
package app.planner

import app.core.LocationService
import app.model.EmptyState
import resources.ResourceService
import nl.dralara.R
import nl.dralara.commons.R as commonsR
import nl.dralara.services.api.model.ApiLocationsSection
import nl.dralara.ui.locations.AbstractLocationsViewModel

class FromToSearchViewModel(private val locationService: LocationService,
                          resourceService: ResourceService)
    : AbstractLocationsViewModel(locationService, resourceService) {
    override val emptyState: EmptyState
        get() = EmptyState(
            iconRes = commonsR.drawable.ic_no_location,
            messageRes = R.string.empty_planner_search)
    override suspend fun fetchLocations(): List<ApiLocationsSection> =
        locationService.getDefaultLocations()
    override suspend fun searchLocations(query: String): List<ApiLocationsSection> =
        locationService.getLocations(query)
}
