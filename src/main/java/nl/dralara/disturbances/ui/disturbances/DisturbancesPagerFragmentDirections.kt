/*
 * Builds the navigation requests that leave the disturbances pager screen: to a disturbance
 * detail, to a calamity detail, or to search. Callers use the companion functions. Each returns a
 * NavDirections whose action id picks the navigation graph edge and whose bundle carries the
 * destination's arguments under fixed keys.
 */
package nl.dralara.disturbances.ui.disturbances

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.dralara.disturbances.R
import nl.dralara.disturbances.services.api.model.ApiDisturbance
import nl.dralara.domain.Calamity

class DisturbancesPagerFragmentDirections private constructor() {
  private data class ActionDisturbancesPagerFragmentToDisturbanceDetailFragment(
    val disturbanceId: String? = null,
    val disturbance: ApiDisturbance? = null
  ) : NavDirections {
    override fun getActionId(): Int =
      R.id.action_disturbancesPagerFragment_to_disturbanceDetailFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("disturbanceId", this.disturbanceId)
        // The type is checked at runtime, Parcelable first and then Serializable. If it is
        // neither, the disturbance is left out of the bundle without error, while disturbanceId is
        // always put, even when null.
        if (Parcelable::class.java.isAssignableFrom(ApiDisturbance::class.java)) {
          result.putParcelable("disturbance", this.disturbance as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ApiDisturbance::class.java)) {
          result.putSerializable("disturbance", this.disturbance as Serializable?)
        }
        return result
      }
  }

  private data class ActionDisturbancesPagerFragmentToCalamityDetailFragment(
    val calamity: Calamity,
  ) : NavDirections {
    override fun getActionId(): Int =
      R.id.action_disturbancesPagerFragment_to_calamityDetailFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Calamity::class.java)) {
          result.putParcelable("calamity", this.calamity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Calamity::class.java)) {
          result.putSerializable("calamity", this.calamity as Serializable)
        } else {
          // A calamity that cannot go in a Bundle throws when the arguments are built, because
          // this argument is non-null and cannot simply be skipped like the optional disturbance.
          throw UnsupportedOperationException(
            Calamity::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
          )
        }
        return result
      }
  }

  companion object {
    public fun toCalamityDetail(calamity: Calamity): NavDirections =
        ActionDisturbancesPagerFragmentToCalamityDetailFragment(calamity)

    public fun toDisturbanceDetail(
      disturbanceId: String? = null,
      disturbance: ApiDisturbance? = null,
    ): NavDirections = ActionDisturbancesPagerFragmentToDisturbanceDetailFragment(disturbanceId, disturbance)

    /**
     * Search takes no arguments, so an action-only direction is enough.
     */
    public fun toDisturbancesSearch(): NavDirections =
        ActionOnlyNavDirections(R.id.action_disturbancesPagerFragment_to_disturbancesSearchFragment)
  }
}
