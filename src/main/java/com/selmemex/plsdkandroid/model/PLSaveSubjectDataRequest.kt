/*
 * Serializable request body carrying subject data fields, an API key and the identifying field;
 * timeStamp may be null and is written under the JSON key timestamp.
 */
package com.selmemex.plsdkandroid.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class PLSaveSubjectDataRequest(
    val data: Map<String, JsonElement>,
    val apiKey: String,
    val identifyingField: String,
    @SerialName("timestamp")
    val timeStamp: Long?
)
