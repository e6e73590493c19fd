/*
 * A plan item that carries only an id, serialisable with Moshi as an ApiPlanItem subtype.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TimeGapPlanItem(val id: String) : ApiPlanItem()
