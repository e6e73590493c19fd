/*
 * DialogFragment base whose onAttach asks the application to inject the fragment through its
 * feature module. Subclasses only name their module injector.
 */
package app.base

import android.content.Context
import androidx.fragment.app.DialogFragment
import app.injection.ModuleInjector
import nl.dralara.DralaRaApplication

/**
 * Base of the app's fragments: on attach it registers its feature module's injector with the
 * application (once per module) and injects itself through it. A DialogFragment, so that a
 * fragment can also be shown as a dialog.
 */
abstract class BaseFragment : DialogFragment() {

    /** The injector of the feature module that this fragment belongs to. */
    abstract fun createInjectionModule(): ModuleInjector

    override fun onAttach(context: Context) {
        // The cast throws ClassCastException when the application object is not a
        // DralaRaApplication.
        val application = context.applicationContext as DralaRaApplication
        application.injectModule(createInjectionModule()) { androidInjector ->
            androidInjector.inject(this)
        }
        // Injection is requested before the framework's own attach handling runs.
        super.onAttach(context)
    }
}
