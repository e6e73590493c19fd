/*
 * Groups plan items under a required date, and the item list may be null.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonClass

import java.time.Instant

@JsonClass(generateAdapter = true)
data class ApiPlanSection(
    val date: Instant,
    val items: List<ApiPlanItem>?,
)
