/*
 * Gives consent without per-purpose data for the given value, originating from the manager, and
 * lets AcceptAllConsentListener dispatch the resulting events.
 */
package com.selmemex.mobilesdk.ui.activity

import app.privacy.LRPrivacyManagerHelper
import com.selmemex.mobilesdk.model.EventOrigin

internal class UserAcceptAction(
    private val value: Int
) {
    /**
     * Dispatches the accept-all consent action.
     */
    fun run() {
        LRPrivacyManagerHelper.giveConsentWithoutData(
            AcceptAllConsentListener(),
            value,
            EventOrigin.MANAGER
        )
    }
}
