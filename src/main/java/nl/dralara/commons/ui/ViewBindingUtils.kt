/*
 * Data binding adapters for images, colors, compound drawables, visibility, margins, remote images
 * and video, and click handlers. The color adapters all go through resolveColor, which maps a
 * ColorToken and a ColorRole to a color taken from resources or theme attributes, with a null
 * token treated like Default. JvmName puts these top-level functions in a class named
 * ViewBindingUtils for Java and generated binding code.
 */
@file:JvmName("ViewBindingUtils")

package nl.dralara.commons.ui

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import app.extensions.getThemeAttribute
import extensions.setMargins
import extensions.setMarginsRes
import app.model.AvailabilityStatus
import app.model.ColorRole
import app.model.ColorToken
import app.model.LegDisplayMode
import nl.dralara.commons.R

@BindingAdapter("srcCompat")
fun setSrcCompat(view: ImageView, @DrawableRes srcCompat: Int) {
  view.setImageResource(srcCompat)
}

/**
 * Tints the whole image with one color per status; the when must cover every AvailabilityStatus
 * because it is used as a value.
 */
@BindingAdapter("availabilityStatus")
fun setAvailabilityStatus(view: ImageView, status: AvailabilityStatus) {
  val colorResId = when (status) {
    AvailabilityStatus.Available -> R.color.green
    AvailabilityStatus.Unavailable -> R.color.alertBackgroundColor
    AvailabilityStatus.NotActual -> R.color.DanielloGrey
  }
  view.setColorFilter(view.context.getColor(colorResId))

}

@BindingAdapter("bold")
fun TextView.setBold(bold: Boolean) {
  val style = if (bold) Typeface.BOLD else Typeface.NORMAL
  // With NORMAL, setTypeface applies the given typeface as is, so the current one is first
  // recreated in its normal style to drop the bold weight.
  setTypeface(if (bold) typeface else Typeface.create(typeface, Typeface.NORMAL), style)
}

@BindingAdapter("colored_type_background")
fun View.setColoredTypeBackground(colorToken: ColorToken?) {
  setBackgroundColor(resolveColor(context, colorToken, ColorRole.Background))
}

@BindingAdapter("colored_type_tint")
fun ImageView.setColoredTypeTint(colorToken: ColorToken?) {
  drawable.setTint(resolveColor(context, colorToken, ColorRole.Text))
}

/**
 * With requireAll false, any subset of these attributes may be set; unset boolean attributes
 * arrive as false, e.g. Alert with onBackground true resolves to R.color.white.
 */
@BindingAdapter(
    value = ["colored_type_text", "colored_type_tint_drawables", "colored_type_text_on_background"],
    requireAll = false
)
fun TextView.setColoredTypeText(
        colorToken: ColorToken?,
        tintDrawables: Boolean = false,
        onBackground: Boolean = false) {
  val textColor = resolveColor(
          context,
          colorToken,
          if (onBackground) ColorRole.OnBackground else ColorRole.Text
  )
  setTextColor(textColor)
  // The compound drawables get the same color as the text.
  if (tintDrawables) {
    tintCompoundDrawables(textColor)
  }
}

/**BindingAdapter that sets the [Drawable] at end position**/
@BindingAdapter(value = ["drawableEnd", "drawableEndVisible"], requireAll = false)
fun TextView.setDrawableEnd(@DrawableRes drawableResId: Int?,
                            drawableEndVisible: Boolean?) {
  // A null visibility flag counts as visible, so only an explicit false hides the drawable.
  val drawableEnd = when {
    drawableResId == null -> null
    drawableEndVisible == false -> null
    else -> ContextCompat.getDrawable(context, drawableResId)
  }

  // Replaces all four relative slots, so a start, top or bottom drawable set earlier is cleared;
  // end follows the layout direction.
  setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawableEnd, null)
}

@BindingAdapter("drawablePadding")
fun TextView.setDrawablePadding(@DimenRes drawablePaddingRes: Int){
  compoundDrawablePadding = context.resources.getDimensionPixelSize(drawablePaddingRes)
}

/**BindingAdapter that sets the [Drawable] at start position**/
@BindingAdapter(value = ["drawableStart", "drawableStartVisible"], requireAll = false)
fun TextView.setDrawableStart(@DrawableRes drawableResId: Int?,
                              drawableStartVisible: Boolean?) {
  val drawableStart = when {
    drawableResId == null -> null
    drawableStartVisible == false -> null
    else -> ContextCompat.getDrawable(context, drawableResId)
  }

  // As with the end variant, the other three slots are set to null.
  setCompoundDrawablesRelativeWithIntrinsicBounds(drawableStart, null, null, null)
}

