package nl.dralara.features.ui.home

import androidx.recyclerview.widget.RecyclerView

/**
 * Calls the given action on every scroll callback of the list, whatever the scroll distance.
 */
internal class HomeRecyclerScrollListener(
    private val action: () -> Unit,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        action()
    }
}
