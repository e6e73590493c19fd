/*
 * On each inject call, builds the generated component from the core component and injects this
 * instance.
 */
package app.injection2

import app.di2.AppComponent as CoreComponent
import app.injection.BaseInjector

class AppInjector : BaseInjector() {

  override fun inject(app: CoreComponent) {
    DaggerAppComponent.factory().create(app).inject(appInjector = this)
  }
}
