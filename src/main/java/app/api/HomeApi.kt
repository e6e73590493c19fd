/*
 * Retrofit suspend calls for the home screen: read the kill-switch resource, fetch the home
 * content, and send a reordered list of user items with PUT.
 */
package app.api

import nl.dralara.services.api.model.ApiHomeResponse
import nl.dralara.services.api.model.ApiKillSwitchResponse
import nl.dralara.services.api.model.ApiReorderUserItems
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT

interface HomeApi {
    @GET("kill-switch")
    suspend fun getKillSwitch(): ApiKillSwitchResponse

    /**
     * A null cacheControl, the default, leaves the Cache-Control header out; any other value, such
     * as no-cache, is sent as given.
     */
    @GET("home")
    suspend fun getHome(@Header("Cache-Control") cacheControl: String? = null): ApiHomeResponse

    @PUT("home/reorder")
    suspend fun reorderHome(@Body request: ApiReorderUserItems)
}
