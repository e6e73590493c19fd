/*
 * Submits the given consent data and value as a manager-originated consent, with an
 * ExitConsentListener on the same screen reporting the exit event once the update returns.
 */
package com.selmemex.mobilesdk.ui.activity

import app.privacy.LRPrivacyManagerHelper
import com.selmemex.mobilesdk.model.ConsentData
import com.selmemex.mobilesdk.model.EventOrigin

internal class SaveAndExitConsentAction(
    private val consentData: ConsentData,
    private val value: Int,
    private val screen: ParentHomeScreen
) {
    /**
     * Applies save and exit consent choices.
     */
    fun run() {
        LRPrivacyManagerHelper.giveConsentWithOrigin(
            ExitConsentListener(screen),
            consentData,
            value,
            EventOrigin.MANAGER
        )
    }
}
