package app.auth2

import android.app.Activity
import android.app.PendingIntent
import android.net.Uri
import app.core.AuthStateManager
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.EndSessionRequest

/**
 * Builds and launches end-session (logout) requests.
 * @property authStateManager Provides the current authentication state, including the ID token.
 * @property serviceConfig Configuration of the authorization service the end-session request is sent to.
 * @property redirectUri URI to redirect to after logout.
 */
class EndSessionLauncher(
    private val authStateManager: AuthStateManager,
    private val serviceConfig: AuthorizationServiceConfiguration,
    private val redirectUri: Uri,
) {
    /**
     * Creates an end-session request from the current ID token and the post-logout redirect URI.
     * @throws IllegalStateException when there is no ID token.
     */
    @Throws(IllegalStateException::class)
    private fun createEndSessionRequest(): EndSessionRequest = EndSessionRequest.Builder(serviceConfig)
        .setIdTokenHint(
            authStateManager.current.idToken
                ?: throw IllegalStateException("Failed to create EndSessionRequest: idToken null (you're probably not logged in)")
        )
        .setPostLogoutRedirectUri(redirectUri)
        .build()

    /**
     * Performs the end-session request.
     * @param activity The current activity.
     * @param completedIntent Intent fired when the end-session request completes.
     * @param intent Optional intent passed to the authorization service alongside [completedIntent].
     */
    fun endSession(activity: Activity, completedIntent: PendingIntent, intent: PendingIntent? = null) {
        // A new AuthorizationService is bound to the given activity on every call.
        val authorizationService = AuthorizationService(activity)
        // Building the request throws IllegalStateException when there is no ID token, before
        // anything is launched.
        val endSessionRequest = createEndSessionRequest()

        // With no extra intent, the two-argument overload is used so only completedIntent is
        // passed.
        when (intent) {
            null -> authorizationService.performEndSessionRequest(
                endSessionRequest,
                completedIntent,
            )
            else -> authorizationService.performEndSessionRequest(
                endSessionRequest,
                completedIntent,
                intent
            )
        }
    }
}
