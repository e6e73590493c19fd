package com.selmemex.mobilesdk.model

import kotlinx.serialization.Serializable

/**
 * Name and descriptions of a purpose, feature or stack in one language.
 */
@Serializable
data class Translation(
    val name: String? = null,
    val description: String? = null,
    val descriptionLegal: String? = null
)
