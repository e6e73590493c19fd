/*
 * Specializes PermissionLocationsViewModel by supplying the search call and the empty-state
 * visuals, plus a hook that reloads once location access is given for the current-location row.
 */
package search

import app.core.LocationService
import app.core.SettingsPermissionsService
import app.location.CurrentLocationService
import app.locations.PermissionLocationsViewModel
import app.model.EmptyState
import nl.dralara.services.LocationType
import nl.dralara.services.api.model.ApiLocationsSection
import resources.ResourceService

/**
 * The stop search: with no query it lists the locations around the current position (once
 * location access is given), and a query searches stations and stops only.
 */
class DetailsSearchViewModel(
    private val locationService: LocationService,
    currentLocationService: CurrentLocationService,
    settingsPermissionsService: SettingsPermissionsService,
    resourceService: ResourceService
) : PermissionLocationsViewModel(locationService, currentLocationService, settingsPermissionsService, resourceService) {

    /**
     * The same two location types are sent with every query.
     */
    private val searchTypes = listOf(LocationType.Station, LocationType.Stop)

    /**
     * A getter, so a new EmptyState is built on each read; it takes the icon from the commons
     * module and the message from the app module's resources.
     */
    override val emptyState: EmptyState
        get() = EmptyState(
            iconRes = nl.dralara.commons.R.drawable.ic_no_departures,
            messageRes = nl.dralara.R.string.empty_planner_search
        )

    /**
     * Uses the locationService kept as a private property here, which is the same instance the
     * base class receives.
     */
    override suspend fun searchLocations(query: String): List<ApiLocationsSection> =
        locationService.getLocations(query, searchTypes)

    /**
     * Called once location access is given for the current-location row: loading again now lists
     * the stops around the current position.
     */
    fun selectCurrentLocation() = refresh()
}
