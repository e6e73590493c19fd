/*
 * Rebuilds a destination's arguments from the Bundle it received, failing if the required planner
 * options are missing or null and defaulting the app-bar transition name to null when absent. The
 * keys read here are the ones the action classes write, so a renamed key must change on both
 * sides.
 */
package app.melmerix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import nl.dralara.domain.PlannerOptions
import java.io.Serializable

data class HomeEditUserMelmeRixArgs(
  val plannerOptions: PlannerOptions,
  val transitionNameAppBar: String?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HomeEditUserMelmeRixArgs {
      // The class loader is set before any read so the Bundle can resolve PlannerOptions when it
      // unmarshals the stored object.
      bundle.classLoader = HomeEditUserMelmeRixArgs::class.java.classLoader
      val __plannerOptions : PlannerOptions?
      if (bundle.containsKey("plannerOptions")) {
        // The type check reads only the class, not the stored value, so a PlannerOptions type that
        // is neither Parcelable nor Serializable makes every call fail, even with a valid Bundle.
        if (Parcelable::class.java.isAssignableFrom(PlannerOptions::class.java) || Serializable::class.java.isAssignableFrom(PlannerOptions::class.java)) {
          __plannerOptions = bundle.get("plannerOptions") as PlannerOptions?
        } else {
          throw UnsupportedOperationException(PlannerOptions::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected like a missing key, which keeps the
        // non-null property type honest.
        if (__plannerOptions == null) {
          throw IllegalArgumentException("Argument \"plannerOptions\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"plannerOptions\" is missing and does not have an android:defaultValue")
      }
      val __transitionNameAppBar : String?
      if (bundle.containsKey("transitionNameAppBar")) {
        __transitionNameAppBar = bundle.getString("transitionNameAppBar")
      } else {
        __transitionNameAppBar = null
      }
      return HomeEditUserMelmeRixArgs(__plannerOptions, __transitionNameAppBar)
    }
  }
}
