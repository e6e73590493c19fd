/*
 * Drives the route editing screen reached through the user route navigation actions and forwards
 * to the from/to or via search. The view model options come from HomeUserRouteFragmentArgs in
 * onFragmentViewReady, and the two navigation methods later read them back. If those options are
 * still null, navigation does nothing. The app bar transition name also goes from the arguments to
 * the binding, and from there into each outgoing direction.
 */
package nl.dralara.features.ui.user_route

import android.view.View
import androidx.navigation.fragment.navArgs
import app.planner.navigation.RouteEditFragment
import app.planner.navigation.HomeUserRouteFragmentArgs
import app.planner.navigation.UserRouteDirections
import nl.dralara.domain.JourneyPart
import nl.dralara.features.R

class HomeUserRouteFragment : RouteEditFragment() {
    private val args: HomeUserRouteFragmentArgs by navArgs()

    /**
     * Builds the from/to action from the live view model options rather than the original
     * arguments, so edits made on this screen travel along.
     */
    override fun onPartSelected(journeyPart: JourneyPart) {
        val plannerOptions = viewModel.options.value ?: return
        navigateWithSharedElements(
            UserRouteDirections.userRouteToFromAction(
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
            UserRouteDirections.userRouteViaAction(
                plannerOptions = plannerOptions,
                transitionNameAppBar = binding.userRouteAppbar.transitionName,
            ),
            listOfNotNull(binding.userRouteAppbar.transitionName?.let { binding.userRouteAppbar to it }),
        )
    }

    override fun onFragmentViewReady(view: View, firstCreation: Boolean) {
        viewModel.initPlannerOptions(args.plannerOptions)
        // observeTransitionEnd is only registered when a usable transition name arrives.
        if (args.transitionNameAppBar.isNullOrBlank().not()) {
            observeTransitionEnd()
            binding.userRouteAppbar.transitionName = args.transitionNameAppBar
        }
        // Only a saved route (one with an id) gets the route menu
        if (args.plannerOptions.userRoute?.routeId != null) {
            binding.toolbar.inflateMenu(R.menu.user_route_menu)
            setupMenu()
        }
        super.onFragmentViewReady(view, firstCreation)
    }
}
