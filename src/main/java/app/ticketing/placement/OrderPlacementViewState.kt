/*
 * Snapshot of everything the order placement screen renders, built by ViewStateMapper.
 */
package app.ticketing.placement

import nl.dralara.ticketing.domain.TicketOrder

data class OrderPlacementViewState(
    val ticketOrder: TicketOrder,
    val email: String,
    val totalCosts: String,
    val policyIsAccepted: Boolean,
    val orderInfoComplete: Boolean,
    val conditions: List<OrderPlacementCondition>,
)
