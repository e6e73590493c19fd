/*
 * Builds a sync request whose two transient inputs become serializable strings as soon as the
 * object is constructed.
 */
package com.selmemex.plsdkandroid.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * One preference-link sync request: the PL API key, the configured identifying field and the
 * user's value for it, and the extra data the app attached (sent as text).
 */
@Serializable
data class PMSyncDataRequest(
    val apiKey: String,
    val identifyingField: String,
    @Transient val identifyingValue: Any = "",
    @Transient val additionalData: Map<String, Any?>? = null
) {
    /**
     * The transient inputs are left out of serialization. Only these body properties carry the
     * value, and they are computed once at construction. The default identifyingValue of "" gives
     * an identifier of "".
     */
    val identifier: String = identifyingValue.toString()
    /**
     * A null map stays null, and a null entry stays null. Any other entry becomes its toString, so
     * mapOf("age" to 30) yields "age" to "30".
     */
    val data: Map<String, String?>? = additionalData?.mapValues { it.value?.toString() }
}
