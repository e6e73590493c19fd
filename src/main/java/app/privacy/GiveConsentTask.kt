/*
 * Saves a consent on Dispatchers.Default and reports the outcome to a listener. The worker passes
 * the data to the TCF manager, the consent manager and the resurface consent manager, skipping any
 * that are null.
 */
package app.privacy

import com.selmemex.mobilesdk.model.ConsentData
import com.selmemex.mobilesdk.model.EventOrigin
import errors.LRError
import listeners.ConsentUpdateListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun giveConsentTask(
    listener: ConsentUpdateListener,
    data: ConsentData?,
    appId: Int?,
    origin: EventOrigin
) {
    try {
        withContext(Dispatchers.Default) {
            giveConsentWorker(data, appId, origin)
        }
        // This line is reached only if no manager threw, so success covers every manager that was
        // present.
        listener.onComplete(true, null)
    } catch (e: Exception) {
        // An exception from any manager stops the remaining managers and is reported as false with
        // an LRError.
        listener.onComplete(
            false,
            LRError("Not able to give consent, error occurred ${e.localizedMessage}.")
        )
    }
}

// Passes the consent to each available manager in turn.
private suspend fun giveConsentWorker(
    data: ConsentData?,
    appId: Int?,
    origin: EventOrigin
) {
    LRPrivacyManagerHelper.getTcfManager()?.saveConsent(data)
    LRPrivacyManagerHelper.consentManager?.giveConsent(data, appId, origin)
    LRPrivacyManagerHelper.getResurfaceConsentManager()?.giveConsent(data, appId, origin)
}
