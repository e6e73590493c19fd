/*
 * Forwards rental lookups to RentalApi. It splits a LatLng into latitude and longitude, turns
 * modality lists into arrays, and passes ApiRentalSpecific.Rental on every call except the cluster
 * fetches. fetchFacilityDetailsByLocation sends an empty modality array. fetchRentalResponse picks
 * the bike or moped cluster endpoint from RentalLocationLoaderInfo.rentalVehicle.
 */
package app.core

import app.api.RentalApi
import com.google.android.gms.maps.model.LatLng
import nl.dralara.services.RentalVehicle
import nl.dralara.services.api.model.ApiRentalFacility
import nl.dralara.services.api.model.ApiRentalFacilityDetails
import nl.dralara.services.api.model.ApiRentalModalityType
import nl.dralara.services.api.model.ApiRentalResponse
import nl.dralara.services.api.model.ApiRentalSpecific

class RentalRepository(private val rentalApiService: RentalApi) {
    suspend fun fetchFacilitiesNearby(lng: LatLng, modalities: List<ApiRentalModalityType>): List<ApiRentalFacility> =
        rentalApiService.getRentalsInRange(lng.latitude, lng.longitude, modalities.toTypedArray(), ApiRentalSpecific.Rental)

    /**
     * The modality array is always empty here, unlike fetchFacilityDetails, which sends exactly
     * the one modality it is given.
     */
    suspend fun fetchFacilityDetailsByLocation(lng: LatLng): ApiRentalFacilityDetails =
        rentalApiService.getFlexRentals(lng.latitude, lng.longitude, arrayOf(), ApiRentalSpecific.Rental)

    suspend fun fetchFacilityDetails(clusterId: String, modality: ApiRentalModalityType): ApiRentalFacilityDetails =
        rentalApiService.getRentalDetails(clusterId, arrayOf(modality), ApiRentalSpecific.Rental)

    /**
     * The when has no else branch, so Bike and Moped must be every RentalVehicle; both use only
     * the clusterId.
     */
    suspend fun fetchRentalResponse(rentalLocationLoaderInfo: RentalLocationLoaderInfo): ApiRentalResponse =
        when (rentalLocationLoaderInfo.rentalVehicle) {
            RentalVehicle.Bike -> rentalApiService.getRentalBikeCluster(rentalLocationLoaderInfo.clusterId)
            RentalVehicle.Moped -> rentalApiService.getRentalMopedCluster(rentalLocationLoaderInfo.clusterId)
        }
}
