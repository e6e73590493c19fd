/*
 * Moves the optional starting location of the home-edit location search screen between a Bundle
 * and a typed object. toBundle writes under the same key that fromBundle reads, so a round trip
 * gives back an equal instance. Whether the location is stored as a Parcelable or a Serializable
 * is decided at run time from ApiNormalLocation's class, with Parcelable checked first.
 */
package locationsearch

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import nl.dralara.services.api.model.ApiNormalLocation

/**
 * Arguments of the location search step: the location to start the search from, if any. The
 * directions into this screen write it under "locationSearchFragmentArgs".
 */
data class HomeEditSaveLocationSearchFragmentArgs(
    val locationSearchFragmentArgs: ApiNormalLocation? = null
) : NavArgs {

    /**
     * When ApiNormalLocation is parcelable or serializable, the key is written even for a null
     * location. fromBundle then finds the key and restores null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ApiNormalLocation::class.java)) {
            result.putParcelable("locationSearchFragmentArgs", this.locationSearchFragmentArgs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ApiNormalLocation::class.java)) {
            result.putSerializable("locationSearchFragmentArgs", this.locationSearchFragmentArgs as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeEditSaveLocationSearchFragmentArgs {
            // The loader is set before any read, so that unparcelling can find the
            // ApiNormalLocation class through this class's loader.
            bundle.classLoader = HomeEditSaveLocationSearchFragmentArgs::class.java.classLoader
            // Optional: a missing key or a stored null both start the search empty.
            val locationSearchFragmentArgs: ApiNormalLocation?
            if (bundle.containsKey("locationSearchFragmentArgs")) {
                if (Parcelable::class.java.isAssignableFrom(ApiNormalLocation::class.java) ||
                    Serializable::class.java.isAssignableFrom(ApiNormalLocation::class.java)) {
                    // get returns whichever form toBundle stored. If a value of another type sits
                    // under this key, the cast throws ClassCastException.
                    locationSearchFragmentArgs = bundle.get("locationSearchFragmentArgs") as ApiNormalLocation?
                } else {
                    throw UnsupportedOperationException(ApiNormalLocation::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                locationSearchFragmentArgs = null
            }
            return HomeEditSaveLocationSearchFragmentArgs(locationSearchFragmentArgs)
        }
    }
}
