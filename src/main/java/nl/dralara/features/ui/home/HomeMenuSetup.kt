/*
 * Runs once before the drawer draws and prepares each RecyclerView inside it. For each list it
 * hooks the debug label toggle to both scrolling and layout changes, adds footer bottom padding,
 * and styles menu items through an attach listener for future rows and directly for the rows
 * already present. The drawer is read through the fragment's binding; the view passed in is not
 * used.
 */
package nl.dralara.features.ui.home

import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.internal.NavigationMenuItemView
import nl.dralara.R

internal class HomeMenuSetup(
    private val view: View,
    private val fragment: HomeFragment,
    private val spaceXsmall: Int,
    private val spaceSmall: Int,
    private val space: Int,
) : Runnable {
    override fun run() {
        val nav = fragment.homeBinding.navMenuDrawer
        for (recyclerView in nav.children.filterIsInstance<RecyclerView>()) {
            // One action instance is shared by the scroll and layout listeners, so the label is
            // updated both after scrolling and after the menu's size changes.
            val selectedAction = DebugInfoVisibilityAction(fragment, recyclerView)
            recyclerView.addOnScrollListener(HomeRecyclerScrollListener(selectedAction))
            recyclerView.addOnLayoutChangeListener(HomeLayoutChangeListener(selectedAction))
            val spacePadding = R.dimen.menu_footer_spacing.let {
                fragment.resources.getDimensionPixelSize(it)
            }
            recyclerView.setPadding(
                recyclerView.paddingLeft,
                recyclerView.paddingTop,
                recyclerView.paddingRight,
                spacePadding
            )
            recyclerView.addOnChildAttachStateChangeListener(
                HomeMenuItemAttachListener(
                    spaceXsmall,
                    spaceSmall,
                    space
                )
            )
            // Rows already attached when this runs do not trigger the attach listener, so they are
            // styled here directly; a list without a layout manager skips only this step.
            val layoutManager = recyclerView.layoutManager ?: continue
            (0 until layoutManager.childCount)
                .asSequence()
                .mapNotNull { layoutManager.getChildAt(it) as? NavigationMenuItemView }
                .forEach { menuItem ->
                    HomeFragment.applyMenuItemStyle(
                        spaceXsmall,
                        spaceSmall,
                        space,
                        menuItem
                    )
                }
        }
    }
}
