/*
 * Groups a location's name, its API departures per ModalityPart and its nearby locations.
 */
package nl.dralara.domain

import nl.dralara.services.api.model.ApiDepartureItem
import nl.dralara.services.api.model.ApiNearbyLocation

class LocationDetails(
    val locationName: String,
    val departureTimes: Map<ModalityPart, List<ApiDepartureItem>>,
    val nearbyLocations: List<ApiNearbyLocation>
)
