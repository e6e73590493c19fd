/*
 * Hides the drawer's debug info label while the given list can still scroll down, and shows it
 * once the list reaches its bottom.
 */
package nl.dralara.features.ui.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class DebugInfoVisibilityAction(
    private val fragment: HomeFragment,
    private val view: RecyclerView,
) : () -> Unit {
    override fun invoke() {
        fragment.homeBinding.menuDebugInfo.visibility =
            if (view.canScrollVertically(1)) View.GONE else View.VISIBLE
    }
}
