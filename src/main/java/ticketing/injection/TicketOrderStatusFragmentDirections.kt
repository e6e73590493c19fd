/*
 * Supplies the navigation actions that leave the order status screen, either home or to the ticket
 * overview. The private constructor leaves only these companion factories.
 */
package ticketing.injection

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nl.dralara.ticketing.R

class TicketOrderStatusFragmentDirections private constructor() {
    companion object {
        fun actionToHome(): NavDirections = ActionOnlyNavDirections(R.id.action_ticketOrderStatusFragment_to_homeFragment)
        fun actionToTicketOverview(): NavDirections = ActionOnlyNavDirections(R.id.action_ticketOrderStatusFragment_to_ticketOverviewPagerFragment)
    }
}
