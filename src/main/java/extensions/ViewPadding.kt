/*
 * Partial padding updates: the dimension version turns each non-null resource id into pixels and
 * hands it to setPaddingPx, which fills every null side from the current padding.
 */
package extensions

import android.view.View
import androidx.annotation.DimenRes

/**
 * Sets the given paddings in pixels; a padding given as null keeps its current value.
 */
fun View.setPaddingPx(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    // setPadding works in absolute left and right, so padding that was set through start or end
    // becomes a fixed left or right value.
    setPadding(
        left ?: paddingLeft,
        top ?: paddingTop,
        right ?: paddingRight,
        bottom ?: paddingBottom,
    )
}

/**
 * Sets the given paddings from dimension resources; a padding given as null keeps its current value.
 */
fun View.setPaddingDimen(
    @DimenRes left: Int? = null,
    @DimenRes top: Int? = null,
    @DimenRes right: Int? = null,
    @DimenRes bottom: Int? = null,
) {
    setPaddingPx(
        left = left?.let { resources.getDimensionPixelSize(it) },
        top = top?.let { resources.getDimensionPixelSize(it) },
        right = right?.let { resources.getDimensionPixelSize(it) },
        bottom = bottom?.let { resources.getDimensionPixelSize(it) },
    )
}
