/*
 * Paints text on a filled rectangle that reaches from the line top down to the baseline plus
 * vertical padding. getSize reserves the measured text width plus horizontal padding on each side,
 * and draw fills that same width before drawing the text inset by the left padding.
 */
package app.extensions

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import kotlin.math.roundToInt

class BackgroundSpan(
    private val backgroundColor: Int,
    private val textColor: Int,
    private val horizontalPadding: Int,
    private val verticalPadding: Int,
) : ReplacementSpan() {
    private val backgroundRect = RectF()

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val left = x
        // For text measuring 40 px with padding 8, right is x + 56, which matches the width
        // getSize reports.
        val right = left + paint.measureText(text, start, end) + horizontalPadding * 2
        val bottom = y + verticalPadding.toFloat()

        backgroundRect.set(left, top.toFloat(), right, bottom)
        paint.color = backgroundColor
        canvas.drawRect(backgroundRect, paint)
        paint.color = textColor
        canvas.drawText(text, start, end, x + horizontalPadding, y.toFloat(), paint)
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        paint.measureText(text, start, end).plus(horizontalPadding * 2).roundToInt()
}
