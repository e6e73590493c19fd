/*
 * Navigation arguments for the ticket validity screen, holding one required, non-null
 * TicketValidityDetails that fromBundle reads back out of a Bundle.
 */
package ticket.validity

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import nl.dralara.ticketing.domain.TicketValidityDetails

data class TicketValidityFragmentArgs(
  val details: TicketValidityDetails
) : NavArgs {

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TicketValidityFragmentArgs {
      // The class loader is set before reading so a parcelled details object can be rebuilt with
      // this module's classes.
      bundle.setClassLoader(TicketValidityFragmentArgs::class.java.classLoader)
      val __details : TicketValidityDetails?
      if (bundle.containsKey("details")) {
        // The check is on the declared class, not the stored value, so for a given class it either
        // always passes or always throws.
        if (Parcelable::class.java.isAssignableFrom(TicketValidityDetails::class.java) ||
            Serializable::class.java.isAssignableFrom(TicketValidityDetails::class.java)) {
          __details = bundle.get("details") as TicketValidityDetails?
        } else {
          throw UnsupportedOperationException(TicketValidityDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, both with
        // IllegalArgumentException.
        if (__details == null) {
          throw IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"details\" is missing and does not have an android:defaultValue")
      }
      return TicketValidityFragmentArgs(__details)
    }
  }
}
