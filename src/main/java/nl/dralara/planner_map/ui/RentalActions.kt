/*
 * Builds the NavDirections that go from the BrireVan fragment to the rental fragment, carrying
 * provider, facility id and rental modality. Callers can only go through actionToRentalFragment,
 * because the implementing class is private. The navigation component reads getActionId for the
 * target and getArguments for the Bundle.
 */
package nl.dralara.planner_map.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.dralara.planner_map.R
import nl.dralara.ui.models.RentalModality

class RentalActions {
  private data class ActionBrireVanFragmentToRentalFragment(
    val provider: String,
    val facilityId: String,
    val rentalModality: RentalModality,
  ) : NavDirections {
    override fun getActionId(): Int =
      R.id.action_brireVanFragment_to_rentalFragment

    override fun toString(): String =
        "ActionBrireVanFragmentToRentalFragment(provider=$provider, facilityId=$facilityId, rentalModality=$rentalModality)"

    /**
     * Folds the three fields in declaration order with multiplier 31. This matches equals, so
     * equal directions always hash alike.
     */
    override fun hashCode(): Int {
      var result = provider.hashCode()
      result = 31 * result + facilityId.hashCode()
      result = 31 * result + rentalModality.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionBrireVanFragmentToRentalFragment) return false
      return provider == other.provider &&
          facilityId == other.facilityId &&
          rentalModality == other.rentalModality
    }

    /**
     * The Bundle keys are the property names, and the two strings are stored as they are.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
      override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("provider", provider)
        result.putString("facilityId", facilityId)
        // Parcelable is tested before Serializable, so a type that implements both is stored as
        // Parcelable. A type that implements neither throws only when the arguments are requested,
        // not when the directions are created.
        if (Parcelable::class.java.isAssignableFrom(RentalModality::class.java)) {
          result.putParcelable("rentalModality", rentalModality as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RentalModality::class.java)) {
          result.putSerializable("rentalModality", rentalModality as Serializable)
        } else {
          throw UnsupportedOperationException(RentalModality::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Returns the NavDirections interface type, so callers do not depend on the private class.
     */
    fun actionToRentalFragment(
      provider: String,
      facilityId: String,
      rentalModality: RentalModality,
    ): NavDirections = ActionBrireVanFragmentToRentalFragment(provider, facilityId, rentalModality)
  }
}
