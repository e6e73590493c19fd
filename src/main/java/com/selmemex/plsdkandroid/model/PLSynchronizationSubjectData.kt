/*
 * Carries one synchronization record for kotlinx serialization: an API key, optional timestamp,
 * identifying field and value, and a map of JSON values.
 */
package com.selmemex.plsdkandroid.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * identifyingValue is typed Any and marked Contextual, so encoding and decoding need a contextual
 * serializer registered in the Json instance's serializers module.
 */
@Serializable
data class PLSynchronizationSubjectData(
    val apiKey: String,
    val timestamp: Long?,
    var identifyingField: String?,
    @Contextual
    val identifyingValue: Any,
    var data: Map<String, JsonElement>
)
