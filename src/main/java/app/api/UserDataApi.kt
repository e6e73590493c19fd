/*
 * Retrofit suspend calls that save and delete the user's locations, stops, routes and journeys and
 * erase consented data. Locations and stops are keyed by an id in the path, routes can be added by
 * POST or saved by PUT under an id, and journeys are added by POST and removed in bulk.
 */
package app.api

import nl.dralara.services.api.model.ApiSaveUserLocationRequest
import nl.dralara.services.api.model.ApiSaveUserStopRequest
import nl.dralara.services.api.model.ApiSavedJourneyDeleteRequest
import nl.dralara.services.api.model.ApiSavedJourneyRequest
import nl.dralara.services.api.model.ApiSavedJourneyResponse
import nl.dralara.services.api.model.ApiUserRoute
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface UserDataApi {
    /**
     * encoded = true inserts locationId unchanged, so the caller must pass an already-encoded id;
     * the same holds for the delete and stop calls below.
     */
    @PUT("user/locations/{locationId}")
    suspend fun saveUserLocation(
        @Path("locationId", encoded = true) locationId: String,
        @Body request: ApiSaveUserLocationRequest
    )

    /**
     * POST adds a new journey with no id in the path; the server response body is not read.
     */
    @POST("user/journeys")
    suspend fun saveJourney(@Body request: ApiSavedJourneyRequest)

    @PUT("user/routes/{routeId}")
    suspend fun saveUserRoute(@Path("routeId") routeId: String, @Body request: ApiUserRoute)

    @DELETE("user/locations/{locationId}")
    suspend fun deleteUserLocation(@Path("locationId", encoded = true) locationId: String)

    @PUT("user/stops/{locationId}")
    suspend fun saveUserStop(
        @Path("locationId", encoded = true) locationId: String,
        @Body request: ApiSaveUserStopRequest
    )

    /**
     * Takes no id, so a single call removes all consented data at once.
     */
    @DELETE("user/consented-data")
    suspend fun deleteConsentedData()

    @DELETE("user/routes/{routeId}")
    suspend fun deleteUserRoute(@Path("routeId") routeId: String)

    @DELETE("user/stops/{locationId}")
    suspend fun deleteUserStop(@Path("locationId", encoded = true) locationId: String)

    /**
     * Adds a route with POST without an id, unlike saveUserRoute, which writes to
     * user/routes/{routeId} with PUT.
     */
    @POST("user/routes")
    suspend fun addUserRoute(@Body request: ApiUserRoute)

    @GET("user/journeys")
    suspend fun getRalvoLor(): ApiSavedJourneyResponse

    @HTTP(method = "DELETE", path = "user/journeys", hasBody = true)
    suspend fun deleteRalvoLor(@Body ids: ApiSavedJourneyDeleteRequest)
}
