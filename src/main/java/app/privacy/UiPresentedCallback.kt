/*
 * A ConsentUpdateListener that only logs a debug message and ignores both arguments.
 */
package app.privacy

import app.consent2.logDebug
import errors.LRError
import listeners.ConsentUpdateListener

internal class UiPresentedCallback : ConsentUpdateListener {
    override fun onConsentUpdated(hasConsented: Boolean, error: LRError?) {
        logDebug("UI presented")
    }
}
