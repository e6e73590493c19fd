/*
 * Moshi-parsed error payload: a message, a retry flag and a visual that defaults to Error.
 */
package nl.dralara.commons.services.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiErrorResponse(
        val error: String,
        val retriable: Boolean,
        val visual: ApiErrorVisual = ApiErrorVisual.Error
)
