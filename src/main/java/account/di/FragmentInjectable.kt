/*
 * Every attach call builds a brand-new account component over the given AppComponent, so nothing
 * from an earlier attach is reused.
 */
package account.di

import app.di2.AppComponent
import app.injection.ModuleInjector

/**
 * The account module's injector: attach builds the module's component on the app component, which
 * hands this injector the dispatching injector of the account fragment.
 */
class FragmentInjectable : ModuleInjector() {
    override fun attach(app: AppComponent) {
        DaggerAccountComponent.builder().create(app).inject(this)
    }
}
