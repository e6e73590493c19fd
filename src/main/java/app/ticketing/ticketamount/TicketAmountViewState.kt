/*
 * Holds what the ticket-amount screen shows: the order, the formatted journey texts, the amount
 * and the raw journey.
 */
package app.ticketing.ticketamount

import nl.dralara.services.api.model.ApiJourney
import nl.dralara.ticketing.domain.TicketOrder

data class TicketAmountViewState(
    val ticketOrder: TicketOrder,
    val journeyTitle: CharSequence,
    val journeyTitleContentDescription: CharSequence,
    val journeyDateTime: String,
    val amount: Int,
    val journey: ApiJourney,
)
