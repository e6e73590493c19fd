/*
 * Sets up a location search screen for via stops, supplying its own analytics screen id, title and
 * hint, and an AppInjectionModule for injection. Its view model is a UserRouteLocationViewModel
 * taken from viewModelFactory and scoped to this fragment.
 */
package app.melmerix

import androidx.lifecycle.ViewModelProvider
import app.di.AppInjectionModule
import nl.dralara.R
import nl.dralara.ui.locations.LocationSearchFragment

abstract class RouteViaSearchFragment: LocationSearchFragment() {

    override val trackingScreenId: Int? = R.string.analytics_screen_save_route_via_search

    /**
     * The NONE mode does no locking, so first access must not race across threads.
     */
    override val viewModel: UserRouteLocationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(UserRouteLocationViewModel::class.java)
    }

    override fun createInjectionModule() = AppInjectionModule()

    override val titleRes: Int = R.string.planner_via_title

    override val searchHintRes: Int = R.string.planner_via_hint
}
