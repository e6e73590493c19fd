/*
 * Wraps the location and user-data APIs for reading, searching, saving and deleting places and
 * stops. Reads pass the API responses through: a missing section list becomes an empty one, and
 * departures are regrouped by modality. Each write sends one request and then calls
 * markHomeRefreshed. If the request throws, that call is skipped.
 */
package app.core

import app.api.LocationApi
import app.api.UserDataApi
import app.prefs.AppPreferences
import nl.dralara.commons.ui.components.MapIconType
import nl.dralara.domain.LocationDetails
import nl.dralara.domain.ModalityPart
import nl.dralara.services.LocationType
import nl.dralara.services.api.model.ApiLocationsSection
import nl.dralara.services.api.model.ApiNormalLocation
import nl.dralara.services.api.model.ApiSaveUserLocationRequest
import nl.dralara.services.api.model.ApiSaveUserStopRequest

class LocationService(
    private val locationApiService: LocationApi,
    private val userApiService: UserDataApi,
    private val preferencesService: AppPreferences
) {
    suspend fun getDefaultLocationDetails(latlon: String? = null): List<ApiLocationsSection> {
        val response = locationApiService.getDefaultLocationDetails(latlon)
        return response.sections.orEmpty()
    }

    suspend fun getLocationDetails(locationId: String): LocationDetails {
        val response = locationApiService.getLocationDetails(locationId)
        // Segments are grouped by the enum constant named by their modality string; valueOf throws
        // for any other string, failing the whole call. Segments with null departures add nothing
        // and the rest are joined in order, so two BUS segments with 2 and 3 departures give one
        // BUS entry of 5.
        val departures = response.departures.segments.groupBy { ModalityPart.valueOf(it.modality) }
            .mapValues { (_, groupedGroup) ->
                groupedGroup.mapNotNull { it.departures }.flatten()
            }
        return LocationDetails(
            locationName = response.title,
            departureTimes = departures,
            nearbyLocations = response.nearby.locations,
        )
    }

    suspend fun getDefaultLocations(): List<ApiLocationsSection> {
        val response = locationApiService.getDefaultLocations()
        return response.sections.orEmpty()
    }

    /**
     * The search yields one section, which is wrapped in a one-element list to match the default
     * listings; null types leaves the type filter null.
     */
    suspend fun getLocations(
        query: String,
        types: List<LocationType>? = null,
    ): List<ApiLocationsSection> = listOf(
        locationApiService.searchLocations(
            query = query,
            locationTypesToInclude = types?.map { it.name },
        )
    )

    suspend fun saveFavoriteLocation(
        location: ApiNormalLocation,
    ) {
        // Only these four icon names are stored as given; any other icon is stored as Poi, so an
        // icon Train is saved as Poi.
        val iconsToSave = listOf(
            MapIconType.Home.name,
            MapIconType.Stop.name,
            MapIconType.Poi.name,
            MapIconType.Work.name,
        )
        // The same location id goes in both the path argument and the request body.
        userApiService.saveUserLocation(
            locationId = location.id,
            request = ApiSaveUserLocationRequest(
                locationId = location.id,
                label = location.displayLabel,
                icon = if (location.icon in iconsToSave) location.icon else MapIconType.Poi.name,
            ),
        )
        preferencesService.markHomeRefreshed()
    }

    suspend fun saveStop(
        locationId: String,
        name: String,
    ) {
        userApiService.saveUserStop(
            locationId = locationId,
            request = ApiSaveUserStopRequest(id = locationId, label = name),
        )
        preferencesService.markHomeRefreshed()
    }

    /**
     * Unlike saveFavoriteLocation, the icon is sent unchecked, and only the name is trimmed, so "
     * Gym " is stored as "Gym".
     */
    suspend fun saveLocation(locationId: String, icon: String, name: String) {
        userApiService.saveUserLocation(
            locationId = locationId,
            request = ApiSaveUserLocationRequest(
                locationId = locationId,
                label = name.trim(),
                icon = icon,
            ),
        )
        preferencesService.markHomeRefreshed()
    }

    suspend fun deleteLocation(locationId: String) {
        userApiService.deleteUserLocation(locationId)
        preferencesService.markHomeRefreshed()
    }

    suspend fun deleteStop(locationId: String) {
        userApiService.deleteUserStop(locationId)
        preferencesService.markHomeRefreshed()
    }
}
