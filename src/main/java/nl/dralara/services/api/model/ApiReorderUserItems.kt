/*
 * Carries string lists for locations, routes and optionally stops, mapped to JSON through Moshi.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiReorderUserItems(
    val locations: List<String>,
    val routes: List<String>,
    val stops: List<String>?,
)
