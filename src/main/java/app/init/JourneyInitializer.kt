/*
 * Startup initializer that, on install, builds a JourneyComponent from the app component and
 * injects itself.
 */
package app.init

import app.di2.AppComponent
import startup.AppInitializer

class JourneyInitializer : AppInitializer() {

    override fun install(app: AppComponent) {
        val component = DaggerJourneyComponent.factory().create(app)
        component.inject(this)
    }
}
