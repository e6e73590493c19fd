/*
 * Loads the home screen response from HomeApi. getHome always asks the service directly, while
 * getHomeCached forces the HTTP cache and returns null when nothing is cached.
 */
package app.core

import app.api.HomeApi
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import nl.dralara.services.api.model.ApiHomeResponse
import okhttp3.CacheControl
import retrofit2.HttpException

class HomeRepository(private val apiService: HomeApi) : CoroutineScope {
    /**
     * The context is only a SupervisorJob, so a failing child coroutine launched here does not
     * cancel its siblings.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob()

    suspend fun getHome(): ApiHomeResponse = apiService.getHome()

    @Suppress("TooGenericExceptionCaught")
    suspend fun getHomeCached(): ApiHomeResponse? = try {
        val cacheControl = CacheControl.FORCE_CACHE

        apiService.getHome(cacheControl.toString())
    } catch (exception: Exception) {
        val cacheMiss = (exception as? HttpException)?.code() == 504 // no cached response available

        // Only that cache miss becomes null; network, parsing and other HTTP errors are rethrown
        // to the caller.
        if (cacheMiss) null else throw exception
    }
}
