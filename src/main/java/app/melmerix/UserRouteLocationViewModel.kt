/*
 * Supplies the location list for the user route screen through the hooks of
 * AbstractLocationsViewModel. fetchLocations gives the initial sections, and searchLocations
 * forwards typed queries to the location service. Without location permission, or when a
 * high-accuracy position is not obtained, it falls back to the default locations. With a position,
 * it asks for default location details around that point.
 */
package app.melmerix

import app.core.LocationService
import app.core.SettingsPermissionsService
import app.location.CurrentLocationService
import app.location.CurrentLocationResult
import app.model.EmptyState
import resources.ResourceService
import nl.dralara.services.PermissionType
import nl.dralara.services.current_location.CurrentLocationMode
import nl.dralara.services.api.model.ApiLocationsSection
import nl.dralara.ui.locations.AbstractLocationsViewModel

class UserRouteLocationViewModel(
    private val locationService: LocationService,
    private val currentLocationService: CurrentLocationService,
    private val settingsPermissionsService: SettingsPermissionsService,
    resourceService: ResourceService,
) : AbstractLocationsViewModel(locationService, resourceService) {

    override val emptyState = EmptyState(
        iconRes = nl.dralara.commons.R.drawable.ic_no_location,
        messageRes = nl.dralara.R.string.empty_planner_search
    )

    override suspend fun fetchLocations(): List<ApiLocationsSection> {
        // Permission is checked first, so getCurrentLocation is called only when location access
        // has been granted.
        if (!settingsPermissionsService.hasPermission(PermissionType.Location)) {
            return locationService.getDefaultLocations()
        }

        val location = currentLocationService.getCurrentLocation(CurrentLocationMode.HighAccuracy)
        // Any result other than LocationSuccess takes the default-locations branch below.
        return if (location is CurrentLocationResult.LocationSuccess) {
            // The current position is sent as an "@latitude,longitude" query
            locationService.getDefaultLocationDetails("@${location.location.latitude},${location.location.longitude}")
        } else {
            locationService.getDefaultLocations()
        }
    }

    override suspend fun searchLocations(query: String) =
        locationService.getLocations(query)
}
