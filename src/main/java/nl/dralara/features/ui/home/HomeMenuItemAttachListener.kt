/*
 * Applies the home menu item style to each NavigationMenuItemView as the drawer list attaches it,
 * so items brought into view later get the same spacing; other children and detaches are ignored.
 */
package nl.dralara.features.ui.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.internal.NavigationMenuItemView

internal class HomeMenuItemAttachListener(
    private val spaceXsmall: Int,
    private val spaceSmall: Int,
    private val space: Int,
) : RecyclerView.OnChildAttachStateChangeListener {
    override fun onChildViewAttachedToWindow(view: View) {
        if (view is NavigationMenuItemView) {
            HomeFragment.applyMenuItemStyle(
                spaceXsmall,
                spaceSmall,
                space,
                view
            )
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        // no-op
    }
}
