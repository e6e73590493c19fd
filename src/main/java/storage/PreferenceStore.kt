/*
 * Wraps SharedPreferences for string writes; each write goes through apply, so it is in memory at
 * once, reaches disk asynchronously, and reports no failure.
 */
package storage

import android.content.SharedPreferences

/**
 * The preference-link sync's store: the shared preferences that the values taken over from the
 * server are written to.
 */
class PreferenceStore(val sharedPreferences: SharedPreferences) {

    fun putString(preferences: SharedPreferences, key: String, value: String) {
        // Writes to the preferences passed as the argument.
        preferences.edit().putString(key, value).apply()
    }
}
