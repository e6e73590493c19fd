/*
 * Extensions for TextView that turn phone numbers into tel: links, set the text together with its
 * content description, and place a tinted right-side drawable. setRightDrawable forwards to a
 * private helper. That helper places the drawable, tints it by looking it up with side.value, and
 * sets the padding.
 */
package nl.dralara.commons.ui.components

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.Patterns
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import accessibility.AccessibleText

fun TextView.linkPhoneNumbers() {
  // Matching numbers are turned into spans whose URL is the "tel:" scheme plus the transformed
  // number.
  Linkify.addLinks(this, Patterns.PHONE, "tel:", Linkify.sPhoneNumberMatchFilter, Linkify.sPhoneNumberTransformFilter)
  // Without this movement method the link spans are drawn but taps do not open them.
  movementMethod = LinkMovementMethod.getInstance()
}

fun TextView.setAccessibleText(a11YText: AccessibleText) {
  this.text = a11YText.text
  contentDescription = a11YText.contentDescription
}

private fun TextView.applyCompoundDrawable(side: Side, @DrawableRes drawableRes: Int, @ColorInt colorInt: Int?, @DimenRes paddingRes: Int?) {
  when(side) {
    // Each branch replaces all four compound drawables, and the zeros clear any drawable already
    // set on the other sides.
    Side.LEFT -> setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
    Side.TOP -> setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0)
    Side.RIGHT -> setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0)
    Side.BOTTOM -> setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, drawableRes)
    else -> {}
  }
  // compoundDrawables is ordered left, top, right, bottom, so side.value must be that index; a
  // null color leaves the drawable untinted.
  colorInt?.let { color ->
    compoundDrawables[side.value]?.setTint(color)
  }
  // Converts the dimension to whole pixels; a null value keeps the current padding.
  paddingRes?.let { padding ->
    compoundDrawablePadding = resources.getDimensionPixelSize(padding)
  }
}

fun TextView.setRightDrawable(@DrawableRes drawableRes: Int, @ColorInt colorInt: Int?, @DimenRes paddingRes: Int?) {
  applyCompoundDrawable(Side.RIGHT, drawableRes, colorInt, paddingRes)
}
