/*
 * Detail screen for saving or editing a location, with the location and previous location read
 * from its navigation arguments. The stop row opens search seeded with the current location. The
 * save menu is added only for locations already saved, and the view model is initialised last with
 * both locations.
 */
package nl.dralara.features.ui.locations.save.detail

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.di.AppInjectionModule
import locationsave.detail.nav.BaseSaveLocationDetailFragment
import locationsave.detail.nav.HomeEditSaveLocationDetailFragmentDirections
import locationsave.detail.nav.HomeEditSaveLocationDetailFragmentArgs
import nl.dralara.commons.utils.extensions.hideKeyboard
import nl.dralara.features.R

class HomeEditSaveLocationDetailFragment : BaseSaveLocationDetailFragment() {
    private val args by navArgs<HomeEditSaveLocationDetailFragmentArgs>()

    /**
     * Back hides the keyboard and navigates up.
     */
    override fun navigateBack() {
        hideKeyboard()
        findNavController().navigateUp()
    }

    override fun createInjectionModule() = AppInjectionModule()

    override fun onFragmentViewReady(view: View, recreated: Boolean) {
        // The click listener is attached before the base setup runs. Tapping the stop row reopens
        // search with the same location.
        binding.details.stopBackground.setOnClickListener {
            navigate(HomeEditSaveLocationDetailFragmentDirections.actionToHomeEditSaveLocationSearchFragment(location = args.normalLocation))
        }

        super.onFragmentViewReady(view, recreated)

        // Only locations already marked as saved get location_save_menu. setupMenu runs after
        // inflating so that the menu items exist.
        if (args.normalLocation.isSaved) {
            binding.toolbar.inflateMenu(R.menu.location_save_menu)
            setupMenu()
        }

        // The previous location is passed as well as the current one, so the view model can
        // compare the two.
        viewModel.init(location = args.normalLocation, previousLocation = args.previousNormalLocation)
    }
}
