/*
 * Reads the navigation arguments of the from/to contacts screen out of a Bundle. Planner options
 * and journey part are both required and must be non-null; the app-bar transition name is
 * optional. A missing or null required value throws IllegalArgumentException before any instance
 * is built.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import nl.dralara.domain.JourneyPart
import nl.dralara.domain.PlannerOptions

/**
 * Arguments of the contacts screen reached from the from/to screen, under the keys that
 * FromToFragmentDirections.actionToFromToContacts writes.
 */
data class FromToContactsArgs(
    val plannerOptions: PlannerOptions,
    val journeyPart: JourneyPart,
    val transitionNameAppBar: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FromToContactsArgs {
            // The class loader is set before any read so that parceled or serialized app classes
            // can be restored.
            bundle.classLoader = FromToContactsArgs::class.java.classLoader
            val plannerOptions: PlannerOptions?
            if (bundle.containsKey("plannerOptions")) {
                // Checks at run time that the type can be stored in a Bundle; if not, fromBundle
                // throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(PlannerOptions::class.java) ||
                    Serializable::class.java.isAssignableFrom(PlannerOptions::class.java)) {
                    // A value of another type stored under this key throws ClassCastException.
                    plannerOptions = bundle.get("plannerOptions") as PlannerOptions?
                } else {
                    throw UnsupportedOperationException(PlannerOptions::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null fails the same way as an absent key, only
                // with a different message.
                if (plannerOptions == null) {
                    throw IllegalArgumentException("Argument \"plannerOptions\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"plannerOptions\" is missing and does not have an android:defaultValue")
            }
            val journeyPart: JourneyPart?
            if (bundle.containsKey("journeyPart")) {
                if (Parcelable::class.java.isAssignableFrom(JourneyPart::class.java) ||
                    Serializable::class.java.isAssignableFrom(JourneyPart::class.java)) {
                    journeyPart = bundle.get("journeyPart") as JourneyPart?
                } else {
                    throw UnsupportedOperationException(JourneyPart::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (journeyPart == null) {
                    throw IllegalArgumentException("Argument \"journeyPart\" is marked as non-null but was passed a null value.")
                }
            } else {
                // For example, a bundle that holds only plannerOptions gets through the first
                // block and fails here.
                throw IllegalArgumentException("Required argument \"journeyPart\" is missing and does not have an android:defaultValue")
            }
            // An absent key and a stored null both give null, and Bundle.getString also gives null
            // for a value that is not a string.
            val transitionNameAppBar: String? =
                if (bundle.containsKey("transitionNameAppBar")) bundle.getString("transitionNameAppBar") else null
            return FromToContactsArgs(plannerOptions, journeyPart, transitionNameAppBar)
        }
    }
}
