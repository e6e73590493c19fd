/*
 * Checks how AuthInterceptor and TokenAuthenticator, both built over one SecureCredentialsManager,
 * treat a 401 from the local backend's account API. credentialsManager seeds the stored access
 * token, or stores none. client wires the interceptor, which adds the stored token, and the
 * authenticator, which answers 401s. getTest sends one GET to the account base URL plus "Test".
 * The backend must be running before SignInHost reads it, and the rule chain enforces that order.
 */
package app.network

import android.app.Application
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.result.Credentials
import java.util.Date
import nl.dralara.BackendRule
import nl.dralara.account.SignInHost
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The bearer-token rules of the account API client, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TokenAuthenticatorTest {
    /**
     * SignInHost gets the server through a lambda, so it reads the server only when its own
     * before() runs.
     */
    private val backend = BackendRule()
    private val host = SignInHost { backend.server }

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(host)

    private fun credentialsManager(accessToken: String?): SecureCredentialsManager {
        val app = RuntimeEnvironment.getApplication()
        val manager = SecureCredentialsManager(app, AuthenticationAPIClient(Auth0("client", "127.0.0.1:18443")), SharedPreferencesStorage(app))
        if (accessToken != null) {
            // The expiry is 3_600_000 ms, one hour after now, so the token is not yet expired when
            // the request runs. A null token skips this, and nothing is stored.
            manager.saveCredentials(Credentials("", accessToken, "Bearer", null, Date(System.currentTimeMillis() + 3_600_000), "openid"))
        }
        return manager
    }

    private fun client(manager: SecureCredentialsManager) =
        OkHttpClient.Builder().addInterceptor(AuthInterceptor(manager)).authenticator(TokenAuthenticator(manager)).build()

    private fun getTest(client: OkHttpClient, token: String? = null) =
        client.newCall(Request.Builder().url(backend.server.accountBaseUrl() + "Test")
            .apply { if (token != null) header("Authorization", "Bearer $token") }.build()).execute()

    @Test
    fun `a 401 for an older token is retried once with the current token`() {
        backend.server.registerToken("current", "user-1")
        val manager = credentialsManager("current")
        // A request that went out with a token the server no longer accepts (sent without the interceptor).
        val response = OkHttpClient.Builder().authenticator(TokenAuthenticator(manager)).build()
            .newCall(Request.Builder().url(backend.server.accountBaseUrl() + "Test").header("Authorization", "Bearer old").build())
            .execute()
        // The trace is: "old" got a 401, the authenticator retried with the stored "current", and
        // that got a 200. The 401 as the prior response shows there was exactly one retry.
        assertEquals(200, response.code)
        assertEquals(401, response.priorResponse?.code)
        assertEquals("Bearer current", response.request.header("Authorization"))
    }

    @Test
    fun `a 401 for the current token is not retried`() {
        // "revoked" is never registered with the server, so the token the interceptor adds is
        // itself rejected.
        val manager = credentialsManager("revoked")
        val response = getTest(client(manager))
        assertEquals(401, response.code)
        // A null prior response means the authenticator did not resend the token that had just
        // failed.
        assertNull(response.priorResponse)
    }

    @Test
    fun `without stored credentials the request goes out without a token`() {
        val response = getTest(client(credentialsManager(null)))
        // The server still answers 401, and the request carried no Authorization header at all.
        assertEquals(401, response.code)
        assertNull(response.request.header("Authorization"))
    }
}
