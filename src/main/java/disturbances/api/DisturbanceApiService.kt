/*
 * Retrofit declarations of the backend's disturbance calls. Both are suspend functions that return
 * the body itself, so they must run in a coroutine and throw on a failed or non-2xx response.
 */
package disturbances.api

import nl.dralara.disturbances.services.api.model.ApiDisturbancePlannerItem
import nl.dralara.disturbances.services.api.model.ApiDisturbanceType
import nl.dralara.disturbances.services.api.model.ApiDisturbancesResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The disturbances endpoints of the app's backend. A null query value is left out of the request,
 * so the list is asked for either by type (the pager's tabs) or by a search term (line or stop).
 */
interface DisturbanceApiService {
    @GET("disturbances")
    suspend fun getDisturbances(
        @Query("id") id: String?,
        @Query("type") type: ApiDisturbanceType?,
    ): ApiDisturbancesResponse

    /**
     * Fetches one disturbance's planner item, with the id filling the {id} path segment.
     */
    @GET("disturbances/{id}")
    suspend fun getPlannerItem(@Path("id") id: String): ApiDisturbancePlannerItem
}
