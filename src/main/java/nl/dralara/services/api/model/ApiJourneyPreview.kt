/*
 * Journey summary read from JSON; platform and message may be null or absent, and the adapter
 * requires every other field.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiJourneyPreview(
  val id: String,
  val status: ApiJourneyStatus,
  val platform: ApiPlatform?,
  val departure: ApiPlannedActualDateTime,
  val arrival: ApiPlannedActualDateTime,
  val duration: Int,
  val numberOfChanges: Int,
  val message: ApiMessage?
)
