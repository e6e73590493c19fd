/*
 * Runs the from/to location search for a route edited from home and, once selection completes,
 * navigates on with the resulting planner options. The view model is started from the argument
 * options and journey part before base setup runs.
 */
package nl.dralara.features.ui.user_route.route_locations

import android.view.View
import androidx.navigation.fragment.navArgs
import app.melmerix.HomeEditUserRouteActions
import app.melmerix.HomeEditUserRouteFromToFragmentArgs
import app.melmerix.SaveRouteSearchFragment
import nl.dralara.domain.PlannerOptions

open class HomeEditUserRouteFromToFragment : SaveRouteSearchFragment() {
    private val args by navArgs<HomeEditUserRouteFromToFragmentArgs>()

    /**
     * Only a non-null transition name puts the location app bar in the shared-element list;
     * otherwise the list is empty.
     */
    override fun selectionComplete(plannerOptions: PlannerOptions) {
        navigateWithSharedElements(
            HomeEditUserRouteActions.create(
                plannerOptions = plannerOptions,
                transitionNameAppBar = args.transitionNameAppBar,
            ),
            listOfNotNull(args.transitionNameAppBar?.let { binding.locationAppbar to it }),
        )
    }

    override fun onFragmentViewReady(view: View, firstCreation: Boolean) {
        // A blank name is not applied to the app bar.
        if (args.transitionNameAppBar.isNullOrBlank().not()) {
            observeTransitionEnd()
            binding.locationAppbar.transitionName = args.transitionNameAppBar
        }
        // Starting here, before super, gives the base search its options and journey part up
        // front.
        fromToViewModel.start(arguments = args.plannerOptions, journeyPart = args.journeyPart)
        super.onFragmentViewReady(view, firstCreation)
    }
}
