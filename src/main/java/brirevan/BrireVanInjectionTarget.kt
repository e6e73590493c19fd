/*
 * Each attach builds a new module component from the given app component and injects this target
 * with it.
 */
package brirevan

import app.di2.AppComponent
import app.injection.ModuleInjector

/**
 * The rental map module's injector: attach builds the module's component on the app component.
 */
class BrireVanInjectionTarget : ModuleInjector() {
    override fun attach(app: AppComponent) {
        DaggerBrireVanComponent.builder().build(app).inject(this)
    }
}
