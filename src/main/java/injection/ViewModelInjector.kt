/*
 * All three entry points do the same thing: they store the dispatching injector on the
 * ModuleInjector, so a caller using any of the names reaches one assignment.
 */
package injection

import app.injection.ModuleInjector
import dagger.android.DispatchingAndroidInjector

/**
 * Members injection of a feature module's injector: the module's component gives it the
 * dispatching injector of its fragments.
 */
object ViewModelInjector {
    @JvmStatic
    fun inject(instance: ModuleInjector, androidInjector: DispatchingAndroidInjector<Any>) {
        // Assigning replaces any injector set before.
        instance.androidInjector = androidInjector
    }

    @JvmStatic
    fun injectViewModelInjector(instance: ModuleInjector, androidInjector: DispatchingAndroidInjector<Any>) =
        inject(instance, androidInjector)

    @JvmStatic
    fun injectViewModels(instance: ModuleInjector, androidInjector: DispatchingAndroidInjector<Any>) =
        inject(instance, androidInjector)
}
