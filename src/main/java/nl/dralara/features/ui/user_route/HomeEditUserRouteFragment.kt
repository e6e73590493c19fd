/*
 * Shows route editing for a route opened from home and sends the user on to the from/to or via
 * search screens. onFragmentViewReady has to run first. It loads the planner options from the
 * navigation arguments into the view model, which both navigation methods read. It also copies the
 * app bar transition name onto the binding, and both methods pass that view on as a shared
 * element. While the view model holds no options, both navigation methods return without
 * navigating.
 */
package nl.dralara.features.ui.user_route

import android.view.View
import androidx.navigation.fragment.navArgs
import app.planner.navigation.RouteEditFragment
import app.planner.navigation.HomeEditUserRouteDirections
import app.planner.navigation.RouteEditFragmentArgs
import nl.dralara.domain.JourneyPart
import nl.dralara.features.R

class HomeEditUserRouteFragment : RouteEditFragment() {
    private val args by navArgs<RouteEditFragmentArgs>()

    /**
     * Opens the from/to search for the tapped journey part with the current options. The app bar
     * joins the transition only when it has a transition name; otherwise the shared-element list
     * is empty.
     */
    override fun onPartSelected(journeyPart: JourneyPart) {
        val plannerOptions = viewModel.options.value ?: return
        navigateWithSharedElements(
            HomeEditUserRouteDirections.homeEditUserRouteToFromAction(
                plannerOptions = plannerOptions,
                journeyPart = journeyPart,
                transitionNameAppBar = binding.userRouteAppbar.transitionName,
            ),
            listOfNotNull(binding.userRouteAppbar.transitionName?.let { binding.userRouteAppbar to it }),
        )
    }

    override fun navigateToVia(allowed: Boolean) {
        // The via screen opens with the options the view model holds.
        val plannerOptions = viewModel.options.value ?: return
        navigateWithSharedElements(
            HomeEditUserRouteDirections.homeEditUserRouteViaAction(
                plannerOptions = plannerOptions,
                transitionNameAppBar = binding.userRouteAppbar.transitionName,
            ),
            listOfNotNull(binding.userRouteAppbar.transitionName?.let { binding.userRouteAppbar to it }),
        )
    }

    override fun onFragmentViewReady(view: View, firstCreation: Boolean) {
        viewModel.initPlannerOptions(args.plannerOptions)
        // A null or blank name leaves the app bar's transition name untouched, so later
        // navigations from here may share no element.
        if (args.transitionNameAppBar.isNullOrBlank().not()) {
            observeTransitionEnd()
            binding.userRouteAppbar.transitionName = args.transitionNameAppBar
        }
        // Only a saved route (one with an id) gets the route menu
        if (args.plannerOptions.userRoute?.routeId != null) {
            binding.toolbar.inflateMenu(R.menu.user_route_menu)
            setupMenu()
        }
        // Base setup runs last, once the options and the app bar transition name are already in
        // place.
        super.onFragmentViewReady(view, firstCreation)
    }
}
