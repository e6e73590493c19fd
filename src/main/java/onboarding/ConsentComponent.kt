/*
 * Declares what DaggerConsentComponent implements: injecting a ConsentOnboardingState, and a
 * factory that needs the app component to create the component.
 */
package onboarding

import app.di2.AppComponent as CoreComponent
import dagger.Component

/**
 * The consent module's component. Takes its bindings from CoreComponent, which must be supplied
 * when the component is created.
 */
@Component(dependencies = [CoreComponent::class])
interface ConsentComponent {
    fun inject(injector: ConsentOnboardingState)

    @Component.Factory
    interface Factory {
        fun create(appComponent: CoreComponent): ConsentComponent
    }
}
