/*
 * Holds the arguments for the via screen and rebuilds them from a navigation Bundle, requiring a
 * non-null plannerOptions and treating transitionNameAppBar as optional.
 */
package app.planner

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import nl.dralara.domain.PlannerOptions

data class ViaFragmentArgs(
	val plannerOptions: PlannerOptions,
	val transitionNameAppBar: String?
) : NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): ViaFragmentArgs {
			// Sets the loader so the stored PlannerOptions object can be unmarshalled with this
			// app's classes.
			bundle.classLoader = ViaFragmentArgs::class.java.classLoader
			val __plannerOptions : PlannerOptions?
			if (bundle.containsKey("plannerOptions")) {
				// The value is read only if PlannerOptions is Parcelable or Serializable;
				// otherwise UnsupportedOperationException is thrown.
				if (Parcelable::class.java.isAssignableFrom(PlannerOptions::class.java) ||
						Serializable::class.java.isAssignableFrom(PlannerOptions::class.java)) {
					__plannerOptions = bundle.get("plannerOptions") as PlannerOptions?
				} else {
					throw UnsupportedOperationException(PlannerOptions::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
				if (__plannerOptions == null) {
					throw IllegalArgumentException("Argument \"plannerOptions\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"plannerOptions\" is missing and does not have an android:defaultValue")
			}
			val __transitionNameAppBar : String?
			if (bundle.containsKey("transitionNameAppBar")) {
				// A missing key gives null, the same as a key stored with a null value.
				__transitionNameAppBar = bundle.getString("transitionNameAppBar")
			} else {
				__transitionNameAppBar = null
			}
			return ViaFragmentArgs(__plannerOptions, __transitionNameAppBar)
		}
	}
}
