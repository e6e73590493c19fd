/*
 * Builds the navigation direction from the from/to contacts screen back to the from/to screen.
 * create wraps the three values in a private data class, and the navigation library reads its
 * action id and argument Bundle when navigating. The constructor is private, so create in the
 * companion is the only way in.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.dralara.domain.JourneyPart
import nl.dralara.domain.PlannerOptions
import nl.dralara.features.R

/**
 * Direction from the from/to contacts screen back to the from/to screen; the direction class is
 * private.
 */
class FromToContactsNavigation private constructor() {

    /**
     * Written under the keys that FromToFragmentArgs reads; the transition name is written even
     * when null.
     */
    private data class ActionFromToContactsFragmentToFromToFragment(
        val plannerOptions: PlannerOptions,
        val journeyPart: JourneyPart,
        val transitionNameAppBar: String?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_fromToContactsFragment_to_fromToFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is tried first, so a type that is both Parcelable and Serializable is
            // written as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(PlannerOptions::class.java)) {
                result.putParcelable("plannerOptions", this.plannerOptions as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PlannerOptions::class.java)) {
                result.putSerializable("plannerOptions", this.plannerOptions as Serializable)
            } else {
                // Reached only when the type supports neither interface; the direction then cannot
                // be used.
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
            // A null is stored under the key, so a reader that checks containsKey sees the key as
            // present and gets null.
            result.putString("transitionNameAppBar", this.transitionNameAppBar)
            return result
        }
    }

    companion object {
        fun create(
            plannerOptions: PlannerOptions,
            journeyPart: JourneyPart,
            transitionName: String?
        ): NavDirections = ActionFromToContactsFragmentToFromToFragment(plannerOptions, journeyPart, transitionName)
    }
}
