/*
 * Holds the login flag and an optional test response, and picks the status text and button label
 * string resources from the flag alone.
 */
package account.viewmodel

import androidx.annotation.StringRes
import nl.dralara.account.R
import nl.dralara.services.api.model.ApiTestResponse

class AccountViewState(val loggedIn: Boolean, val testResponse: ApiTestResponse?) {

    @get:StringRes
    val stateTextRes: Int
        get() {
            return if (loggedIn) R.string.account_state_logged_in else R.string.account_state_logged_out
        }

    @get:StringRes
    val buttonTextRes: Int
        get() {
            // When logged in, the button offers logout; when logged out, it offers login.
            return if (loggedIn) R.string.account_button_logout else R.string.account_button_login
        }

}
