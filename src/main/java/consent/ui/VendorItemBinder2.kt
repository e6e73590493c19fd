/*
 * Binds the header row of the vendor list: the publisher name and switch, an always-on label for a
 * locked publisher, a give/revoke-all link and a third-party heading. Content comes from the
 * shared ConsentState object rather than from parameters. When its localization is null, texts,
 * visibilities and listeners are skipped, but colors and fonts still apply. Taps are forwarded to
 * ConsentItemListener with the row index or the new all-consent value.
 */
package consent.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import app.privacy.FenviNiaDetailPresenter as ConsentState
import app.ui.applyCustomFont
import app.ui.isDarkMode
import app.ui.setStartEndDrawables as setDrawablesWithBounds
import app.ui.setEndIconColor
import app.ui.setRippleColor
import app.ui.setSwitchTheme
import app.ui.setTextColorSafe
import app.ui.setTextColorStateList
import app.ui.setUnderlinedHtmlText
import com.selmemex.mobilesdk.R
import com.selmemex.mobilesdk.model.VendorAdapterItem

/**
 * The lint check is suppressed for the touch listener below, which consumes moves without calling
 * performClick.
 */
@SuppressLint("ClickableViewAccessibility")
internal fun bindVendorItem(
    holder: ConsentHeaderHolder,
    publisherListener: ConsentItemListener,
    vendorAdapterItem: VendorAdapterItem,
    ctx: Context,
    index: Int,
    regularFontName: String
) {
    val localization = ConsentState.langLocalization

    if (localization != null) {
        val isCustom = vendorAdapterItem.isCustomVendor == true
        val customVisib = if (isCustom) View.VISIBLE else View.GONE
        // A null hasPurposes counts as having purposes. Example: a custom vendor with locked null
        // shows the switch, while locked true hides it and shows the always-on text instead.
        val switchVisib = if (isCustom && vendorAdapterItem.locked != true && vendorAdapterItem.hasPurposes != false) View.VISIBLE else View.GONE
        val alwaysOn = if (isCustom && vendorAdapterItem.locked == true) View.VISIBLE else View.GONE
        // A missing vendor list maps to -1, so the heading is hidden both then and for an empty
        // list.
        val thirdPartVis = if ((ConsentState.vendorList?.vendorsList?.size ?: -1) > 0) View.VISIBLE else View.GONE

        holder.publisherNameText.setVisibility(customVisib)
        holder.publisherSwitchText.setVisibility(switchVisib)
        holder.thirdPartyText.setVisibility(thirdPartVis)
        holder.consentSwitch.setVisibility(switchVisib)
        holder.alwaysOnText.setText(localization.alwaysOn)
        holder.alwaysOnText.setContentDescription(localization.alwaysOn)
        holder.alwaysOnText.setVisibility(alwaysOn)

        // Captured by the click listener and flipped on each tap, so the link text alternates
        // without rereading ConsentState. Example: starting from true, the link shows revoke, and
        // a tap sets false, shows give and calls onConsentClick(false).
        var hasAllConsent = ConsentState.hasAllVendorConsent()
        val level2ButtonText =
            if (hasAllConsent) localization.revokeConsentToAll else localization.giveConsentToAll
        holder.consentAllText.setUnderlinedHtmlText(level2ButtonText)
        holder.consentAllText.setOnClickListener {
            hasAllConsent = !hasAllConsent
            val levelbuttontext =
                if (hasAllConsent) localization.revokeConsentToAll else localization.giveConsentToAll
            holder.consentAllText.setUnderlinedHtmlText(levelbuttontext)
            publisherListener.onConsentClick(hasAllConsent)
        }
        // The text is cleared so the view shows only the end arrow set in the UI config block.
        holder.publisherSwitchText.text = ""
        holder.consentSwitch.setOnClickListener {
            publisherListener.onPublisherSwitchClick()
        }

        // Consumes drag gestures so the switch only reacts to clicks
        holder.consentSwitch.setOnTouchListener { _, event ->
            return@setOnTouchListener event?.actionMasked == MotionEvent.ACTION_MOVE
        }

        // A null consentGiven shows the switch off. Setting isChecked here does not fire the click
        // listener, so binding reports nothing.
        holder.consentSwitch.isChecked = vendorAdapterItem.consentGiven ?: false

        holder.consentSwitch.contentDescription =
            localization.accessibilityBooleanConsent ?: ""

        holder.consentSwitch.setSwitchTheme(isDarkMode(ctx), ctx)

        holder.publisherNameText.text =
            ConsentState.configuration?.consentDataConfig?.publisher?.name
        holder.publisherLayout.setOnClickListener {
            publisherListener.onPublisherClick(index)
        }
        holder.thirdPartyText.text = localization.thirdPartyVendors
    }

    // Colors are applied only when a UI config exists, but fonts are applied regardless.
    val uiConfig = ConsentState.uiConfig
    if (uiConfig != null) {
        holder.consentAllText.setTextColorStateList(uiConfig.accentFontColor)
        holder.publisherNameText.setTextColorSafe(uiConfig.paragraphFontColor)
        holder.publisherLayout.setRippleColor(uiConfig.paragraphFontColor)
        holder.publisherNameText.setDrawablesWithBounds(0, 0)
        holder.thirdPartyText.setTextColorSafe(uiConfig.tabTitleFontColor)
        holder.publisherSwitchText.setEndIconColor(
            ContextCompat.getDrawable(
                holder.publisherLayout.context,
                R.drawable.lr_privacy_manager_ic_arrow_right
            ),
            uiConfig.paragraphFontColor
        )
    }

    holder.consentAllText.applyCustomFont(regularFontName)
    holder.publisherNameText.applyCustomFont(regularFontName)
    holder.publisherSwitchText.applyCustomFont(regularFontName)
    holder.thirdPartyText.applyCustomFont(regularFontName)
}
