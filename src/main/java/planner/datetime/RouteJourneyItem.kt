/*
 * Holds one journey row for a route: departure and arrival stop times, display texts paired with
 * accessible variants, a cancelled flag, planner options and analytics positions within the
 * journey and route lists.
 */
package planner.datetime

import nl.dralara.domain.PlannerOptions
import nl.dralara.domain.StopTime

/**
 * Transfers, duration and platform default to null, so a row can leave them out.
 */
data class RouteJourneyItem(
    val departure: StopTime,
    val arrival: StopTime,
    val departureArrivalAccessible: CharSequence,
    val transfers: CharSequence? = null,
    val transfersAccessible: String? = null,
    val duration: CharSequence? = null,
    val durationAccessible: String? = null,
    val platform: CharSequence? = null,
    val platformAccessible: String? = null,
    val isCancelled: Boolean = false,
    val journeyId: String,
    val createdBy: String,
    val analyticsIndex: Int,
    val analyticsListLength: Int,
    val analyticsRouteIndex: Int,
    val analyticsRouteListLength: Int,
    val analyticsJourneyType: String,
    val plannerOptions: PlannerOptions
)
