/*
 * Snapshot of the ticket detail screen. The two color fields hold color resource ids, or null when
 * no color applies.
 */
package nl.dralara.ticketing.ui.ticketdetail

import androidx.annotation.ColorRes

data class TicketDetailViewState(
    val selectedTicketPerson: String,
    val selectedTicket: Int,
    val selectedConditionsUrl: String?,
    val ticketCount: Int,
    val showToolbar: Boolean,
    val tickets: List<TicketItem>,
    @ColorRes val backgroundColor: Int?,
    @ColorRes val colorOnToolbar: Int?
)
