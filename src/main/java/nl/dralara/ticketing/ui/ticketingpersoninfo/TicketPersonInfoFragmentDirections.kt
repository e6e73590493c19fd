/*
 * Builds the navigation action from the person-info screen to order placement, carrying the ticket
 * order as its only argument. Callers go through the companion factory, since the class itself
 * cannot be created. The private action type answers the destination id and, when asked for
 * arguments, packs the order into a Bundle under "ticketOrder".
 */
package nl.dralara.ticketing.ui.ticketingpersoninfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import nl.dralara.ticketing.R
import nl.dralara.ticketing.domain.TicketOrder
import java.io.Serializable

class TicketPersonInfoFragmentDirections private constructor() {
  private data class ActionTicketPersonInfoFragmentToTicketOrderPlacementFragment(
    public val ticketOrder: TicketOrder,
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_ticketPersonInfoFragment_to_ticketOrderPlacementFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The check looks at the declared class, not the instance. Parcelable wins if TicketOrder
        // is both. If it is neither, getArguments throws and the action fails when its arguments
        // are read.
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

  public companion object {
    public fun actionToTicketOrderPlacement(ticketOrder: TicketOrder): NavDirections =
        ActionTicketPersonInfoFragmentToTicketOrderPlacementFragment(ticketOrder)
  }
}
