/*
 * Walks a view tree depth-first and gives one lifecycle owner to every AdvertisementView found.
 * Reading viewLifecycleOwner throws when the fragment has no view, so call this while the view
 * exists.
 */
package ads

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import nl.dralara.ui.components.AdvertisementView

/**
 * Hands a fragment's view lifecycle owner to the advertisement views of a list cell, so the ads are
 * released when the fragment's view is destroyed.
 */
object FragmentResults {

    /** Gives view, and every [AdvertisementView] inside it, the view lifecycle owner of fragment. */
    @JvmStatic
    fun attachTo(fragment: Fragment, view: View) {
        val owner = fragment.viewLifecycleOwner
        forEachAdvertisementView(view) { it.lifecycleOwner = owner }
    }

    private fun forEachAdvertisementView(view: View, block: (AdvertisementView) -> Unit) {
        // An AdvertisementView matches first, so its own children are never searched, and views of
        // other kinds are skipped.
        when (view) {
            is AdvertisementView -> block(view)
            is ViewGroup -> for (i in 0 until view.childCount) {
                forEachAdvertisementView(view.getChildAt(i), block)
            }
        }
    }
}
