package com.selmemex.mobilesdk.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A daily-active-user record as sent to the log stream, in the same envelope as AuditLog: a
 * partition key (a random id) and the data.
 */
@Serializable
data class DauLog(
    @SerialName("PartitionKey") val id: String,
    @SerialName("Data") val data: DauData
)
