/*
 * Thin wrapper that fetches calamity data straight from the API, with no caching.
 */
package app.core

import app.api.CalamityApi
import nl.dralara.services.api.model.ApiCalamity

class CalamityRepository(
    private val apiService: CalamityApi,
) {
    suspend fun getCalamity(): ApiCalamity = apiService.getCalamities()
}
