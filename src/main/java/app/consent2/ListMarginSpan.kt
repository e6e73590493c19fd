/*
 * A leading-margin span that indents every line it covers by a fixed amount and draws a marker
 * string, such as a bullet or number, before the first line.
 */
package app.consent2

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

class ListMarginSpan(private val indent: Int, private val scale: Int, private val string: String) :
    LeadingMarginSpan {
    override fun getLeadingMargin(first: Boolean): Int {
        return indent
    }

    override fun drawLeadingMargin(
        canvas: Canvas, paint: Paint, x: Int, dir: Int,
        top: Int, baseline: Int, bottom: Int, text: CharSequence, start: Int,
        end: Int, first: Boolean, layout: Layout,
    ) {
        // The marker is drawn only on the line where the span starts, so wrapped lines get the
        // indent with no repeated marker.
        if ((text as Spanned).getSpanStart(this) == start) {
            // The horizontal position is indent times scale. For example, indent 20 and scale 2
            // draw at x 40.
            canvas.drawText(string, (indent * scale).toFloat(), baseline.toFloat(), paint)
        }
    }
}
