/*
 * Declares the decoded view of a consent string's core segment, from header numbers to purpose,
 * vendor and restriction sets, plus toByteArray() for the encoded bytes. CoreSegmentWriter in this
 * package implements it by reading every property from a BitReader on each access.
 */
package app.core

import app.record.ConsentRecord
import com.selmemex.mobilesdk.tcstring.core.PublisherRestrictionEntry

/** The core segment of a TC string (IAB TCF v2). */
interface CoreSegment {
    val tcfVersion: Int
    val created: ConsentRecord
    val consentRecord: ConsentRecord
    val cmpId: Int
    val cmpVersion: Int
    val consentScreen: Int
    val consentLanguage: String
    val vendorListVersion: Int
    val policyVersion: Int
    val isServiceSpecific: Boolean
    val useNonStandardStacks: Boolean
    val specialFeatureOptIns: Set<Int>
    val purposeConsents: Set<Int>
    val legIntPurposes: Set<Int>
    val purposeOneTreatment: Boolean
    val publisherCountryCode: String
    val vendorConsents: Set<Int>
    val vendorLegInts: Set<Int>
    val publisherRestrictions: Set<PublisherRestrictionEntry>

    fun toByteArray(): ByteArray
}
