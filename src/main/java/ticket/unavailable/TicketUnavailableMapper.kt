/*
 * Turns the unavailable screen's optional URL into the navigation action to the ticket support
 * screen, packing the URL as that screen's override argument.
 */
package ticket.unavailable

import android.os.Bundle
import androidx.navigation.NavDirections
import nl.dralara.ticketing.R

/**
 * Where the "more information" button of the tickets unavailable screen leads: the ticket support
 * screen, showing the backend's information page in place of the default one when there is one.
 */
object TicketUnavailableMapper {
    fun toActionRequired(moreInformationUrl: String?): NavDirections =
        ActionTicketUnavailableFragmentToTicketSupportFragment(moreInformationUrl)

    /**
     * The Bundle key must stay "overrideUrl" to match TicketSupportFragmentArgs.fromBundle. A null
     * URL travels as a null value, so the support screen keeps its default page.
     */
    private data class ActionTicketUnavailableFragmentToTicketSupportFragment(
        val overrideUrl: String?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_ticketUnavailableFragment_to_ticketSupportFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("overrideUrl", this.overrideUrl)
            return result
        }
    }
}
