/*
 * Lets subclasses build their module's graph through inject, with attach simply delegating to it.
 */
package app.injection

import app.di2.AppComponent

/**
 * The disturbances module's injector base: inject builds the module's component on the app
 * component.
 */
abstract class BaseInjector : ModuleInjector() {
    abstract fun inject(app: AppComponent)

    override fun attach(app: AppComponent) = inject(app)
}
