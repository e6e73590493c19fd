/*
 * Read-only identity, endpoints and display text of a non-OV leg.
 */
package nl.dralara.services.api.model

interface NonOvTravelLeg {
    val id: String
    val from: ApiJourneyLegStop
    val to: ApiJourneyLegStop
    val icon: String
    val description: String
}
