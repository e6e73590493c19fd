/*
 * Describes navigation from the home edit screen to five destinations: the user route, save
 * location detail or search, and save stop detail or search. The action classes are private, so
 * callers get them only through the companion factory functions, each returning a NavDirections.
 * Each action's id selects the navigation graph action. Its getArguments packs the held values
 * into a Bundle under fixed keys that the destination reads back. Equality and hashCode cover only
 * the carried values, so two directions to the same destination with equal arguments compare
 * equal.
 */
package nl.dralara.features.ui.home.home_edit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.dralara.domain.PlannerOptions
import nl.dralara.features.R
import nl.dralara.services.api.model.ApiNormalLocation

class HomeEditFragmentDirections {

  /**
   * Carries the planner options, which are required, and an optional app bar transition name to
   * the user route screen.
   */
  private class ToUserRouteAction(val plannerOptions: PlannerOptions, val transitionNameAppBar: String?) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeEditFragment_to_homeEditUserRouteFragment

    override fun getArguments(): Bundle {
            val result = Bundle()
            // The check runs on the declared class, not the runtime object, and Parcelable is
            // tried before Serializable, so a type implementing both is written as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(PlannerOptions::class.java)) {
                result.putParcelable("plannerOptions", this.plannerOptions as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PlannerOptions::class.java)) {
                result.putSerializable("plannerOptions", this.plannerOptions as Serializable)
            } else {
                // The type check runs only when getArguments is called, so an unsupported type
                // fails at navigation time, not when the action is built.
                throw UnsupportedOperationException(PlannerOptions::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A null transition name is still written under its key, with a null value.
            result.putString("transitionNameAppBar", this.transitionNameAppBar)
            return result
        }

    override fun hashCode(): Int {
        var result = plannerOptions.hashCode()
        // Uses the usual 31-multiplier combination, so with a null name the result is 31 times the
        // options hash plus 0.
        result = 31 * result + (transitionNameAppBar?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ToUserRouteAction) return false
        if (plannerOptions != other.plannerOptions) return false
        if (transitionNameAppBar != other.transitionNameAppBar) return false
        return true
    }

    override fun toString(): String {
        return "ActionHomeEditFragmentToHomeEditUserRouteFragment(plannerOptions=$plannerOptions, transitionNameAppBar=$transitionNameAppBar)"
    }
}

