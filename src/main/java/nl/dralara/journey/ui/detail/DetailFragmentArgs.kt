package nl.dralara.journey.ui.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nl.dralara.domain.PlannerOptions
import nl.dralara.ui.models.JourneySource

/**
 * One page of the journey detail pager: the journey to show, where to load it from, the planner
 * options it was planned with and its position in the pager.
 */
@Parcelize
data class DetailFragmentArgs(
    val journeyId: String,
    val journeySource: JourneySource,
    val plannerOptions: PlannerOptions,
    val position: Int,
    val startPostponedEnterTransition: Boolean,
) : Parcelable
