/*
 * Builds the action from the from/to screen to the user-route screen: create returns a private
 * NavDirections that carries the planner options and optional transition name, packs them into a
 * fresh Bundle under the keys the destination reads, and reports the action resource id.
 */
package app.melmerix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import nl.dralara.domain.PlannerOptions
import nl.dralara.features.R
import java.io.Serializable

class RouteFromToActions(
) {
  companion object {
    fun create(plannerOptions: PlannerOptions, transitionNameAppBar: String?): NavDirections =
        ActionRouteFromToFragmentToUserRouteFragment(plannerOptions, transitionNameAppBar)
  }

  private data class ActionRouteFromToFragmentToUserRouteFragment(
    private val plannerOptions: PlannerOptions,
    private val transitionNameAppBar: String?
  ) : NavDirections {
    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable wins when the type implements both interfaces; a type with neither throws at
        // getArguments time.
        if (Parcelable::class.java.isAssignableFrom(PlannerOptions::class.java)) {
          result.putParcelable("plannerOptions", this.plannerOptions as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PlannerOptions::class.java)) {
          result.putSerializable("plannerOptions", this.plannerOptions as Serializable)
        } else {
          throw UnsupportedOperationException(PlannerOptions::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null name is still written under its key, so the destination reads it back as null.
        result.putString("transitionNameAppBar", this.transitionNameAppBar)
        return result
      }

    override fun getActionId(): Int = R.id.action_routeFromToFragment_to_userRouteFragment
  }
}
