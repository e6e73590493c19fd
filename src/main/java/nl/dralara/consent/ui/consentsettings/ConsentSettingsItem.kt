/*
 * Models the rows the consent settings list can show as a sealed hierarchy, so a `when` over an
 * item can be exhaustive across the five subclasses, each with a string id.
 */
package nl.dralara.consent.ui.consentsettings

import android.content.ClipData

sealed class ConsentSettingsItem {
    abstract val id: String

    data class ConsentItem(
        override val id: String,
        val type: nl.dralara.services.ConsentType,
        val name: String,
        val description: String,
        val moreInfoA11y: String,
        val isConsentGiven: Boolean,
        val isToggleHidden: Boolean,
    ) : ConsentSettingsItem()

    data class SaveButton(
        override val id: String,
    ) : ConsentSettingsItem()

    data class UrlLink(
        override val id: String,
        val name: String,
        val url: String,
    ) : ConsentSettingsItem()

    /**
     * Holds a ready ClipData for the clipboard next to the displayed text.
     */
    data class CopyableText(
        override val id: String,
        val text: String,
        val clipData: ClipData,
    ) : ConsentSettingsItem()

    data class VendorLink(
        override val id: String,
        val name: String,
    ) : ConsentSettingsItem()
}
