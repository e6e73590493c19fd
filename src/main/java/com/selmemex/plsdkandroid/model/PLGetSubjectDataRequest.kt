/*
 * Serializable request naming a subject by an API key, a field and a value.
 */
package com.selmemex.plsdkandroid.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class PLGetSubjectDataRequest(
    val apiKey: String,
    val identifyingField: String,
    @Contextual val identifyingValue: Any,
    val timestamp: Long? = null
)
