/*
 * Holds mutable sets of integer IDs, one set per kind, plus a ConsentFlags value that may be null.
 */
package com.selmemex.mobilesdk.model

import consent.ConsentFlags

data class ConsentData(
    val specialFeaturesAllowed: MutableSet<Int>,
    val purposesAllowed: MutableSet<Int>,
    val purposesLegIntAllowed: MutableSet<Int>,
    val vendorsAllowed: MutableSet<Int>,
    val vendorLegIntAllowed: MutableSet<Int>,
    val publisherTransparencyConsent: ConsentFlags?
)
