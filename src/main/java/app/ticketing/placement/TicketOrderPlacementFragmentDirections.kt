/*
 * Navigation actions out of the order placement screen; the only one leads to the home screen and
 * takes no arguments.
 */
package app.ticketing.placement

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import nl.dralara.ticketing.R

class TicketOrderPlacementFragmentDirections private constructor() {
    companion object {
        public fun toHomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_ticketOrderPlacementFragment_to_homeFragment)
    }
}
