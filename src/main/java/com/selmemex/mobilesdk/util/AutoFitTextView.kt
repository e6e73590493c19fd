/*
 * A TextView that, on every layout pass, shrinks its text until it fits the width left after
 * horizontal padding, but never below a minimum size given in scaled pixels. onLayout calls
 * autoFit, which measures the text with a separate Paint, calls the optional listener, and then
 * applies the chosen size in raw pixels. Text is never enlarged, because each pass starts from the
 * current textSize.
 */
package com.selmemex.mobilesdk.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView

@SuppressLint("AppCompatCustomView")
internal class AutoFitTextView(context: Context?, attrs: AttributeSet?) : TextView(context, attrs) {
    private var notifyListener: (() -> Unit)? = null
    /**
     * Minimum size in sp; autoFit turns it into pixels with scaledDensity, so 6 at a scaledDensity
     * of 2.0 gives 12 px.
     */
    private var minTextSize = 6

    // Shrinks the text one pixel at a time until it fits the available width, stopping at the minimum size.
    private fun autoFit() {
        val text = text.toString()
        val textViewWidth = width - (paddingLeft + paddingRight)
        // One pixel narrower than the content area, so text exactly as wide as that area still
        // shrinks.
        val targetWidth = textViewWidth - 1
        val minTextSize = minTextSize * context.resources.displayMetrics.scaledDensity
        var testPaint: Paint
        testPaint = Paint()
        var size = textSize
        testPaint.textSize = size
        var widthPaint = testPaint.measureText(text)
        while (targetWidth < widthPaint) {
            if (minTextSize < size) {
                size -= 1f
                testPaint.textSize = size
                widthPaint = testPaint.measureText(text)
            } else {
                size = minTextSize
                break
            }
        }
        // Called on each layout, even when no shrinking happened, and before the new size is
        // applied.
        notifyListener?.invoke()
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    /**
     * Sets a pixel size directly; the next layout refits the text starting from this size.
     */
    fun applyTextSize(pixelSize: Float) = setTextSize(TypedValue.COMPLEX_UNIT_PX, pixelSize)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        autoFit()
    }

    fun setNotifyListener(unit: () -> Unit) {
        notifyListener = unit
    }

    companion object
}
