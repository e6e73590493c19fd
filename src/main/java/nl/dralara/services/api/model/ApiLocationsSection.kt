/*
 * JSON section with an optional label and an optional list of locations.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiLocationsSection(
    val label: String?,
    val locations: List<ApiLocation>?
)
