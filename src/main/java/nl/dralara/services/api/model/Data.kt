/*
 * Models a server name and version, both nullable, mapped from the capitalized JSON keys Server
 * and Version.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "Server")
    val server: String?,
    @Json(name = "Version")
    val version: Version?
)
