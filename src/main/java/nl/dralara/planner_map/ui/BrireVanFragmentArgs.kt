/*
 * Holds the one required navigation argument, fromLocation, and rebuilds it from a Bundle with
 * fromBundle; equality, hash and text form depend on that argument alone.
 */
package nl.dralara.planner_map.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import nl.dralara.ui.models.BrireVanFromLocation

class BrireVanFragmentArgs(
  val fromLocation: BrireVanFromLocation,
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Compares exact runtime classes, so an instance of a subclass never equals an instance of
    // this class.
    if (other == null || this::class != other::class) return false

    other as BrireVanFragmentArgs

    if (fromLocation != other.fromLocation) return false

    return true
  }

  override fun hashCode(): Int {
    var result = fromLocation.hashCode()
    return result
  }

  override fun toString(): String {
    return "BrireVanFragmentArgs(" +
        "fromLocation=$fromLocation" +
        ")"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BrireVanFragmentArgs {
      // Sets the Bundle's class loader before reading so that a Parcelable or Serializable value
      // can be unmarshalled with this module's classes.
      bundle.classLoader = BrireVanFragmentArgs::class.java.classLoader
      val __fromLocation : BrireVanFromLocation?
      if (bundle.containsKey("fromLocation")) {
        // The check runs against BrireVanFromLocation's class, not the stored value, so a type
        // that is neither Parcelable nor Serializable fails here even when the key is present.
        if (Parcelable::class.java.isAssignableFrom(BrireVanFromLocation::class.java) ||
            Serializable::class.java.isAssignableFrom(BrireVanFromLocation::class.java)) {
          __fromLocation = bundle.get("fromLocation") as BrireVanFromLocation?
        } else {
          throw UnsupportedOperationException(BrireVanFromLocation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected; a missing key is rejected below
        // because there is no default.
        if (__fromLocation == null) {
          throw IllegalArgumentException("Argument \"fromLocation\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fromLocation\" is missing and does not have an android:defaultValue")
      }
      return BrireVanFragmentArgs(__fromLocation)
    }
  }
}
