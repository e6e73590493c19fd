/*
 * Pairs an id with planner options, and both are required.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiHomeRecent(
  val id: String,
  val options: ApiPlannerOptions,
)