private fun TextView.tintCompoundDrawables(@ColorInt color: Int) {
  compoundDrawablesRelative.filterNotNull().forEach {
    // SRC_ATOP keeps each drawable's shape and alpha but replaces its color; empty slots are
    // skipped by filterNotNull.
    it.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP)
  }
}

@ColorInt
private fun getTextColor(context: Context, colorRole: ColorRole) = when(colorRole) {
  ColorRole.Text -> context.getColor(R.color.alertColor)
  ColorRole.Background -> context.getColor(R.color.alertBackgroundColor)
  ColorRole.OnBackground -> context.getColor(R.color.white)
}
@ColorInt
private fun getInfoColor(context: Context, colorRole: ColorRole) = when(colorRole) {
  ColorRole.Text -> context.getThemeAttribute(R.attr.colorInfo)
  ColorRole.Background -> context.getThemeAttribute(R.attr.colorInfoSurface)
  ColorRole.OnBackground -> context.getThemeAttribute(R.attr.colorOnInfoSurface)
}

/**
 * Show a progress indicator while the item is loading and show the url image when the loading is done
 */
@BindingAdapter("load")
fun loadImage(view: ImageView, url: String?) {
  // The spinner serves as Glide's placeholder; with a null url nothing is loaded and the view
  // keeps its current image.
  CircularProgressDrawable(view.context).apply {
    strokeWidth = 5f
    centerRadius = 30f
    if (url != null) start()

    if (url != null) {
      Glide.with(view.context)
              .load(url)
              .placeholder(this)
              .error(R.drawable.ic_error_system)
              .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
              .into(view)
    }
  }
}

@BindingAdapter("gone")
fun setGone(view: View, gone: Boolean){
  view.visibility = if (gone) View.GONE else View.VISIBLE
}

@BindingAdapter("visible")
fun setVisible(view: View, visible: Boolean) {
  // The counterpart of gone: false removes the view from the layout.
  view.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("invisible")
fun setInvisible(view: View, invisible: Boolean){
  // INVISIBLE keeps the view's layout space, unlike gone, which removes it.
  view.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

/**
 * Load the video in the videoView and loop while on screen
 */
@BindingAdapter("loadVideo")
fun loadVideo(view: VideoView, url: String?) {
  // A null url leaves any earlier video path in place.
  if (url != null) {
    view.setVideoPath(url)
    // Looping is set on the MediaPlayer handed to the prepared callback.
    view.setOnPreparedListener { mp -> mp.isLooping = true }
  }
}

@BindingAdapter("android:layout_marginBottom")
fun setMarginBottom(view: View, magin: Float) {
  // The float pixel value is truncated, so 12.7 becomes a 12 px margin.
  view.setMargins(bottom = magin.toInt())
}


@BindingAdapter("layout_marginTopRes")
fun setMarginTopRes(view: View, @DimenRes resId: Int?) {
  view.setMarginsRes(top = resId)
}

@BindingAdapter("minHeight")
fun View.setMinHeight2(minHeight: Float) = when(this) {
  is ConstraintLayout -> this.setMinHeight(minHeight.toInt())
  else -> setMinimumHeight(minHeight.toInt())
}

@ColorInt
private fun resolveColor(context: Context, colorToken: ColorToken?, colorRole: ColorRole): Int = when (colorToken) {
  ColorToken.Sub, ColorToken.Disabled -> context.getThemeAttribute(R.attr.brownishGrey)
  ColorToken.Alert -> getTextColor(context, colorRole)
  ColorToken.Info -> getInfoColor(context, colorRole)
  null, ColorToken.Default -> context.getThemeAttribute(R.attr.colorOnSurface)
}

@BindingAdapter("leg_space")
fun setLegSpace(view: View, legSpaceType: LegDisplayMode) {
  val dimen = when (legSpaceType) {
    LegDisplayMode.Half -> R.dimen.detail_cell_spacing_half
    LegDisplayMode.Full -> R.dimen.detail_cell_spacing_full
  }
  // The leg display mode only chooses which spacing dimension becomes the top margin.
  view.setMarginsRes(top = dimen)
}

/**
 * Click binding that calls [f] without the view argument, or clears the listener when [f] is null.
 */
@BindingAdapter("android:onClick")
fun setOnClick(
  view: View,
  f: (() -> Unit)?) {
  when (f) {
    null -> view.setOnClickListener(null)
    else -> view.setOnClickListener { f() }
  }
}
