/*
 * The two public entry points, one for ticket options and one for tickets, each gather a validity
 * list, a departure, a ticket type and a conditions URL and feed them to one private builder. That
 * builder picks the current period through currentSlot, checked against the injected Clock. It
 * formats that period with TravelTextFormatter and wraps the full list in TicketValidityDetails.
 */
package ticketing

import app.formatting.TravelTextFormatter
import java.time.Clock
import java.time.Instant
import nl.dralara.ticketing.domain.TicketValidityDetails
import nl.dralara.ticketing.services.api.model.ApiTicket
import nl.dralara.ticketing.services.api.model.ApiTicketOption
import nl.dralara.ticketing.services.api.model.ApiTicketValidity
import resources.ResourceService

/**
 * Picks the validity period that a ticket (or a ticket option) shows in a list, and bundles all its
 * periods for the validity details screen.
 */
class ValidityService(
    private val clock: Clock,
    private val travelTextFormatter: TravelTextFormatter,
    private val resourceService: ResourceService
) {

    fun getValidityInfo(option: ApiTicketOption): TicketingValidity =
        validityInfo(
            validity = option.validityWithFallback,
            departure = option.departure,
            ticketType = option.ticketType.orEmpty(),
            conditionsUrl = option.conditionsUrl
        )

    /**
     * The departure comes from the caller, not from the ticket. A null departure means the current
     * time alone decides the period.
     */
    fun validityInfo(ticket: ApiTicket, departure: Instant?): TicketingValidity =
        validityInfo(
            validity = ticket.validityWithFallback,
            departure = departure,
            ticketType = ticket.type,
            conditionsUrl = ticket.conditionsUrl
        )

    private fun validityInfo(
        validity: List<ApiTicketValidity>,
        departure: Instant?,
        ticketType: String,
        conditionsUrl: String?
    ): TicketingValidity {
        // validity must not be empty: with no periods, last() in currentSlot throws
        // NoSuchElementException.
        val slot = currentSlot(validity, departure)
        return TicketingValidity(
            currentTimeSlot = travelTextFormatter.formatValidity(slot.from, slot.to),
            hasMultipleTimeSlots = validity.size > 1,
            details = TicketValidityDetails(
                ticketType = ticketType,
                validity = validity,
                operatorConditionsUrl = conditionsUrl
            )
        )
    }

    /**
     * Before the journey departs, the period that holds the departure counts; from then on the
     * period that has not ended yet. Once all periods have ended, the last one is shown.
     */
    private fun currentSlot(validity: List<ApiTicketValidity>, departure: Instant?): ApiTicketValidity {
        val now = Instant.now(clock)
        val reference = if (departure != null && departure.isAfter(now)) departure else now
        // Example: with periods 06:00–09:00 and 09:00–12:00, a departure at 10:00 and the time now
        // 07:00, the reference is 10:00. The first period ended before that, so the second is
        // picked. A period ending exactly at the reference still counts, and the list order
        // decides between overlapping periods.
        return validity.firstOrNull { !it.to.isBefore(reference) } ?: validity.last()
    }
}
