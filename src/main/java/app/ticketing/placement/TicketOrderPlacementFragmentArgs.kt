/*
 * Typed navigation arguments for the order placement screen, holding one required ticket order.
 * fromBundle reads it back under the key "ticketOrder" after setting the bundle's class loader, so
 * the stored object can be rebuilt. A missing key, a null value, or a type that is neither
 * Parcelable nor Serializable each ends in an exception instead of a partial result.
 */
package app.ticketing.placement

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import nl.dralara.ticketing.domain.TicketOrder

data class TicketOrderPlacementFragmentArgs(
    val ticketOrder: TicketOrder,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TicketOrderPlacementFragmentArgs {
            bundle.setClassLoader(TicketOrderPlacementFragmentArgs::class.java.classLoader)
            val __ticketOrder: TicketOrder?
            if (bundle.containsKey("ticketOrder")) {
                // Reflection check on the TicketOrder class itself, made before the stored value
                // is read.
                if (Parcelable::class.java.isAssignableFrom(TicketOrder::class.java) || Serializable::class.java.isAssignableFrom(TicketOrder::class.java)) {
                    __ticketOrder = bundle.get("ticketOrder") as TicketOrder?
                    if (__ticketOrder == null) {
                        throw IllegalArgumentException("Argument \"ticketOrder\" is marked as non-null but was passed a null value.")
                    }
                    return TicketOrderPlacementFragmentArgs(__ticketOrder)
                } else {
                    throw UnsupportedOperationException(
                        TicketOrder::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }

            throw java.lang.IllegalArgumentException("Required argument \"ticketOrder\" is missing and does not have an android:defaultValue")
        }
    }
}
