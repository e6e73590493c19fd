/*
 * Decides the account entry's state once, at construction, from whether valid credentials are
 * stored; the icon follows from that flag and does not change if the credentials change later.
 */
package nl.dralara.features.ui.home

import androidx.annotation.DrawableRes
import app.prefs.AccountPreferences
import com.auth0.android.authentication.storage.SecureCredentialsManager
import nl.dralara.R
import resources.ResourceService

/**
 * What the account entry of the home drawer shows at its end: the person icon when the user is
 * signed in (valid stored credentials), an alert badge inviting to sign in otherwise.
 */
class AccountMenuState(
    secureCredentialsManager: SecureCredentialsManager,
    resourceService: ResourceService,
    accountPrefs: AccountPreferences,
) {
    val isSignedIn: Boolean = secureCredentialsManager.hasValidCredentials()

    @DrawableRes
    val menuItem: Int = if (isSignedIn) R.drawable.ic_person else R.drawable.ic_alert_red
}
