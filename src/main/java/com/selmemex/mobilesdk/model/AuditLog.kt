/*
 * Serializable record pairing a partition key with log data, written under the capitalized names
 * "PartitionKey" and "Data".
 */
package com.selmemex.mobilesdk.model

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
data class AuditLog(
    @SerialName("PartitionKey")var partitionKey: String,
    @SerialName("Data")var data: LogData)
