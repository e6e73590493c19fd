/*
 * Rebuilds the user route screen's arguments from a Bundle and compares them by value. fromBundle
 * requires a non-null plannerOptions entry and treats transitionNameAppBar as optional, defaulting
 * it to null. equals and hashCode use the same two fields, so equal arguments hash alike.
 */
package app.planner.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import nl.dralara.domain.PlannerOptions

class HomeUserRouteFragmentArgs(
    val plannerOptions: PlannerOptions,
    val transitionNameAppBar: String?,
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match rather than an instanceof test, so an instance of a
        // subclass never equals this one.
        if (other == null || this::class.java !== other::class.java) return false

        val that = other as HomeUserRouteFragmentArgs
        if (plannerOptions != that.plannerOptions) return false
        if (transitionNameAppBar != that.transitionNameAppBar) return false
        return true
    }

    override fun hashCode(): Int {
        var result = plannerOptions.hashCode()
        // transitionNameAppBar is nullable, and Kotlin's hashCode on a null reference returns 0.
        // For example, a null name hashes to 31 * plannerOptions.hashCode().
        result = 31 * result + transitionNameAppBar.hashCode()
        return result
    }

    override fun toString(): String =
        "HomeUserRouteFragmentArgs(plannerOptions=" +
                plannerOptions + ", transitionNameAppBar=" + transitionNameAppBar + ")"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeUserRouteFragmentArgs {
            // The class loader is set before any read so that the PlannerOptions class stored in
            // the Bundle can be resolved when its contents are unparcelled.
            bundle.classLoader = HomeUserRouteFragmentArgs::class.java.classLoader
            // An absent key and a key mapped to null fail separately: this check catches the
            // first, and the null check below catches the second.
            if (!bundle.containsKey("plannerOptions")) {
                throw IllegalArgumentException("Required argument \"plannerOptions\" is missing and does not have an" +
                        " android:defaultValue")
            }

            val plannerOptions: PlannerOptions?
            if (Parcelable::class.java.isAssignableFrom(PlannerOptions::class.java) || Serializable::class.java.isAssignableFrom(PlannerOptions::class.java)) {
                plannerOptions = bundle.get("plannerOptions") as PlannerOptions?
                if (plannerOptions == null) {
                    throw IllegalArgumentException("Argument \"plannerOptions\" is marked as non-null but was passed" +
                            " a null value.")
                }
            } else {
                throw UnsupportedOperationException(PlannerOptions::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }

            var transitionNameAppBar: String?
            if (bundle.containsKey("transitionNameAppBar")) {
                transitionNameAppBar = bundle.getString("transitionNameAppBar")
            } else {
                transitionNameAppBar = null
            }

            return HomeUserRouteFragmentArgs(plannerOptions, transitionNameAppBar)
        }
    }
}
