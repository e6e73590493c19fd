package com.selmemex.mobilesdk.model.tcfcommands

/**
 * Represents a ping return result from the TCF API.
 *
 * @property gdprApplies Indicates whether GDPR applies.
 * @property cmpLoaded Indicates whether the Consent Management Platform is loaded.
 * @property cmpStatus Load status of the CMP.
 * @property displayStatus Current visibility status of the CMP.
 * @property apiVersion Version of the TCF API.
 * @property cmpVersion Version of the CMP.
 * @property cmpId CMP's identifier.
 * @property gvlVersion Version of the Global Vendor List currently in use.
 * @property tcfPolicyVersion TCF policy version.
 */
data class PingReturn(
    val gdprApplies: Boolean?,
    val cmpLoaded: Boolean,
    val cmpStatus: String?,
    val displayStatus: String?,
    val apiVersion: String?,
    val cmpVersion: Int?,
    val cmpId: Int?,
    val gvlVersion: Int?,
    val tcfPolicyVersion: Int?
)
