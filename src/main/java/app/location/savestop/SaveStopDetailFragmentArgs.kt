/*
 * Reads the save-stop detail screen's single required location from a Bundle. It throws
 * IllegalArgumentException when the key is absent or holds null, and UnsupportedOperationException
 * when ApiNormalLocation is neither Parcelable nor Serializable.
 */
package app.location.savestop

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import nl.dralara.services.api.model.ApiNormalLocation

data class SaveStopDetailFragmentArgs(
    val normalLocation: ApiNormalLocation
) : NavArgs {
    companion object SaveStopDetailFragmentArgsFactory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SaveStopDetailFragmentArgs {
            // Set before any get so the stored location is rebuilt with this class's loader and
            // not a default one.
            bundle.classLoader = SaveStopDetailFragmentArgs::class.java.classLoader
            val __normalLocation : ApiNormalLocation?
            if (bundle.containsKey("normalLocation")) {
                if (Parcelable::class.java.isAssignableFrom(ApiNormalLocation::class.java) ||
                        Serializable::class.java.isAssignableFrom(ApiNormalLocation::class.java)) {
                    __normalLocation = bundle.get("normalLocation") as ApiNormalLocation?
                } else {
                    throw UnsupportedOperationException(ApiNormalLocation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The interface check above passes whatever the value is, so a key stored with
                // null reaches this point and is rejected here. Only after this check is the local
                // known to be non-null for the constructor.
                if (__normalLocation == null) {
                    throw IllegalArgumentException("Argument \"normalLocation\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"normalLocation\" is missing and does not have an android:defaultValue")
            }
            return SaveStopDetailFragmentArgs(__normalLocation)
        }
    }
}
