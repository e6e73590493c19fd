/*
 * The app component passed to attach is the one the consent component reads its services from.
 * Each call builds a new component and injects this object again, so attach must run before the
 * injector is used.
 */
package onboarding

import app.di2.AppComponent
import app.injection.ModuleInjector

/**
 * The consent module's injector: attach builds the module's component on the app component, which
 * hands this injector the dispatching injector of the consent fragments.
 */
class ConsentOnboardingState : ModuleInjector() {
    override fun attach(app: AppComponent) {
        // A new component is created on each call and injected into this injector.
        DaggerConsentComponent.factory().create(app).inject(this)
    }
}
