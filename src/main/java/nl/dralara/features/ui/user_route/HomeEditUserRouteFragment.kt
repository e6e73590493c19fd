package nl.dralara.features.ui.user_route

import android.view.View
import androidx.navigation.fragment.navArgs
import app.planner.navigation.BaseUserRouteFragment
import app.planner.navigation.HomeEditUserRouteDirections
import app.planner.navigation.HomeEditUserRouteFragmentArgs
import nl.dralara.domain.JourneyPart
import nl.dralara.features.R

/**
 * Edits a route opened from home; the from/to and via screens are reached through the home-edit
 * directions, so the back stack stays in this flow.
 */
class HomeEditUserRouteFragment : BaseUserRouteFragment() {
    private val args by navArgs<HomeEditUserRouteFragmentArgs>()

    override fun onJourneyPartSelected(journeyPart: JourneyPart) {
        // Nothing is navigated until the view model holds planner options.
        val plannerOptions = plannerViewModel.plannerOptions.value ?: return
        navigateWithSharedElements(
            HomeEditUserRouteDirections.homeEditUserRouteToFromAction(
                plannerOptions = plannerOptions,
                journeyPart = journeyPart,
                transitionNameAppBar = binding.userRouteAppBar.transitionName,
            ),
            listOf(binding.userRouteAppBar to binding.userRouteAppBar.transitionName),
        )
    }

    override fun onAllowedChanged(allowed: Boolean) {
        // The copy carries the new allowed flag into the via screen; the options in the view model
        // are left as they were.
        val plannerOptions = plannerViewModel.plannerOptions.value?.copy(allowed = allowed) ?: return
        navigateWithSharedElements(
            HomeEditUserRouteDirections.homeEditUserRouteViaAction(
                plannerOptions = plannerOptions,
                transitionNameAppBar = binding.userRouteAppBar.transitionName,
            ),
            listOf(binding.userRouteAppBar to binding.userRouteAppBar.transitionName),
        )
    }

    override fun onFragmentViewReady(view: View, firstCreation: Boolean) {
        // Options are pushed into the view model before the super call, so the base fragment
        // starts from the navigation arguments.
        plannerViewModel.setPlannerOptions(args.plannerOptions)
        // The shared element transition is only set up when a name was passed in; a null or blank
        // name leaves the app bar's own transition name.
        if (args.transitionNameAppBar.isNullOrBlank().not()) {
            observeTransitionEnd()
            binding.userRouteAppBar.transitionName = args.transitionNameAppBar
        }
        // Only a saved route (one with an id) gets the route menu
        if (args.plannerOptions.userRoute?.routeId != null) {
            binding.toolbar.inflateMenu(R.menu.user_route_menu)
            showUserRouteMenu()
        }
        super.onFragmentViewReady(view, firstCreation)
    }
}
