/*
 * Calls checkIfAuditLogsEmpty on the shared storage, and does nothing when storage is null.
 */
package app.privacy

class UpdateDataConsentCoroutine {

    suspend operator fun invoke() {
        LRPrivacyManagerHelper.storage?.checkIfAuditLogsEmpty()
    }
}
