/*
 * Extension and helper functions that style Android views from optional configuration strings:
 * they parse colors, load asset fonts, build pressed-state and ripple color lists, swap switch and
 * compound drawables, and filter purpose lists. Most color setters follow one pattern. A null or
 * blank string changes nothing, and a string that Color.parseColor rejects is logged instead of
 * thrown. Font loading and purpose filtering read the shared ConsentState.configuration, so their
 * result depends on whether that configuration is set when they are called.
 */
package app.ui

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.consent2.logDebug
import app.consent2.logError
import app.consent2.logWarning
import app.privacy.FenviNiaDetailPresenter as ConsentState
import com.selmemex.mobilesdk.R
import com.selmemex.mobilesdk.model.Purpose
import com.selmemex.mobilesdk.util.ConsentConstants
import androidx.core.graphics.ColorUtils
import java.io.FileNotFoundException
import androidx.core.text.HtmlCompat

/**
 * The font is applied only when the global UI config has useCustomProvidedFont set to true and
 * fontPath is non-empty, and a missing configuration counts as false. Load failures are logged,
 * and the view keeps its current typeface.
 */
internal fun TextView.applyCustomFont(fontPath: String?) {
    val useCustomFont = ConsentState.configuration?.uiConfig
        ?.globalUiConfig?.androidCustomFont?.useCustomProvidedFont ?: false

    if (!useCustomFont || fontPath.isNullOrEmpty())
        return

    try {
        // fontPath is resolved relative to the app's assets folder.
        val typeface = Typeface.createFromAsset(context.assets, fontPath)
        this.typeface = typeface
    } catch (e: RuntimeException) {
        logWarning(this, "$e")
    } catch (noFileException: FileNotFoundException) {
        logWarning(
            this, "Falling back to default font. $noFileException"
        )
    } catch (e: Exception) {
        logWarning(this, "Error occurred during applying custom font. $e")
    }
}

/**
 * The text is inserted as is, so any markup inside it is also interpreted when it is passed to
 * HtmlCompat.fromHtml.
 */
internal fun underline(text: String) = "<u>$text</u>"

internal fun TextView.setUnderlinedHtmlText(text: String?) {
    // A null text leaves the current text unchanged. Flag 0 selects legacy HTML parsing.
    text?.let {
        this.text = HtmlCompat.fromHtml(underline(it), 0)
    }
}

/**
 * The pressed state set must come first because ColorStateList uses the first state set that
 * matches. When pressed, the view shows the same color with alpha 90 of 255, so 0xFF2196F3 becomes
 * 0x5A2196F3.
 */
internal fun createPressedColorStateList(color: Int): ColorStateList {
    val states = arrayOf(
        intArrayOf(android.R.attr.state_pressed),
        intArrayOf(-android.R.attr.state_pressed)
    )
    val colors = intArrayOf(
        ColorUtils.setAlphaComponent(color, 90),
        color
    )
    return ColorStateList(states, colors)
}

/**
 * Gives the text a dimmer pressed variant through createPressedColorStateList. Strings that cannot
 * be parsed are caught and logged as warnings.
 */
internal fun TextView.setTextColorStateList(color: String?) {
    try {
        with(color) {
            if (!isNullOrBlank()) {
                setTextColor(createPressedColorStateList(Color.parseColor(this)))
            }
        }
    } catch (e: IllegalArgumentException) {
        logWarning(this, "Text color error: $e")
    } catch (e: Exception) {
        logWarning(this, "Error occurred during setting color.")
    }
}

/**
 * Switches between VISIBLE and GONE, so a view that is INVISIBLE becomes VISIBLE.
 */
internal fun View.toggleVisibility() {
    visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
}

/**
 * Only purpose id 1 is removed, and only when purposeOneTreatment is exactly true. A null
 * configuration therefore keeps every purpose, and a null list returns null.
 */
internal fun filterPurposesByTag(
    purposesByTag: List<Purpose>?,
    tag: String
): List<Purpose>? {
    // Purpose 1 is dropped when purpose one treatment is enabled
    return purposesByTag?.filter { purpose ->
        !(purpose.id == 1 && ConsentState.configuration
            ?.consentDataConfig
            ?.purposeOneTreatment == true)
    }
}

