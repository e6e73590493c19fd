/*
 * Revokes consent for the given id by running RevokeAllInnerCoroutine on the Default dispatcher.
 * It reports success only if the inner call returns without throwing, and otherwise reports
 * failure with the exception message.
 */
package app.privacy

import errors.LRError
import listeners.ConsentUpdateListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RevokeAllCoroutine(
    private val listener: ConsentUpdateListener,
    private val id: Int?
) {

    suspend operator fun invoke() {
        try {
            withContext(Dispatchers.Default) {
                RevokeAllInnerCoroutine(id)()
            }
            listener.onConsentUpdated(
                hasConsented = true,
                error = null
            )
        } catch (e: Exception) {
            listener.onConsentUpdated(hasConsented = false, LRError("Not able to revoke consent, error occurred ${e.localizedMessage}."))
        }
    }
}
