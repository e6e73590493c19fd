package nl.dralara.features.ui.user_route

import android.view.View
import androidx.navigation.fragment.navArgs
import app.planner.navigation.BaseUserRouteFragment
import app.planner.navigation.HomeUserRouteFragmentArgs
import app.planner.navigation.UserRouteDirections
import nl.dralara.domain.JourneyPart
import nl.dralara.features.R

class HomeUserRouteFragment : BaseUserRouteFragment() {
    private val args: HomeUserRouteFragmentArgs by navArgs()

    /**
     * Same flow as the home edit screen, but through the general user route directions.
     */
    override fun onJourneyPartSelected(journeyPart: JourneyPart) {
        val plannerOptions = plannerViewModel.plannerOptions.value ?: return
        navigateWithSharedElements(
            UserRouteDirections.userRouteToFromAction(
                plannerOptions = plannerOptions,
                journeyPart = journeyPart,
                transitionNameAppBar = binding.userRouteAppBar.transitionName,
            ),
            listOf(binding.userRouteAppBar to binding.userRouteAppBar.transitionName),
        )
    }

    override fun onAllowedChanged(allowed: Boolean) {
        // Only the copy sent to the via screen gets the new allowed value.
        val plannerOptions = plannerViewModel.plannerOptions.value?.copy(allowed = allowed) ?: return
        navigateWithSharedElements(
            UserRouteDirections.userRouteViaAction(
                plannerOptions = plannerOptions,
                transitionNameAppBar = binding.userRouteAppBar.transitionName,
            ),
            listOf(binding.userRouteAppBar to binding.userRouteAppBar.transitionName),
        )
    }

    override fun onFragmentViewReady(view: View, firstCreation: Boolean) {
        // Set before the super call so the base fragment reads these options.
        plannerViewModel.setPlannerOptions(args.plannerOptions)
        // Without a passed transition name, the transition end is not observed and the app bar
        // name is not changed.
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
