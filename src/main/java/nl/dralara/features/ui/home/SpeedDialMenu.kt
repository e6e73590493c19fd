/*
 * Runs the open and closed states of the home add button's speed-dial menu from a single flag. The
 * constructor wires every click, then applyState puts all views in the closed state. expand and
 * collapse change the flag, ignore a call that would not change it, and reapply the state to all
 * views at once.
 */
package nl.dralara.features.ui.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.AnalyticsTracker
import app.feature.Intercom
import com.google.android.material.floatingactionbutton.FloatingActionButton
import nl.dralara.R

/** One entry of the home speed-dial menu: its small button, its label and what a click does. */
class SpeedDialItem(
    val fab: FloatingActionButton,
    val label: TextView,
    val onClick: () -> Unit,
)

/**
 * The home add button's speed-dial menu. The main button opens it: the shim dims the screen, the
 * close label and the items show and the chat launcher hides, and the views behind it in
 * containers are hidden from accessibility. The shim, the main button again or an item closes it.
 */
class SpeedDialMenu(
    private val menuShim: View,
    private val fab: FloatingActionButton,
    private val fabCloseTextView: TextView,
    private val items: List<SpeedDialItem>,
    private val containers: List<ViewGroup>,
    private val offsetYpx: Int?,
    private val analyticsService: AnalyticsTracker,
    private val intercom: Intercom,
) {
    /**
     * Readable from outside but changed only by expand and collapse.
     */
    var isExpanded = false
        private set

    init {
        fab.setOnClickListener { if (isExpanded) collapse() else expand() }
        menuShim.setOnClickListener { collapse() }
        fabCloseTextView.setOnClickListener { collapse() }
        items.forEach { item ->
            item.fab.setOnClickListener { item.onClick() }
            item.label.setOnClickListener { item.onClick() }
        }
        // Applied at once so the menu starts closed whatever state the views were in.
        applyState()
    }

    fun expand() {
        if (isExpanded) return
        isExpanded = true
        // Logged only on an actual opening, since a repeated expand returns early above.
        analyticsService.logSelected(R.string.analytics_event_home_fab_selected, true)
        intercom.hide()
        applyState()
    }

    fun collapse() {
        if (!isExpanded) return
        isExpanded = false
        applyState()
    }

    private fun applyState() {
        val visibility = if (isExpanded) View.VISIBLE else View.GONE
        menuShim.visibility = visibility
        fabCloseTextView.visibility = visibility
        items.forEach { item ->
            item.fab.visibility = visibility
            item.label.visibility = visibility
            // Closed items sit offsetYpx lower, or in place when it is null; open items are at 0.
            item.fab.translationY = if (isExpanded) 0f else (offsetYpx ?: 0).toFloat()
        }
        fab.rotation = if (isExpanded) 45f else 0f
        // Views in the containers are hidden from accessibility services while the menu is open,
        // so focus stays on the menu.
        containers.forEach {
            it.importantForAccessibility = if (isExpanded) {
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            } else {
                View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
            }
        }
    }
}
