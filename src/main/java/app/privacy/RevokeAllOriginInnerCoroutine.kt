/*
 * Syncs Tcf manager data, then revokes consent with the given origin in the consent and resurface
 * managers, skipping any that are null.
 */
package app.privacy

import com.selmemex.mobilesdk.model.EventOrigin

class RevokeAllOriginInnerCoroutine(
    private val id: Int?,
    private val origin: EventOrigin
) {

    suspend operator fun invoke() {
        LRPrivacyManagerHelper.getTcfManager()?.syncData()
        LRPrivacyManagerHelper.consentManager?.revokeConsent(id = id, origin = origin)
        LRPrivacyManagerHelper.getResurfaceConsentManager()?.revokeConsent(id = id, origin = origin)
    }
}
