/*
 * Sets up a location search screen for saving a route. The list controller sends each picked
 * location to onLocationSelected together with the fragment's current journey part. That method
 * converts the pick, routes it under runWithLocationAccess to one of two view models, and logs it
 * to analytics.
 */
package app.melmerix

import androidx.lifecycle.ViewModelProvider
import nl.dralara.R
import nl.dralara.domain.JourneyPart
import nl.dralara.domain.PlannerLocation
import nl.dralara.domain.toPlannerLocation
import nl.dralara.features.ui.locations.LocationSearchFragment
import nl.dralara.services.TripSource
import nl.dralara.services.api.model.ApiLocation
import nl.dralara.ui.locations.LocationsEpoxyController

abstract class SaveRouteSearchFragment: LocationSearchFragment() {

    override val trackingScreenId: Int = R.string.analytics_screen_save_route_search

    override val viewModel: UserRouteLocationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(UserRouteLocationViewModel::class.java)
    }

    override val controller: LocationsEpoxyController by lazy {
        // The lambda reads journeyPart when a row is picked, not when the controller is built.
        LocationsEpoxyController({ onLocationSelected(it, journeyPart) }, null, this::onToggleSaveLocation)
    }

    override fun onLocationSelected(location: ApiLocation?, journeyPart: JourneyPart) {
        // Resolved before the location access check runs
        val plannerLocation = location?.toPlannerLocation()
        runWithLocationAccess(location) {
            // The current location only refreshes this screen's view model; any other value,
            // including null when no location was passed, goes to fromToViewModel with the journey
            // part.
            when (plannerLocation) {
                is PlannerLocation.Current -> viewModel.refresh()
                else -> fromToViewModel.onLocationSelected(plannerLocation, journeyPart)
            }
        }

        // Logging runs outside the access-guarded block and only for a non-null location.
        location?.let { analyticsService.logPlannerLocation(TripSource.Route, location, journeyPart) }
    }
}
