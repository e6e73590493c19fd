/*
 * Snapshot the person-info screen renders: the order, its rows, and whether continuing is allowed.
 */
package nl.dralara.ticketing.ui.ticketingpersoninfo

import nl.dralara.ticketing.domain.TicketOrder

data class PersonViewState(
    val ticketOrder: TicketOrder,
    val personInfoItems: List<PersonInfoListItem>,
    val infoComplete: Boolean
)
