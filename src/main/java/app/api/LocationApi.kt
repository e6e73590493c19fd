/*
 * Retrofit suspend calls that search locations, load default locations with or without a position,
 * and fetch the details of one location.
 */
package app.api

import nl.dralara.services.api.model.ApiLocationDetailsResponse
import nl.dralara.services.api.model.ApiLocationsResponse
import nl.dralara.services.api.model.ApiLocationsSection
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface LocationApi {
    /**
     * A null locationTypesToInclude leaves the parameter out; each list entry becomes its own
     * repeated query value.
     */
    @GET("locations")
    suspend fun searchLocations(
        @Query("Query") query: String,
        @Query("locationTypesToInclude") locationTypesToInclude: List<String>?,
    ): ApiLocationsSection

    @GET("default-location-details")
    suspend fun getDefaultLocationDetails(@Query("latLong") latLong: String?): ApiLocationsResponse

    /**
     * encoded = true puts locationId into the path unchanged, so callers must pass an id that is
     * already URL-encoded.
     */
    @GET("locations/{locationId}/details")
    suspend fun getLocationDetails(@Path("locationId", encoded = true) locationId: String): ApiLocationDetailsResponse

    @GET("default-locations")
    suspend fun getDefaultLocations(): ApiLocationsResponse
}
