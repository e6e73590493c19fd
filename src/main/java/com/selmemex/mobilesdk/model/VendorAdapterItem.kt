package com.selmemex.mobilesdk.model

/**
 * A row of a vendor list in the consent UI. type tells the row kinds apart (a description, the
 * consent and legitimate-interest switches, a vendor); a vendor row holds its id and name, whether
 * consent is given, whether it claims purposes, whether it is locked and whether it is custom;
 * a show/hide row also holds the text read out for it (accessibility).
 */
data class VendorAdapterItem(
    val id: Int = 0,
    val name: String = "",
    var consentGiven: Boolean = false,
    val type: Int,
    val hasPurposes: Boolean = false,
    val locked: Boolean = false,
    val isCustomVendor: Boolean = false,
    val accessibility: String = ""
)
