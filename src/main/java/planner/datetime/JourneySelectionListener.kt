/*
 * Callback for reporting a chosen journey with its ids and item.
 */
package planner.datetime

import nl.dralara.ui.models.JourneyIds

interface JourneySelectionListener {
    fun onJourneySelected(journeyId: Long, ids: JourneyIds, item: RouteJourneyItem)
}
