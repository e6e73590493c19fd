/*
 * Mutable pair of an identifying value and optional extra data, both untyped.
 */
package com.selmemex.mobilesdk.model.preflink

data class LRPreferenceLinkConfig(
    var identifyingValue: Any? = null,
    var additionalData: HashMap<String, Any?>? = null
)
