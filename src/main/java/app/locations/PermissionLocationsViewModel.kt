/*
 * Abstract view model that chooses the default locations list based on location permission and on
 * whether a high-accuracy position fix succeeds. Without permission, or if the fix fails, it loads
 * the position-free default locations; with a fix it requests location details around the current
 * coordinates.
 */
package app.locations

import app.core.LocationService
import app.core.SettingsPermissionsService
import app.location.CurrentLocationService
import app.location.CurrentLocationResult
import resources.ResourceService
import nl.dralara.services.PermissionType
import nl.dralara.services.api.model.ApiLocationsSection
import nl.dralara.services.current_location.CurrentLocationMode
import nl.dralara.ui.locations.AbstractLocationsViewModel

abstract class PermissionLocationsViewModel(
    private val locationService: LocationService,
    private val currentLocationService: CurrentLocationService,
    private val settingsPermissionsService: SettingsPermissionsService,
    resourceService: ResourceService
) : AbstractLocationsViewModel(locationService, resourceService) {
    override suspend fun fetchLocations(): List<ApiLocationsSection> =
        if (!settingsPermissionsService.hasPermission(PermissionType.Location)) {
            locationService.getDefaultLocations()
        } else {
            // Any result that is not LocationSuccess leads to the same fallback as missing
            // permission.
            val currentLocationResult = currentLocationService.getCurrentLocation(CurrentLocationMode.HighAccuracy)
            if (currentLocationResult is CurrentLocationResult.LocationSuccess) {
                // Current position as "@latitude,longitude"
                val location = "@${currentLocationResult.location.latitude},${currentLocationResult.location.longitude}"
                // For a fix at latitude 52.37 and longitude 4.89 the request carries @52.37,4.89,
                // with the values printed unrounded as Double's string form.
                locationService.getDefaultLocationDetails(location)
            } else {
                locationService.getDefaultLocations()
            }
        }
}
