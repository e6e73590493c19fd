/*
 * JSON payload holding an optional list of location sections.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiLocationsResponse(
    val sections: List<ApiLocationsSection>?
)
