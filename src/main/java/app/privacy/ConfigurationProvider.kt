/*
 * Fetches a Configuration over the network on the IO dispatcher and picks a handler by HTTP
 * status. A 200 stores the new configuration and flags a version change to the consent provider.
 * Any other status or an exception falls back to the stored configuration, or else the publisher's
 * fallback. Every path leaves the result in the configuration property; only 403 and 404 return
 * false.
 */
package app.privacy

import app.consent2.logDebug
import app.consent2.logInfo
import app.consent2.logWarning
import app.consent4.ConfigurationStorage
import app.consent4.ConsentProvider
import com.selmemex.mobilesdk.LRPrivacyManagerConfig
import com.selmemex.mobilesdk.model.configuration.Configuration
import com.selmemex.mobilesdk.util.ConsentConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import app.network.KinesisRequest
import app.network.RequestFetcher
import retrofit2.Response

class ConfigurationProvider(
    private val retrofitClient: KinesisRequest,
    private val updateListener: ConsentProvider?,
    private val configurationStore: ConfigurationStorage?,
    private val publisherConfiguration: LRPrivacyManagerConfig
) {
    
    /**
     * Null until fetchConfiguration finishes; set on the OK path and on every fallback path.
     */
    var configuration: Configuration? = null
    
    suspend fun fetchConfiguration(): Boolean {
        logInfo(this, "Fetching configuration list...")
        // The caller suspends on await until the IO work returns its Boolean.
        return GlobalScope.async(Dispatchers.IO) {
            try {
                val service: RequestFetcher = retrofitClient.getRequest()
                val response: Response<Configuration> = service.fetch()
                logDebug(this, "Configuration fetched: $response")
                when (response.code()) {
                    ConsentConstants.ResponseStatus.FORBIDDEN.code -> responseForbidden()
                    ConsentConstants.ResponseStatus.NOT_FOUND.code -> responseNotFound()
                    ConsentConstants.ResponseStatus.OK.code -> responseOk(response)
                    else -> handleFetchingFailure()
                }
            } catch (exception: Exception) {
                logWarning(this, "Fetching configuration error. $exception")
                handleFetchingFailure()
            }
        }.await()
    }
    
    private suspend fun responseOk(response: Response<Configuration>): Boolean {
        val newConfiguration = response.body()
        // Read before storeConfiguration below, so the comparison is against the previous
        // configuration.
        val storedConfiguration = configurationStore?.getConfiguration()
        // When nothing is stored yet, no update is flagged.
        if (storedConfiguration != null) {
            // A changed configuration version invalidates the current consent
            if (
                storedConfiguration.configurationVersion != newConfiguration?.configurationVersion
            ) {
                updateListener?.setConfigurationUpdated(true)
            }
        }
        configuration = newConfiguration
        Configuration.setDefaultValues(newConfiguration!!)
        configuration?.let { configurationStore?.storeConfiguration(it) }
        return true
    }
    
    /**
     * Returns true even though the fetch failed, unlike the 403 and 404 handlers.
     */
    private suspend fun handleFetchingFailure(): Boolean {
        handleInvalidConfiguration()
        return true
    }
    
    private suspend fun handleInvalidConfiguration(): Configuration? {
        logDebug(this, "Fetching configuration failed with error response, trying with fallback configuration if application is started for the first time, " +
                "otherwise use last good configuration")
        // The stored configuration wins; the publisher fallback is used only when there is no
        // store or it returns null.
        val configuration = configurationStore?.getConfiguration() ?: publisherConfiguration.fallbackConfiguration
        this.configuration = configuration
        configurationStore?.storeConfiguration(configuration)
        return configuration
    }
    
    /**
     * Same fallback as other failures; only the false result and the log message differ.
     */
    private suspend fun responseForbidden(): Boolean {
        logWarning(this, "Response code 403: Configuration authorization error, checking appId expiration time.")
        handleInvalidConfiguration()
        return false
    }
    
    private suspend fun responseNotFound(): Boolean {
        logWarning(this, "Response code 404: Configuration not found, checking appID expiration time.")
        handleInvalidConfiguration()
        return false
    }
    
}
