/*
 * Carries the required order id into the order status screen and rebuilds it from a navigation
 * bundle. It fails fast when the id is absent or null.
 */
package ticketing.injection

import android.os.Bundle
import androidx.navigation.NavArgs

data class TicketOrderStatusFragmentArgs(
    val orderId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TicketOrderStatusFragmentArgs {
            // The bundle reads its values with this class's loader.
            bundle.classLoader = TicketOrderStatusFragmentArgs::class.java.classLoader
            val __orderId : String?
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getString("orderId")
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            return TicketOrderStatusFragmentArgs(__orderId)
        }
    }
}
