/*
 * Builds the navigation requests that leave the home edit-user-route screen, with one request per
 * destination. Each request pairs a navigation action id with a Bundle of arguments. Callers get a
 * NavDirections from the companion factories and pass it to a navigation controller, which reads
 * getActionId and getArguments. PlannerOptions, and JourneyPart for the from/to destination, are
 * written under fixed string keys, so the receiving screen must read them back under the same
 * names. transitionNameAppBar travels as a nullable string.
 */
package app.planner.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.dralara.domain.JourneyPart
import nl.dralara.domain.PlannerOptions
import nl.dralara.features.R

class HomeEditUserRouteDirections {
    /**
     * Data class, so equals and hashCode compare plannerOptions and transitionNameAppBar. The
     * toString below replaces the data-class default with the action's name.
     */
    private data class HomeEditUserRouteViaAction(
        private val plannerOptions: PlannerOptions,
        private val transitionNameAppBar: String?,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_homeEditUserRouteFragment_to_homeEditUserMelmeRix

        override fun getArguments(): Bundle {
                val result = Bundle()
                // The storage type is chosen by checking the PlannerOptions class, not the value,
                // so every call takes the same branch. Parcelable is tried first, so a type that
                // implements both interfaces is stored as a Parcelable.
                if (Parcelable::class.java.isAssignableFrom(PlannerOptions::class.java)) {
                    result.putParcelable("plannerOptions", this.plannerOptions as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PlannerOptions::class.java)) {
                    result.putSerializable("plannerOptions", this.plannerOptions as Serializable)
                } else {
                    // Reached only if PlannerOptions implements neither interface. The exception
                    // then surfaces when the arguments are built at navigation time, not when the
                    // directions object is created.
                    throw UnsupportedOperationException(PlannerOptions::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A null transitionNameAppBar is stored as a null string, so the key is present in
                // the Bundle either way.
                result.putString("transitionNameAppBar", this.transitionNameAppBar)
                return result
            }

        override fun toString(): String =
            "ActionHomeEditUserRouteFragmentToHomeEditUserMelmeRix(plannerOptions=" +
                    plannerOptions + ", transitionNameAppBar=" + transitionNameAppBar + ")"
    }

    /**
     * Adds a JourneyPart to the same two arguments and targets the from/to destination. Its equals
     * and hashCode also cover journeyPart.
     */
    private data class HomeEditUserRouteToFromAction(
        private val plannerOptions: PlannerOptions,
        private val journeyPart: JourneyPart,
        private val transitionNameAppBar: String?,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_homeEditUserRouteFragment_to_homeEditUserRouteFromToFragment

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

                // JourneyPart goes through the same Parcelable-then-Serializable choice. If that
                // fails, the exception is thrown after plannerOptions was already put into the
                // local Bundle, which is then discarded.
                if (Parcelable::class.java.isAssignableFrom(JourneyPart::class.java)) {
                    result.putParcelable("journeyPart", this.journeyPart as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(JourneyPart::class.java)) {
                    result.putSerializable("journeyPart", this.journeyPart as Serializable)
                } else {
                    throw UnsupportedOperationException(JourneyPart::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putString("transitionNameAppBar", this.transitionNameAppBar)
                return result
            }

        override fun toString(): String =
            "ActionHomeEditUserRouteFragmentToHomeEditUserRouteFromToFragment(plannerOptions=" +
                    plannerOptions + ", journeyPart=" + journeyPart +
                    ", transitionNameAppBar=" + transitionNameAppBar + ")"
    }

    companion object {
        /**
         * The factories return the private action types as NavDirections, so callers can only
         * build these directions through the companion.
         */
        fun homeEditUserRouteViaAction(
            plannerOptions: PlannerOptions,
            transitionNameAppBar: String?,
        ): NavDirections = HomeEditUserRouteViaAction(plannerOptions, transitionNameAppBar)

        fun homeEditUserRouteToFromAction(
            plannerOptions: PlannerOptions,
            journeyPart: JourneyPart,
            transitionNameAppBar: String?,
        ): NavDirections = HomeEditUserRouteToFromAction(plannerOptions, journeyPart, transitionNameAppBar)
    }
}
