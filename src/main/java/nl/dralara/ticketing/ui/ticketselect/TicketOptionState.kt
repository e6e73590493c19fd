/*
 * Holds one view state for choosing tickets: the updated order, the list rows, the formatted price
 * texts and whether any option is selected.
 */
package nl.dralara.ticketing.ui.ticketselect

import nl.dralara.ticketing.domain.TicketOrder

data class TicketOptionState(
    val ticketOrder: TicketOrder,
    val listItems: List<TicketOption>,
    val optionsTitle: String,
    val optionsPrice: CharSequence,
    val serviceCosts: CharSequence,
    val serviceCostsContentDescription: CharSequence,
    val totalPrice: CharSequence,
    val infoComplete: Boolean,
)
