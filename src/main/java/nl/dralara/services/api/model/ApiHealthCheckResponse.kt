/*
 * Overall health-check result: an Entries value plus a status string read from the JSON key status
 * into generalStatus.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiHealthCheckResponse(
    @Json(name = "entries")
    val entries: Entries,
    @Json(name = "status")
    val generalStatus: String,
) {
    override fun toString(): String {
        return "ApiHealthCheckResponse(entries=$entries, generalStatus=$generalStatus)"
    }
}
