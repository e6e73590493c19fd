/*
 * Serializable consent settings in which every field may be absent, with a check on restrictions
 * and vendor ids.
 */
package com.selmemex.mobilesdk.model.configuration

import com.selmemex.mobilesdk.tcstring.core.PublisherRestrictionEntry
import kotlinx.serialization.Serializable

@Serializable
data class ConsentDataConfiguration(
    val vendors: Set<Int>? = null,
    val handleLegIntOnAcceptAndDenyAll: Boolean? = null,
    val purposeOneTreatment: Boolean? = null,
    val publisherCC: String? = null,
    val lockedPurposesPerVendor: List<LockedVendorPurpose>? = null,
    val publisher: PublisherConfiguration? = null,
    var publisherRestrictions: Set<PublisherRestrictionEntry?>? = null,
) {
    fun isValid(): Boolean {
        // Null entries pass, since null?.isValid gives null rather than false.
        if (publisherRestrictions?.any { it?.isValid == false } == true) return false

        // A null vendors set fails, while an empty set passes because all() on nothing is true.
        return (vendors ?: return false).all { it > 0 }
    }
}
