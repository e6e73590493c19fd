/*
 * Turns the latest order and checkbox value into the screen's view state, leaving email validation
 * and condition building to the view model.
 */
package app.ticketing.placement

import androidx.arch.core.util.Function
import app.formatting.TravelTextFormatter
import nl.dralara.ticketing.domain.TicketOrder

class ViewStateMapper(
    private val formatter: TravelTextFormatter,
    private val viewModel: TicketOrderPlacementViewModel
) : Function<Pair<TicketOrder, Boolean>, OrderPlacementViewState> {

    override fun apply(p: Pair<TicketOrder, Boolean>): OrderPlacementViewState {
        val (ticketOrder, termsAccepted) = p

        // with(viewModel) brings the view model's internal helpers into scope.
        return with(viewModel) {
            val email = ticketOrder.emailAddress.orEmpty()
            val totalCosts = formatter.formatPrice(ticketOrder.price?.totalPrice)
            // Example: a valid address with the terms unchecked gives false; both are needed for
            // true.
            val orderInfoComplete = isEmailValid(ticketOrder) && termsAccepted
            val conditions = buildConditions(ticketOrder)

            OrderPlacementViewState(
                ticketOrder,
                email,
                totalCosts,
                termsAccepted,
                orderInfoComplete,
                conditions
            )
        }
    }
}
