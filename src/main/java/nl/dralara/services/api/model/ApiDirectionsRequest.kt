/*
 * Wraps one ApiJourney as the body of a directions request.
 */
package nl.dralara.services.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) data class ApiDirectionsRequest(val journey: ApiJourney)
