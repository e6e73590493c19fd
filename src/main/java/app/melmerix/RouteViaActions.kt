/*
 * Builds the navigation action to the route-edit screen from the screen that
 * HomeEditUserMelmeRixArgs serves: create wraps the planner options and optional transition name
 * in a private NavDirections, and its getArguments writes them under the keys that destination's
 * argument reader expects.
 */
package app.melmerix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import nl.dralara.domain.PlannerOptions
import nl.dralara.features.R
import java.io.Serializable

class RouteViaActions(
) {
  companion object {
    fun create(plannerOptions: PlannerOptions, transitionNameAppBar: String?): NavDirections =
        ActionHomeEditUserMelmeRixToHomeEditUserRouteFragment(plannerOptions, transitionNameAppBar)
  }

  private data class ActionHomeEditUserMelmeRixToHomeEditUserRouteFragment(
    private val plannerOptions: PlannerOptions,
    private val transitionNameAppBar: String?
  ) : NavDirections {
    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is written as
        // Parcelable; neither interface means an exception when the arguments are built.
        if (Parcelable::class.java.isAssignableFrom(PlannerOptions::class.java)) {
          result.putParcelable("plannerOptions", this.plannerOptions as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PlannerOptions::class.java)) {
          result.putSerializable("plannerOptions", this.plannerOptions as Serializable)
        } else {
          throw UnsupportedOperationException(PlannerOptions::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key is written even for a null name, so the reader gets null from getString.
        result.putString("transitionNameAppBar", this.transitionNameAppBar)
        return result
      }

    override fun getActionId(): Int = R.id.action_homeEditUserMelmeRix_to_homeEditUserRouteFragment
  }
}
