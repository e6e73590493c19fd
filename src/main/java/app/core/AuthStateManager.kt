/*
 * Holds one AppAuth AuthState in memory and mirrors every change to SharedPreferences in JSON
 * form. current loads lazily from storage. Every update path, whether after authorization, a token
 * response or a sign-out, goes through replace, which writes to storage before swapping the cached
 * state. current and replace lock on the manager itself.
 */
package app.core

import android.content.Context
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.TokenResponse
import org.json.JSONException

/**
 * Keeps the sign-in state of the OpenID (AppAuth) account flow, persisted as JSON in its own
 * shared preferences so that it survives the process.
 */
class AuthStateManager(context: Context) {

    /**
     * MODE_PRIVATE limits the preferences file to this app.
     */
    private val prefs = context.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE)

    private var currentState: AuthState? = null

    /** The current state, read from storage on first use; an empty state when none is stored. */
    val current: AuthState
        /**
         * Missing or unreadable storage gives a new empty AuthState, which is then cached; since
         * replace always sets the cache, storage is read at most once per manager.
         */
        @Synchronized get() = currentState ?: readState().also { currentState = it }

    @Synchronized
    fun replace(state: AuthState): AuthState {
        // Written before the cache changes; apply() saves asynchronously, so the stored copy can
        // briefly lag behind.
        writeState(state)
        currentState = state
        return state
    }

    /**
     * Changes the cached state in place with the response or error, then persists it; the
     * AuthState returned is the same object as current.
     */
    fun updateAfterAuthorization(response: AuthorizationResponse?, ex: AuthorizationException?): AuthState =
        replace(current.apply { update(response, ex) })

    fun updateAfterTokenResponse(response: TokenResponse?, ex: AuthorizationException?): AuthState =
        replace(current.apply { update(response, ex) })

    /** Forgets the sign-in, keeping the service configuration for the next one. */
    fun clearAuthState(): AuthState {
        // Example: a signed-in state with a configuration becomes a new AuthState holding only
        // that configuration; without a configuration it becomes a plain empty state.
        val configuration = current.authorizationServiceConfiguration
        return replace(if (configuration != null) AuthState(configuration) else AuthState())
    }

    private fun readState(): AuthState {
        val json = prefs.getString(KEY_STATE, null) ?: return AuthState()
        return try {
            AuthState.jsonDeserialize(json)
        } catch (e: JSONException) {
            AuthState()
        }
    }

    private fun writeState(state: AuthState) {
        prefs.edit().putString(KEY_STATE, state.jsonSerializeString()).apply()
    }

    private companion object {
        const val STORE_NAME = "AuthState"
        const val KEY_STATE = "state"
    }
}
