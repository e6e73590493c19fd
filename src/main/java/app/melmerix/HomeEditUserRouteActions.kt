/*
 * Builds the navigation action whose arguments HomeEditUserMelmeRixArgs reads back: create wraps
 * the planner options and optional transition name in a private NavDirections, whose getArguments
 * packs them into a new Bundle and whose getActionId names the action resource.
 */
package app.melmerix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import nl.dralara.domain.PlannerOptions
import nl.dralara.features.R
import java.io.Serializable

class HomeEditUserRouteActions(
) {
  companion object {
    fun create(plannerOptions: PlannerOptions, transitionNameAppBar: String?): NavDirections =
        ActionHomeEditUserRouteFromToFragmentToHomeEditUserRouteFragment(plannerOptions, transitionNameAppBar)
  }

  private data class ActionHomeEditUserRouteFromToFragmentToHomeEditUserRouteFragment(
    private val plannerOptions: PlannerOptions,
    private val transitionNameAppBar: String?
  ) : NavDirections {
    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is tried before Serializable, so a type that implements both is stored as
        // Parcelable; a type with neither throws only when the arguments are built, not in create.
        if (Parcelable::class.java.isAssignableFrom(PlannerOptions::class.java)) {
          result.putParcelable("plannerOptions", this.plannerOptions as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PlannerOptions::class.java)) {
          result.putSerializable("plannerOptions", this.plannerOptions as Serializable)
        } else {
          throw UnsupportedOperationException(PlannerOptions::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null transition name is still written, so the key exists and the reader gets null back
        // through getString.
        result.putString("transitionNameAppBar", this.transitionNameAppBar)
        return result
      }

    override fun getActionId(): Int = R.id.action_homeEditUserRouteFromToFragment_to_homeEditUserRouteFragment
  }
}
