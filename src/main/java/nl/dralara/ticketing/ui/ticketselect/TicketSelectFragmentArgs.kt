/*
 * Rebuilds the ticket select screen's navigation arguments from a Bundle. It reads the required
 * ticketOrder entry and throws instead of returning when the key is missing, when its value is
 * null, or when TicketOrder is neither Parcelable nor Serializable.
 */
package nl.dralara.ticketing.ui.ticketselect

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import nl.dralara.ticketing.domain.TicketOrder

data class TicketSelectFragmentArgs(
    val ticketOrder: TicketOrder,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TicketSelectFragmentArgs {
            // The class loader is set before reading so the Bundle can load TicketOrder's class
            // when it unpacks the stored object.
            bundle.setClassLoader(TicketSelectFragmentArgs::class.java.classLoader)
            val __ticketOrder : TicketOrder?
            if (bundle.containsKey("ticketOrder")) {
                if (Parcelable::class.java.isAssignableFrom(TicketOrder::class.java) ||
                        Serializable::class.java.isAssignableFrom(TicketOrder::class.java)) {
                    __ticketOrder = bundle.get("ticketOrder") as TicketOrder?
                } else {
                    throw UnsupportedOperationException(TicketOrder::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key may be present but mapped to null, and that value is rejected because
                // the property is non-null.
                if (__ticketOrder == null) {
                    throw IllegalArgumentException("Argument \"ticketOrder\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ticketOrder\" is missing and does not have an android:defaultValue")
            }
            return TicketSelectFragmentArgs(__ticketOrder)
        }
    }
}
