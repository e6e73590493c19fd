/*
 * Stop search screen built on LocationSearchFragment, which is given DetailsSearchViewModel as its
 * view model. A chosen result is converted to a planner location inside runWithLocationAccess.
 * Current location is passed to the view model, a concrete location navigates to stop details by
 * its id, and any other value, including null, does nothing.
 */
package nl.dralara.stops.ui.search

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import nl.dralara.R
import nl.dralara.domain.PlannerLocation
import nl.dralara.domain.toPlannerLocation
import nl.dralara.services.api.model.ApiLocation
import nl.dralara.ui.locations.LocationSearchFragment
import app.setup.AppInitializer
import search.DetailsSearchViewModel

class StopSearchFragment : LocationSearchFragment() {
    private val searchViewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this, viewModelFactory).get<DetailsSearchViewModel>() }
    override val trackingScreenId: Int? = R.string.analytics_screen_stop_search
    override val titleRes = R.string.planner_via_title
    override val searchHintRes = R.string.stop_search_title
    val showsCurrentLocation = true

    /**
     * Returns the same lazily created instance, so the base class and this fragment share one view
     * model.
     */
    override val viewModel: DetailsSearchViewModel get() = searchViewModel
    override fun createInjectionModule() = AppInitializer()

    override fun selectLocation(location: ApiLocation?) {
        // A null location gives a null planner location, which falls through to the else branch.
        val plannerLocation = location?.toPlannerLocation()

        runWithLocationAccess(location) {
            when(plannerLocation) {
                is PlannerLocation.Current -> viewModel.selectCurrentLocation()
                is PlannerLocation.Location -> navigateWithTransition(vf.StopSearchDirections.Companion.toStopDetails(plannerLocation.id))
                else -> return@runWithLocationAccess
            }
        }
    }
}
