/*
 * Implements Intercom with empty bodies, so every call returns at once without any effect.
 */
package app.feature

import app.core.InstallIdProvider
import app.prefs.DeveloperPreferences
import resources.ResourceService
import nl.dralara.DralaRaApplication

class NoOpApplicationHooks(
    resourcesService: ResourceService,
    developerPrefs: DeveloperPreferences,
) : Intercom {

    /**
     * Nothing is set up here, so the other calls need no prior initialize and may come in any
     * order.
     */
    override fun initialize(application: DralaRaApplication, anonymousUserService: InstallIdProvider) {
    }

    override fun setTracingEnabled(tracingEnabled: Boolean) {
        // NO_OP
    }

    override fun setSessionLimit(sessionLimit: Int) {
        // NO_OP
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun setBottomPadding(paddingRes: Int) {
    }

    override fun hide() {
    }
}
