package com.selmemex.mobilesdk.model

import kotlinx.serialization.Serializable

/**
 * One consent audit record, kept in the log_data table until it has been sent.
 */
@Serializable
data class LogData(
    val auditId: String,
    val deviceType: String?,
    val consentData: TCStringDataRequest?,
    val configVersion: Int?,
    val osFamily: String?,
    val consentString: String,
    val customConsentString: String,
    val libraryVersion: String?,
    val eventOrigin: String?,
    val appId: String?,
    val eventName: String?,
    val timestamp: Long
)
