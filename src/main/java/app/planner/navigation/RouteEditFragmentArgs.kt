/*
 * Holds this screen's navigation arguments: a required PlannerOptions and an optional app bar
 * transition name. fromBundle rebuilds them from a Bundle and throws if the options are missing or
 * null. equals and hashCode give value equality over both fields.
 */
package app.planner.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import nl.dralara.domain.PlannerOptions

class RouteEditFragmentArgs(
    val plannerOptions: PlannerOptions,
    val transitionNameAppBar: String?
) : NavArgs {

    companion object {
        @kotlin.jvm.JvmStatic
        fun fromBundle(bundle: Bundle): RouteEditFragmentArgs {
            // Sets the class loader so that a PlannerOptions stored in the bundle can be
            // unmarshalled with this app's classes.
            bundle.classLoader = RouteEditFragmentArgs::class.java.classLoader

            val plannerOptions: PlannerOptions?
            if (!bundle.containsKey("plannerOptions")) {
                throw IllegalArgumentException("Required argument \"plannerOptions\" is missing and does not have an android:defaultValue")
            }
            when {
                // The check is made on the class, not the stored value, so it passes only when
                // PlannerOptions implements Parcelable or Serializable.
                Parcelable::class.java.isAssignableFrom(PlannerOptions::class.java) || Serializable::class.java.isAssignableFrom(PlannerOptions::class.java) -> {
                    // A key that is present but holds null is rejected just like a missing key.
                    plannerOptions = bundle.get("plannerOptions") as PlannerOptions?
                    if (plannerOptions == null) {
                        throw IllegalArgumentException("Argument \"plannerOptions\" is marked as non-null but was passed a null value.")
                    }
                }
                else -> throw UnsupportedOperationException(
                    PlannerOptions::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            // Stays null both when the key is absent and when it is present with a null value.
            var transitionNameAppBar: String? = null
            if (bundle.containsKey("transitionNameAppBar")) {
                transitionNameAppBar = bundle.getString("transitionNameAppBar")
            }

            return RouteEditFragmentArgs(plannerOptions, transitionNameAppBar)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RouteEditFragmentArgs) return false

        if (plannerOptions != other.plannerOptions) return false
        if (transitionNameAppBar != other.transitionNameAppBar) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual multiply-by-31 mix; a null transition name adds 0, which keeps equal
        // objects at equal hashes.
        var result = plannerOptions.hashCode()
        result = 31 * result + (transitionNameAppBar?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HomeEditUserRouteFragmentArgs(plannerOptions=$plannerOptions, transitionNameAppBar=$transitionNameAppBar)"
    }
}