  /**
   * Carries the location to show plus the previous location, which may be null; the factory's
   * location parameter becomes previousNormalLocation.
   */
  private class ToSaveLocationDetailAction(
    val normalLocation: ApiNormalLocation,
    val previousNormalLocation: ApiNormalLocation?,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeEditFragment_to_homeEditSaveLocationDetailFragment

    override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ApiNormalLocation::class.java)) {
                result.putParcelable("normalLocation", this.normalLocation as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ApiNormalLocation::class.java)) {
                result.putSerializable("normalLocation", this.normalLocation as Serializable)
            } else {
                throw UnsupportedOperationException(ApiNormalLocation::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The same type check is repeated for the nullable value; a null previous location
            // still ends up under its key, with a null value.
            if (Parcelable::class.java.isAssignableFrom(ApiNormalLocation::class.java)) {
                result.putParcelable("previousNormalLocation", this.previousNormalLocation as
                        Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ApiNormalLocation::class.java)) {
                result.putSerializable("previousNormalLocation", this.previousNormalLocation as
                        Serializable?)
            } else {
                throw UnsupportedOperationException(ApiNormalLocation::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun hashCode(): Int {
        var result = normalLocation.hashCode()
        result = 31 * result + (previousNormalLocation?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ToSaveLocationDetailAction) return false
        if (normalLocation != other.normalLocation) return false
        if (previousNormalLocation != other.previousNormalLocation) return false
        return true
    }

    override fun toString():
            String = "ActionHomeEditFragmentToHomeEditSaveLocationDetailFragment(normalLocation=$normalLocation, previousNormalLocation=$previousNormalLocation)"
}

  /**
   * Search screen for a location; the optional argument defaults to null, so the action can be
   * built with no values.
   */
  private class ToSaveLocationSearchAction(
    val locationSearchFragmentArgs: ApiNormalLocation? = null,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeEditFragment_to_homeEditSaveLocationSearchFragment

    override fun getArguments(): Bundle {
            val result = Bundle()
            // Unlike the detail actions this has no throwing branch: if the type were neither
            // Parcelable nor Serializable, the Bundle would come back without this key.
            if (Parcelable::class.java.isAssignableFrom(ApiNormalLocation::class.java)) {
                result.putParcelable("locationSearchFragmentArgs",
                        this.locationSearchFragmentArgs as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ApiNormalLocation::class.java)) {
                result.putSerializable("locationSearchFragmentArgs",
                        this.locationSearchFragmentArgs as Serializable?)
            }
            return result
        }

    override fun hashCode(): Int {
        // A null argument hashes to 0, so all argument-less search actions share one hash and
        // compare equal.
        var result = locationSearchFragmentArgs?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ToSaveLocationSearchAction) return false
        if (locationSearchFragmentArgs != other.locationSearchFragmentArgs) return false
        return true
    }

    override fun toString(): String = "ActionHomeEditFragmentToHomeEditSaveLocationSearchFragment(locationSearchFragmentArgs=$locationSearchFragmentArgs)"
}

  /**
   * Same keys and Bundle layout as the location detail action but a different action id, so the
   * two differ only by destination.
   */
  private class ToSaveStopDetailAction(val normalLocation: ApiNormalLocation, val previousNormalLocation: ApiNormalLocation?) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeEditFragment_to_homeEditSaveStopDetailFragment

    override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ApiNormalLocation::class.java)) {
                result.putParcelable("normalLocation", this.normalLocation as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ApiNormalLocation::class.java)) {
                result.putSerializable("normalLocation", this.normalLocation as Serializable)
            } else {
                throw UnsupportedOperationException(ApiNormalLocation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(ApiNormalLocation::class.java)) {
                result.putParcelable("previousNormalLocation", this.previousNormalLocation as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ApiNormalLocation::class.java)) {
                result.putSerializable("previousNormalLocation", this.previousNormalLocation as Serializable?)
            } else {
                throw UnsupportedOperationException(ApiNormalLocation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun hashCode(): Int {
        var result = normalLocation.hashCode()
        result = 31 * result + (previousNormalLocation?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ToSaveStopDetailAction) return false
        if (normalLocation != other.normalLocation) return false
        if (previousNormalLocation != other.previousNormalLocation) return false
        return true
    }

    override fun toString(): String {
        return "ActionHomeEditFragmentToHomeEditSaveStopDetailFragment(normalLocation=$normalLocation, previousNormalLocation=$previousNormalLocation)"
    }
}

  /**
   * Stop search counterpart of the location search action: the same optional argument and the same
   * silent omission when neither serialisation type matches.
   */
  private class ToSaveStopSearchAction(val stopSearchFragmentArgs: ApiNormalLocation? = null) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeEditFragment_to_homeEditSaveStopSearchFragment

    override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ApiNormalLocation::class.java)) {
                result.putParcelable("stopSearchFragmentArgs", this.stopSearchFragmentArgs as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ApiNormalLocation::class.java)) {
                result.putSerializable("stopSearchFragmentArgs", this.stopSearchFragmentArgs as Serializable?)
            }
            return result
        }

    override fun hashCode(): Int {
        // A null stop argument gives hash 0.
        var result = stopSearchFragmentArgs?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ToSaveStopSearchAction) return false
        if (stopSearchFragmentArgs != other.stopSearchFragmentArgs) return false
        return true
    }

    override fun toString(): String = "ActionHomeEditFragmentToHomeEditSaveStopSearchFragment(stopSearchFragmentArgs=$stopSearchFragmentArgs)"
}

  companion object {
/**
 * The second parameter is the previous location and may be null; it is stored as
 * previousNormalLocation.
 */
fun toSaveLocationDetail(normalLocation: ApiNormalLocation, location: ApiNormalLocation?): NavDirections = ToSaveLocationDetailAction(normalLocation, location)

/**
 * Calling with no argument opens the search screen empty, because the Bundle then holds the key
 * with a null value.
 */
fun toSaveLocationSearch(location: ApiNormalLocation? = null): NavDirections = ToSaveLocationSearchAction(location)

/**
 * Argument order matches toSaveLocationDetail: the location to show first, then the nullable
 * previous one.
 */
fun toSaveStopDetail(normalLocation: ApiNormalLocation, location: ApiNormalLocation?): NavDirections = ToSaveStopDetailAction(normalLocation, location)

fun toSaveStopSearch(
    location: ApiNormalLocation? = null
): NavDirections = ToSaveStopSearchAction(location)

/**
 * The transition name defaults to null, in which case the destination receives a null value under
 * its key.
 */
fun toUserRoute(plannerOptions: PlannerOptions,
    transitionNameAppBar: String? = null): NavDirections = ToUserRouteAction(plannerOptions,
        transitionNameAppBar)

  }
}
