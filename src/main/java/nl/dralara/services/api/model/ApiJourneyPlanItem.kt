/*
 * Plan item carrying a journey with its id and an optional message.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiJourneyPlanItem(
    val id: String,
    val journey: ApiJourney,
    val message: ApiMessage?,
) : ApiPlanItem()
