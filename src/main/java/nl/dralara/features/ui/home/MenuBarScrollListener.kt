/*
 * Slides a menu bar off screen in step with a RecyclerView's vertical scroll, and fades its
 * background out while the first list item is visible. onScrolled moves the bar,
 * onScrollStateChanged snaps a partly hidden bar when scrolling stops, and showMenuBar brings it
 * back. All three share scrollOffset, which has to stay equal to the bar's upward translation.
 */
package nl.dralara.features.ui.home

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MenuBarScrollListener(
  private val menuBar: View,
  private val menuBarBackground: View
) : RecyclerView.OnScrollListener() {
  /**
   * Pixels the bar is pushed up, kept between 0 and the bar height. For example, with height 120
   * and offset 100, a dy of 50 gives 120.
   */
  private var scrollOffset = 0
  /**
   * Null until the first scroll, so the first call to either fade method always runs its
   * animation.
   */
  private var backgroundHidden: Boolean? = null

  private fun hideBackground() {
    if (backgroundHidden != true) {
      backgroundHidden = true
      menuBarBackground.animate().alpha(0f).withEndAction {
        menuBarBackground.visibility = View.GONE
      }
    }
  }

  private fun showBackground() {
    if (backgroundHidden != false) {
      backgroundHidden = false
      menuBarBackground.visibility = View.VISIBLE
      menuBarBackground.animate().alpha(1f)
    }
  }

  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    // Once scrolling stops, snap a half-hidden menu bar fully open or fully closed.
    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
      val top = kotlin.math.abs(menuBar.translationY)
      // Acts only when the bar is partly hidden. With height 120, a top of 40 snaps the bar open
      // and a top of 80 snaps it closed.
      if (top > 0 && top < menuBar.height) {
        if (top < menuBar.height / 2) {
          scrollOffset = 0
          menuBar.animate().setDuration(100).translationY(0f)
        } else {
          scrollOffset = menuBar.height
          menuBar.animate().setDuration(100).translationY(-menuBar.height.toFloat())
        }
      }
    }
  }

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    scrollOffset += dy
    scrollOffset = scrollOffset.coerceIn(0, menuBar.height)
    val firstItemIndex =
      (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
    // The background is only shown once the list has scrolled past its first item.
    if (firstItemIndex == 0) {
      hideBackground()
    } else {
      showBackground()
    }
    menuBar.translationY = -scrollOffset.toFloat()
  }

  fun showMenuBar() {
    scrollOffset = 0
    menuBar.animate().setDuration(100).translationY(0f)
  }
}
