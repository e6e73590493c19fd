/*
 * Distinguishes the two origins of a trip, route or planner.
 */
package nl.dralara.services

enum class TripSource {
    Route,
    Planner;
}
