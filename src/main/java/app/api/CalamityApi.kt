/*
 * Retrofit interface with a single suspend call that fetches the calamities resource as one
 * ApiCalamity.
 */
package app.api

import nl.dralara.services.api.model.ApiCalamity
import retrofit2.http.GET

interface CalamityApi {
    @GET("calamities")
    suspend fun getCalamities(): ApiCalamity
}
