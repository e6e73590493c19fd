/*
 * The relative path resolves against the base URL of the Retrofit that creates this interface. The
 * Response wrapper leaves HTTP errors to the caller instead of throwing them.
 */
package app.network

import com.selmemex.mobilesdk.model.configuration.Configuration
import retrofit2.Response
import retrofit2.http.GET

/** Fetches the app's consent configuration from the configuration host (KinesisRequest.getRequest). */
interface RequestFetcher {
    @GET("configuration.json")
    suspend fun fetch(): Response<Configuration>
}
