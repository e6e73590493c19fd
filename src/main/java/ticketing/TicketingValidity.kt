/*
 * Holds the text for a ticket's current time slot, whether it has more slots, and its validity
 * details.
 */
package ticketing

import accessibility.AccessibleText
import nl.dralara.ticketing.domain.TicketValidityDetails

data class TicketingValidity(
    val currentTimeSlot: AccessibleText,
    val hasMultipleTimeSlots: Boolean,
    val details: TicketValidityDetails
)
