package com.selmemex.mobilesdk

import com.selmemex.mobilesdk.model.configuration.Configuration
import com.selmemex.mobilesdk.model.preflink.LRPreferenceLinkConfig

/**
 * The privacy manager configuration.
 * @param appId the app identifier.
 * @param fallbackConfiguration the configuration used as a fallback.
 * @param plConfiguration the configuration that needs to be used for Preference Links.
 */

data class LRPrivacyManagerConfig(
    val appId: String,
    val fallbackConfiguration: Configuration,
    var plConfiguration: LRPreferenceLinkConfig? = null
)
