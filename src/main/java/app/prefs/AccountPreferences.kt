/*
 * Stores the user name under key userName in the supplied SharedPreferences.
 */
package app.prefs

import android.content.SharedPreferences

class AccountPreferences(private val prefs: SharedPreferences) : PrefsBase() {

    override fun getPreferences(): SharedPreferences = prefs

    var userName: String? by StringPref()

}
