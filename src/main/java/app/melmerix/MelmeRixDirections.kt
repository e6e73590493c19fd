/*
 * Builds the navigation action from this screen to the user route fragment. It packs
 * plannerOptions and transitionNameAppBar into a Bundle under the keys MelmeRixArgs.fromBundle
 * reads back. Callers get only the NavDirections interface from the companion factory, and the
 * data class stays private.
 */
package app.melmerix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.dralara.domain.PlannerOptions

class MelmeRixDirections private constructor() {
    private data class ActionMelmeRixToUserRouteFragment(
        val plannerOptions: PlannerOptions,
        val transitionNameAppBar: String?
    ) : NavDirections {
        override fun getActionId(): Int = nl.dralara.features.R.id.action_melmeRix_to_userRouteFragment
        @Suppress("deprecation", "removal")
        override fun getArguments(): Bundle {
                val __out = Bundle()
                // Parcelable is checked before Serializable, so a type that implements both is
                // stored with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(PlannerOptions::class.java)) {
                    __out.putParcelable("plannerOptions", this.plannerOptions as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PlannerOptions::class.java)) {
                    __out.putSerializable("plannerOptions", this.plannerOptions as Serializable)
                } else {
                    throw UnsupportedOperationException(PlannerOptions::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key is written even when the value is null, so the reading side finds it
                // present and gets null.
                __out.putString("transitionNameAppBar", this.transitionNameAppBar)
                return __out
            }
    }

    companion object {
        fun actionMelmeRixToUserRouteFragment(plannerOptions: PlannerOptions,
                transitionNameAppBar: String?): NavDirections = ActionMelmeRixToUserRouteFragment(plannerOptions,
                transitionNameAppBar)
    }
}
