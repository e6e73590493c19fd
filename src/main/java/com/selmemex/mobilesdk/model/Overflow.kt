/*
 * Serializable holder for a single nullable integer, httpGetLimit.
 */
package com.selmemex.mobilesdk.model

import kotlinx.serialization.Serializable

@Serializable
data class Overflow(
    val httpGetLimit: Int?
)
