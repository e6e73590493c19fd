/*
 * Dagger component that depends on the core component and injects an AppInjector, built through
 * its factory.
 */
package app.injection2

import app.di2.AppComponent as CoreComponent
import dagger.Component

@Component(dependencies = [CoreComponent::class])
interface AppComponent {
  fun inject(appInjector: AppInjector)

  @Component.Factory
  interface Factory {
    fun create(appComponent: CoreComponent): AppComponent
  }
}
