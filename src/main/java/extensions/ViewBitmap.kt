/*
 * Renders a view's current drawing into an ARGB_8888 bitmap, laying the view out only when it has
 * not been laid out yet.
 */
package extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * Draws this view into a new bitmap at the size it wants. A view that was never attached is
 * measured and laid out here first.
 */
fun View.toBitmap(): Bitmap {
    if (!isLaidOut) {
        // UNSPECIFIED lets the view choose its natural size with no parent limits.
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        measure(unspecified, unspecified)
        layout(0, 0, measuredWidth, measuredHeight)
    }
    // A view measured at 0×0 still gives a 1×1 bitmap, because createBitmap rejects zero sizes.
    val bitmap = Bitmap.createBitmap(
        width.coerceAtLeast(1),
        height.coerceAtLeast(1),
        Bitmap.Config.ARGB_8888
    )
    draw(Canvas(bitmap))
    return bitmap
}
