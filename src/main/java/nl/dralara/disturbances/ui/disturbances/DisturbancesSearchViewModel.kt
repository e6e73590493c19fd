/*
 * Runs disturbance searches for the search screen. Each term set on searchTerm starts a repository
 * lookup in the view model scope. The result becomes a view state holding the total and the mapped
 * items, and an empty list becomes an empty-state outcome with an icon and a message. resetSearch,
 * setSearchTerm and refresh all feed the same LiveData, so every search goes through this one
 * pipeline.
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
import nl.dralara.commons.R as CommonsR

class DisturbancesSearchViewModel(
  private val disturbancesService: DisturbanceRepository,
  consentStateProvider: SelmemexService.ConsentChecker,
  analyticsService: AnalyticsTracker,
) : BaseDisturbancesViewModel(consentStateProvider, analyticsService) {

  private val searchTerm = MutableLiveData<String>()

  val disturbancesViewState: LiveData<Outcome<DisturbancesViewState>> =
      searchTerm
          .switchMapCoroutineSticky(viewModelScope) { term -> retrieveData(term) }
          .map { input ->
            // A result without any disturbances is shown as the empty state
            if (input.value?.disturbances?.size == 0) {
              Outcome.Empty(
                  EmptyState(
                      CommonsR.drawable.ic_no_disturbances,
                      messageRes = R.string.empty_disturbances
                  )
              )
            } else {
              input
            }
          }

  private suspend fun retrieveData(term: String?): DisturbancesViewState {
    // An empty search term gives an empty result without asking the service
    if (term?.length == 0) {
      return DisturbancesViewState()
    }

    // A null term is not caught above, because null?.length == 0 is false, so it reaches this
    // call. The type is passed as null, so only the term narrows the search.
    val disturbances = disturbancesService.getDisturbances(null, term)
    return DisturbancesViewState(disturbances.totalDisturbances, mapDisturbances(disturbances))
  }

  fun resetSearch() {
    // The empty term takes the early-return branch, so no service call is made. The default view
    // state has a list of size 0, which the mapping then shows as the empty state.
    setSearchTerm("")
  }

  fun setSearchTerm(term: String) {
    searchTerm.value = term
  }

  fun refresh() {
    // Reassigning the current value makes the LiveData dispatch it again, which re-runs the lookup
    // for the same term.
    searchTerm.value = searchTerm.value
  }
}
