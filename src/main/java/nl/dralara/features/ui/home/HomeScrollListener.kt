/*
 * Runs the given action on every scroll of the list it is added to.
 */
package nl.dralara.features.ui.home

import androidx.recyclerview.widget.RecyclerView

internal class HomeScrollListener(
    private val action: () -> Unit,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        action()
    }
}
