/*
 * Retrofit suspend calls for journey data: price information by an id sent as a query parameter, a
 * plan or journey details by an id in the path, and directions computed from a posted request
 * body.
 */
package app.api

import nl.dralara.services.api.model.ApiDirectionsRequest
import nl.dralara.services.api.model.ApiDirectionsResponse
import nl.dralara.services.api.model.ApiJourney
import nl.dralara.services.api.model.ApiPlanResponse
import nl.dralara.services.api.model.ApiPriceInformationResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface JourneyApi {
    @GET("priceInformation")
    suspend fun getPriceInformation(@Query("priceInformationId") priceInformationId: String): ApiPriceInformationResponse

    /**
     * Both of these calls take a journey id but hit different paths: journeys/{id} returns an
     * ApiPlanResponse, while journeys/details/{id} returns an ApiJourney.
     */
    @GET("journeys/{journeyId}")
    suspend fun getJourneyPlan(@Path("journeyId") journeyId: String): ApiPlanResponse

    @GET("journeys/details/{id}")
    suspend fun getJourneyDetails(@Path("id") journeyId: String): ApiJourney

    /**
     * includeNonOvRoutes has no default and is always sent as true or false next to the request
     * body.
     */
    @POST("directions")
    suspend fun getDirections(
        @Body request: ApiDirectionsRequest,
        @Query("includeNonOvRoutes") includeNonOvRoutes: Boolean
    ): ApiDirectionsResponse
}
