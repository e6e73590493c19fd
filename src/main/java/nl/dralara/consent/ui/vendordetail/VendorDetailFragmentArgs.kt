/*
 * Reads the vendor detail screen's required integer argument, vendorId, from a navigation Bundle.
 */
package nl.dralara.consent.ui.vendordetail

import android.os.Bundle
import androidx.navigation.NavArgs

data class VendorDetailFragmentArgs(val vendorId: Int) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VendorDetailFragmentArgs {
            // The class loader is set before reading, and a missing key throws rather than letting
            // getInt quietly return 0.
            bundle.classLoader = VendorDetailFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("vendorId")) {
                throw IllegalArgumentException("Required argument \"vendorId\" is missing and does not have an android:defaultValue")
            }
            return VendorDetailFragmentArgs(bundle.getInt("vendorId"))
        }
    }
}
