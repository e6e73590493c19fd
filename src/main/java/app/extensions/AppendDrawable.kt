/*
 * Builds inline icons in styled text: the drawable is sized, optionally tinted, then attached as a
 * baseline-aligned image span over one zero-width character placed after the padding spaces.
 */
package app.extensions

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Appends [spaces] spaces and then the drawable as an inline image at its intrinsic size, tinted
 * with [tint] when one is given.
 */
fun SpannableStringBuilder.appendDrawable(drawable: Drawable, spaces: Int, @ColorInt tint: Int?): SpannableStringBuilder {
    repeat(spaces) { append(' ') }
    val icon = drawable.mutate()
    icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
    if (tint != null) {
        DrawableCompat.setTint(icon, tint)
    }
    // For a builder holding "Hi" with spaces 2, start is 4 and the span covers index 4 to 5.
    val start = length
    // One placeholder character carries the image span.
    append('\u200B')
    setSpan(ImageSpan(icon, ImageSpan.ALIGN_BASELINE), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}
