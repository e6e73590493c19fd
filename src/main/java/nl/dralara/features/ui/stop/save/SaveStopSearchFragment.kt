/*
 * Search screen in the save-stop flow. It prefills the input with the label from its arguments and
 * runs a query with it. Selecting the current location refreshes the view model, and selecting a
 * normal location opens the save-stop detail screen with just that location; addresses and other
 * results are ignored.
 */
package nl.dralara.features.ui.stop.save

import android.view.View
import androidx.navigation.fragment.navArgs
import app.di.AppInjectionModule
import app.extensions.setTextEditable
import nl.dralara.domain.PlannerLocation
import nl.dralara.domain.toPlannerLocation
import nl.dralara.services.api.model.ApiLocation
import nl.dralara.services.api.model.ApiNormalLocation
import app.location.savestop.AbstractSaveStopSearchFragment
import app.location.savestop.SaveStopSearchDirections
import app.location.savestop.SaveStopSearchFragmentArgs

class SaveStopSearchFragment : AbstractSaveStopSearchFragment() {

    private val args by navArgs<SaveStopSearchFragmentArgs>()

    /**
     * Selection runs through runWithLocationAccess; a null location reaches the else branch and
     * does nothing.
     */
    override fun selectLocation(location: ApiLocation?) {
        runWithLocationAccess(location) {
            when (location?.toPlannerLocation()) {
                is PlannerLocation.Current -> viewModel.refresh()
                is PlannerLocation.Location -> (location as? ApiNormalLocation)?.let {
                    navigate(SaveStopSearchDirections.actionToSaveStopDetail(it))
                }
                is PlannerLocation.Address -> {}
                else -> {}
            }
        }
    }

    override fun createInjectionModule() = AppInjectionModule()

    /**
     * The label is null when stopSearchFragmentArgs is absent, and it is applied to the input and
     * query before the superclass setup.
     */
    override fun onFragmentViewReady(view: View, @Suppress("UNUSED_PARAMETER") isRestored: Boolean) {
        val label = args.stopSearchFragmentArgs?.label
        binding.input.setTextEditable(label)
        viewModel.query(label)
        super.onFragmentViewReady(view, isRestored)
    }
}
