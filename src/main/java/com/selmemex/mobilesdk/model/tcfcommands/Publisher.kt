package com.selmemex.mobilesdk.model.tcfcommands

/**
 * Publisher specific consent data.
 *
 * @property consents Purpose consents.
 * @property customPurpose Custom purpose consents.
 * @property legitimateInterests Legitimate Interest Purposes.
 * @property restrictions Restriction information.
 */
data class Publisher(
    val consents: Map<String, Boolean>,
    val legitimateInterests: Map<String, Boolean>,
    val customPurpose: PairConsents?,
    val restrictions: Map<String, Map<String, Int>>
)
