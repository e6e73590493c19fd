/*
 * Two helpers update a view's margins side by side. The resource version turns each given
 * dimension into pixels and passes it to the pixel version, which merges it with the current
 * margins.
 */
package extensions

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes

/**
 * Sets the given margins in pixels; a margin given as null keeps its current value. Views whose
 * layout params carry no margins are left as they are.
 */
fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin,
    )
    // Assigning layoutParams again makes the view request a new layout, so the changed margins
    // take effect.
    layoutParams = params
}

/**
 * Sets the given margins from dimension resources; a margin given as null keeps its current value.
 */
fun View.setMarginsRes(
    @DimenRes left: Int? = null,
    @DimenRes top: Int? = null,
    @DimenRes right: Int? = null,
    @DimenRes bottom: Int? = null,
) {
    // Only non-null ids are looked up; a null side stays null, so setMargins keeps that side's
    // current margin.
    setMargins(
        left = left?.let { resources.getDimensionPixelSize(it) },
        top = top?.let { resources.getDimensionPixelSize(it) },
        right = right?.let { resources.getDimensionPixelSize(it) },
        bottom = bottom?.let { resources.getDimensionPixelSize(it) },
    )
}
