/*
 * Reads the home-edit stop detail screen's two arguments back out of a Bundle. normalLocation must
 * be present and non-null. The previousNormalLocation key must also be present, though its value
 * may be null. HomeEditSaveStopSearchDirections.actionToDetail always writes both keys, so its
 * Bundles satisfy this reader.
 */
package app.location.savestop

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import nl.dralara.services.api.model.ApiNormalLocation

data class HomeEditSaveStopDetailFragmentArgs(
    val normalLocation: ApiNormalLocation,
    val previousNormalLocation: ApiNormalLocation?
) : NavArgs {
    companion object HomeEditSaveStopDetailFragmentArgsFactory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeEditSaveStopDetailFragmentArgs {
            // Set before any get so the stored location object is rebuilt with this class's
            // loader. Without it, reading a custom class out of the Bundle can fail to find the
            // class.
            bundle.classLoader = HomeEditSaveStopDetailFragmentArgs::class.java.classLoader
            val __normalLocation : ApiNormalLocation?
            if (bundle.containsKey("normalLocation")) {
                if (Parcelable::class.java.isAssignableFrom(ApiNormalLocation::class.java) ||
                        Serializable::class.java.isAssignableFrom(ApiNormalLocation::class.java)) {
                    // The interface check tests the class, not the value. The cast then lets a
                    // stored null through, and the check just below rejects it.
                    __normalLocation = bundle.get("normalLocation") as ApiNormalLocation?
                } else {
                    throw UnsupportedOperationException(ApiNormalLocation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__normalLocation == null) {
                    throw IllegalArgumentException("Argument \"normalLocation\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"normalLocation\" is missing and does not have an android:defaultValue")
            }
            // Unlike normalLocation, a null value is accepted here. A missing key still throws, so
            // a Bundle holding only normalLocation fails.
            val __previousNormalLocation : ApiNormalLocation?
            if (bundle.containsKey("previousNormalLocation")) {
                if (Parcelable::class.java.isAssignableFrom(ApiNormalLocation::class.java) ||
                        Serializable::class.java.isAssignableFrom(ApiNormalLocation::class.java)) {
                    __previousNormalLocation = bundle.get("previousNormalLocation") as
                            ApiNormalLocation?
                } else {
                    throw UnsupportedOperationException(ApiNormalLocation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"previousNormalLocation\" is missing and does not have an android:defaultValue")
            }
            return HomeEditSaveStopDetailFragmentArgs(__normalLocation, __previousNormalLocation)
        }
    }
}
