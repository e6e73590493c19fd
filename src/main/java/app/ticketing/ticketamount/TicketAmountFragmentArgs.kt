/*
 * Holds the journey id that the ticket-amount screen needs and reads it back from a navigation
 * Bundle. Equality, hash and text output all rest on that one id.
 */
package app.ticketing.ticketamount

import android.os.Bundle
import androidx.navigation.NavArgs

class TicketAmountFragmentArgs(
  val journeyId: String
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TicketAmountFragmentArgs) return false
    if (journeyId != other.journeyId) return false
    return true
  }

  override fun hashCode(): Int {
    var result = journeyId.hashCode()
    return result
  }

  override fun toString(): String {
    return "TicketAmountFragmentArgs(" +
        "journeyId=" + journeyId +
        ")"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TicketAmountFragmentArgs {
      // The bundle's class loader is set before any value is read, so stored values resolve with
      // this class's loader.
      bundle.classLoader = TicketAmountFragmentArgs::class.java.classLoader
      val __journeyId : String?
      if (bundle.containsKey("journeyId")) {
        __journeyId = bundle.getString("journeyId")
        if (__journeyId == null) {
          throw IllegalArgumentException("Argument \"journeyId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"journeyId\" is missing and does not have an android:defaultValue")
      }
      return TicketAmountFragmentArgs(__journeyId)
    }
  }
}
