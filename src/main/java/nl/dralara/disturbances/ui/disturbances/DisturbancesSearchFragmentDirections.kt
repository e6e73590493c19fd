/*
 * Builds the navigation request from the disturbance search screen to the disturbance detail
 * screen. It packs an optional id and an optional disturbance object into the argument bundle
 * under the keys the detail screen reads.
 */
package nl.dralara.disturbances.ui.disturbances

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.dralara.disturbances.R
import nl.dralara.disturbances.services.api.model.ApiDisturbance

class DisturbancesSearchFragmentDirections private constructor() {
  private data class ActionDisturbancesSearchFragmentToDisturbanceDetailFragment(
    val disturbanceId: String? = null,
    val disturbance: ApiDisturbance? = null
  ) : NavDirections {
    override fun getActionId(): Int =
      R.id.action_disturbancesSearchFragment_to_disturbanceDetailFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("disturbanceId", this.disturbanceId)
        // Parcelable wins when the type is both. If it is neither, only disturbanceId ends up in
        // the bundle.
        if (Parcelable::class.java.isAssignableFrom(ApiDisturbance::class.java)) {
          result.putParcelable("disturbance", this.disturbance as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ApiDisturbance::class.java)) {
          result.putSerializable("disturbance", this.disturbance as Serializable?)
        }
        return result
      }
  }

  companion object {
    /**
     * Both arguments default to null, so a caller may pass the id, the full object or both.
     */
    public fun toDisturbanceDetail(
      disturbanceId: String? = null,
      disturbance: ApiDisturbance? = null,
    ): NavDirections = ActionDisturbancesSearchFragmentToDisturbanceDetailFragment(disturbanceId, disturbance)
  }
}
