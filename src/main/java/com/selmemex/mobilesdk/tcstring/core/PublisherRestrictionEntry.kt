package com.selmemex.mobilesdk.tcstring.core

import com.selmemex.mobilesdk.model.PubRestrictionType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents a publisher restriction entry.
 */
@Serializable
data class PublisherRestrictionEntry(
    /**
     * The purpose that is being assigned a restriction.
     */
    val purposeId: Int? = null,

    /**
     * Specifies how the publisher is restricting the purpose of each vendor listed in the below section.
     */
    val restrictionType: Int? = null,

    /**
     * The list of vendors whose purpose the publisher has restricted in the above way.
     */
    @SerialName("restrictedVendors")
    val vendors: Set<Int>? = null
) {

    /**
     * Checks if the data class is valid. At the moment, returned result is valid if:
     *      - all params are present
     *      - restrictionType value is between NOT_ALLOWED and UNDEFINED
     *      - all ids are higher than 0
     *
     * @return boolean
     */
    val isValid: Boolean
        get() {
            // Any missing field makes the entry invalid, so defaults from deserialization never
            // count as a restriction.
            if (purposeId == null || restrictionType == null || vendors == null) return false

            // The bounds are inclusive, so NOT_ALLOWED and UNDEFINED are themselves accepted.
            if (restrictionType < PubRestrictionType.NOT_ALLOWED.value ||
                restrictionType > PubRestrictionType.UNDEFINED.value
            ) return false

            // must verify that all ids are above 0
            if (purposeId <= 0) return false
            // An empty vendor set passes, since all() is true for an empty collection.
            return vendors.all { it > 0 }
        }
}
