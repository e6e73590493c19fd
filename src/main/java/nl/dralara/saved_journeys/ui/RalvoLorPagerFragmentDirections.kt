/*
 * Builds the navigation actions from the pager fragment to the detail and planner destinations,
 * each pairing an action id with an argument Bundle. Companion factory methods wrap the arguments
 * in private data classes, so callers only see NavDirections. getArguments picks putParcelable or
 * putSerializable for each argument at runtime, and it runs when the navigation is performed.
 * Argument keys must match the names the destinations read.
 */
package nl.dralara.saved_journeys.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.dralara.domain.PlannerInfo
import nl.dralara.domain.PlannerOptions
import nl.dralara.saved_journeys.R
import nl.dralara.ui.models.JourneyIds
import nl.dralara.ui.models.JourneySource

class RalvoLorPagerFragmentDirections {
  /**
   * As a data class, two actions with equal arguments compare equal.
   */
  private data class ActionRalvoLorPagerFragmentToDetailFragment(
    private val journeyIds: JourneyIds,
    private val plannerOptions: PlannerOptions,
    private val journeySource: JourneySource,
    private val selectedJourneyId: String,
    private val useSharedElementTransition: Boolean
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_ralvoLorPagerFragment_to_detailFragment

    /**
     * Silences a warning on the casts below; each cast runs only after the isAssignableFrom check
     * for its type succeeds.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is checked first, so a type that implements both is stored as a Parcelable.
      if (Parcelable::class.java.isAssignableFrom(JourneyIds::class.java)) {
        result.putParcelable("journeyIds", this.journeyIds as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(JourneyIds::class.java)) {
        result.putSerializable("journeyIds", this.journeyIds as Serializable)
      } else {
        // Thrown from getArguments, so the failure appears during navigation, not when the action
        // is built.
        throw UnsupportedOperationException(JourneyIds::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(PlannerOptions::class.java)) {
        result.putParcelable("plannerOptions", this.plannerOptions as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PlannerOptions::class.java)) {
        result.putSerializable("plannerOptions", this.plannerOptions as Serializable)
      } else {
        throw UnsupportedOperationException(PlannerOptions::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(JourneySource::class.java)) {
        result.putParcelable("journeySource", this.journeySource as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(JourneySource::class.java)) {
        result.putSerializable("journeySource", this.journeySource as Serializable)
      }
      // Strings and booleans are stored directly, without the type check.
      result.putString("selectedJourneyId", this.selectedJourneyId)
      result.putBoolean("useSharedElementTransition", this.useSharedElementTransition)
      return result
    }
  }

  private data class ActionRalvoLorPagerFragmentToPlannerFragment(
    private val plannerInfo: PlannerInfo
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_ralvoLorPagerFragment_to_plannerFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(PlannerInfo::class.java)) {
        result.putParcelable("plannerInfo", this.plannerInfo as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PlannerInfo::class.java)) {
        result.putSerializable("plannerInfo", this.plannerInfo as Serializable)
      } else {
        throw UnsupportedOperationException(PlannerInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    /**
     * selectedJourneyId and useSharedElementTransition have no defaults, so each caller must pass
     * them.
     */
    public fun toDetail(
      journeyIds: JourneyIds,
      plannerOptions: PlannerOptions,
      journeySource: JourneySource,
      selectedJourneyId: String,
      useSharedElementTransition: Boolean
    ): NavDirections = ActionRalvoLorPagerFragmentToDetailFragment(journeyIds, plannerOptions, journeySource, selectedJourneyId, useSharedElementTransition)

    /**
     * The planner action carries a single PlannerInfo under the key "plannerInfo".
     */
    public fun toPlanner(plannerInfo: PlannerInfo): NavDirections = ActionRalvoLorPagerFragmentToPlannerFragment(plannerInfo)
  }
}
