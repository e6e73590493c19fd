/*
 * Drives an account screen through an Auth0 web login and a secure credential store. A successful
 * login or logout saves or clears the stored credentials. refreshCredentials then reads the store
 * and posts the credentials, or null, into mutableCredentialsResult. testResponse turns those
 * values into getTest calls, and viewState maps each outcome into an AccountViewState, storing the
 * returned text as the user name. updateTest reports separately through state.
 */
package account.viewmodel

import android.app.Activity
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.api.PersonalSettingsApi
import app.extensions.asLiveData
import app.extensions.launchActionResult
import app.extensions.switchMapCoroutine
import app.model.ActionState
import app.model.Outcome
import app.prefs.AccountPreferences
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.callback.Callback
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials
import com.q42.tolbaaken.LogLevel
import app.logging.Logger
import nl.dralara.account.ui.account.AccountAction
import nl.dralara.services.api.model.ApiTestResponse

class Auth0AccountViewModel(
    private val loginProvider: WebAuthProvider.Builder,
    private val logoutProvider: WebAuthProvider.LogoutBuilder,
    private val credentialsManager: SecureCredentialsManager,
    private val accountApiService: PersonalSettingsApi,
    private val accountPrefsService: AccountPreferences
) : ViewModel() {

    /**
     * Carries only the progress and result of updateTest; login state never passes through it.
     */
    private val mutableCredentials = MutableLiveData<ActionState<Unit>>()

    // Publicly visible states outside of this class should always be non-mutable
    val state = mutableCredentials.asLiveData()

    /**
     * Holds the latest stored credentials, or null after a failed read; values posted here feed
     * testResponse.
     */
    private val mutableCredentialsResult = MutableLiveData<Credentials>()

    private val testResponse: LiveData<Outcome<ApiTestResponse?>> =
        mutableCredentialsResult.switchMapCoroutine(viewModelScope) {
            Log.d("AccountViewModel","start getTest")
            accountApiService.getTest()
        }

    /**
     * Map test response to the states of the view
     */
    val viewState = testResponse.map {response ->
        Log.d("AccountViewModel", "update viewState")
        // With no value in the outcome, user is null: the preferences stay untouched and the view
        // state gets a null response.
        val user = (response as Outcome<ApiTestResponse?>).value

        if(user != null) {
            updateUserData(user, accountPrefsService)
        }

        // The login flag is read from the credential store when the mapping runs, not taken from
        // the response.
        AccountViewState(
            credentialsManager.hasValidCredentials(),
            user
        )
    }

    /**
     * This block stays below the LiveData fields because Kotlin runs initializers in textual
     * order, and refreshCredentials posts to mutableCredentialsResult.
     */
    init {
        // When the view model is initialized, refresh credentials
        refreshCredentials()
    }

    fun login(activity: Activity){
        loginProvider.start(activity, object: Callback<Credentials, AuthenticationException> {
            override fun onFailure(error: AuthenticationException) {
                // There is no refresh here, so a failed login leaves the shown state as it was.
                Logger.target?.let { Logger.log(it, "AccountViewModel", "Login error", error, LogLevel.Warn) }
            }
            override fun onSuccess(result: Credentials) {
                Logger.target?.let { Logger.log(it, "AccountViewModel", "Login success", null, LogLevel.Info) }
                // Saving before the refresh lets getCredentials find the new credentials.
                credentialsManager.saveCredentials(result)
                refreshCredentials()
            }
        })
    }


    fun logout(activity: Activity){
        logoutProvider.start(activity, object :Callback<Void?, AuthenticationException> {
            override fun onFailure(error: AuthenticationException) {
                Logger.target?.let { Logger.log(it, "AccountViewModel", "Logout error", error, LogLevel.Warn) }
                // Even on failure the store is read again, so the view matches whatever
                // credentials remain.
                refreshCredentials()
            }

            override fun onSuccess(payload: Void?) {
                Logger.target?.let { Logger.log(it, "AccountViewModel", "Logout success", null, LogLevel.Info) }
                // Clearing first makes the following getCredentials call fail, which posts null.
                credentialsManager.clearCredentials()
                refreshCredentials()
            }
        })
    }

    fun updateTest(id: String, newText: String) {
        viewModelScope.launchActionResult(AccountAction.UpdateTest, mutableCredentials) {
            accountApiService.sendTest(id, newText)
        }
    }

    private fun refreshCredentials(){
        Log.d("AccountViewModel","refreshCredentials")
        credentialsManager.getCredentials(object :Callback<Credentials, CredentialsManagerException> {
            override fun onFailure(error: CredentialsManagerException) {
                Log.i("AccountViewModel","User is probably logged out")
                // postValue may be called from any thread; if several posts happen before the main
                // thread runs, only the last value is delivered.
                mutableCredentialsResult.postValue(null)
            }

            override fun onSuccess(payload: Credentials) {
                Log.i("AccountViewModel","User is logged in")
                mutableCredentialsResult.postValue(payload)
            }
        })
    }

    private fun updateUserData(response: ApiTestResponse, prefs: AccountPreferences){
         Log.d("AccountViewModel","Update updateUserData: ${response.textField}")
         // Each non-null response overwrites the stored user name.
         prefs.userName = response.textField
    }
}