/**
 * Runs only on API 23 or higher with a non-empty color; null is mapped to an empty string so that
 * it is skipped too. The view's foreground must already be a RippleDrawable, because it is cast
 * without a check.
 */
internal fun View.setRippleColor(color: String?) {
    val color = color ?: ""
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && color.isNotEmpty()) {
        val rippleDrawable = foreground as RippleDrawable
        val states = arrayOf(intArrayOf(android.R.attr.state_enabled))
        val colors = intArrayOf(Color.parseColor(color))
        val myList = ColorStateList(states, colors)

        // Alpha uses a 0–255 scale, so 60 is roughly 24% opacity.
        rippleDrawable.alpha = 60
        rippleDrawable.setColor(myList)
        foreground = rippleDrawable
    }
}

internal fun String.ensureHttps(): String {
    return if (isNotEmpty() && !startsWith("https://") && !startsWith("http://")) {
        "https://$this"
    } else if (startsWith("http://")) {
        replace("http://", "https://")
    } else {
        this
    }
}

/**
 * True only when the night bits of uiMode equal UI_MODE_NIGHT_YES. Both "night no" and "undefined"
 * return false.
 */
internal fun isDarkMode(context: Context): Boolean =
    (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

/**
 * Both themes use the same green thumb, and only the track differs. The drawables are loaded from
 * ctx rather than from the switch's own context.
 */
internal fun SwitchCompat.setSwitchTheme(isDark: Boolean, ctx: Context) {
    val trackDrawableResId: Int
    val thumbDrawableResId: Int

    if (isDark) {
        trackDrawableResId = R.drawable.lr_privacy_manager_switch_track_dark_green
        thumbDrawableResId = R.drawable.lr_privacy_manager_switch_thumb_green
    } else {
        trackDrawableResId = R.drawable.lr_privacy_manager_switch_track_light_green
        thumbDrawableResId = R.drawable.lr_privacy_manager_switch_thumb_green
    }

    if (trackDrawableResId != 0 && thumbDrawableResId != 0) {
        trackDrawable = ContextCompat.getDrawable(ctx, trackDrawableResId)
        thumbDrawable = ContextCompat.getDrawable(ctx, thumbDrawableResId)
    }
}

/**
 * Both names must map to ids in ConsentConstants.drawableIcons. If either name is null or
 * unmapped, the current compound drawables stay as they are. When the pair is set, top and bottom
 * are passed as 0, which clears them.
 */
internal fun TextView.setDrawablesByResourceName(
    startDrawable: String?,
    endDrawable: String?
) {
    val consentConstants = ConsentConstants
    val startDrawableId = consentConstants.drawableIcons[startDrawable]
    if (startDrawableId != null) {
        val endDrawableId = consentConstants.drawableIcons[endDrawable]
        if (endDrawableId != null) {
            setCompoundDrawablesWithIntrinsicBounds(startDrawableId, 0, endDrawableId, 0)
        }
    }
}

/**
 * An id of 0 clears that side, and top and bottom are always cleared.
 */
internal fun TextView.setStartEndDrawables(startDrawableRes: Int, endDrawableRes: Int) {
    setCompoundDrawablesWithIntrinsicBounds(startDrawableRes, 0, endDrawableRes, 0)
}

/**
 * Applies the same rule as filterPurposesByTag to raw ids. For example, [1, 2, 3] becomes [2, 3]
 * only when purposeOneTreatment is true.
 */
internal fun filterOutPurposeOne(list: List<Int>?): List<Int>? {
    if (list == null) {
        return list
    }

    // Purpose 1 is dropped when purpose one treatment is enabled
    return list.filter { purpose ->
        !(purpose == 1 && ConsentState.configuration
            ?.consentDataConfig
            ?.purposeOneTreatment == true)
    }
}

/**
 * The 8 is in pixels, not dp. Passing false leaves any existing elevation unchanged.
 */
internal fun View.setElevationIfEnabled(enabled: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && enabled) {
        elevation = 8f
    }
}

