/*
 * Lazily creates a random UUID as the installation ID, saves it to preferences, and hands it to
 * analytics when constructed.
 */
package app.core

import app.prefs.AppPreferences
import java.util.UUID

class InstallIdProvider(
    private val preferencesService: AppPreferences,
    analyticsService: AnalyticsTracker
) {
    init {
        analyticsService.setUserId(getInstallationId())
    }

    fun getInstallationId(): String {
        // The ID is checked again inside the lock so that two threads on this instance cannot each
        // store a different ID.
        return preferencesService.anonymousUserId ?: synchronized(this) {
            preferencesService.anonymousUserId ?: UUID.randomUUID().toString().also {
                preferencesService.anonymousUserId = it
            }
        }
    }
}
