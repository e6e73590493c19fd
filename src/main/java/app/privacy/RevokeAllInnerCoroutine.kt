/*
 * Syncs Tcf manager data first, then revokes consent with origin API in the consent and resurface
 * managers, skipping any that are null.
 */
package app.privacy

import com.selmemex.mobilesdk.model.EventOrigin

class RevokeAllInnerCoroutine(
    private val id: Int?
) {

    suspend operator fun invoke() {
        LRPrivacyManagerHelper.getTcfManager()?.syncData()
        LRPrivacyManagerHelper.consentManager?.revokeConsent(id = id, origin = EventOrigin.API)
        LRPrivacyManagerHelper.getResurfaceConsentManager()?.revokeConsent(id = id, origin = EventOrigin.API)
    }
}
