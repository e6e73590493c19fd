/*
 * Pairs a plan item id with its advertisement parameters, as an ApiPlanItem.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAdvertisementPlanItem(
    val id: String,
    val advertisementParameters: ApiAdvertisementParameters
) : ApiPlanItem()
