/*
 * Retrofit suspend calls that read all personal settings, send the full settings list back with
 * PUT, and send or read a test value.
 */
package app.api

import nl.dralara.services.api.model.ApiPersonalSettingsItem
import nl.dralara.services.api.model.ApiTestResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface PersonalSettingsApi {
    @GET("PersonalSettings/GetAll")
    suspend fun getPersonalSettings(): List<ApiPersonalSettingsItem>

    @PUT("PersonalSettings/Update")
    suspend fun updatePersonalSettings(@Body personalSettings: List<ApiPersonalSettingsItem>)

    /**
     * id and testText travel as query parameters rather than a body, so the text is URL-encoded
     * into the request URL.
     */
    @PUT("Test")
    suspend fun sendTest(@Query("id") id: String, @Query("testText") text: String)

    @GET("Test")
    suspend fun getTest(): ApiTestResponse
}
