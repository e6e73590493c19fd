/*
 * Creates the Auth0 account object from the context. It then builds a SecureCredentialsManager
 * that keeps credentials in SharedPreferences and talks through an AuthenticationAPIClient built
 * on that same Auth0 object.
 */
package app.di3

import android.content.Context
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage

class Auth0Module {

    fun provideAuth0(
        context: Context,
    ) = Auth0(context)

    fun provideCredentialsManager(
        auth0: Auth0,
        context: Context,
    ) = SecureCredentialsManager(context, AuthenticationAPIClient(auth0), SharedPreferencesStorage(context))
}
