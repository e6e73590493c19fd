/*
 * Pairs the current option flags with the example journey built from them.
 */
package nl.dralara.features.ui.plannersettings

import app.prefs.PlannerSettings
import nl.dralara.features.ui.planner.PlannerListItem

data class PlannerSettingsViewState(
    val settings: PlannerSettings,
    val exampleJourney: PlannerListItem.JourneyItem,
)
