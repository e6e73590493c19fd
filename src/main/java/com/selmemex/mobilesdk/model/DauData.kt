package com.selmemex.mobilesdk.model

import kotlinx.serialization.Serializable

/**
 * One daily-active-user record: where and on what the SDK runs, which configuration and how many
 * vendors, with the consent string and the time it was made.
 */
@Serializable
data class DauData(
    val country: String,
    val device: String,
    val configVersion: String,
    val os: String,
    val vendorCount: String,
    val notificationId: String,
    val account: String,
    val consentString: String,
    val sdkVersion: String,
    val timestamp: Long
)
