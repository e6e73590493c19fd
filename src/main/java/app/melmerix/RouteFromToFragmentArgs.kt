/*
 * Turns a received Bundle into typed from/to screen arguments. Planner options and journey part
 * are required and must be non-null, checked in that order, each throwing IllegalArgumentException
 * when missing or null. The transition name is optional and falls back to null. The keys must
 * match what the sending action stores.
 */
package app.melmerix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import nl.dralara.domain.JourneyPart
import nl.dralara.domain.PlannerOptions
import java.io.Serializable

data class RouteFromToFragmentArgs(
  val plannerOptions: PlannerOptions,
  val journeyPart: JourneyPart,
  val transitionNameAppBar: String?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RouteFromToFragmentArgs {
      // Setting the class loader first lets the Bundle resolve the custom classes it has to
      // unmarshal.
      bundle.classLoader = RouteFromToFragmentArgs::class.java.classLoader
      val __plannerOptions : PlannerOptions?
      if (bundle.containsKey("plannerOptions")) {
        if (Parcelable::class.java.isAssignableFrom(PlannerOptions::class.java) || Serializable::class.java.isAssignableFrom(PlannerOptions::class.java)) {
          // The nullable cast lets a stored null reach the explicit null check below.
          __plannerOptions = bundle.get("plannerOptions") as PlannerOptions?
        } else {
          throw UnsupportedOperationException(PlannerOptions::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__plannerOptions == null) {
          throw IllegalArgumentException("Argument \"plannerOptions\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"plannerOptions\" is missing and does not have an android:defaultValue")
      }
      val __journeyPart : JourneyPart?
      if (bundle.containsKey("journeyPart")) {
        // The check depends only on the class, so it passes or fails the same way on every call.
        if (Parcelable::class.java.isAssignableFrom(JourneyPart::class.java) || Serializable::class.java.isAssignableFrom(JourneyPart::class.java)) {
          __journeyPart = bundle.get("journeyPart") as JourneyPart?
        } else {
          throw UnsupportedOperationException(JourneyPart::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__journeyPart == null) {
          throw IllegalArgumentException("Argument \"journeyPart\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"journeyPart\" is missing and does not have an android:defaultValue")
      }
      val __transitionNameAppBar : String?
      if (bundle.containsKey("transitionNameAppBar")) {
        // getString also returns null if the key holds a value that is not a String.
        __transitionNameAppBar = bundle.getString("transitionNameAppBar")
      } else {
        __transitionNameAppBar = null
      }
      return RouteFromToFragmentArgs(__plannerOptions, __journeyPart, __transitionNameAppBar)
    }
  }
}
