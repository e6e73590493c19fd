/*
 * Draws one vertical stroke from top to bottom through the horizontal centre. setLine stores the
 * style and invalidates. onDraw then draws nothing when the style is unset or Hidden, a dashed
 * line for Dashed, and a solid line for any other style. Sizes are in dp and are turned into
 * pixels once, at construction.
 */
package nl.dralara.commons.ui.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.model.IconStyle
import nl.dralara.commons.R

/**
 * The vertical line beside a journey detail row, drawn down the middle of the view: solid, dashed
 * or not at all, as its [IconStyle] says.
 */
class LegLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * At a density of 3, the 2 dp stroke becomes 6 px, and each dash and gap becomes 12 px.
     */
    private val density = resources.displayMetrics.density

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = LINE_WIDTH_DP * density
        strokeCap = Paint.Cap.ROUND
        color = ContextCompat.getColor(context, R.color.DanielloGrey)
    }

    private val dashEffect = DashPathEffect(floatArrayOf(DASH_DP * density, GAP_DP * density), 0f)

    private var line: IconStyle? = null

    fun setLine(line: IconStyle?) {
        this.line = line
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val style = line ?: return
        if (style is IconStyle.Hidden) return
        // The paint is shared across styles, so the path effect is set on every draw. Without
        // that, a dash left over from a Dashed draw would carry onto a solid line.
        paint.pathEffect = if (style is IconStyle.Dashed) dashEffect else null
        val x = width / 2f
        canvas.drawLine(x, 0f, x, height.toFloat(), paint)
    }

    private companion object {
        const val LINE_WIDTH_DP = 2f
        const val DASH_DP = 4f
        const val GAP_DP = 4f
    }
}
