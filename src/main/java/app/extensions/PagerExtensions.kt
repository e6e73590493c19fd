/*
 * Adapts both pager widgets' selection callbacks to one lambda form, so callers react to page
 * changes the same way whichever pager they use.
 */
package app.extensions

import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

/**
 * Calls block with the position of every page that becomes selected; scrolling itself is ignored.
 */
fun ViewPager.onPageSelected(block: (position: Int) -> Unit) {
    // Nothing here removes a listener, so each call adds one more.
    addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            block(position)
        }
    })
}

/**
 * The same for ViewPager2: block gets the position of every newly selected page.
 */
fun ViewPager2.onPageSelected(block: (position: Int) -> Unit) {
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            block(position)
        }
    })
}
