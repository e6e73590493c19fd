/*
 * Adds a bearer token from the credentials manager to each outgoing request's Authorization
 * header, and sends the request unchanged when no token is obtained.
 */
package app.network

import auth.getAccessTokenSync
import com.auth0.android.authentication.storage.SecureCredentialsManager
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class AuthInterceptor(
    private val credentialsManager: SecureCredentialsManager
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A null token sends the original request without the header, so the call goes ahead
        // instead of failing here.
        val accessToken = credentialsManager.getAccessTokenSync() ?: return chain.proceed(request)
        val requestWithPermissions = request
            .newBuilder()
            .header("Authorization", "Bearer $accessToken")
            .build()
        return chain.proceed(requestWithPermissions)
    }
}
