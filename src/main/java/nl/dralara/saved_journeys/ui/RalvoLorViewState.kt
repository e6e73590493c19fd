/*
 * Holds both tabs' item lists plus the selection count and select mode.
 */
package nl.dralara.saved_journeys.ui

data class RalvoLorViewState(
  val futureJourneys: List<SavedJourneyItem>,
  val pastJourneys: List<SavedJourneyItem>,
  val selectedCount: Int,
  val isInSelectMode: Boolean,
)
