/*
 * Builds the NavDirections for the two exits from the price detail screen. Each direction pairs an
 * action id with a Bundle that holds one string argument, and both are reached only through the
 * companion factories.
 */
package nl.dralara.journey.ui.price

import android.os.Bundle
import androidx.navigation.NavDirections
import nl.dralara.journey.R

class PriceDetailFragmentDirections private constructor() {
    /**
     * Data class, so two directions with the same journey id compare equal.
     */
    private data class ActionPriceDetailFragmentToNavGraphTicketingOrder(
        val journeyId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_priceDetailFragment_to_nav_graph_ticketing_order

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("journeyId", this.journeyId)
            return result
        }
    }

    private data class ActionPriceDetailFragmentToTicketUnavailableFragment(
        val moreInformationUrl: String?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_priceDetailFragment_to_ticketUnavailableFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // A null URL is stored under the key as a null string instead of being left out.
            result.putString("moreInformationUrl", this.moreInformationUrl)
            return result
        }
    }

    companion object {
        fun toOrderTicketAction(journeyId: String): NavDirections =
                ActionPriceDetailFragmentToNavGraphTicketingOrder(journeyId)

        fun toTicketUnavailableAction(moreInformationUrl: String?): NavDirections =
                ActionPriceDetailFragmentToTicketUnavailableFragment(moreInformationUrl)
    }
}
