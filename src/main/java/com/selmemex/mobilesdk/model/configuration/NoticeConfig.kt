/*
 * Serializable wrapper for one optional string, which decodes as null when its key is absent.
 */
package com.selmemex.mobilesdk.model.configuration

import kotlinx.serialization.Serializable

@Serializable
data class NoticeConfig(
    val resurfacingElaboration: String? = null
)
