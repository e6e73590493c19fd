/*
 * Retrofit suspend calls for rentals: bike and moped clusters by id, flex rentals near a
 * coordinate, details of one rental, and all rentals in range. The calls that filter by
 * coordinates or modality share the same type array and specific filter.
 */
package app.api

import nl.dralara.services.api.model.ApiRentalFacility
import nl.dralara.services.api.model.ApiRentalFacilityDetails
import nl.dralara.services.api.model.ApiRentalModalityType
import nl.dralara.services.api.model.ApiRentalResponse
import nl.dralara.services.api.model.ApiRentalSpecific
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RentalApi {
    @GET("rentals/bikes/clusters/{clusterId}")
    suspend fun getRentalBikeCluster(@Path("clusterId") clusterId: String): ApiRentalResponse

    /**
     * The coordinate pair goes out as coordinates.Lat and coordinates.Long, and each element of
     * the type array becomes a repeated type parameter.
     */
    @GET("rentals/flex")
    suspend fun getFlexRentals(
        @Query("coordinates.Lat") lat: Double,
        @Query("coordinates.Long") lon: Double,
        @Query("type") type: Array<ApiRentalModalityType>,
        @Query("specific") specific: ApiRentalSpecific
    ): ApiRentalFacilityDetails

    /**
     * The leading slash resolves this path against the host root, so any path in the base URL is
     * dropped and the request goes to /v2.2 directly.
     */
    @GET("/v2.2/rentals/details/{id}")
    suspend fun getRentalDetails(
        @Path("id") id: String,
        @Query("type") type: Array<ApiRentalModalityType>,
        @Query("specific") specific: ApiRentalSpecific,
        @Query("parking") parking: Boolean = false,
        @Query("includeIndividualAssets") includeIndividualAssets: Boolean = false,
    ): ApiRentalFacilityDetails

    /**
     * This call also starts at the host root, and parking is always sent, as false unless the
     * caller sets it.
     */
    @GET("/v2.2/rentals")
    suspend fun getRentalsInRange(
        @Query("coordinates.Lat") lat: Double,
        @Query("coordinates.Long") lon: Double,
        @Query("type") type: Array<ApiRentalModalityType>,
        @Query("specific") specific: ApiRentalSpecific,
        @Query("parking") parking: Boolean = false
    ): List<ApiRentalFacility>

    @GET("rentals/mopeds/clusters/{clusterId}")
    suspend fun getRentalMopedCluster(@Path("clusterId") clusterId: String): ApiRentalResponse
}
