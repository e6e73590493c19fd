/*
 * Health-check error details read from JSON keys ClassName and Message.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiHealthCheckException(
    @Json(name = "ClassName")
    val type: String,
    @Json(name = "Message")
    val message: String,
) {
    /**
     * Puts type and message on separate lines.
     */
    override fun toString() = "$type:\n$message"
}
