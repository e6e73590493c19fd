package app.di

import app.di2.AppComponent as AppDi2Component
import modules.BaseModule

/**
 * Injects this module's dependencies when it is installed into the app component.
 */
class AppInjectionModule : BaseModule() {
    override fun install(app: AppDi2Component) {
        AppComponent.builder()
            .createComponent(app)
            .inject(this)
    }
}
