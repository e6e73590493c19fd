/*
 * Two mutable vendor-keyed maps of Boolean flags, for allowed and disclosed vendors.
 */
package com.selmemex.mobilesdk.model.tcfcommands

data class OutOfBand(
    val allowedVendors: MutableMap<String, Boolean>,
    val disclosedVendors: MutableMap<String, Boolean>,
)
