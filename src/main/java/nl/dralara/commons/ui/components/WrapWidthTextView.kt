/*
 * Measures normally first. For text of two or more lines, it then finds the widest laid-out line
 * and measures again, with that width plus the compound padding as an AT_MOST limit.
 */
package nl.dralara.commons.ui.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.ceil
import kotlin.math.max

/**
 * A TextView that, when its text wraps onto more lines, is only as wide as its longest line
 * instead of taking all the width it was offered.
 */
class WrapWidthTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val textLayout = layout ?: return
        // A null layout means the text has not been laid out yet, and a single line already fits
        // its width. In both cases the first measurement stands.
        if (textLayout.lineCount <= 1) return
        var maxLineWidth = 0f
        for (line in 0 until textLayout.lineCount) {
            maxLineWidth = max(maxLineWidth, textLayout.getLineWidth(line))
        }
        // ceil keeps the last partial pixel. A widest line of 120.3 px with 8 px of padding on
        // each side gives 121 + 16 = 137.
        val width = ceil(maxLineWidth).toInt() + compoundPaddingLeft + compoundPaddingRight
        // It measures again only when the result is narrower. The AT_MOST spec lets the text lay
        // itself out again within the tighter width.
        if (width < measuredWidth) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), heightMeasureSpec)
        }
    }
}
