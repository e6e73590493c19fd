/*
 * Navigation arguments for the stop details screen, which carry the one required locationId.
 * fromBundle rebuilds them from a Bundle and rejects input that is not usable.
 */
package app.stopdetails

import android.os.Bundle
import androidx.navigation.NavArgs

data class StopDetailsFragmentArgs(
    val locationId: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StopDetailsFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.setClassLoader(StopDetailsFragmentArgs::class.java.classLoader)
            // A missing key and a present but null value are rejected separately, each with its
            // own IllegalArgumentException message.
            if (!bundle.containsKey("locationId")) {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            val string = bundle.getString("locationId")
            if (string != null) {
                return StopDetailsFragmentArgs(string)
            }
            throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
        }
    }
}
