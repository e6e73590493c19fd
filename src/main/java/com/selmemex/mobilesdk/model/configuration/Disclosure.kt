package com.selmemex.mobilesdk.model.configuration

import kotlinx.serialization.Serializable

/**
 * Disclosure settings of the configuration: whether the disclosure is hidden, whether custom
 * purposes are hidden, which stacks are shown and in which order stacks and purposes come.
 */
@Serializable
data class Disclosure(
    val hide: Boolean? = null,
    val hideCustomPurposes: Boolean? = null,
    val stacks: List<Int>? = null,
    val stacksAndPurposesOrder: List<StacksAndPurposes>? = null
)
