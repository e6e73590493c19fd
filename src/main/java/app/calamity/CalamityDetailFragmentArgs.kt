/*
 * Rebuilds the calamity detail screen's navigation arguments from a Bundle, which must hold a
 * non-null "calamity" entry. A missing key or a null value throws IllegalArgumentException. A
 * Calamity type that is neither Parcelable nor Serializable throws UnsupportedOperationException.
 */
package app.calamity

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import nl.dralara.domain.Calamity

data class CalamityDetailFragmentArgs(
  val calamity: Calamity
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CalamityDetailFragmentArgs {
      // Set before reading so that bundle.get can unparcel Calamity with this app's class loader.
      bundle.classLoader = CalamityDetailFragmentArgs::class.java.classLoader
      val __calamity : Calamity?
      if (bundle.containsKey("calamity")) {
        // Tests the declared Calamity class, not the stored value; a value of another type fails
        // at the cast.
        if (Parcelable::class.java.isAssignableFrom(Calamity::class.java) ||
            Serializable::class.java.isAssignableFrom(Calamity::class.java)) {
          __calamity = bundle.get("calamity") as Calamity?
        } else {
          throw UnsupportedOperationException(Calamity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__calamity == null) {
          throw IllegalArgumentException("Argument \"calamity\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"calamity\" is missing and does not have an android:defaultValue")
      }
      // At this point __calamity is non-null, so the smart cast lets it be passed.
      return CalamityDetailFragmentArgs(__calamity)
    }
  }
}
