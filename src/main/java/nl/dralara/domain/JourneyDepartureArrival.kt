/*
 * Pairs a departure and an arrival interval with one description string.
 */
package nl.dralara.domain

data class JourneyDepartureArrival(
    val departure : JourneyInterval,
    val arrival : JourneyInterval,
    val contentDescription : String
)
