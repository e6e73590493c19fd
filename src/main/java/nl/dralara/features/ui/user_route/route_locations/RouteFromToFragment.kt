/*
 * Runs the from/to location search for a user route, starting its view model from the argument
 * options and journey part. When selection completes, it navigates on with the finished planner
 * options.
 */
package nl.dralara.features.ui.user_route.route_locations

import android.view.View
import androidx.navigation.fragment.navArgs
import app.melmerix.RouteFromToActions
import app.melmerix.RouteFromToFragmentArgs
import app.melmerix.SaveRouteSearchFragment
import nl.dralara.domain.PlannerOptions

open class RouteFromToFragment : SaveRouteSearchFragment() {
    private val args by navArgs<RouteFromToFragmentArgs>()

    /**
     * The app bar joins the transition only when the arguments carry a transition name.
     */
    override fun selectionComplete(plannerOptions: PlannerOptions) {
        navigateWithSharedElements(
            RouteFromToActions.create(
                plannerOptions = plannerOptions,
                transitionNameAppBar = args.transitionNameAppBar,
            ),
            listOfNotNull(args.transitionNameAppBar?.let { binding.locationAppbar to it }),
        )
    }

    override fun onFragmentViewReady(view: View, firstCreation: Boolean) {
        if (args.transitionNameAppBar.isNullOrBlank().not()) {
            observeTransitionEnd()
            binding.locationAppbar.transitionName = args.transitionNameAppBar
        }
        // false goes in as the third argument, which the start call in
        // HomeEditUserRouteFromToFragment leaves out.
        fromToViewModel.start(arguments = args.plannerOptions, journeyPart = args.journeyPart, false)
        super.onFragmentViewReady(view, firstCreation)
    }
}
