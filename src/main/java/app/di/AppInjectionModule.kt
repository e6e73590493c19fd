/*
 * Attaches this module to the app-level component by building a local component that injects it.
 */
package app.di

import app.di2.AppComponent as AppDi2Component
import app.injection.ModuleInjector

class AppInjectionModule : ModuleInjector() {
    override fun attach(app: AppDi2Component) {
        AppComponent.builder()
            .createComponent(app)
            .inject(this)
    }
}
