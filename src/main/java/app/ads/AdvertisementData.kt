/*
 * Holds what one advertisement slot needs: id, server parameters, initialize and invisible flags,
 * analytics tracker and consent checker.
 */
package app.ads

import app.core.AnalyticsTracker
import app.core.SelmemexService
import nl.dralara.services.api.model.ApiAdvertisementParameters

data class AdvertisementData(
    val id: String,
    val parameters: ApiAdvertisementParameters,
    val initialize: Boolean = true,
    val invisible: Boolean = false,
    val analyticsService: AnalyticsTracker,
    val consentStateProvider: SelmemexService.ConsentChecker
)
