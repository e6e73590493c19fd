package nl.dralara.features.ui.locations.save.search

import android.view.View
import androidx.navigation.fragment.navArgs
import app.di.AppInjectionModule
import app.extensions.setTextEditable
import nl.dralara.features.ui.locations.LocationSearchFragment
import locationsearch.SaveLocationSearchFragmentArgs
import locationsearch.SaveLocationSearchFragmentDirections
import nl.dralara.services.api.model.ApiCurrentLocation
import nl.dralara.services.api.model.ApiLocation
import nl.dralara.services.api.model.ApiNormalLocation

/**
 * Search step for saving a new location.
 */
class SaveLocationSearchFragment : LocationSearchFragment() {
    private val args by navArgs<SaveLocationSearchFragmentArgs>()

    override fun onLocationSelected(location: ApiLocation) {
        runForLocation(location) {
            // Picking current location refreshes the results instead of opening the detail screen.
            if (location is ApiCurrentLocation) {
                locationSearchViewModel.refresh()
            } else if (location is ApiNormalLocation) {
                navigate(SaveLocationSearchFragmentDirections.actionToDetail(location))
            }
        }
    }

    override fun createInjectionModule() = AppInjectionModule()

    override fun onFragmentViewReady(view: View, recreated: Boolean) {
        // A null location or label starts the search empty.
        val query = args.locationSearchFragmentArgs?.label

        binding.locationSearchInput.setTextEditable(query)
        // The query is seeded before super runs, so the first search already uses it.
        locationSearchViewModel.query(query)

        super.onFragmentViewReady(view, recreated)
    }
}
