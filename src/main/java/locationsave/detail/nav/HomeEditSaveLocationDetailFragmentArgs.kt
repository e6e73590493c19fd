/*
 * Rebuilds the edit-location screen's navigation arguments from a Bundle. fromBundle checks each
 * key in turn: normalLocation must be present and non-null, while previousNormalLocation must be
 * present but may hold null. A missing key throws IllegalArgumentException.
 */
package locationsave.detail.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import nl.dralara.services.api.model.ApiNormalLocation

data class HomeEditSaveLocationDetailFragmentArgs(
  val normalLocation: ApiNormalLocation,
  val previousNormalLocation: ApiNormalLocation?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HomeEditSaveLocationDetailFragmentArgs {
      // Setting the class loader lets the bundle unmarshal ApiNormalLocation before any value is
      // read.
      bundle.classLoader = HomeEditSaveLocationDetailFragmentArgs::class.java.classLoader
      val __normalLocation: ApiNormalLocation?
      if (bundle.containsKey("normalLocation")) {
        // Only Parcelable or Serializable types can come out of a Bundle, so any other type throws
        // UnsupportedOperationException before the read.
        if (!Parcelable::class.java.isAssignableFrom(ApiNormalLocation::class.java) &&
            !Serializable::class.java.isAssignableFrom(ApiNormalLocation::class.java)) {
          throw UnsupportedOperationException(
              ApiNormalLocation::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum."
          )
        }
        // A stored value of another type makes this cast throw ClassCastException.
        __normalLocation = bundle["normalLocation"] as ApiNormalLocation?
        requireNotNull(__normalLocation) { "Argument \"normalLocation\" is marked as non-null but was passed a null value." }
      } else {
        throw IllegalArgumentException(
            "Required argument \"normalLocation\" is missing and does not have an android:defaultValue")
      }
      val __previousNormalLocation: ApiNormalLocation?
      if (bundle.containsKey("previousNormalLocation")) {
        if (!Parcelable::class.java.isAssignableFrom(ApiNormalLocation::class.java) &&
            !Serializable::class.java.isAssignableFrom(ApiNormalLocation::class.java)) {
          throw UnsupportedOperationException(
              ApiNormalLocation::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum."
          )
        }
        // Unlike normalLocation, a null value here is accepted and passed on.
        __previousNormalLocation = bundle["previousNormalLocation"] as ApiNormalLocation?
      } else {
        throw IllegalArgumentException(
            "Required argument \"previousNormalLocation\" is missing and does not have an " +
                "android:defaultValue")
      }
      return HomeEditSaveLocationDetailFragmentArgs(__normalLocation, __previousNormalLocation)
    }
  }
}
