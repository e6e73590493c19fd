/*
 * Searches for a via location for a user route and navigates back to the user route screen with
 * that place set as the via. The input and first query come from the via label in the arguments. A
 * selected result is turned into a PlannerLocation. Inside the location-access check, only a plain
 * location triggers navigation, carrying a copy of the argument options with the new via.
 */
package nl.dralara.features.ui.user_route.route_locations

import android.view.View
import androidx.navigation.fragment.navArgs
import app.extensions.setTextEditable
import app.melmerix.MelmeRixArgs
import app.melmerix.MelmeRixDirections
import app.melmerix.RouteViaSearchFragment
import nl.dralara.domain.PlannerLocation
import nl.dralara.domain.toPlannerLocation
import nl.dralara.services.TripSource
import nl.dralara.services.api.model.ApiLocation

class MelmeRix : RouteViaSearchFragment() {
    private val args by navArgs<MelmeRixArgs>()

    override fun onFragmentViewReady(view: View, firstCreation: Boolean) {
        if (args.transitionNameAppBar.isNullOrBlank().not()) {
            observeTransitionEnd()
            binding.appBar.transitionName = args.transitionNameAppBar
        }
        // A missing via gives an empty label, so the field and the initial query both start blank.
        val viaLabel = args.plannerOptions.via?.label.orEmpty()
        binding.input.setTextEditable(viaLabel)
        viewModel.query(viaLabel)
        super.onFragmentViewReady(view, firstCreation)
    }

    override fun selectLocation(location: ApiLocation?) {
        // The mapping happens before the location-access check, so the lambda reads this value
        // rather than mapping again.
        val plannerLocation = location?.toPlannerLocation()
        runWithLocationAccess(location) {
            when (plannerLocation) {
                is PlannerLocation.Current -> viewModel.refresh()
                is PlannerLocation.Address -> Unit
                is PlannerLocation.Location -> {
                    // location cannot be null here: a null location maps to null and lands in the
                    // else branch.
                    analyticsService.logPlannerLocation(TripSource.Route, location!!)
                    navigateWithSharedElements(
                        MelmeRixDirections.actionMelmeRixToUserRouteFragment(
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
