/*
 * Search screen for the save-and-edit flow. It prefills the input with the label from its
 * arguments and runs that query at once. A chosen ordinary location is then passed to the detail
 * screen, with the original arguments attached.
 */
package nl.dralara.features.ui.locations.save.search

import android.view.View
import androidx.navigation.fragment.navArgs
import app.di.AppInjectionModule
import app.extensions.setTextEditable
import locationsearch.HomeEditSaveLocationSearchFragmentArgs
import locationsearch.HomeEditSaveLocationSearchFragmentDirections
import locationsearch.AbstractSaveLocationSearchFragment
import nl.dralara.services.api.model.ApiLocation
import nl.dralara.services.api.model.ApiNormalLocation

class HomeEditSaveLocationSearchFragment : AbstractSaveLocationSearchFragment() {
    private val args by navArgs<HomeEditSaveLocationSearchFragmentArgs>()

    override fun selectLocation(location: ApiLocation?) {
        // Null and any other ApiLocation subtype are ignored, so picking the current location does
        // nothing here.
        if (location is ApiNormalLocation) {
            navigate(HomeEditSaveLocationSearchFragmentDirections.actionToDetail(location, args.locationSearchFragmentArgs))
        }
    }

    override fun createInjectionModule() = AppInjectionModule()

    override fun onFragmentViewReady(view: View, recreated: Boolean) {
        // When no search arguments were passed, the query is null, and that null goes to both the
        // input and the view model.
        val query = args.locationSearchFragmentArgs?.label

        binding.input.setTextEditable(query)
        viewModel.query(query)

        // The base setup runs only after the initial query has been started.
        super.onFragmentViewReady(view, recreated)
    }
}
