package com.selmemex.mobilesdk.model

import nl.dralara.services.ConsentFlags

/**
 * Sets hold allowed IDs, so duplicates collapse; publisher flags may be null.
 */
data class ConsentData(
    val specialFeaturesAllowed: Set<Int>,
    val purposesAllowed: Set<Int>,
    val purposesLegIntAllowed: Set<Int>,
    val vendorsAllowed: Set<Int>,
    val vendorLegIntAllowed: Set<Int>,
    val publisherTransparencyConsent: ConsentFlags?
)
