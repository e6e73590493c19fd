/*
 * Revokes consent with an origin the caller supplies, running RevokeAllOriginInnerCoroutine on the
 * Default dispatcher and reporting the outcome to the listener.
 */
package app.privacy

import com.selmemex.mobilesdk.model.EventOrigin
import errors.LRError
import listeners.ConsentUpdateListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RevokeAllOriginCoroutine(
    private val listener: ConsentUpdateListener,
    private val id: Int?,
    private val origin: EventOrigin
) {

    suspend operator fun invoke() {
        try {
            withContext(Dispatchers.Default) {
                RevokeAllOriginInnerCoroutine(
                    id = id,
                    origin = origin
                )()
            }
            listener.onConsentUpdated(
                hasConsented = true,
                error = null
            )
        } catch (e: Exception) {
            // An exception from the sync or from either revoke ends up here, so a revoke that only
            // partly ran is still reported as a failure.
            listener.onConsentUpdated(hasConsented = false, LRError("Not able to revoke consent, error occurred ${e.localizedMessage}."))
        }
    }
}
