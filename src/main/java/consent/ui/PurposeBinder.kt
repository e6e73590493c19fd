/*
 * Fills one purpose detail row from localized strings, optional UI config colors, fonts and flags.
 * The row has a back title, a description, an optional collapsible legal text, and consent and
 * legitimate-interest controls. Each control is either a live switch that reports changes to
 * ConsentStateListener or, when locked, an always-on label. Listeners are cleared before the
 * switch state is restored, so rebinding a recycled holder does not report changes.
 */
package consent.ui

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.ui.applyCustomFont
import app.ui.isDarkMode
import app.ui.setBackgroundColorSafe
import app.ui.setDrawablesByResourceName
import app.ui.setStartEndDrawables as setDrawablesWithBounds
import app.ui.setEndIconColor
import app.ui.setSwitchTheme
import app.ui.setTextColorSafe
import app.ui.toggleVisibility
import com.selmemex.mobilesdk.R
import com.selmemex.mobilesdk.model.configuration.LangLocalization
import com.selmemex.mobilesdk.model.configuration.UiConfig

/**
 * purposeType selects the legal link's accessibility text and, for 97, hides the consent label and
 * always-on texts. The lock flags choose between a switch and an always-on label for each control.
 */
fun bindPurposeItem(
    purposeType: Int?,
    title: String?,
    description: String?,
    legalDescription: String?,
    holder: PurposeViewHolder,
    context: Context,
    regularFontName: String?,
    boldFontName: String?,
    listener: ConsentStateListener,
    langLocalization: LangLocalization?,
    uiConfig: UiConfig?,
    showConsentToggles: Boolean,
    showLegIntToggle: Boolean,
    isPurposeEnabled: Boolean,
    isLegIntEnabled: Boolean,
    lockConsent: Boolean,
    lockLegInt: Boolean
) {
    // The title doubles as a back button, which is why it gets the back-arrow icon and the
    // accessibility back description.
    holder.titleTextView.setOnClickListener {
        listener.onBackClick()
    }

    holder.titleTextView.setTextColorSafe(uiConfig?.paragraphFontColor)
    holder.titleTextView.setDrawablesByResourceName("arrow_left", "no_icon")

    holder.titleTextView.text = title
    holder.titleTextView.contentDescription = langLocalization?.accessibilityBack ?: ""
    holder.titleTextView.applyCustomFont(boldFontName)
    holder.dividerView.setBackgroundColorSafe(uiConfig?.accentFontColor)

    // The tint is applied only when the start slot holds a drawable and the color string is
    // non-blank. Color.parseColor throws IllegalArgumentException on a malformed color string.
    if (!holder.titleTextView.compoundDrawables.isEmpty()) {
        val startIcon = holder.titleTextView.compoundDrawables[0]
        val paragraphFontColor = uiConfig?.paragraphFontColor
        if (startIcon != null && !paragraphFontColor.isNullOrBlank())
            DrawableCompat.setTint(
                DrawableCompat.wrap(startIcon),
                Color.parseColor(paragraphFontColor)
            )
    }

    holder.descView.setTextColorSafe(uiConfig?.paragraphFontColor)
    holder.descView.applyCustomFont(regularFontName)
    holder.descView.text = description

    // Null, empty or whitespace-only legal text hides both the link and its body, and none of the
    // link setup below runs.
    if (legalDescription?.trim().isNullOrBlank()) {
        holder.legalTextView.visibility = View.GONE
        holder.legalDescView.visibility = View.GONE
    } else {
        holder.legalTextView.setTextColorSafe(uiConfig?.paragraphFontColor)
        holder.legalTextView.text = langLocalization?.moreInfo
        // Types 96–98 get the purpose-info description and types 99–100 the feature-info
        // description. Any other type leaves whatever description the view already had.
        if (purposeType == 96 || purposeType == 97 || purposeType == 98) {
            holder.legalTextView.contentDescription =
                langLocalization?.accessibilityPurposeInfo ?: ""
        } else if (purposeType == 99 || purposeType == 100) {
            holder.legalTextView.contentDescription =
                langLocalization?.accessibilityFeatureInfo ?: ""
        }
        holder.legalTextView.applyCustomFont(regularFontName)
        // The link starts with the down arrow, which matches the body being hidden further down.
        holder.legalTextView.setDrawablesWithBounds(0, R.drawable.lr_privacy_manager_ic_arrow_down_white)

        if (!holder.legalTextView.compoundDrawables.isEmpty()) {
            val endIcon = holder.legalTextView.compoundDrawables[2]
            val accentFontColor = uiConfig?.accentFontColor
            if (endIcon != null && !accentFontColor.isNullOrBlank())
                DrawableCompat.setTint(
                    DrawableCompat.wrap(endIcon),
                    Color.parseColor(accentFontColor)
                )
        }

        // The icon is chosen from the visibility after the toggle: hidden gives the down arrow,
        // and anything else gives the up arrow.
        holder.legalTextView.setOnClickListener {
            holder.legalDescView.toggleVisibility()
            if (holder.legalDescView.visibility == View.GONE)
                holder.legalTextView.setEndIconColor(
                    ContextCompat.getDrawable(
                        context, R.drawable.lr_privacy_manager_ic_arrow_down_white
                    ), uiConfig?.accentFontColor
                )
            else
                holder.legalTextView.setEndIconColor(
                    ContextCompat.getDrawable(
                        context, R.drawable.lr_privacy_manager_ic_arrow_up
                    ), uiConfig?.accentFontColor
                )
        }
        holder.legalDescView.applyCustomFont(regularFontName)
        holder.legalDescView.text = legalDescription
        // The body starts collapsed on every bind, even if it was expanded before the holder was
        // recycled.
        holder.legalDescView.visibility = View.GONE
        holder.legalDescView.setTextColorSafe(uiConfig?.paragraphFontColor)
    }

    holder.purposeConsentView.setTextColorSafe(uiConfig?.paragraphFontColor)
    holder.purposeConsentView.text = langLocalization?.consent
    holder.purposeConsentView.applyCustomFont(regularFontName)

    // Example: with showConsentToggles true and purposeType 97, the label is hidden. With
    // purposeType 96 it is shown.
    holder.purposeConsentView.visibility =
        if (showConsentToggles && purposeType != 97) View.VISIBLE else View.GONE

    holder.legIntView.setTextColorSafe(uiConfig?.paragraphFontColor)
    holder.legIntView.text = langLocalization?.legitimateInterest
    holder.legIntView.applyCustomFont(regularFontName)
    holder.legIntView.visibility = if (showLegIntToggle) View.VISIBLE else View.GONE

    if (!lockConsent) {
        holder.consentSwitch.visibility = View.VISIBLE
        holder.consentSwitch.visibility =
            if (showConsentToggles) View.VISIBLE else View.GONE
        // The old listener is removed first, so setting isChecked for this item does not call
        // onConsentStateChanged with a stale value.
        holder.consentSwitch.setOnCheckedChangeListener(null)
        holder.consentSwitch.isChecked = isPurposeEnabled
        holder.consentSwitch.contentDescription =
            langLocalization?.accessibilityBooleanConsent ?: ""
        holder.consentSwitch.setSwitchTheme(isDarkMode(context), context)
        holder.consentSwitch.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            listener.onConsentStateChanged(isChecked)
        }
        // An unlocked row never shows the always-on text, so any text left from an earlier locked
        // bind is hidden.
        holder.alwaysOnView.visibility = View.GONE
    } else {
        // When locked, the switch is hidden. The always-on label appears only if consent toggles
        // are shown and the type is not 97.
        holder.consentSwitch.visibility = View.GONE
        if (showConsentToggles && purposeType != 97)
            bindAlwaysOn(holder, uiConfig, langLocalization, regularFontName)
    }

    if (!lockLegInt) {
        // As with the consent switch, the listener is detached before the state is restored, so
        // binding does not trigger onLegIntStateChanged.
        holder.legIntSwitch.setOnCheckedChangeListener(null)
        holder.legIntSwitch.isChecked = isLegIntEnabled
        holder.legIntSwitch.contentDescription =
            langLocalization?.accessibilityBooleanLI ?: ""
        holder.legIntSwitch.visibility = if (showLegIntToggle) View.VISIBLE else View.GONE
        holder.legIntSwitch.setSwitchTheme(isDarkMode(context), context)
        holder.legIntSwitch.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            listener.onLegIntStateChanged(isChecked)
        }
        holder.legIntOnView.visibility = View.GONE

    } else {
        holder.legIntSwitch.visibility = View.GONE
        // A locked legitimate-interest control shows its always-on label only when that toggle is
        // enabled and the type is not 97.
        if (showLegIntToggle && purposeType != 97)
            bindLegIntAlwaysOn(holder, uiConfig, langLocalization, regularFontName)
    }
}

/**
 * Shows the localized always-on text in the legitimate-interest row, using the same color and font
 * as the other labels.
 */
private fun bindLegIntAlwaysOn(
    holder: PurposeViewHolder,
    uiConfig: UiConfig?,
    langLocalization: LangLocalization?,
    regularFontName: String?
) {
    holder.legIntOnView.setTextColorSafe(uiConfig?.paragraphFontColor)
    holder.legIntOnView.applyCustomFont(regularFontName)
    holder.legIntOnView.text = langLocalization?.alwaysOn
    holder.legIntOnView.visibility = View.VISIBLE
}

/**
 * Shows the localized always-on text in place of the consent switch.
 */
private fun bindAlwaysOn(
    holder: PurposeViewHolder,
    uiConfig: UiConfig?,
    langLocalization: LangLocalization?,
    regularFontName: String?
) {
    holder.alwaysOnView.setTextColorSafe(uiConfig?.paragraphFontColor)
    holder.alwaysOnView.applyCustomFont(regularFontName)
    holder.alwaysOnView.text = langLocalization?.alwaysOn
    holder.alwaysOnView.visibility = View.VISIBLE
}
