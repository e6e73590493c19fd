/*
 * Receives the AppAuth redirect after a browser sign-in or sign-out and passes the result to
 * authStateManager. onCreate injects dependencies and checks the redirect scheme, then
 * handleRedirectIntent routes the intent to authorization or end-session handling. A successful
 * authorization starts a token exchange, and its callback records the tokens. Each branch ends by
 * finishing the activity; the token branch does so only once its callback runs.
 */
package nl.dralara.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import core.AppActivity
import javax.inject.Inject
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.EndSessionResponse
import net.openid.appauth.TokenResponse
import nl.dralara.DralaRaApplication
import nl.dralara.R
import app.core.AuthStateManager

class AppAuthActivity : AppActivity() {
  @Inject
  lateinit var authStateManager: AuthStateManager

  private fun performTokenRequest(authResponse: AuthorizationResponse, context: Context) {
    // A new AuthorizationService is created for each exchange. The response arrives later in a
    // callback, so the activity stays open until handleTokenResponse finishes it.
    val authService = AuthorizationService(context)
    authService.performTokenRequest(authResponse.createTokenExchangeRequest()) { tokenResponse, ex ->
      handleTokenResponse(tokenResponse, ex)
    }
  }

  private fun handleTokenResponse(tokenResponse: TokenResponse?, ex: AuthorizationException?) {
    authStateManager.updateAfterTokenResponse(tokenResponse, ex)
    closeActivity()
  }

  private fun closeActivity() {
    finish()
  }

  private fun handleRedirectIntent(intent: Intent) {
    val authResponse = AuthorizationResponse.fromIntent(intent)
    val endSessionResponse = EndSessionResponse.fromIntent(intent)
    val ex = AuthorizationException.fromIntent(intent)

    when {
      // The authorization response is checked first, so if the intent also carries an end-session
      // response, that one is ignored. ex can be non-null alongside a response and is passed on.
      authResponse != null -> handleAuthorizationResponse(authResponse, ex)
      endSessionResponse != null -> handleEndSessionResponse()
      else -> closeActivity()
    }
  }

  private fun handleAuthorizationResponse(authResponse: AuthorizationResponse, ex: AuthorizationException?) {
    // The state is updated before the check, so a failed authorization is recorded too. The code
    // is exchanged for tokens only when there is no exception.
    authStateManager.updateAfterAuthorization(authResponse, ex)
    if (ex == null) {
      performTokenRequest(authResponse, this)
    } else {
      closeActivity()
    }
  }

  private fun handleEndSessionResponse() {
    authStateManager.clearAuthState()
    closeActivity()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    val app = applicationContext as DralaRaApplication
    // Injection runs before super.onCreate, so authStateManager is set before the redirect is
    // handled below.
    app.getAppComponent().injectAppAuthActivity(this)
    super.onCreate(savedInstanceState)

    // only intents carrying the app auth redirect scheme are handled, anything else just closes
    val intentData = intent.data

    // A missing intent data or scheme makes this comparison false, so the activity just closes.
    val isCustomTabForAppAuth = intentData?.scheme == resources.getString(R.string.com_app_auth_scheme)

    if (isCustomTabForAppAuth) {
      handleRedirectIntent(intent)
    } else {
      closeActivity()
    }
  }
}
