/*
 * Carries the optional override URL of the ticket support screen to and from a navigation Bundle
 * under the key "overrideUrl". fromBundle reads whatever toBundle, or any other writer, stored
 * under that key.
 */
package ticket.support

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the ticket support screen: overrideUrl replaces the default support page when set.
 */
data class TicketSupportFragmentArgs(
    val overrideUrl: String? = null
) : NavArgs {
    /**
     * The key is written even when overrideUrl is null, and fromBundle reads that back as null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("overrideUrl", this.overrideUrl)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TicketSupportFragmentArgs {
            bundle.classLoader = TicketSupportFragmentArgs::class.java.classLoader
            // The argument is nullable with a null default, so a missing key gives null.
            val __overrideUrl: String? = if (bundle.containsKey("overrideUrl")) {
                bundle.getString("overrideUrl")
            } else {
                null
            }
            return TicketSupportFragmentArgs(__overrideUrl)
        }
    }
}
