/*
 * Journey-list state for a route: loading or error with an expected journey count, or success with
 * the items.
 */
package planner.datetime

sealed class RouteJourneyState {

    data class Loading(val numberOfJourneys: Int) : RouteJourneyState()
    data class Error(val numberOfJourneys: Int, val message: String) : RouteJourneyState()

    data class Success(
        val id: Long,
        val items: List<RouteJourneyItem>
    ) : RouteJourneyState()

}
