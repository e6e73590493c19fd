/*
 * Revokes consent for the given value with manager origin; DenyAllConsentListener dispatches the
 * deny-all and completion events when the update returns.
 */
package com.selmemex.mobilesdk.ui.activity

import app.privacy.LRPrivacyManagerHelper
import com.selmemex.mobilesdk.model.EventOrigin

internal class UserDenyAction(
    private val value: Int
) {
    /**
     * Dispatches the deny-all consent action.
     */
    fun run() {
        LRPrivacyManagerHelper.revokeConsent(
            DenyAllConsentListener(),
            value,
            EventOrigin.MANAGER
        )
    }
}
