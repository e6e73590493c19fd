/*
 * Serializable holder for the global UI settings plus separate dark-mode and normal-mode UI
 * configs, all optional.
 */
package com.selmemex.mobilesdk.model.configuration

import kotlinx.serialization.Serializable

@Serializable
data class UiConfigTypes(
    var globalUiConfig: GlobalUIConfig? = null,
    var darkMode: UiConfig? = null,
    var normalMode: UiConfig? = null,
)
