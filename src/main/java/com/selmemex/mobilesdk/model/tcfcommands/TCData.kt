package com.selmemex.mobilesdk.model.tcfcommands

/**
 * The TCF v2 TCData object the __tcfapi getTCData and addEventListener commands hand to their
 * callbacks. Without GDPR only the CMP fields are set; listenerId is set for event listeners.
 */
data class TCData(
    val tcstring: String?,
    val tcfPolicyVersion: Int?,
    val cmpId: Int?,
    val cmpVersion: Int?,
    val gdprApplies: Boolean?,
    val eventStatus: String?,
    val cmpStatus: String?,
    val isServiceSpecific: Boolean?,
    val useNonStandardStacks: Boolean?,
    val publisherCC: String?,
    val purposeOneTreatment: Boolean?,
    val outOfBand: OutOfBand?,
    val purpose: PairConsents?,
    val vendor: PairConsents?,
    val specialFeatureOptins: Map<String, Boolean>?,
    val publisher: Publisher?,
    val restrictions: String?,
    val addtlConsent: String?,
    var listenerId: String? = null
)
