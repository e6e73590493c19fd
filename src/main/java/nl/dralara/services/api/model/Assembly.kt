/*
 * Wraps a response status, its data payload and an optional exception, each read from the JSON key
 * of the same name.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Assembly(
    @Json(name = "status") val status: String,
    @Json(name = "data") val data: Data,
    @Json(name = "exception") val exception: ApiHealthCheckException?,
)
