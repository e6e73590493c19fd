/*
 * Builds the navigation actions that lead out of the ticket select screen. Each companion factory
 * wraps its arguments in a private NavDirections object, which pairs a fixed action id with a
 * Bundle. The Bundle is built anew on each getArguments call. Its keys must match the ones the
 * destination reads, in the way ticketOrder matches TicketSelectFragmentArgs.
 */
package nl.dralara.ticketing.ui.ticketselect

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.dralara.ticketing.R
import nl.dralara.ticketing.domain.TicketOrder
import nl.dralara.ticketing.domain.TicketValidityDetails

class TicketSelectFragmentDirections {
    /**
     * Carries the order to the person info screen. Because it is a data class, two actions holding
     * equal orders compare equal.
     */
    private data class ActionTicketSelectFragmentToTicketPersonInfoFragment(
        val ticketOrder: TicketOrder,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_ticketSelectFragment_to_ticketPersonInfoFragment

        @Suppress("CHANGING_ARGUMENTS_EXECUTION_ORDER_FOR_NAMED_VARARGS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // Parcelable is checked first, so a type that implements both interfaces is stored
                // as Parcelable. A type that implements neither throws here, when the Bundle is
                // built, and not when the action is created.
                if (Parcelable::class.java.isAssignableFrom(TicketOrder::class.java)) {
                    result.putParcelable("ticketOrder", this.ticketOrder as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TicketOrder::class.java)) {
                    result.putSerializable("ticketOrder", this.ticketOrder as Serializable)
                } else {
                    throw UnsupportedOperationException(TicketOrder::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * overrideUrl defaults to null. putString still stores the key with that null value, so the
     * destination sees the key as present.
     */
    private data class ActionTicketSelectFragmentToTicketSupportFragment(
        val overrideUrl: String? = null,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_ticketSelectFragment_to_ticketSupportFragment

        @Suppress("CHANGING_ARGUMENTS_EXECUTION_ORDER_FOR_NAMED_VARARGS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("overrideUrl", this.overrideUrl)
                return result
            }
    }

    private data class ActionTicketSelectFragmentToTicketValidityFragment(
        val details: TicketValidityDetails,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_ticketSelectFragment_to_ticketValidityFragment

        @Suppress("CHANGING_ARGUMENTS_EXECUTION_ORDER_FOR_NAMED_VARARGS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // This follows the same Parcelable-then-Serializable order as ticketOrder, under
                // the key details.
                if (Parcelable::class.java.isAssignableFrom(TicketValidityDetails::class.java)) {
                    result.putParcelable("details", this.details as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TicketValidityDetails::class.java)) {
                    result.putSerializable("details", this.details as Serializable)
                } else {
                    throw UnsupportedOperationException(TicketValidityDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Callers get these actions only through these factories. They receive the NavDirections
     * interface, so the private classes stay hidden.
     */
    companion object {
        fun actionTicketSelectFragmentToTicketPersonInfoFragment(ticketOrder: TicketOrder):
                NavDirections = ActionTicketSelectFragmentToTicketPersonInfoFragment(ticketOrder)

        fun actionTicketSelectFragmentToTicketSupportFragment(overrideUrl: String? = null):
                NavDirections = ActionTicketSelectFragmentToTicketSupportFragment(overrideUrl)

        fun actionTicketSelectFragmentToTicketValidityFragment(details: TicketValidityDetails):
                NavDirections = ActionTicketSelectFragmentToTicketValidityFragment(details)
    }
}
