package com.selmemex.mobilesdk.model

import kotlinx.serialization.Serializable

/**
 * The decoded parts of a TC string, as sent with an audit record.
 */
@Serializable
data class TCStringDataRequest(
    val coreString: CoreTCStringData?,
    val allowedVendors: OOBTCStringData?,
    val disclosedVendors: OOBTCStringData?,
    val publisherTC: PublisherTCStringData?
)
