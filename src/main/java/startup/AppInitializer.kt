/*
 * Subclasses implement install, and ModuleInjector's attach hook only forwards the app component
 * to it, so all module setup lives in install.
 */
package startup

import app.di2.AppComponent
import app.injection.ModuleInjector

/**
 * The saved-journeys module's injector base: install builds the module's component on the app
 * component.
 */
abstract class AppInitializer : ModuleInjector() {
    abstract fun install(app: AppComponent)

    override fun attach(app: AppComponent) = install(app)
}
