/*
 * Sealed root of the plan item kinds that the adapter tells apart by a type label.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
sealed class ApiPlanItem
