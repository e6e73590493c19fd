/*
 * Holds the dispatching injector a module's component supplies; attach must run before
 * createInjector, since reading the unset lateinit androidInjector throws
 * UninitializedPropertyAccessException.
 */
package app.injection

import app.di2.AppComponent
import dagger.android.DispatchingAndroidInjector

/**
 * One feature module's injection: attach builds the module's component on the app component, and
 * that component hands this injector the dispatching injector of the module's fragments (through
 * ViewModelInjector), which createInjector returns.
 */
abstract class ModuleInjector {
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    abstract fun attach(app: AppComponent)

    fun createInjector(): DispatchingAndroidInjector<Any> = androidInjector
}
