/*
 * Builds the navigation action from the via-contacts screen to the via screen. It carries the
 * planner options and an optional app-bar transition name as arguments. create is the entry point.
 * The private action class packs the options as Parcelable or Serializable, whichever
 * PlannerOptions implements, and the destination must read them under the same keys.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.dralara.domain.PlannerOptions
import nl.dralara.features.R

class ViaFragmentDirections {
    companion object ViaDirectionsFactory {
        fun create(plannerOptions: PlannerOptions, transitionNameAppBar: String?): NavDirections =
            ViaContactsToViaAction(plannerOptions, transitionNameAppBar)
    }

    private data class ViaContactsToViaAction(
        val options: PlannerOptions,
        val transitionName: String?
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Checked at runtime on each getArguments call. If PlannerOptions implements neither
            // interface, building the arguments throws rather than failing at compile time.
            if (Parcelable::class.java.isAssignableFrom(PlannerOptions::class.java)) {
                result.putParcelable("plannerOptions", options as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PlannerOptions::class.java)) {
                result.putSerializable("plannerOptions", options as Serializable)
            } else {
                throw UnsupportedOperationException(
                    PlannerOptions::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.putString("transitionNameAppBar", transitionName)
            return result
        }

        override fun getActionId(): Int = R.id.action_viaContactsFragment_to_viaFragment

        override fun toString(): String =
            "ActionViaContactsFragmentToViaFragment(plannerOptions=$options, transitionNameAppBar=$transitionName)"
    }
}
