/*
 * Turns the callback-based credential lookup into a blocking call that returns the stored access
 * token. It returns null when no credentials were ever saved, and throws for any other failure.
 */
package auth

import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.runBlocking

/**
 * A synchronous wrapper to get the access token
 */
fun SecureCredentialsManager.getAccessTokenSync(): String? = runBlocking {
    // runBlocking holds the calling thread until getCredentials reports back through one of the
    // two callback methods below.
    return@runBlocking suspendCoroutine<String?> { continuation ->
        val callback: Callback<Credentials, CredentialsManagerException> =
            object : Callback<Credentials, CredentialsManagerException> {
                override fun onFailure(error: CredentialsManagerException) {
                    // Only this exact message maps to null. Any other failure, including one with
                    // different wording, is rethrown to the caller.
                    if (error.message == "No Credentials were previously set.") {
                        continuation.resume(null)
                    } else {
                        continuation.resumeWithException(error)
                    }
                }

                override fun onSuccess(result: Credentials) {
                    val accessToken = result.accessToken
                    continuation.resume(accessToken)
                }
            }
        getCredentials(callback)
    }
}
