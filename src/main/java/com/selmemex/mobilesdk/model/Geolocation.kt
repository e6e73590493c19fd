package com.selmemex.mobilesdk.model

import kotlinx.serialization.Serializable

/**
 * The country (ISO code) and region the geolocation service places the device in; the consent
 * wall's geo targeting compares the country with its list.
 */
@Serializable
data class Geolocation(
    val country: String? = null,
    val region: String? = null
)
