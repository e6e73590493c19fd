package account.viewmodel

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.api.PersonalSettingsApi
import app.auth2.EndSessionLauncher
import app.core.AuthStateManager
import app.extensions.asLiveData
import app.extensions.launchActionResult
import app.extensions.switchMapCoroutine
import app.model.ActionState
import app.model.Outcome
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import nl.dralara.account.ui.account.AccountAction
import nl.dralara.services.api.model.ApiTestResponse
import nl.dralara.ui.AppAuthActivity

/**
 * The main view model for the Account screen
 */


class KeycloakAccountViewModel(
    private val authRequest: AuthorizationRequest,
    private val logoutProvider: EndSessionLauncher,
    private val authStateManager: AuthStateManager,
    private val accountApiService: PersonalSettingsApi
) : ViewModel() {

    /**
     * Receives the progress and result of updateTest.
     */
    private val mutableState = MutableLiveData<ActionState<Unit>>()

    // Publicly visible states outside of this class should always be non-mutable
    val state = mutableState.asLiveData()

    /**
     * The test request runs only after refresh() posts a value, since nothing else sets this
     * trigger.
     */
    private val refreshTrigger = MutableLiveData<Unit>()

    private fun createAuthPendingIntent(context: Context): PendingIntent {
        val authIntent = Intent(context, AppAuthActivity::class.java)
        // Request code 0 means login and logout share one PendingIntent that both return to
        // AppAuthActivity. It must be mutable: AppAuth fills the response (redirect data and extras)
        // into it, which an immutable PendingIntent drops.
        return PendingIntent.getActivity(context, 0, authIntent, PendingIntent.FLAG_MUTABLE)
    }

    private val testResponse: LiveData<Outcome<ApiTestResponse?>> =
        refreshTrigger.switchMapCoroutine(viewModelScope) {
            Log.d("AccountVM Keycloak","start getTest")
            accountApiService.getTest()
        }

    /**
     * Map test response to the states of the view
     */
    val viewState = testResponse.map {response ->
        Log.d("AccountVM Keycloak", "update viewState")

        val user = (response as Outcome<ApiTestResponse?>).value

        // Sign-in status comes from the auth state manager at mapping time, independent of whether
        // the request succeeded.
        val loggedIn = authStateManager.current.isAuthorized

        AccountViewState(
            loggedIn,
            user
        )
    }

    fun login(activity: Activity) {
        // A new service is created on every call and is never disposed here.
        val authService = AuthorizationService(activity)
        val authIntent = createAuthPendingIntent(activity)
            authService.performAuthorizationRequest(authRequest, authIntent)
    }

    fun logout(activity: Activity) {
        val authIntent = createAuthPendingIntent(activity)
        // The result of ending the session arrives in AppAuthActivity; this view model does not
        // refresh itself afterwards.
        logoutProvider.endSession(activity, authIntent)
    }

    fun refresh() {
        refreshTrigger.postValue(Unit)
    }

    fun updateTest(id: String, newText: String) {
        viewModelScope.launchActionResult(AccountAction.UpdateTest, mutableState) {
            accountApiService.sendTest(id, newText)
        }
    }
}
