/*
 * Only the companion's toStopDetails is reachable. The private constructor and the private action
 * class expose just the NavDirections that carries the stop's location ID.
 */
package vf

import android.os.Bundle
import androidx.navigation.NavDirections
import nl.dralara.stops.R

/**
 * The navigation action of the stop search: opening the details of the chosen stop.
 */
class StopSearchDirections private constructor() {
  private data class ActionStopSearchFragmentToStopDetailsFragment(
    val locationId: String
  ) : NavDirections {
    /**
     * Points at the navigation graph's action from the stop search to the stop details.
     */
    override fun getActionId(): Int = R.id.action_stopSearchFragment_to_stopDetailsFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Read back by StopDetailsFragmentArgs under the same key.
      result.putString("locationId", this.locationId)
      return result
    }
  }

  companion object {
    public fun toStopDetails(locationId: String): NavDirections =
        ActionStopSearchFragmentToStopDetailsFragment(locationId)
  }
}
