/*
 * Moves the optional more-information URL of the tickets unavailable screen into and out of a
 * Bundle. Unlike the support screen's arguments, reading requires the key to exist.
 */
package ticket.unavailable

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the "tickets unavailable" screen: the page with more information, when the backend
 * gave one.
 */
data class TicketUnavailableFragmentArgs(
    val moreInformationUrl: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Writing the key even for a null URL keeps fromBundle from throwing on this method's own
        // output.
        result.putString("moreInformationUrl", this.moreInformationUrl)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TicketUnavailableFragmentArgs {
            bundle.classLoader = TicketUnavailableFragmentArgs::class.java.classLoader
            // Nullable without a default: the key must be present, but its value may be null.
            val __moreInformationUrl: String?
            if (bundle.containsKey("moreInformationUrl")) {
                __moreInformationUrl = bundle.getString("moreInformationUrl")
            } else {
                // Only a bundle that lacks the key entirely ends here; a key holding null passes.
                throw IllegalArgumentException("Required argument \"moreInformationUrl\" is missing and does not have an android:defaultValue")
            }
            return TicketUnavailableFragmentArgs(__moreInformationUrl)
        }
    }
}
