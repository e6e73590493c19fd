/*
 * Couples the current planner options with the journey part being searched.
 */
package app.planner

import nl.dralara.domain.JourneyPart
import nl.dralara.domain.PlannerOptions

data class FromToContactsOptions(
    val plannerOptions: PlannerOptions,
    val journeyPart: JourneyPart
)
