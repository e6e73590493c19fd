/*
 * Detail screen for editing a saved stop, opened with a normal location and a previous normal
 * location as navigation arguments. Tapping the stop background opens search for the current
 * location. A location that is already saved gets the save menu, and back hides the keyboard and
 * pops up the stack instead of going to a fixed destination.
 */
package nl.dralara.features.ui.stop.save

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.di.AppInjectionModule
import nl.dralara.commons.utils.extensions.hideKeyboard
import nl.dralara.features.R
import app.location.savestop.AbstractSaveStopDetailFragment
import app.location.savestop.HomeEditSaveStopDetailDirections
import app.location.savestop.HomeEditSaveStopDetailFragmentArgs

class HomeEditSaveStopDetailFragment : AbstractSaveStopDetailFragment() {

    private val args by navArgs<HomeEditSaveStopDetailFragmentArgs>()

    override fun createInjectionModule() = AppInjectionModule()

    /**
     * Hides the keyboard and navigates back.
     */
    override fun navigateBack() {
        hideKeyboard()
        findNavController().navigateUp()
    }

    /**
     * The click listener is set before super.onFragmentViewReady, while the menu and
     * viewModel.init come after it; init also receives previousNormalLocation.
     */
    override fun onFragmentViewReady(view: View, @Suppress("UNUSED_PARAMETER") isRestored: Boolean) {

        binding.details.stopBackground.setOnClickListener {
            navigate(HomeEditSaveStopDetailDirections.actionToSearch(args.normalLocation))
        }

        super.onFragmentViewReady(view, isRestored)
        val normalLocation = args.normalLocation
        // The menu and its listener are added only when the location is already saved.
        if (normalLocation.isSaved) {
            binding.toolbar.inflateMenu(R.menu.location_save_menu)
            setupMenuListener()
        }
        viewModel.init(normalLocation, args.previousNormalLocation)
    }
}
