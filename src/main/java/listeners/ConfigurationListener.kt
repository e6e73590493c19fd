/*
 * One callback serves both outcomes, so implementations must handle a null configuration together
 * with the error.
 */
package listeners

import com.selmemex.mobilesdk.model.configuration.Configuration
import errors.LRError

/**
 * Receives the configuration the SDK holds, or the error why there is none.
 */
interface ConfigurationListener {
    fun onConfigurationLoaded(configuration: Configuration?, error: LRError?)
}
