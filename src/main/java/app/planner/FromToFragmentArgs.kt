/*
 * Holds the navigation arguments for the from/to screen and rebuilds them from a Bundle.
 * fromBundle reads the two required entries, plannerOptions and journeyPart, and fails with
 * IllegalArgumentException when either key is absent or holds null. It reads the optional
 * transitionNameAppBar as null when that key is missing. equals, hashCode and toString compare and
 * print all three fields, so two instances built from the same Bundle contents are equal.
 */
package app.planner

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import nl.dralara.domain.JourneyPart
import nl.dralara.domain.PlannerOptions

class FromToFragmentArgs(
    val plannerOptions: PlannerOptions,
    val journeyPart: JourneyPart,
    val transitionNameAppBar: String?
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FromToFragmentArgs

        if (plannerOptions != other.plannerOptions) return false
        if (journeyPart != other.journeyPart) return false
        if (transitionNameAppBar != other.transitionNameAppBar) return false

        return true
    }

    override fun hashCode(): Int {
        var result = plannerOptions.hashCode()
        result = 31 * result + journeyPart.hashCode()
        // A null transition name hashes as 0, which keeps hashCode consistent with equals for null
        // names.
        result = 31 * result + (transitionNameAppBar?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FromToFragmentArgs(plannerOptions=$plannerOptions, journeyPart=$journeyPart, transitionNameAppBar=$transitionNameAppBar)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FromToFragmentArgs {
            // The class loader is set before any get so that custom Parcelable values in the
            // Bundle can be unmarshalled with this app's classes.
            bundle.setClassLoader(FromToFragmentArgs::class.java.classLoader)
            val __plannerOptions : PlannerOptions?
            if (bundle.containsKey("plannerOptions")) {
                // The type check runs at runtime: if PlannerOptions is neither Parcelable nor
                // Serializable, the read fails with UnsupportedOperationException instead of a
                // cast error.
                if (Parcelable::class.java.isAssignableFrom(PlannerOptions::class.java) ||
                        Serializable::class.java.isAssignableFrom(PlannerOptions::class.java)) {
                    __plannerOptions = bundle.get("plannerOptions") as PlannerOptions?
                } else {
                    throw UnsupportedOperationException(PlannerOptions::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected just like a missing key, because the
                // constructor takes a non-null PlannerOptions.
                if (__plannerOptions == null) {
                    throw IllegalArgumentException("Argument \"plannerOptions\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"plannerOptions\" is missing and does not have an android:defaultValue")
            }
            val __journeyPart : JourneyPart?
            if (bundle.containsKey("journeyPart")) {
                if (Parcelable::class.java.isAssignableFrom(JourneyPart::class.java) ||
                        Serializable::class.java.isAssignableFrom(JourneyPart::class.java)) {
                    __journeyPart = bundle.get("journeyPart") as JourneyPart?
                } else {
                    throw UnsupportedOperationException(JourneyPart::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__journeyPart == null) {
                    throw IllegalArgumentException("Argument \"journeyPart\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"journeyPart\" is missing and does not have an android:defaultValue")
            }
            val __transitionNameAppBar : String?
            if (bundle.containsKey("transitionNameAppBar")) {
                // Unlike the other two arguments, this one is optional: a missing key and a stored
                // null both end up as null.
                __transitionNameAppBar = bundle.getString("transitionNameAppBar")
            } else {
                __transitionNameAppBar = null
            }
            return FromToFragmentArgs(__plannerOptions, __journeyPart, __transitionNameAppBar)
        }
    }
}
