package nl.dralara.features.ui.user_route.route_locations

import android.view.View
import androidx.navigation.fragment.navArgs
import app.melmerix.RouteFromToActions
import app.melmerix.RouteFromToFragmentArgs
import app.melmerix.SaveRouteSearchFragment
import nl.dralara.domain.PlannerOptions

/**
 * Picks the from or to location of a route outside the home edit flow.
 */
open class RouteFromToFragment : SaveRouteSearchFragment() {
    private val args by navArgs<RouteFromToFragmentArgs>()

    override fun onPlannerOptionsSelected(plannerOptions: PlannerOptions) {
        navigateWithSharedElements(
            RouteFromToActions.create(
                plannerOptions = plannerOptions,
                transitionNameAppBar = args.transitionNameAppBar,
            ),
            listOf(binding.appBar to args.transitionNameAppBar),
        )
    }

    /**
     * The transition name is set before the super call so the shared element is named before the
     * base fragment sets up the view.
     */
    override fun onFragmentViewReady(view: View, firstCreation: Boolean) {
        if (args.transitionNameAppBar.isNullOrBlank().not()) {
            observeTransitionEnd()
            binding.appBar.transitionName = args.transitionNameAppBar
        }
        // Unlike the home edit variant, this passes false as the third start argument.
        fromToViewModel.start(plannerOptions = args.plannerOptions, journeyPart = args.journeyPart, false)
        super.onFragmentViewReady(view, firstCreation)
    }
}
