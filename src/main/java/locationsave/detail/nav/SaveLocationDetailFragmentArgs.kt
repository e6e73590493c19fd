/*
 * Reads the required normalLocation argument out of a Bundle into a typed holder for the
 * save-location detail screen. fromBundle sets the class loader before reading. It throws
 * IllegalArgumentException when the key is absent or holds null, so every instance it returns has
 * a location.
 */
package locationsave.detail.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import nl.dralara.services.api.model.ApiNormalLocation

public data class SaveLocationDetailFragmentArgs(
    public val normalLocation: ApiNormalLocation
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SaveLocationDetailFragmentArgs {
            // Without this class's loader, unparcelling ApiNormalLocation from the Bundle could
            // fail to find the class.
            bundle.setClassLoader(SaveLocationDetailFragmentArgs::class.java.classLoader)
            val __normalLocation : ApiNormalLocation?
            if (bundle.containsKey("normalLocation")) {
                if (Parcelable::class.java.isAssignableFrom(ApiNormalLocation::class.java) ||
                        Serializable::class.java.isAssignableFrom(ApiNormalLocation::class.java)) {
                    __normalLocation = bundle.get("normalLocation") as ApiNormalLocation?
                } else {
                    // This runs only when the key exists but ApiNormalLocation implements neither
                    // interface. A missing key is reported as missing instead.
                    throw UnsupportedOperationException(ApiNormalLocation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__normalLocation == null) {
                    throw IllegalArgumentException("Argument \"normalLocation\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"normalLocation\" is missing and does not have an android:defaultValue")
            }
            return SaveLocationDetailFragmentArgs(__normalLocation)
        }
    }
}
