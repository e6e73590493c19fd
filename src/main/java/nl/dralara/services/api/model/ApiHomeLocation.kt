/*
 * Holds a home location for Moshi mapping; id, label and displayLabel may be null.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiHomeLocation(
  val id: String?,
  val showHighlightIndicator: Boolean,
  val createdBy: ApiCreatedBy,
  val label: String?,
  val displayLabel: String?,
  val icon: String,
)
