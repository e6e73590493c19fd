/*
 * Loads saved journeys from RalvoLorService and turns them, together with the current selection
 * and select mode, into a view state for the past and future tabs. Setting refreshTrigger, as init
 * and reload do, starts a fetch. The fetch result is combined with selectedJourneys and
 * selectMode, so a change to any of the three rebuilds the state. A click either navigates or
 * toggles a selection, and deselecting the last journey leaves select mode. Deleting sends the
 * selected ids to the service and reports progress through loadState.
 */
package nl.dralara.saved_journeys.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.extensions.asLiveData
import app.extensions.combineLatestTriple
import app.extensions.launchActionResult
import app.extensions.switchMapCoroutineSticky
import app.formatting.TravelTextFormatter
import app.model.ActionState
import app.model.Outcome
import nl.dralara.R
import nl.dralara.services.RalvoLorService
import nl.dralara.services.api.model.ApiSavedJourneyResponse

class RalvoLorViewModel(
  private val ralvoLorService: RalvoLorService,
  private val formatter: TravelTextFormatter,
) : ViewModel() {
  /**
   * Fed by launchActionResult in deleteSelectedJourneys and exposed read-only as loadState.
   */
  private var loadStateSource: MutableLiveData<ActionState<Unit>> = MutableLiveData()
  val loadState: LiveData<ActionState<Unit>> = loadStateSource.asLiveData()
  /**
   * Each assignment of Unit asks response to fetch again from the service.
   */
  private val refreshTrigger: MutableLiveData<Unit> = MutableLiveData()
  /**
   * Ids of the journeys the user has picked; createViewState marks a journey selected when its id
   * is in this list.
   */
  private val selectedJourneys: MutableLiveData<List<String>> = MutableLiveData(emptyList())
  private val selectMode: MutableLiveData<Boolean> = MutableLiveData(false)
  private val response =
    refreshTrigger.switchMapCoroutineSticky(viewModelScope) { ralvoLorService.getRalvoLor() }

  @Suppress("UNCHECKED_CAST")
  val state: LiveData<Outcome<RalvoLorViewState>> =
    combineLatestTriple(response, selectedJourneys, selectMode)
      .map { (response, selectedJourneys, selectMode) ->
        // Just note this gets executed every time one of the triple arguments of combineLatest
        // is having a new value

        when (response) {
          is Outcome.Success -> {
            try {
              // Exceptions thrown while building the view state become a Failure outcome instead
              // of escaping the map.
              val state = createViewState(response.value, selectedJourneys, selectMode)
              Outcome.Success(state)
            } catch (e: Exception) {
              Outcome.Failure(e)
            }
          }
          else -> response as Outcome<RalvoLorViewState>
        }
      }

  init {
    // Sets the trigger once so the first fetch starts when the view model is created.
    refreshTrigger.value = Unit
  }

  private fun clearSelectedJourneys() {
    selectedJourneys.value = emptyList()
  }

  private fun createViewState(
    response: ApiSavedJourneyResponse,
    selectedJourneyIds: List<String>,
    selectMode: Boolean,
  ): RalvoLorViewState =
    RalvoLorViewState(
      pastJourneys =
        response.pastJourneys
          .map { apiJourney ->
            SavedJourney(
              apiJourney.id,
              formatter.formatDateTime(apiJourney.departure),
              apiJourney.fromLabel,
              apiJourney.toLabel,
              selectedJourneyIds.contains(apiJourney.id),
              apiJourney.savedJourneyOutputParameters.toPlannerOptions(),
            )
          }
          .let { journeys ->
            // Past journeys are preceded by an info message when there are any
            if (journeys.isNotEmpty()) {
              // For example, two past journeys give three items, with the info message first.
              listOf<SavedJourneyItem>(Message("past_info", R.string.save_journey_past_info)) + journeys
            } else {
              journeys
            }
          },
      futureJourneys =
        response.futureJourneys.map { apiJourney ->
          SavedJourney(
            apiJourney.id,
            formatter.formatDateTime(apiJourney.departure),
            apiJourney.fromLabel,
            apiJourney.toLabel,
            selectedJourneyIds.contains(apiJourney.id),
            apiJourney.savedJourneyOutputParameters.toPlannerOptions(),
          )
        },
      selectedCount = selectedJourneyIds.size,
      isInSelectMode = selectMode,
    )

  /**
   * Works on a copy of the list so that assigning it gives selectedJourneys a new value.
   */
  private fun toggleJourneySelection(journeyId: String) {
    val selected = selectedJourneys.value?.toMutableList() ?: mutableListOf()
    if (selected.contains(journeyId)) {
      selected.remove(journeyId)
      // For example, toggling "a" in ["a"] leaves an empty list, so select mode ends;
      // exitSelectMode also clears the selection before the empty copy is assigned below.
      if (selected.size == 0) {
        exitSelectMode()
      }
    } else {
      selected.add(journeyId)
    }
    selectedJourneys.value = selected
  }

  fun deleteSelectedJourneys() {
    // Nothing is sent when the selection has no value; the selection is not cleared here.
    selectedJourneys.value?.let { journeyIds ->
      viewModelScope.launchActionResult(RalvoLorService.JourneyAction.DeleteJourney, loadStateSource) {
        ralvoLorService.removeJourneys(journeyIds)
      }
    }
  }

  fun onJourneyClicked(
    item: SavedJourney,
    isSelectRequest: Boolean,
    savedJourneyType: RalvoLorTab,
    navigateBlock: (RalvoLorTab) -> Unit,
  ) {
    // The click is ignored while selectMode has no value.
    val selectMode = selectMode.value ?: return

    // A select request outside select mode toggles the item and then enters select mode, while a
    // plain tap in select mode only toggles.
    if (isSelectRequest || selectMode) {
      toggleJourneySelection(item.journeyId)
      if (!selectMode) {
        enterSelectMode()
      }
    } else {
      navigateBlock(savedJourneyType)
    }
  }

  fun reload() {
    // Clears the selection first so the refreshed state shows no stale selected journeys.
    clearSelectedJourneys()
    refreshTrigger.value = Unit
  }

  /**
   * Falls back to an empty list whenever the outcome carries no view state.
   */
  fun getJourneysOfType(type: RalvoLorTab) =
    state.map { outcome ->
      val state = outcome.value
      when (type) {
        RalvoLorTab.Past -> state?.pastJourneys
        RalvoLorTab.Future -> state?.futureJourneys
      } ?: listOf()
    }

  fun enterSelectMode() {
    selectMode.value = true
  }

  fun exitSelectMode() {
    clearSelectedJourneys()
    selectMode.value = false
  }
}
