/*
 * Rebuilds this destination's navigation arguments from a Bundle. plannerOptions is required and
 * must be non-null, so a missing key or a null value throws IllegalArgumentException.
 * transitionNameAppBar is optional and defaults to null. The key strings must match the ones
 * MelmeRixDirections writes.
 */
package app.melmerix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import nl.dralara.domain.PlannerOptions

data class MelmeRixArgs(
    val plannerOptions: PlannerOptions,
    val transitionNameAppBar: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MelmeRixArgs {
            // Set before any read so that unparceling PlannerOptions can resolve the app's
            // classes.
            bundle.classLoader = MelmeRixArgs::class.java.classLoader
            val plannerOptions : PlannerOptions?
            if (bundle.containsKey("plannerOptions")) {
                if (Parcelable::class.java.isAssignableFrom(PlannerOptions::class.java) ||
                    Serializable::class.java.isAssignableFrom(PlannerOptions::class.java)) {
                    plannerOptions = bundle.get("plannerOptions") as PlannerOptions?
                } else {
                    throw UnsupportedOperationException(PlannerOptions::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (plannerOptions == null) {
                    throw IllegalArgumentException("Argument \"plannerOptions\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"plannerOptions\" is missing and does not have an android:defaultValue")
            }
            // A missing key and a key stored with a null value both end up as null here.
            val transitionNameAppBar: String? = if (bundle.containsKey("transitionNameAppBar")) {
                bundle.getString("transitionNameAppBar")
            } else {
                null
            }
            return MelmeRixArgs(plannerOptions, transitionNameAppBar)
        }
    }
}
