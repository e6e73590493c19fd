/*
 * Listens for the save-and-exit consent update and reports which exit path the user took on the
 * screen, followed by user-action-complete regardless of the update's success.
 */
package com.selmemex.mobilesdk.ui.activity

import app.privacy.LRPrivacyManagerHelper
import errors.LRError
import events.LREvent
import listeners.ConsentUpdateListener

internal class ExitConsentListener(
    private val screen: ParentHomeScreen
) : ConsentUpdateListener {
    /**
     * Dispatches the exit or save-and-exit event, then marks the user action complete.
     */
    override fun onConsentUpdated(success: Boolean, error: LRError?) {
        // Close takes precedence; if neither flag is set, only the completion event fires.
        if (screen.isCloseRequested) {
            LRPrivacyManagerHelper.dispatchEvent(LREvent.EXIT_BUTTON_CLICKED)
        } else if (screen.isSaveAndExitConfirmed) {
            LRPrivacyManagerHelper.dispatchEvent(LREvent.SAVE_AND_EXIT_BUTTON_CLICKED)
        }
        LRPrivacyManagerHelper.dispatchEvent(LREvent.USER_ACTION_COMPLETE)
    }
}
