/*
 * Bundles a journey id with last-stop and ticket-availability flags plus an optional URL.
 */
package nl.dralara.journey.ui.detail

data class LastLegInfo(
    val journeyId: String,
    val isLastStop: Boolean,
    val ticketsAvailable: Boolean,
    val ticketsUnavailableFaqUrl: String?,
)
