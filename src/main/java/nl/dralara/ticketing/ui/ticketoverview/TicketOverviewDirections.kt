/*
 * Builds the navigation actions that leave the ticket overview pager screen, each a NavDirections
 * that pairs an action id with an argument Bundle. The private constructor and private action
 * classes leave the companion factories as the only way to create them. Arguments go under the
 * keys "details", "ticketGroupId" and "overrideUrl", which the receiving screen has to read by the
 * same names.
 */
package nl.dralara.ticketing.ui.ticketoverview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.dralara.ticketing.R
import nl.dralara.ticketing.domain.TicketValidityDetails

class TicketOverviewDirections private constructor() {
    companion object {
        /**
         * Home takes no arguments, so a plain ActionOnlyNavDirections is enough here.
         */
        fun toHome(): NavDirections = ActionOnlyNavDirections(R.id.action_ticketOverviewPagerFragment_to_homeFragment)

        fun toTicketDetail(ticketGroupId: String): NavDirections {
            return ActionTicketOverviewPagerFragmentToTicketDetailPagerFragment(ticketGroupId)
        }

        fun toTicketSupport(overrideUrl: String? = null): NavDirections {
            return ActionTicketOverviewPagerFragmentToTicketSupportFragment(overrideUrl)
        }

        fun toTicketValidity(details: TicketValidityDetails): NavDirections {
            return ActionTicketOverviewPagerFragmentToTicketValidityFragment(details)
        }
    }

    /**
     * Being a data class, two actions with equal details compare equal.
     */
    private data class ActionTicketOverviewPagerFragmentToTicketValidityFragment(private val details: TicketValidityDetails) : NavDirections {
        override fun getActionId(): Int = R.id.action_ticketOverviewPagerFragment_to_ticketValidityFragment

        override fun getArguments(): Bundle {
            return Bundle().apply {
                // The check runs on the declared class each time getArguments is called:
                // Parcelable is tried first, then Serializable, and if neither applies the call
                // throws UnsupportedOperationException instead of building the Bundle.
                if (Parcelable::class.java.isAssignableFrom(TicketValidityDetails::class.java)) {
                    putParcelable("details", details)
                } else if (Serializable::class.java.isAssignableFrom(TicketValidityDetails::class.java)) {
                    putSerializable("details", details as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        TicketValidityDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
        }
    }

    private data class ActionTicketOverviewPagerFragmentToTicketDetailPagerFragment(private val ticketGroupId: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_ticketOverviewPagerFragment_to_ticketDetailPagerFragment

        override fun getArguments(): Bundle {
            return Bundle().apply { putString("ticketGroupId", ticketGroupId) }
        }
    }

    private data class ActionTicketOverviewPagerFragmentToTicketSupportFragment(private val overrideUrl: String? = null) : NavDirections {
        override fun getActionId(): Int = R.id.action_ticketOverviewPagerFragment_to_ticketSupportFragment

        override fun getArguments(): Bundle {
            // A null overrideUrl is still stored, so the Bundle always holds the key, with null as
            // its value when no URL was given.
            return Bundle().apply { putString("overrideUrl", overrideUrl) }
        }
    }

}
