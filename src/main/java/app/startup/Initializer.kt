/*
 * Module injector whose attach hook just forwards to initialize.
 */
package app.startup

import app.di2.AppComponent
import app.injection.ModuleInjector

/**
 * The stops module's injector base: initialize builds the module's component on the app component.
 */
abstract class Initializer : ModuleInjector() {
    abstract fun initialize(app: AppComponent)

    /**
     * Subclasses implement only initialize, and attach delegates to it unchanged.
     */
    override fun attach(app: AppComponent) = initialize(app)
}
