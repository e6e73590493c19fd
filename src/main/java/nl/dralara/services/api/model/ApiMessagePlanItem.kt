/*
 * Plan item carrying a required id and message text.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiMessagePlanItem(
    val id: String,
    val message: String,
) : ApiPlanItem()
