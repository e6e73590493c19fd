/*
 * Passes disturbance lookups straight to the API service, with no caching or transformation; each
 * call suspends until the service answers.
 */
package disturbances

import disturbances.api.DisturbanceApiService
import nl.dralara.disturbances.services.api.model.ApiDisturbancePlannerItem
import nl.dralara.disturbances.services.api.model.ApiDisturbanceType
import nl.dralara.disturbances.services.api.model.ApiDisturbancesResponse

class DisturbanceRepository(private val apiService: DisturbanceApiService) {

    suspend fun getPlannerItem(id: String): ApiDisturbancePlannerItem =
        apiService.getPlannerItem(id)

    /**
     * The arguments are reordered here, so id goes first to the service.
     */
    suspend fun getDisturbances(type: ApiDisturbanceType?, id: String?): ApiDisturbancesResponse =
        apiService.getDisturbances(id, type)
}
