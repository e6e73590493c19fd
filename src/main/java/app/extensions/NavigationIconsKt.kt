/*
 * Switches the navigation bar icon appearance for the window behind a view, finding that window by
 * walking the view's context wrappers up to the hosting activity.
 */
package app.extensions

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Sets the appearance of the system navigation bar icons of the window that [view] is shown in:
 * [light] true gives the light-appearance bar (dark icons on a light background), false the
 * default. Does nothing when the view is not hosted by an activity.
 */
fun setNavigationIconsLight(view: View, light: Boolean) {
    var context = view.context
    // Stops at the first Activity or at a context that wraps nothing further.
    while (context !is Activity && context is ContextWrapper) {
        context = context.baseContext
    }
    val window = (context as? Activity)?.window ?: return
    WindowInsetsControllerCompat(window, view).isAppearanceLightNavigationBars = light
}
