/*
 * Turns an ErrorListener result into a coroutine resumption, and stores the API key on
 * LRPrivacyManagerHelper only on success.
 */
package app.privacy

import app.consent2.logDebug
import app.consent2.logError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import initialization.ErrorListener

internal class SdkInitCallback(
    private val apiKey: String,
    private val continuation: Continuation<Boolean>
) : ErrorListener {
    override fun onResult(success: Boolean, error: Error?) {
        if (success) {
            logDebug("PL SDK initialized")
            LRPrivacyManagerHelper.apiKey = apiKey
        } else {
            logError("PL SDK initialization failed with an error:${error?.localizedMessage}")
        }
        // Resumes with the success flag on both paths. A continuation resumes once, so a second
        // onResult would throw.
        continuation.resume(success)
    }
}
