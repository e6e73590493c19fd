package com.selmemex.mobilesdk.model.configuration

import kotlinx.serialization.Serializable

/**
 * Where the consent wall applies: everywhere (allCountries), or by country code, where
 * includeSelection true makes the list the countries where GDPR applies and false the countries
 * where it does not.
 */
@Serializable
data class GeoTargeting(
    val allCountries: Boolean? = null,
    val countries: List<String>? = null,
    val includeSelection: Boolean? = null
)
