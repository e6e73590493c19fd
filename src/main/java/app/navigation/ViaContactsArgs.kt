/*
 * Reads the navigation arguments of the via contacts screen from a Bundle. Planner options are
 * required and must be non-null; the app-bar transition name is optional and may be null.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import nl.dralara.domain.PlannerOptions

/**
 * Arguments of the contacts screen reached from the via screen, under the keys that
 * ViaFragmentDirections.actionToViaContactsFragment writes.
 */
data class ViaContactsArgs(
    val plannerOptions: PlannerOptions,
    val transitionNameAppBar: String?
) : NavArgs {

    companion object {
        /**
         * Static on the JVM, so Java code can call ViaContactsArgs.fromBundle directly.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ViaContactsArgs {
            // Set before any read so that app classes stored in the bundle can be restored.
            bundle.classLoader = ViaContactsArgs::class.java.classLoader
            val plannerOptions: PlannerOptions?
            if (bundle.containsKey("plannerOptions")) {
                if (Parcelable::class.java.isAssignableFrom(PlannerOptions::class.java) ||
                    Serializable::class.java.isAssignableFrom(PlannerOptions::class.java)) {
                    // A value of another type stored under this key throws ClassCastException.
                    plannerOptions = bundle.get("plannerOptions") as PlannerOptions?
                } else {
                    throw UnsupportedOperationException(PlannerOptions::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null fails like a missing key, with its own
                // message.
                if (plannerOptions == null) {
                    throw IllegalArgumentException("Argument \"plannerOptions\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"plannerOptions\" is missing and does not have an android:defaultValue")
            }
            // An absent key, a stored null and a non-string value all give null.
            val transitionNameAppBar: String? =
                if (bundle.containsKey("transitionNameAppBar")) bundle.getString("transitionNameAppBar") else null
            return ViaContactsArgs(plannerOptions, transitionNameAppBar)
        }
    }
}
