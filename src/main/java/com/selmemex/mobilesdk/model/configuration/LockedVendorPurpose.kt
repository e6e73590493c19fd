package com.selmemex.mobilesdk.model.configuration

import kotlinx.serialization.Serializable

/**
 * Purposes of one vendor that the publisher has locked, so the user can not switch them off.
 */
@Serializable
data class LockedVendorPurpose(
    val vendorId: Int,
    val purposes: Set<Int>? = null
)