/**
 * Invalid strings are logged at debug level here, whereas the text color setters log warnings.
 */
internal fun GradientDrawable.setShapeColor(color: String?) {
    try {
        color?.let {
            if (it.isNotBlank()) {
                setColor(Color.parseColor(it))
            }
        }
    } catch (e: IllegalArgumentException) {
        logDebug(this, "Shape color error: $e")
    } catch (e: Exception) {
        logError(this, "Error occurred during setting shape background color.")
    }
}

/**
 * Unlike setTextColorStateList, this sets a single color with no pressed variant.
 */
internal fun TextView.setTextColorSafe(color: String?) {
    try {
        with(color) {
            if (!isNullOrBlank()) {
                setTextColor(Color.parseColor(this))
            }
        }
    } catch (e: IllegalArgumentException) {
        logWarning(this, "Text color error: $e")
    } catch (e: Exception) {
        logWarning(this, "Error occurred during setting text color.")
    }
}

internal fun TextView.setLinkColor(color: String?) {
    try {
        with(color) {
            if (!isNullOrBlank()) {
                setLinkTextColor(Color.parseColor(this))
            }
        }
    } catch (e: IllegalArgumentException) {
        logWarning(this, "Text color error: $e")
    } catch (e: Exception) {
        logWarning(this, "Error occurred during setting text color.")
    }
}

/**
 * Replaces any existing background drawable with a plain color.
 */
internal fun View.setBackgroundColorSafe(color: String?) {
    try {
        with(color) {
            if (!isNullOrBlank()) {
                setBackgroundColor(Color.parseColor(this))
            }
        }
    } catch (e: IllegalArgumentException) {
        logWarning(this, "Background color error: $e")
    } catch (e: Exception) {
        logWarning(this, "Error occurred during setting background color.")
    }
}

/**
 * Index 2 of compoundDrawables is the right-hand drawable. Nothing happens when that drawable is
 * absent or the color is null or blank.
 */
internal fun TextView.setEndIconTint(color: String?) {
    val drawables = compoundDrawables
    if (drawables.isNotEmpty()) {
        val endIcon = compoundDrawables[2]
        if (endIcon != null && !color.isNullOrBlank()) {
            try {
                val wrapped = DrawableCompat.wrap(endIcon)
                DrawableCompat.setTint(wrapped, Color.parseColor(color))
            } catch (e: Exception) {
                logWarning(this, "Error occurred during setting color for icon.")
            }
        }
    }
}

/**
 * Uses integer luma weights of 299, 587 and 114 per thousand. #808080 gives 128 and counts as
 * light, while #FF0000 gives 76 and counts as dark. Null or blank input returns false, but an
 * unparsable string is not caught and parseColor throws.
 */
internal fun isColorLight(color: String?): Boolean {
    if (color.isNullOrBlank()) return false
    // Convert color string to RGB values
    val colorInt = Color.parseColor(color)
    val red = Color.red(colorInt)
    val green = Color.green(colorInt)
    val blue = Color.blue(colorInt)
    // Calculate brightness
    val brightness = (red * 299 + green * 587 + blue * 114) / 1000
    return brightness >= 128
}

/**
 * Keeps the left drawable, clears top and bottom, and puts endIcon on the right before tinting it.
 * A null endIcon removes the right drawable and skips tinting. The inner endIcon shadows the
 * parameter and is read back from the view.
 */
internal fun TextView.setEndIconColor(endIcon: Drawable?, color: String?) {
    val drawables: Array<Drawable?> = compoundDrawables
    setCompoundDrawablesWithIntrinsicBounds(drawables[0], null, endIcon, null)
    val updatedDrawables = compoundDrawables
    if (updatedDrawables.isNotEmpty()) {
        val endIcon = compoundDrawables[2]
        if (endIcon != null && !color.isNullOrBlank()) {
            try {
                val wrapped = DrawableCompat.wrap(endIcon)
                DrawableCompat.setTint(wrapped, Color.parseColor(color))
            } catch (e: Exception) {
                logWarning(this, "Error occurred during setting color for icon.")
            }
        }
    }
}
