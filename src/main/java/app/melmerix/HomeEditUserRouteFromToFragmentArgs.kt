/*
 * Reads the arguments of a destination that needs both planner options and a journey part, plus an
 * optional app-bar transition name. Each required value goes through the same steps: the key must
 * exist, the class must be Parcelable or Serializable, and the stored value must not be null, or
 * an exception stops the read. Only the transition name is allowed to be absent, and it then
 * becomes null.
 */
package app.melmerix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import nl.dralara.domain.JourneyPart
import nl.dralara.domain.PlannerOptions
import java.io.Serializable

data class HomeEditUserRouteFromToFragmentArgs(
  val plannerOptions: PlannerOptions,
  val journeyPart: JourneyPart,
  val transitionNameAppBar: String?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HomeEditUserRouteFromToFragmentArgs {
      // The class loader must be set before the first get, or the Bundle may not be able to
      // resolve PlannerOptions and JourneyPart when unmarshalling them.
      bundle.classLoader = HomeEditUserRouteFromToFragmentArgs::class.java.classLoader
      val __plannerOptions : PlannerOptions?
      if (bundle.containsKey("plannerOptions")) {
        if (Parcelable::class.java.isAssignableFrom(PlannerOptions::class.java) || Serializable::class.java.isAssignableFrom(PlannerOptions::class.java)) {
          // The value is cast to a nullable type first, so a stored null reaches the explicit
          // check below and does not fail at the cast.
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
      // The journey part is validated after the planner options, so a Bundle missing both reports
      // the planner options first.
      val __journeyPart : JourneyPart?
      if (bundle.containsKey("journeyPart")) {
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
      // Unlike the two values above, a missing key here is not an error.
      val __transitionNameAppBar : String?
      if (bundle.containsKey("transitionNameAppBar")) {
        __transitionNameAppBar = bundle.getString("transitionNameAppBar")
      } else {
        __transitionNameAppBar = null
      }
      return HomeEditUserRouteFromToFragmentArgs(__plannerOptions, __journeyPart, __transitionNameAppBar)
    }
  }
}
