/*
 * Builds the navigation actions that leave the leg screen. Each factory wraps one String id in a
 * private NavDirections whose action id picks the destination and whose arguments Bundle carries
 * that id under a fixed key.
 */
package injection

import android.os.Bundle
import androidx.navigation.NavDirections
import nl.dralara.journey.R

/**
 * The private constructor leaves the companion factories as the only way to get these directions.
 */
class LegFragmentDirections private constructor() {
    private data class ActionLegFragmentToStopFragment(
        val locationId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_legFragment_to_stopFragment
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            // Each call creates a new Bundle, so separate callers never share argument state.
            val result = Bundle()
            result.putString("locationId", this.locationId)
            return result
        }
    }

    private data class ActionLegFragmentToDisturbanceDetailFragment(
        val disturbanceId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_legFragment_to_disturbanceDetailFragment
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("disturbanceId", this.disturbanceId)
            return result
        }
    }

    companion object {
        fun toStop(locationId: String): NavDirections = ActionLegFragmentToStopFragment(locationId)

        fun toDisturbanceDetail(disturbanceId: String): NavDirections = ActionLegFragmentToDisturbanceDetailFragment(disturbanceId)
    }
}
