/*
 * Display data for the ticket validity screen. operatorConditionsGone marks when there is no
 * operator conditions link.
 */
package ticket.validity

import accessibility.AccessibleText

data class TicketValidityViewState(
        val title: String,
        val validityText: AccessibleText,
        val conditionsUrl: String,
        val operatorConditionsGone: Boolean,
        val operatorConditionsUrl: String
)
