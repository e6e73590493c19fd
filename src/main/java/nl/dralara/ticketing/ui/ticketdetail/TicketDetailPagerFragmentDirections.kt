/*
 * Builds the navigation action from the ticket detail pager to the ticket support screen, carrying
 * an optional overrideUrl that defaults to null.
 */
package nl.dralara.ticketing.ui.ticketdetail

import android.os.Bundle
import androidx.navigation.NavDirections
import nl.dralara.ticketing.R

class TicketDetailPagerFragmentDirections {
    companion object {
        fun actionToTicketSupportFragment(
            overrideUrl: String? = null
        ): NavDirections = ActionTicketDetailPagerFragmentToTicketSupportFragment(
            overrideUrl
        )
    }

    private data class ActionTicketDetailPagerFragmentToTicketSupportFragment(
        val overrideUrl: String? = null
    ) : NavDirections {
        override fun getActionId() = R.id.action_ticketDetailPagerFragment_to_ticketSupportFragment

        override fun getArguments() = Bundle().apply {
            // The key is written even when overrideUrl is null, so the destination finds the key
            // present with a null value.
            putString("overrideUrl", this@ActionTicketDetailPagerFragmentToTicketSupportFragment.overrideUrl)
        }
    }
}
