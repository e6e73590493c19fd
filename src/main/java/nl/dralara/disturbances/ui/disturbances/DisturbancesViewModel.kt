/*
 * Loads the disturbances of one chosen type for the list screen. The first type passed to
 * selectType is stored in typeFilter, which triggers a repository call with no search term. The
 * result is mapped into a view state, and an empty list is shown as an empty-state outcome that
 * carries only a message. refresh dispatches the stored type again to fetch anew.
 */
package nl.dralara.disturbances.ui.disturbances

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.core.AnalyticsTracker
import app.core.SelmemexService
import disturbances.DisturbanceRepository
import app.extensions.switchMapCoroutineSticky
import app.model.EmptyState
import app.model.Outcome
import nl.dralara.disturbances.R
import nl.dralara.disturbances.services.api.model.ApiDisturbanceType

class DisturbancesViewModel(
  private val disturbancesService: DisturbanceRepository,
  consentStateProvider: SelmemexService.ConsentChecker,
  analyticsService: AnalyticsTracker,
) : BaseDisturbancesViewModel(consentStateProvider, analyticsService) {

  private val typeFilter = MutableLiveData<ApiDisturbanceType>()

  val disturbancesViewState: LiveData<Outcome<DisturbancesViewState>> = typeFilter
      .switchMapCoroutineSticky(viewModelScope) { type -> retrieveData(type) }
      .map { input ->
        // A result without any disturbances is shown as the empty state
        if (input.value?.disturbances?.size == 0) {
          // Only a message is given here, unlike the search screen, so EmptyState uses its own
          // default for the remaining parameters.
          Outcome.Empty(
              EmptyState(
                  messageRes = R.string.empty_disturbances
              )
          )
        } else {
          input
        }
      }

  private suspend fun retrieveData(type: ApiDisturbanceType): DisturbancesViewState {
    val disturbances = disturbancesService.getDisturbances(type, null)
    return DisturbancesViewState(disturbances.totalDisturbances, mapDisturbances(disturbances))
  }

  private fun postTypeFilter(type: ApiDisturbanceType) {
    typeFilter.value = type
  }

  fun selectType(type: ApiDisturbanceType) {
    // Only the first type is taken, and later calls with any type are ignored, so the filter stays
    // fixed for the view model's lifetime.
    if (typeFilter.value == null) {
      postTypeFilter(type)
    }
  }

  fun refresh() {
    // Reassigning the stored type makes the LiveData dispatch it again, which runs retrieveData
    // once more with the same filter.
    typeFilter.value = typeFilter.value
  }
}
