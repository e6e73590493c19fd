/*
 * Wraps a single required Assembly, read from the JSON key "Assembly".
 */
package nl.dralara.services.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Entries(
    @param:Json(name = "Assembly")
    val assembly: Assembly
)
