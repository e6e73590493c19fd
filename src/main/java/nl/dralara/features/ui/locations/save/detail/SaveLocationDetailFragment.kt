/*
 * Detail screen for saving a location picked in the regular search flow. The stop row leads back
 * to search with the current location, and back goes to the home destination. The save menu
 * appears only for saved locations, and the view model is given just the location.
 */
package nl.dralara.features.ui.locations.save.detail

import android.view.View
import androidx.navigation.fragment.navArgs
import app.di.AppInjectionModule
import locationsave.detail.nav.BaseSaveLocationDetailFragment
import locationsave.detail.nav.LocationSaveFragmentDirections
import locationsave.detail.nav.SaveLocationDetailFragmentArgs
import nl.dralara.features.R

class SaveLocationDetailFragment : BaseSaveLocationDetailFragment() {
    private val args by navArgs<SaveLocationDetailFragmentArgs>()

    /**
     * Back jumps to the home destination through a generated direction instead of popping the
     * stack, and it does not hide the keyboard.
     */
    override fun navigateBack() {
        navigate(LocationSaveFragmentDirections.actionLocationSaveFragmentToHomeFragment())
    }

    override fun createInjectionModule() = AppInjectionModule()

    override fun onFragmentViewReady(view: View, recreated: Boolean) {
        binding.details.stopBackground.setOnClickListener {
            navigate(LocationSaveFragmentDirections.actionToLocationSearchFragment(location = args.normalLocation))
        }

        super.onFragmentViewReady(view, recreated)

        if (args.normalLocation.isSaved) {
            binding.toolbar.inflateMenu(R.menu.location_save_menu)
            setupMenu()
        }

        // No previous location is passed here. init runs after the base setup has finished.
        viewModel.init(location = args.normalLocation)
    }
}
