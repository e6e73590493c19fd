/*
 * Builds the navigation requests that lead away from the planner screen. Each public companion
 * factory wraps its arguments in a private NavDirections data class. That class's getActionId
 * names the navigation action, and its getArguments packs the values into a new Bundle under fixed
 * string keys. Object arguments are stored with putParcelable when their class implements
 * Parcelable, and otherwise with putSerializable. The settings action carries no arguments, so it
 * uses ActionOnlyNavDirections instead of its own class.
 */
package nl.dralara.features.ui.planner

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.dralara.domain.JourneyPart
import nl.dralara.domain.PlannerOptions
import nl.dralara.features.R
import nl.dralara.ui.models.JourneyIds
import nl.dralara.ui.models.JourneySource
import nl.dralara.ui.models.BrireVanFromLocation

/**
 * The private constructor makes this class only a holder for the companion factories; nothing
 * creates an instance of it.
 */
public class PlannerFragmentDirections private constructor() {
    /**
     * Direction to the from/to screen. Because it is a data class, two directions with equal
     * arguments compare equal.
     */
    private data class ActionPlannerFragmentToFromToFragment(
        public val plannerOptions: PlannerOptions,
        public val journeyPart: JourneyPart,
        public val transitionNameAppBar: String?,
    ) : NavDirections {
        public override fun getActionId(): Int = R.id.action_plannerFragment_to_fromToFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override fun getArguments(): Bundle {
                val result = Bundle()
                // Parcelable is checked before Serializable, so a type that implements both is
                // stored with putParcelable. The check uses the declared class, so the branch is
                // fixed and does not depend on the value.
                if (Parcelable::class.java.isAssignableFrom(PlannerOptions::class.java)) {
                    result.putParcelable("plannerOptions", this.plannerOptions as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PlannerOptions::class.java)) {
                    result.putSerializable("plannerOptions", this.plannerOptions as Serializable)
                } else {
                    // The exception is thrown when the Bundle is built inside getArguments, not
                    // when the factory creates the direction.
                    throw UnsupportedOperationException(PlannerOptions::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(JourneyPart::class.java)) {
                    result.putParcelable("journeyPart", this.journeyPart as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(JourneyPart::class.java)) {
                    result.putSerializable("journeyPart", this.journeyPart as Serializable)
                } else {
                    throw UnsupportedOperationException(JourneyPart::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The value is written even when it is null, so the key is present with a null
                // value rather than missing.
                result.putString("transitionNameAppBar", this.transitionNameAppBar)
                return result
            }
    }

    /**
     * Direction to the via screen. It carries the same options and optional transition name as the
     * from/to direction, but no journey part.
     */
    private data class ActionPlannerFragmentToViaFragment(
        public val plannerOptions: PlannerOptions,
        public val transitionNameAppBar: String?,
    ) : NavDirections {
        public override fun getActionId(): Int = R.id.action_plannerFragment_to_viaFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PlannerOptions::class.java)) {
                    result.putParcelable("plannerOptions", this.plannerOptions as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PlannerOptions::class.java)) {
                    result.putSerializable("plannerOptions", this.plannerOptions as Serializable)
                } else {
                    throw UnsupportedOperationException(PlannerOptions::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // As in the from/to direction, a null transition name is still stored under its
                // key.
                result.putString("transitionNameAppBar", this.transitionNameAppBar)
                return result
            }
    }

    /**
     * Direction to the detail screen. All four arguments have non-null types, and
     * selectedJourneyId is a plain string stored next to the object arguments.
     */
    private data class ActionPlannerFragmentToDetailFragment(
        public val journeyIds: JourneyIds,
        public val plannerOptions: PlannerOptions,
        public val journeySource: JourneySource,
        public val selectedJourneyId: String,
    ) : NavDirections {
        public override fun getActionId(): Int = R.id.action_plannerFragment_to_detailFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override fun getArguments(): Bundle {
                val result = Bundle()
                // Each object argument gets its own Parcelable-then-Serializable check, so two
                // types in one Bundle can be stored in different ways.
                if (Parcelable::class.java.isAssignableFrom(JourneyIds::class.java)) {
                    result.putParcelable("journeyIds", this.journeyIds as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(JourneyIds::class.java)) {
                    result.putSerializable("journeyIds", this.journeyIds as Serializable)
                } else {
                    throw UnsupportedOperationException(JourneyIds::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(PlannerOptions::class.java)) {
                    result.putParcelable("plannerOptions", this.plannerOptions as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PlannerOptions::class.java)) {
                    result.putSerializable("plannerOptions", this.plannerOptions as Serializable)
                } else {
                    throw UnsupportedOperationException(PlannerOptions::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(JourneySource::class.java)) {
                    result.putParcelable("journeySource", this.journeySource as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(JourneySource::class.java)) {
                    result.putSerializable("journeySource", this.journeySource as Serializable)
                }
                // Stored with putString under its own key, with no type check, because a String
                // can always go into a Bundle.
                result.putString("selectedJourneyId", this.selectedJourneyId)
                return result
            }
    }

    /**
     * Carries a single BrireVanFromLocation under the key fromLocation, with no transition name.
     */
    private data class ActionPlannerFragmentToBrireVanFragment(
        public val fromLocation: BrireVanFromLocation,
    ) : NavDirections {
        public override fun getActionId(): Int = R.id.action_plannerFragment_to_brireVanFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(BrireVanFromLocation::class.java)) {
                    result.putParcelable("fromLocation", this.fromLocation as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BrireVanFromLocation::class.java)) {
                    result.putSerializable("fromLocation", this.fromLocation as Serializable)
                } else {
                    throw UnsupportedOperationException(BrireVanFromLocation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Each factory's return type is NavDirections, so callers see only the action id and the
     * argument Bundle, never the private classes.
     */
    public companion object {
        public fun actionPlannerFragmentToDetailFragment(
            journeyIds: JourneyIds,
            plannerOptions: PlannerOptions,
            journeySource: JourneySource,
            selectedJourneyId: String,
        ): NavDirections = ActionPlannerFragmentToDetailFragment(journeyIds, plannerOptions, journeySource,
                selectedJourneyId)

        public fun actionPlannerFragmentToFromToFragment(
            plannerOptions: PlannerOptions,
            journeyPart: JourneyPart,
            transitionNameAppBar: String?,
        ): NavDirections = ActionPlannerFragmentToFromToFragment(plannerOptions, journeyPart, transitionNameAppBar)

        public fun actionPlannerFragmentToBrireVanFragment(fromLocation: BrireVanFromLocation):
                NavDirections = ActionPlannerFragmentToBrireVanFragment(fromLocation)

        /**
         * No arguments are needed here, so ActionOnlyNavDirections supplies the action id with an
         * empty argument Bundle.
         */
        public fun actionPlannerFragmentToPlannerSettingsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_plannerFragment_to_plannerSettingsFragment)

        /**
         * Takes the same options and transition name as the from/to factory, but no journey part.
         */
        public fun actionPlannerFragmentToViaFragment(plannerOptions: PlannerOptions,
                transitionNameAppBar: String?): NavDirections = ActionPlannerFragmentToViaFragment(plannerOptions,
                transitionNameAppBar)
    }
}
