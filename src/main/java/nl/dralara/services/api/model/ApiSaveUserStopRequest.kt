/*
 * Carries a required id and label; Moshi uses ApiSaveUserStopRequestJsonAdapter for it.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiSaveUserStopRequest(
    val id: String,
    val label: String,
)
