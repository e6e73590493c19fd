/*
 * Builds the navigation requests that leave the user route screen: one for its from/to destination
 * and one for its via destination. Each companion factory wraps its arguments in a private
 * NavDirections. That object's getArguments writes plannerOptions, journeyPart where present, and
 * transitionNameAppBar into a Bundle under fixed keys. A fresh Bundle is built from the held
 * fields on every getArguments call, so changing the returned Bundle does not alter the directions
 * object.
 */
package app.planner.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.dralara.domain.JourneyPart
import nl.dralara.domain.PlannerOptions
import nl.dralara.features.R

class UserRouteDirections {
    /**
     * Data class over three fields, so equals and hashCode include journeyPart. The toString below
     * replaces the default with the action's name.
     */
    private data class UserRouteToFromAction(
        private val plannerOptions: PlannerOptions,
        private val journeyPart: JourneyPart,
        private val transitionNameAppBar: String?,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_userRouteFragment_to_fromToFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                // The type check is on the PlannerOptions class, so the branch taken never varies
                // between calls. Parcelable wins when both interfaces apply.
                if (Parcelable::class.java.isAssignableFrom(PlannerOptions::class.java)) {
                    result.putParcelable("plannerOptions", this.plannerOptions as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PlannerOptions::class.java)) {
                    result.putSerializable("plannerOptions", this.plannerOptions as Serializable)
                } else {
                    // Thrown only when PlannerOptions is neither Parcelable nor Serializable, and
                    // only once arguments are requested, not when the factory runs.
                    throw UnsupportedOperationException(PlannerOptions::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The same choice is made for JourneyPart. A failure here throws after
                // plannerOptions has already gone into the local Bundle, which is then dropped.
                if (Parcelable::class.java.isAssignableFrom(JourneyPart::class.java)) {
                    result.putParcelable("journeyPart", this.journeyPart as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(JourneyPart::class.java)) {
                    result.putSerializable("journeyPart", this.journeyPart as Serializable)
                } else {
                    throw UnsupportedOperationException(JourneyPart::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                // Written unconditionally, so the key exists even when the value is null.
                result.putString("transitionNameAppBar", this.transitionNameAppBar)
                return result
            }

        override fun toString(): String =
            "ActionUserRouteFragmentToFromToFragment(plannerOptions=" + plannerOptions +
                    ", journeyPart=" + journeyPart + ", transitionNameAppBar=" + transitionNameAppBar + ")"
    }

    /**
     * Same as the from/to action without journeyPart, targeting the via destination. Equality
     * therefore depends on only two fields.
     */
    private data class UserRouteViaAction(
        private val plannerOptions: PlannerOptions,
        private val transitionNameAppBar: String?,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_userRouteFragment_to_viaFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PlannerOptions::class.java)) {
                    result.putParcelable("plannerOptions", this.plannerOptions as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PlannerOptions::class.java)) {
                    result.putSerializable("plannerOptions", this.plannerOptions as Serializable)
                } else {
                    throw UnsupportedOperationException(PlannerOptions::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A null name is stored as a null string, as in the from/to action.
                result.putString("transitionNameAppBar", this.transitionNameAppBar)
                return result
            }

        override fun toString(): String =
            "ActionUserRouteFragmentToViaFragment(plannerOptions=" + plannerOptions +
                    ", transitionNameAppBar=" + transitionNameAppBar + ")"
    }

    companion object {
        /**
         * The factories expose only the NavDirections interface, and the concrete action classes
         * stay private. Argument order matches the constructors, so plannerOptions comes first.
         */
        fun userRouteToFromAction(
            plannerOptions: PlannerOptions,
            journeyPart: JourneyPart,
            transitionNameAppBar: String?,
        ): NavDirections = UserRouteToFromAction(plannerOptions, journeyPart, transitionNameAppBar)

        fun userRouteViaAction(
            plannerOptions: PlannerOptions,
            transitionNameAppBar: String?,
        ): NavDirections = UserRouteViaAction(plannerOptions, transitionNameAppBar)
    }
}
