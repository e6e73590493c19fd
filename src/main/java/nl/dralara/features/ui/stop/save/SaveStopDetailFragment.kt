/*
 * Detail screen for saving a stop, opened with a normal location. Tapping the stop background
 * opens search for it, a location that is already saved gets the save menu, back goes to the home
 * destination, and the view model is initialised with the location alone.
 */
package nl.dralara.features.ui.stop.save

import android.view.View
import androidx.navigation.fragment.navArgs
import app.di.AppInjectionModule
import nl.dralara.features.R
import app.location.savestop.AbstractSaveStopDetailFragment
import app.location.savestop.SaveStopDetailDirections
import app.location.savestop.SaveStopDetailFragmentArgs

class SaveStopDetailFragment : AbstractSaveStopDetailFragment() {

    private val args by navArgs<SaveStopDetailFragmentArgs>()

    override fun createInjectionModule() = AppInjectionModule()

    override fun navigateBack() = navigate(SaveStopDetailDirections.actionToHome())

    /**
     * The background click listener is installed before super.onFragmentViewReady; the menu and
     * viewModel.init follow it.
     */
    override fun onFragmentViewReady(view: View, @Suppress("UNUSED_PARAMETER") isRestored: Boolean) {

        binding.details.stopBackground.setOnClickListener {
            navigate(SaveStopDetailDirections.actionToSearch(args.normalLocation))
        }

        super.onFragmentViewReady(view, isRestored)
        val normalLocation = args.normalLocation
        // The menu and its listener are added only for locations already saved.
        if (normalLocation.isSaved) {
            binding.toolbar.inflateMenu(R.menu.location_save_menu)
            setupMenuListener()
        }
        viewModel.init(normalLocation)
    }
}
