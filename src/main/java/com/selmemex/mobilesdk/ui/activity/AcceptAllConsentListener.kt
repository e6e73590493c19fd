/*
 * Listens for the consent update after accept-all and dispatches the accept-all click event, then
 * the user-action-complete event, whether or not the update succeeded.
 */
package com.selmemex.mobilesdk.ui.activity

import app.privacy.LRPrivacyManagerHelper
import errors.LRError
import events.LREvent
import listeners.ConsentUpdateListener

internal class AcceptAllConsentListener : ConsentUpdateListener {
    /**
     * Finalizes the accept-all consent flow.
     */
    override fun onConsentUpdated(success: Boolean, error: LRError?) {
        LRPrivacyManagerHelper.dispatchEvent(LREvent.ACCEPT_ALL_BUTTON_CLICKED)
        LRPrivacyManagerHelper.dispatchEvent(LREvent.USER_ACTION_COMPLETE)
    }
}
