/*
 * Pairs each trip-planning action with two analytics event string resources, one for the planner
 * screen and one for the route screen. Neither property has a default, so every new entry must
 * supply both resources.
 */
package nl.dralara.services

import androidx.annotation.StringRes
import nl.dralara.R

// contains the event resources for both search and route for the same purpose
enum class PlannerRouteEvent(
    @StringRes val plannerRes: Int,
    @StringRes val routeRes: Int,
) {

    /**
     * The entries ending in Changed cover edits to a search setting: interchange time, a transport
     * mode, first or last mile, accessibility, walking limit, or date and time.
     */
    InterchangetimeChanged(R.string.analytics_event_planner_interchangetime_changed, R.string.analytics_event_route_interchangetime_changed),
    ModalityTrainChanged(R.string.analytics_event_planner_modality_train_changed, R.string.analytics_event_route_modality_train_changed),
    ModalityBusChanged(R.string.analytics_event_planner_modality_bus_changed, R.string.analytics_event_route_modality_bus_changed),
    ModalityTramChanged(R.string.analytics_event_planner_modality_tram_changed, R.string.analytics_event_route_modality_tram_changed),
    ModalitySubwayChanged(R.string.analytics_event_planner_modality_subway_changed, R.string.analytics_event_route_modality_subway_changed),
    ModalityFerryChanged(R.string.analytics_event_planner_modality_ferry_changed, R.string.analytics_event_route_modality_ferry_changed),
    FirstMileChanged(R.string.analytics_event_planner_first_mile_changed, R.string.analytics_event_route_first_mile_changed),
    AccessibilityChanged(R.string.analytics_event_planner_accessibility_changed, R.string.analytics_event_route_accessibility_changed),
    LastMileChanged(R.string.analytics_event_planner_last_mile_changed, R.string.analytics_event_route_last_mile_changed),
    LimitWalkingChanged(R.string.analytics_event_planner_limit_walking_changed, R.string.analytics_event_route_limit_walking_changed),
    DatetimeChanged(R.string.analytics_event_planner_datetime_changed, R.string.analytics_event_route_datetime_changed),

    /**
     * The entries ending in Selected cover selections: choosing now, swapping, or picking the
     * from, to or via location.
     */
    NowSelected(R.string.analytics_event_planner_now_selected, R.string.analytics_event_route_now_selected),
    SwapSelected(R.string.analytics_event_planner_swap_selected, R.string.analytics_event_route_swap_selected),
    FromLocationSelected(R.string.analytics_event_planner_from_selected, R.string.analytics_event_route_from_selected),
    ToLocationSelected(R.string.analytics_event_planner_to_selected, R.string.analytics_event_route_to_selected),
    ViaLocationSelected(R.string.analytics_event_planner_via_selected, R.string.analytics_event_route_via_selected),

    /**
     * ExtraOptions stands apart from both the change group and the selection group, and it still
     * carries its own planner resource and route resource.
     */
    ExtraOptions(R.string.analytics_event_planner_extra_options, R.string.analytics_event_route_extra_options),
    /**
     * The semicolon ends the constant list and is needed only if members follow it.
     */
    ;
}
