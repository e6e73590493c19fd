/*
 * Location search limited to stations and stops, with permission and current-location handling
 * inherited from PermissionLocationsViewModel. Each query goes unchanged to LocationService
 * together with the fixed type list, and the returned sections are passed back as they are.
 */
package app.location.savestop

import app.core.LocationService
import app.core.SettingsPermissionsService
import app.location.CurrentLocationService
import app.model.EmptyState
import resources.ResourceService
import nl.dralara.services.LocationType
import nl.dralara.services.api.model.ApiLocationsSection
import app.locations.PermissionLocationsViewModel

class StopPlannerSearchViewModel(
    private val locationService: LocationService,
    currentLocationService: CurrentLocationService,
    settingsPermissionsService: SettingsPermissionsService,
    resourceService: ResourceService
) : PermissionLocationsViewModel(locationService, currentLocationService, settingsPermissionsService, resourceService) {

    /**
     * Built once and reused for every search, in the order Station then Stop.
     */
    private val searchTypes = listOf(LocationType.Station, LocationType.Stop)

    /**
     * The empty state shown when there are no results, using the
     * planner search text.
     */
    override val emptyState =
        EmptyState(
            nl.dralara.commons.R.drawable.ic_no_departures,
            messageRes = nl.dralara.R.string.empty_planner_search
        )

    /**
     * Suspends until the service returns; no filtering or caching happens here.
     */
    override suspend fun searchLocations(query: String): List<ApiLocationsSection> =
        locationService.getLocations(query, searchTypes)
}
