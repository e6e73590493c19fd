/*
 * Defines the kinds of rows on the vendor detail screen, each with a string id plus the data that
 * row shows.
 */
package nl.dralara.consent.ui.vendordetail

import nl.dralara.domain.ConsentDetail

sealed class VendorDetailItem {
    abstract val id: String

    data class ConsentTitle(override val id: String, val title: String) : VendorDetailItem()

    data class ConsentDescription(override val id: String, val text: String) : VendorDetailItem()


    /**
     * consentId holds the ConsentDetail object itself, and title is filled from its name.
     */
    data class VendorConsentToggleItem(override val id: String, val consentId: ConsentDetail, val title: String,
                                       val isConsentActive: Boolean) : VendorDetailItem()

    data class VendorPrivacyLink(override val id: String, val url: String) : VendorDetailItem()


    data class VendorToggle(override val id: String, val isVendorActive: Boolean) : VendorDetailItem()
}
