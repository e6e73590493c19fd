/*
 * Searches for a via location while a route is edited from home, then returns to route editing
 * with the chosen place as the via. The search starts from the via label carried in the navigation
 * arguments. A picked result is mapped to a PlannerLocation inside the location-access check. Only
 * a plain location navigates, and it goes back inside a copy of the argument options.
 */
package nl.dralara.features.ui.user_route.route_locations

import android.view.View
import androidx.navigation.fragment.navArgs
import app.extensions.setTextEditable
import app.melmerix.HomeEditUserMelmeRixArgs
import app.melmerix.RouteViaActions
import app.melmerix.RouteViaSearchFragment
import nl.dralara.domain.PlannerLocation
import nl.dralara.domain.toPlannerLocation
import nl.dralara.services.TripSource
import nl.dralara.services.api.model.ApiLocation

class HomeEditUserMelmeRix : RouteViaSearchFragment() {
    private val args by navArgs<HomeEditUserMelmeRixArgs>()

    override fun onFragmentViewReady(view: View, firstCreation: Boolean) {
        if (args.transitionNameAppBar.isNullOrBlank().not()) {
            observeTransitionEnd()
            binding.appBar.transitionName = args.transitionNameAppBar
        }
        // With no via set, both the input text and the first query are empty.
        val viaLabel = args.plannerOptions.via?.label.orEmpty()
        binding.input.setTextEditable(viaLabel)
        viewModel.query(viaLabel)
        super.onFragmentViewReady(view, firstCreation)
    }

    override fun selectLocation(location: ApiLocation?) {
        runWithLocationAccess(location) {
            // Current refreshes the results instead of navigating, and Address does nothing.
            when (val plannerLocation = location?.toPlannerLocation()) {
                is PlannerLocation.Current -> viewModel.refresh()
                is PlannerLocation.Address -> Unit
                is PlannerLocation.Location -> {
                    // location is non-null here, because a null location maps to null and falls to
                    // the else branch.
                    analyticsService.logPlannerLocation(TripSource.Route, location!!)
                    navigateWithSharedElements(
                        RouteViaActions.create(
                        plannerOptions = args.plannerOptions.copy(via = plannerLocation),
                        transitionNameAppBar = args.transitionNameAppBar,
                        ),
                        listOfNotNull(args.transitionNameAppBar?.let { binding.appBar to it }),
                    )
                }
                else -> Unit
            }
        }
    }
}
