/*
 * When initialize is called, it creates DaggerStopComponent from the given AppComponent and
 * injects this instance.
 */
package app.setup

import app.di2.AppComponent
import app.startup.Initializer

class AppInitializer : Initializer() {
    override fun initialize(app: AppComponent) {
        DaggerStopComponent.factory().create(app).inject(this)
    }
}
