/*
 * Initializes the NTP clock singleton, keeping device time on I/O failure.
 */
package app.privacy

import app.consent2.logWarning
import ntp.Clock
import java.io.IOException
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.initTrueTime() {
    try {
        Clock.Companion.getInstance().initialize()
    } catch (e: IOException) {
        logWarning("NTP error occurred, device time will be used.")
    }
}
