/*
 * Describes the navigation step from the ticket-amount screen to ticket selection. It packs a
 * TicketOrder into the argument Bundle under the key "ticketOrder". Callers reach it only through
 * actionToTicketSelect, which keeps the action class private. Equality and hash follow the order
 * alone.
 */
package app.ticketing.ticketamount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.dralara.ticketing.R
import nl.dralara.ticketing.domain.TicketOrder

class TicketAmountFragmentDirections {
  companion object {
    fun actionToTicketSelect(ticketOrder: TicketOrder): NavDirections =
        ActionToTicketSelectFragment(ticketOrder)
  }

  private class ActionToTicketSelectFragment(
    val ticketOrder: TicketOrder
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check runs on the TicketOrder class, not on the instance. Parcelable is tried first,
      // so a class that implements both interfaces is stored with putParcelable.
      if (Parcelable::class.java.isAssignableFrom(TicketOrder::class.java)) {
        result.putParcelable("ticketOrder", this.ticketOrder as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TicketOrder::class.java)) {
        result.putSerializable("ticketOrder", this.ticketOrder as Serializable)
      } else {
        // Reached only when TicketOrder implements neither interface. The error then appears when
        // getArguments is called, not when the action is built.
        throw UnsupportedOperationException(TicketOrder::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override fun getActionId(): Int = R.id.action_ticketAmountFragment_to_ticketSelectFragment

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToTicketSelectFragment) return false
      if (ticketOrder != other.ticketOrder) return false
      return true
    }

    override fun hashCode(): Int {
      var result = ticketOrder.hashCode()
      return result
    }

    override fun toString(): String {
      return "ActionTicketAmountFragmentToTicketSelectFragment(" +
          "ticketOrder=" + ticketOrder +
          ")"
    }
  }
}
