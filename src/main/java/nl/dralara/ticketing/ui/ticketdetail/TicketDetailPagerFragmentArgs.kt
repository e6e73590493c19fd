/*
 * Rebuilds the pager fragment's navigation arguments from a Bundle and accepts only a non-null
 * ticketGroupId string; any other case throws IllegalArgumentException.
 */
package nl.dralara.ticketing.ui.ticketdetail

import android.os.Bundle
import androidx.navigation.NavArgs

data class TicketDetailPagerFragmentArgs(
    val ticketGroupId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TicketDetailPagerFragmentArgs {
            bundle.classLoader = TicketDetailPagerFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("ticketGroupId")) {
                throw IllegalArgumentException("Required argument \"ticketGroupId\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but mapped to null passes the containsKey check above, so the
            // null value is rejected separately here.
            val ticketGroupId: String? = bundle.getString("ticketGroupId")
            if (ticketGroupId == null) {
                throw IllegalArgumentException("Argument \"ticketGroupId\" is marked as non-null but was passed a null value.")
            }
            return TicketDetailPagerFragmentArgs(ticketGroupId)
        }
    }
}
