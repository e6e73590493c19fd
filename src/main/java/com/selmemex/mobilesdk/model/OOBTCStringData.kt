package com.selmemex.mobilesdk.model

import kotlinx.serialization.Serializable

/**
 * The Set drops repeated vendor IDs on decoding, and null stays distinct from empty.
 */
@Serializable
internal data class OOBTCStringData(
    val vendorsAllowed: Set<Int>?
)
