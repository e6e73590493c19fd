/*
 * Builds NavDirections for the two moves out of the from/to screen: to the contacts search screen
 * and to the planner screen. Each companion factory wraps its arguments in a private data class.
 * That class's getActionId names the navigation action, and its getArguments packs the values into
 * a fresh Bundle; the contacts action uses the same three keys that FromToFragmentArgs.fromBundle
 * reads. The private constructor leaves the companion as the only way to get directions, and the
 * data classes make directions with equal arguments equal.
 */
package app.planner

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.dralara.domain.JourneyPart
import nl.dralara.domain.PlannerInfo
import nl.dralara.domain.PlannerOptions
import nl.dralara.features.R

class FromToFragmentDirections private constructor() {
    private data class ActionFromToFragmentToFromToContactsFragment(
        private val plannerOptions: PlannerOptions,
        private val journeyPart: JourneyPart,
        private val transitionNameAppBar: String?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_fromToFragment_to_fromToContactsFragment

        @Suppress("CHANGING_ARGUMENTS_EXECUTION_ORDER_FOR_NAMED_VARARGS")
        override fun getArguments(): Bundle {
                val __result = Bundle()
                // Parcelable is tried before Serializable, so a type that implements both is
                // stored as a Parcelable. A type that implements neither makes getArguments throw
                // UnsupportedOperationException when navigation asks for the Bundle.
                if (Parcelable::class.java.isAssignableFrom(PlannerOptions::class.java)) {
                    __result.putParcelable("plannerOptions", this.plannerOptions as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PlannerOptions::class.java)) {
                    __result.putSerializable("plannerOptions", this.plannerOptions as
                            Serializable)
                } else {
                    throw UnsupportedOperationException(PlannerOptions::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(JourneyPart::class.java)) {
                    __result.putParcelable("journeyPart", this.journeyPart as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(JourneyPart::class.java)) {
                    __result.putSerializable("journeyPart", this.journeyPart as Serializable)
                } else {
                    throw UnsupportedOperationException(JourneyPart::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The transition name is always written, even when null, so the key exists in the
                // Bundle and a reader sees null rather than a missing entry.
                __result.putString("transitionNameAppBar", this.transitionNameAppBar)
                return __result
            }
    }

    private data class ActionFromToFragmentToPlannerFragment(
        private val plannerInfo: PlannerInfo,
        private val transitionNameAppBar: String?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_fromToFragment_to_plannerFragment

        @Suppress("CHANGING_ARGUMENTS_EXECUTION_ORDER_FOR_NAMED_VARARGS")
        override fun getArguments(): Bundle {
                val __result = Bundle()
                // Uses the same Parcelable-first choice as above, applied to the single
                // PlannerInfo value.
                if (Parcelable::class.java.isAssignableFrom(PlannerInfo::class.java)) {
                    __result.putParcelable("plannerInfo", this.plannerInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PlannerInfo::class.java)) {
                    __result.putSerializable("plannerInfo", this.plannerInfo as Serializable)
                } else {
                    throw UnsupportedOperationException(PlannerInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                __result.putString("transitionNameAppBar", this.transitionNameAppBar)
                return __result
            }
    }

    companion object {
        /**
         * Returns directions for the contacts search action; nothing is checked here, so a type
         * that cannot go into a Bundle only fails once getArguments is called.
         */
        fun actionToFromToContacts(
            plannerOptions: PlannerOptions,
            journeyPart: JourneyPart,
            transitionNameAppBar: String?
        ): NavDirections = ActionFromToFragmentToFromToContactsFragment(plannerOptions, journeyPart,
                transitionNameAppBar)

        fun actionToPlanner(plannerInfo: PlannerInfo, transitionNameAppBar: String?): NavDirections
                = ActionFromToFragmentToPlannerFragment(plannerInfo, transitionNameAppBar)
    }
}
