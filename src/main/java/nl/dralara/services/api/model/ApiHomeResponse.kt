/*
 * Moshi decodes this home payload through a generated adapter; only calamity and stops may be
 * null.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiHomeResponse(
    val locations: List<ApiHomeLocation>,
    val calamity: ApiHomeCalamity?,
    val stops: List<ApiHomeStop>?,
    val routes: List<ApiAbstractHomeRoute>,
    val recentPlans: List<ApiHomeRecent>,
)
