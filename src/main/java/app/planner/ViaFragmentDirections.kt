/*
 * Builds the navigation actions that leave the via screen. Each companion factory wraps its
 * arguments in a private data class. That class's action id names the destination, and its
 * getArguments packs the arguments into a Bundle. The key names plannerOptions and
 * transitionNameAppBar are the same ones ViaFragmentArgs.fromBundle reads.
 */
package app.planner

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.dralara.domain.PlannerInfo
import nl.dralara.domain.PlannerOptions
import nl.dralara.features.R

/**
 * Never instantiated; actions are obtained only through the companion functions.
 */
class ViaFragmentDirections private constructor() {
	private data class ActionViaFragmentToPlannerFragment(
		val plannerInfo: PlannerInfo,
		val transitionNameAppBar: String?
	) : NavDirections {
		override fun getActionId(): Int =
			R.id.action_viaFragment_to_plannerFragment

		@Suppress("CAST_NEVER_SUCCEEDS")
		override fun getArguments(): Bundle {
				val __result = Bundle()
				// Parcelable is checked before Serializable, so a type implementing both is stored
				// as Parcelable; a type implementing neither throws UnsupportedOperationException
				// when the arguments are built.
				if (Parcelable::class.java.isAssignableFrom(PlannerInfo::class.java)) {
					__result.putParcelable("plannerInfo", this.plannerInfo as Parcelable)
				} else if (Serializable::class.java.isAssignableFrom(PlannerInfo::class.java)) {
					__result.putSerializable("plannerInfo", this.plannerInfo as Serializable)
				} else {
					throw UnsupportedOperationException(PlannerInfo::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
				// Written even when null, so the receiving side finds the key present with a null
				// value.
				__result.putString("transitionNameAppBar", this.transitionNameAppBar)
				return __result
			}
	}

	private data class ActionViaFragmentToViaContactsFragment(
		val plannerOptions: PlannerOptions,
		val transitionNameAppBar: String?
	) : NavDirections {
		override fun getActionId(): Int =
			R.id.action_viaFragment_to_viaContactsFragment

		@Suppress("CAST_NEVER_SUCCEEDS")
		override fun getArguments(): Bundle {
				val __result = Bundle()
				// Same Parcelable-then-Serializable choice as the planner action, applied to
				// PlannerOptions.
				if (Parcelable::class.java.isAssignableFrom(PlannerOptions::class.java)) {
					__result.putParcelable("plannerOptions", this.plannerOptions as Parcelable)
				} else if (Serializable::class.java.isAssignableFrom(PlannerOptions::class.java)) {
					__result.putSerializable("plannerOptions", this.plannerOptions as Serializable)
				} else {
					throw UnsupportedOperationException(PlannerOptions::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
				__result.putString("transitionNameAppBar", this.transitionNameAppBar)
				return __result
			}
	}

	companion object {
		/**
		 * Data class equality means two actions with equal arguments compare equal.
		 */
		fun actionToPlannerFragment(plannerInfo: PlannerInfo, transitionNameAppBar: String?):
				NavDirections = ActionViaFragmentToPlannerFragment(plannerInfo,
				transitionNameAppBar)

		fun actionToViaContactsFragment(plannerOptions: PlannerOptions, transitionNameAppBar: String?):
				NavDirections = ActionViaFragmentToViaContactsFragment(plannerOptions,
				transitionNameAppBar)
	}
}
