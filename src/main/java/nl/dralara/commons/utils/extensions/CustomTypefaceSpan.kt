/*
 * A span that swaps in the given Typeface both when text is measured and when it is drawn, so
 * measured widths match what is painted.
 */
package nl.dralara.commons.utils.extensions

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(private val type: Typeface) : TypefaceSpan("") {

  override fun updateDrawState(textPaint: TextPaint) {
    applyTypeface(textPaint, type)
  }

  override fun updateMeasureState(paint: TextPaint) {
    applyTypeface(paint, type)
  }

  // Fakes the bold/italic style that the paint had but the new typeface lacks.
  private fun applyTypeface(paint: Paint, typeface: Typeface) {
    val oldStyle = paint.typeface?.style ?: Typeface.NORMAL
    // Keeps only the style bits the old typeface had and the new one lacks; for example, old
    // BOLD_ITALIC (3) with new BOLD (1) gives 3 and not 1 = 2, so only italic is faked.
    val fakeStyle = oldStyle and typeface.style.inv()

    if (fakeStyle and Typeface.BOLD != 0) {
      paint.isFakeBoldText = true
    }

    if (fakeStyle and Typeface.ITALIC != 0) {
      // A negative skew slants the glyphs to the right to imitate italic; nothing here resets the
      // flag or skew later.
      paint.textSkewX = -0.25f
    }

    paint.typeface = typeface
  }
}
