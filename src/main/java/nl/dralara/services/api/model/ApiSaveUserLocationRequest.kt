/*
 * Carries three required strings; Moshi uses ApiSaveUserLocationRequestJsonAdapter for it.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiSaveUserLocationRequest(
    val locationId: String,
    val label: String,
    val icon: String,
)
