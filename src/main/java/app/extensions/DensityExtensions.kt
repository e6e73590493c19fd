/*
 * Converts dp to pixels using the system display density.
 */
package app.extensions

import android.content.res.Resources

fun dpToPxFloat(dp: Float): Float {
    return dp * getDensity()
}

/**
 * The result is truncated, so 3 dp at density 1.5 gives 4.
 */
fun dpToPx(dp: Int): Int {
    return (dp * getDensity()).toInt()
}

fun getDensity(): Float {
    return Resources.getSystem().displayMetrics.density
}
