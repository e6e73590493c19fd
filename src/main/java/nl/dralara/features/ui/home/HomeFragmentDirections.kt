/*
 * Builds the NavDirections for each navigation action that leaves the home screen. Each public
 * factory in the companion wraps its arguments in a private data class, so callers only see
 * NavDirections, and two directions with equal arguments compare equal. When getArguments is
 * called, each class packs its fields into a new Bundle under keys named after the arguments.
 * Custom types go in as Parcelable or Serializable, depending on which interface their declared
 * class implements. Actions that carry nothing use ActionOnlyNavDirections with just the action
 * id.
 */
package nl.dralara.features.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.dralara.domain.Calamity
import nl.dralara.domain.JourneyPart
import nl.dralara.domain.PlanOrigin
import nl.dralara.domain.PlannerInfo
import nl.dralara.domain.PlannerOptions
import nl.dralara.features.R
import nl.dralara.services.api.model.ApiNormalLocation
import nl.dralara.ui.models.JourneyIds

/**
 * The private constructor leaves the companion object as the only way to get directions.
 */
class HomeFragmentDirections private constructor() {
  /**
   * Carries one Calamity to the calamity detail screen under the key "calamity".
   */
  private data class ActionHomeFragmentToCalamityDetailFragment(
    public val calamity: Calamity,
  ) : NavDirections {
    /**
     * Navigating with an action id the current destination does not define makes the navigation
     * controller throw at runtime.
     */
    public override fun getActionId(): Int = R.id.action_homeFragment_to_calamityDetailFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The check runs on the declared class, not the instance, so the branch is fixed per type.
        // Parcelable wins when a class implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(Calamity::class.java)) {
          result.putParcelable("calamity", this.calamity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Calamity::class.java)) {
          result.putSerializable("calamity", this.calamity as Serializable)
        } else {
          // Raised when getArguments runs, not when the factory builds the object, so a type that
          // implements neither interface only fails at navigation time.
          throw UnsupportedOperationException(Calamity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Carries the journey ids, the planner options, the journey to select and an optional
   * shared-element transition name to the detail screen.
   */
  private data class ActionHomeFragmentToDetailFragment(
    public val journeyIds: JourneyIds,
    public val plannerOptions: PlannerOptions,
    public val selectedJourneyId: String,
    public val transitionName: String?,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_homeFragment_to_detailFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Each custom-typed field gets its own check in order, so a failure on journeyIds throws
        // before plannerOptions is written.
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
        result.putString("selectedJourneyId", this.selectedJourneyId)
        // A null transitionName is still written, so the key exists with a null value rather than
        // being absent.
        result.putString("transitionName", this.transitionName)
        return result
      }
  }

  /**
   * Handles plannerOptions the same way as the detail action, plus a JourneyPart packed with the
   * same Parcelable-or-Serializable check.
   */
  private data class ActionHomeFragmentToFromToFragment(
    public val plannerOptions: PlannerOptions,
    public val journeyPart: JourneyPart,
    public val transitionNameAppBar: String?,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_homeFragment_to_fromToFragment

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
        if (Parcelable::class.java.isAssignableFrom(JourneyPart::class.java)) {
          result.putParcelable("journeyPart", this.journeyPart as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(JourneyPart::class.java)) {
          result.putSerializable("journeyPart", this.journeyPart as Serializable)
        } else {
          throw UnsupportedOperationException(JourneyPart::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // transitionNameAppBar may be null and is stored as null.
        result.putString("transitionNameAppBar", this.transitionNameAppBar)
        return result
      }
  }

  /**
   * The only argument is optional and defaults to null.
   */
  private data class ActionHomeFragmentToLocationSearchFragment(
    public val locationSearchFragmentArgs: ApiNormalLocation? = null,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_homeFragment_to_locationSearchFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // A null location is written as a null Parcelable under the key. There is no else branch
        // here, unlike for the required arguments, so if ApiNormalLocation implemented neither
        // interface the key would be omitted and nothing thrown.
        if (Parcelable::class.java.isAssignableFrom(ApiNormalLocation::class.java)) {
          result.putParcelable("locationSearchFragmentArgs", this.locationSearchFragmentArgs as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ApiNormalLocation::class.java)) {
          result.putSerializable("locationSearchFragmentArgs",
              this.locationSearchFragmentArgs as Serializable?)
        }
        return result
      }
  }

  /**
   * Passes a PlannerInfo and an optional app-bar transition name to the planner screen.
   */
  private data class ActionHomeFragmentToPlannerFragment(
    public val plannerInfo: PlannerInfo,
    public val transitionNameAppBar: String?,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_homeFragment_to_plannerFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PlannerInfo::class.java)) {
          result.putParcelable("plannerInfo", this.plannerInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PlannerInfo::class.java)) {
          result.putSerializable("plannerInfo", this.plannerInfo as Serializable)
        } else {
          throw UnsupportedOperationException(PlannerInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("transitionNameAppBar", this.transitionNameAppBar)
        return result
      }
  }

  /**
   * Same shape as the location search action, but the location is stored under
   * "stopSearchFragmentArgs" for the save-stop search screen.
   */
  private data class ActionHomeFragmentToSaveStopSearchFragment(
    public val stopSearchFragmentArgs: ApiNormalLocation? = null,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_homeFragment_to_saveStopSearchFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ApiNormalLocation::class.java)) {
          result.putParcelable("stopSearchFragmentArgs", this.stopSearchFragmentArgs as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ApiNormalLocation::class.java)) {
          result.putSerializable("stopSearchFragmentArgs",
              this.stopSearchFragmentArgs as Serializable?)
        }
        return result
      }
  }

  private data class ActionHomeFragmentToStopDetailsFragment(
    public val locationId: String,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_homeFragment_to_stopDetailsFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // A plain String argument needs no type check and goes straight into the bundle.
        result.putString("locationId", this.locationId)
        return result
      }
  }

  private data class ActionHomeFragmentToTicketOrderStatusFragment(
    public val orderId: String,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_homeFragment_to_ticketOrderStatusFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        return result
      }
  }

  /**
   * Same bundle layout as the from-to action, without the journey part.
   */
  private data class ActionHomeFragmentToUserRouteFragment(
    public val plannerOptions: PlannerOptions,
    public val transitionNameAppBar: String?,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_homeFragment_to_userRouteFragment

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
        result.putString("transitionNameAppBar", this.transitionNameAppBar)
        return result
      }
  }

  public companion object {
    /**
     * Each factory returns the NavDirections interface and hides the concrete class behind it.
     */
    public fun actionToCalamityDetail(calamity: Calamity): NavDirections =
        ActionHomeFragmentToCalamityDetailFragment(calamity)

    /**
     * ActionOnlyNavDirections supplies an empty Bundle, so the consent settings screen receives no
     * arguments.
     */
    public fun actionToConsentSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_consentSettingsFragment)

    public fun actionToDetail(
      journeyIds: JourneyIds,
      plannerOptions: PlannerOptions,
      selectedJourneyId: String,
      transitionName: String?,
    ): NavDirections = ActionHomeFragmentToDetailFragment(journeyIds, plannerOptions,
        selectedJourneyId, transitionName)

    /**
     * transitionNameAppBar defaults to null, so callers without a shared element can leave it out.
     */
    public fun actionToFromTo(
      plannerOptions: PlannerOptions,
      journeyPart: JourneyPart,
      transitionNameAppBar: String? = null,
    ): NavDirections = ActionHomeFragmentToFromToFragment(plannerOptions, journeyPart,
        transitionNameAppBar)

    public fun actionToHomeEdit(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_homeEditFragment)

    /**
     * Called with no argument, this navigates with locationSearchFragmentArgs stored as null.
     */
    public fun actionToLocationSearch(locationSearchFragmentArgs: ApiNormalLocation? = null):
        NavDirections = ActionHomeFragmentToLocationSearchFragment(locationSearchFragmentArgs)

    /**
     * Here the transition name has no default and must be passed, even as null, unlike in
     * actionToFromTo and actionToUserRoute. actionToPlannerStart below reuses the same class with
     * a new PlannerInfo whose origin is PlanOrigin.Home and a null transition name.
     */
    public fun actionToPlanner(plannerInfo: PlannerInfo, transitionNameAppBar: String?):
        NavDirections = ActionHomeFragmentToPlannerFragment(plannerInfo, transitionNameAppBar)

    /**
     * Opens the planner from home with empty options.
     */
    public fun actionToPlannerStart(): NavDirections =
        ActionHomeFragmentToPlannerFragment(PlannerInfo(PlannerOptions(), PlanOrigin.Home), null)

    public fun actionToSaveStopSearch(stopSearchFragmentArgs: ApiNormalLocation? = null):
        NavDirections = ActionHomeFragmentToSaveStopSearchFragment(stopSearchFragmentArgs)

    /**
     * This and actionToTicketOrderStatus each take one non-null String, which lands in the bundle
     * under the parameter's name.
     */
    public fun actionToStopDetails(locationId: String): NavDirections =
        ActionHomeFragmentToStopDetailsFragment(locationId)

    public fun actionToTicketOrderStatus(orderId: String): NavDirections =
        ActionHomeFragmentToTicketOrderStatusFragment(orderId)

    /**
     * Defaults the transition name to null, as actionToFromTo does.
     */
    public fun actionToUserRoute(plannerOptions: PlannerOptions, transitionNameAppBar: String? =
        null): NavDirections = ActionHomeFragmentToUserRouteFragment(plannerOptions,
        transitionNameAppBar)
  }
}
