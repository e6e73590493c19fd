/*
 * Holds the list of journey previews, read and written as JSON.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPlansPreviewResponse(
  val journeys: List<ApiJourneyPreview>
)
