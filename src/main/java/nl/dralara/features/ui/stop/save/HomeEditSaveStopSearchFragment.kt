/*
 * Search screen in the home edit flow. It prefills the input with the label from the incoming
 * arguments and queries with it. On selection it either refreshes the view model for the current
 * location or opens the detail screen, passing the chosen location along with the original search
 * arguments; address and other results do nothing.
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
import app.location.savestop.HomeEditSaveStopSearchDirections
import app.location.savestop.HomeEditSaveStopSearchFragmentArgs

class HomeEditSaveStopSearchFragment : AbstractSaveStopSearchFragment() {

    private val args by navArgs<HomeEditSaveStopSearchFragmentArgs>()

    override fun createInjectionModule() = AppInjectionModule()

    /**
     * A null location skips toPlannerLocation and falls to the else branch, so nothing happens.
     */
    override fun selectLocation(location: ApiLocation?) {
        runWithLocationAccess(location) {
            when (location?.toPlannerLocation()) {
                is PlannerLocation.Current -> viewModel.refresh()
                is PlannerLocation.Location -> (location as? ApiNormalLocation)?.let {
                    navigate(HomeEditSaveStopSearchDirections.actionToDetail(it, args.stopSearchFragmentArgs))
                }
                is PlannerLocation.Address -> {}
                else -> {}
            }
        }
    }

    /**
     * label is null when stopSearchFragmentArgs is absent; the input and query are set before the
     * superclass setup runs.
     */
    override fun onFragmentViewReady(view: View, @Suppress("UNUSED_PARAMETER") isRestored: Boolean) {
        val label = args.stopSearchFragmentArgs?.label
        binding.input.setTextEditable(label)
        viewModel.query(label)
        super.onFragmentViewReady(view, isRestored)
    }
}
