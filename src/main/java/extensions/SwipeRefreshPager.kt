/*
 * Adds a page-change listener that ties the refresh layout's enabled flag to the pager's scroll
 * state.
 */
package extensions

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

/**
 * Lets a pager inside a SwipeRefreshLayout swipe sideways without starting a refresh: pulling to
 * refresh is possible only while the pager rests on a page.
 */
fun ViewPager.attachSwipeRefresh(swipeRefreshLayout: SwipeRefreshLayout) {
    addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageScrollStateChanged(state: Int) {
            // Dragging or settling disables refresh, and reaching idle enables it again. Any other
            // setting of isEnabled is overwritten at the next state change.
            swipeRefreshLayout.isEnabled = state == ViewPager.SCROLL_STATE_IDLE
        }
    })
}
