/*
 * OkHttp authenticator that answers an authentication challenge by retrying the request with the
 * latest access token. A null result, from a missing token or from an unchanged header, tells
 * OkHttp to stop and hand back the failed response.
 */
package app.network

import auth.getAccessTokenSync
import com.auth0.android.authentication.storage.SecureCredentialsManager
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(
    private val credentialsManager: SecureCredentialsManager
) : Authenticator {

    // Retries only when the failed request did not already carry the current token.
    override fun authenticate(route: Route?, response: Response): Request? =
        credentialsManager.getAccessTokenSync()?.let { accessToken ->
            val authorizationHeader = response.request.header("Authorization")
            val headerValue = "Bearer $accessToken"
            // Equal headers mean the current token was already rejected, so retrying with it would
            // only repeat the failure.
            if (authorizationHeader != headerValue) {
                response.request.newBuilder()
                    .header("Authorization", headerValue)
                    .build()
            } else {
                null
            }
        }

}
