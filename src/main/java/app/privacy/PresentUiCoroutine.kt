/*
 * Presents the consent UI and reports the result to the listener. If the SDK is not ready, it
 * reports failure. If the UI is already presented, it emits an event instead. Otherwise it runs
 * the optional sync on the IO dispatcher, may recreate consent storage and starts
 * ParentHomeScreen. It then emits CMP_UI_SHOWN and reports success. All state lives in
 * LRPrivacyManagerHelper, whose isCmpEnabled flag keeps the screen from being launched twice.
 */
package app.privacy

import android.content.Intent
import com.selmemex.mobilesdk.ui.activity.ParentHomeScreen
import errors.LRError
import events.LREvent
import listeners.ConsentUpdateListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.consent2.logInfo
import app.consent2.logWarning

class PresentUiCoroutine(
    private val listener: ConsentUpdateListener,
    private val syncFirst: Boolean
) {

    suspend operator fun invoke(
        outerScope: CoroutineScope
    ) {
        if (!LRPrivacyManagerHelper.isSdkReady) {
            listener.onConsentUpdated(
                hasConsented = false,
                error = LRError("Not able to present UI, until SDK is ready.")
            )
            return
        }

        if (LRPrivacyManagerHelper.isCmpEnabled) {
            outerScope.logInfo("UI already presented.")
            LRPrivacyManagerHelper.dispatchEvent(LREvent.USERINTERFACE_ALREADY_PRESENTED)
            return
        }

        // A failed sync is only logged, so the UI is still shown with whatever data is already
        // stored.
        try {
            withContext(Dispatchers.IO) {
                PresentUiSyncCoroutine(syncFirst)()
            }
        } catch (e: Exception) {
            outerScope.logWarning("Syncing consent data failed with an error: ${e.localizedMessage}")
        }

        if (LRPrivacyManagerHelper.shouldRefreshConsent()) {
            LRPrivacyManagerHelper.consentManager?.recreateStorage()
        }

        if (LRPrivacyManagerHelper.isCmpEnabled.not()) {
            // The flag is set before the launch, so a later call takes the already-presented
            // branch above.
            LRPrivacyManagerHelper.isCmpEnabled = true
            val intent = Intent(
                LRPrivacyManagerHelper.getContext(),
                ParentHomeScreen::class.java
            )
            // An activity started from a context that may not be an Activity needs
            // FLAG_ACTIVITY_NEW_TASK.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            LRPrivacyManagerHelper.getContext()!!.startActivity(intent)
        }

        LRPrivacyManagerHelper.dispatchEvent(LREvent.CMP_UI_SHOWN)

        listener.onConsentUpdated(
            hasConsented = true,
            error = null
        )
    }

}
