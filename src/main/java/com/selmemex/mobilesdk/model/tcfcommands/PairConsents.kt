/*
 * Read-only pair of maps from string keys to consent and legitimate-interest flags.
 */
package com.selmemex.mobilesdk.model.tcfcommands

class PairConsents(
    val consents: Map<String, Boolean>,
    val legitimateInterests: Map<String, Boolean>,
)
