/*
 * Fetches price information for an id by passing it straight to the JourneyApi, with no caching.
 */
package app.core

import app.api.JourneyApi
import nl.dralara.services.api.model.ApiPriceInformationResponse

class JourneyPriceLoader
constructor(val journeysApiService: JourneyApi) {

    suspend fun getPriceInformation(id: String): ApiPriceInformationResponse = journeysApiService.getPriceInformation(id)
}
