/*
 * Turns a disturbances API response into the list rows that subclasses show on screen. Each entry
 * is matched by its type: disturbances and advertisement entries become rows in their original
 * order, and unknown entries are left out. The consent checker and analytics tracker given to the
 * constructor are passed into every advertisement row built here.
 */
package nl.dralara.disturbances.ui.disturbances

import app.ads.AdvertisementData
import androidx.lifecycle.ViewModel
import com.q42.tolbaaken.LogLevel
import app.core.AnalyticsTracker
import app.core.SelmemexService
import app.logging.Logger
import nl.dralara.disturbances.services.api.model.ApiAdvertisementDisturbanceItem
import nl.dralara.disturbances.services.api.model.ApiDisturbance
import nl.dralara.disturbances.services.api.model.ApiDisturbancesResponse
import nl.dralara.disturbances.services.api.model.ApiUnknownDisturbance

abstract class BaseDisturbancesViewModel(
    private val consentStateProvider: SelmemexService.ConsentChecker,
    private val analyticsService: AnalyticsTracker
) : ViewModel() {

  protected fun mapDisturbances(response: ApiDisturbancesResponse): List<SearchResultItem> {
    val disturbanceItems: MutableList<SearchResultItem> = mutableListOf()
    // A null disturbances list gives an empty result. For example, the entries [disturbance,
    // unknown, advertisement] give two rows, with the advertisement second.
    response.disturbances?.forEach {
      when (it) {
        is ApiDisturbance -> {
          // The API description is stored as the row's subject, and the whole API object is kept
          // so the detail screen can receive it.
          disturbanceItems.add(SearchResultItem.DisturbanceItem(it.id, it.title, it.description, it))
        }
        is ApiAdvertisementDisturbanceItem ->
          disturbanceItems.add(SearchResultItem.AdvertisementItem(it.id, AdvertisementData(it.id, it.advertisementParameters, consentStateProvider = consentStateProvider, analyticsService = analyticsService)))
        // Only logged when a logger is configured
        is ApiUnknownDisturbance -> Logger.target?.let { logger ->
          Logger.log(logger, null, "Unknown disturbances in disturbances list", null, LogLevel.Warn)
        }
      }
    }
    return disturbanceItems
  }
}
