/*
 * Holds the values read from a TC string's core segment in one serializable record; every field is
 * nullable, so an absent value is kept as null rather than a default.
 */
package com.selmemex.mobilesdk.model

import com.selmemex.mobilesdk.tcstring.core.PublisherRestrictionEntry
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization takes the encoded keys from these property names, so renaming one changes
 * the serialized form.
 */
@Serializable
data class CoreTCStringData(
    val recordCreated: Long?,
    val recordUpdated: Long?,
    val cmpId: Int?,
    val cmpVersion: Int?,
    val consentScreenId: Int?,
    val consentLanguage: String?,
    val vendorListVersion: Int?,
    val tcfPolicy: Int?,
    val isServiceSpecific: Boolean?,
    val useNonStandardStacks: Boolean?,
    val specialFeaturesAllowed: Set<Int>?,
    val purposesAllowed: Set<Int>?,
    val purposesLIAllowed: Set<Int>?,
    val purposeOneTreatment: Boolean?,
    val publisherCountryCode: String?,
    val vendorsAllowed: Set<Int>?,
    val vendorLIAllowed: Set<Int>?,
    val restrictions: Set<PublisherRestrictionEntry>?,
)
