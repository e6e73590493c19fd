/*
 * Serializable settings record of six nullable fields, each defaulting to null, so decoding
 * accepts JSON that omits any of them.
 */
package com.selmemex.mobilesdk.model.configuration

import kotlinx.serialization.Serializable

/**
 * With the default Json settings, fields still at their null default are left out when encoding.
 */
@Serializable
data class PreferenceLink(val enabled: Boolean? = null, val apiKey: String ? = null,
                          val identifyingField: String ? = null,
                          val consentTriggerVersion: Long? = null,
                          val timeoutValue: Long? = null,
                          val timeoutOption: String? = null
)
