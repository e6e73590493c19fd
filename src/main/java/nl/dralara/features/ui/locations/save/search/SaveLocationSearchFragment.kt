/*
 * Search screen for the regular save flow. It seeds the input and the query from the optional
 * label argument. Inside runWithLocationAccess, a selection either refreshes the results for the
 * current location or opens the detail screen for an ordinary location.
 */
package nl.dralara.features.ui.locations.save.search

import android.view.View
import androidx.navigation.fragment.navArgs
import app.di.AppInjectionModule
import app.extensions.setTextEditable
import locationsearch.AbstractSaveLocationSearchFragment
import locationsearch.SaveLocationSearchFragmentArgs
import locationsearch.SaveLocationSearchFragmentDirections
import nl.dralara.services.api.model.ApiCurrentLocation
import nl.dralara.services.api.model.ApiLocation
import nl.dralara.services.api.model.ApiNormalLocation

class SaveLocationSearchFragment : AbstractSaveLocationSearchFragment() {
    private val args by navArgs<SaveLocationSearchFragmentArgs>()

    override fun selectLocation(location: ApiLocation?) {
        runWithLocationAccess(location) {
            // Choosing the current location reloads results through refresh instead of navigating.
            // Null or other subtypes fall through with no action.
            if (location is ApiCurrentLocation) {
                viewModel.refresh()
            } else if (location is ApiNormalLocation) {
                // Only the location is forwarded, unlike the edit variant, which also passes its
                // search arguments.
                navigate(SaveLocationSearchFragmentDirections.actionToDetail(location))
            }
        }
    }

    override fun createInjectionModule() = AppInjectionModule()

    override fun onFragmentViewReady(view: View, recreated: Boolean) {
        // This is null when no search arguments were given, and both the input and the view model
        // receive that value.
        val query = args.locationSearchFragmentArgs?.label

        binding.input.setTextEditable(query)
        viewModel.query(query)

        super.onFragmentViewReady(view, recreated)
    }
}
