/*
 * Each attach call builds a new component from the app component and injects this object with it.
 */
package app.injection

import app.di2.AppComponent

/**
 * The journey module's injector: attach builds the module's component on the app component.
 */
class DetailScreenState : ModuleInjector() {
    override fun attach(app: AppComponent) {
        DaggerFragmentComponent.factory().create(app).inject(this)
    }
}
