/*
 * Screen for editing a saved location. It inflates SaveLocationDetailBinding, gives the base class
 * its toolbar, save buttons and detail views, and redraws them from each SaveLocationState. User
 * input flows back into SaveLocationViewModel: checking an icon calls setTypeById, and the
 * toolbar's delete item calls deleteSavedLocation after confirmation. Because render writes into
 * the same widgets the user edits, it relies on the view model and on text comparison to keep
 * updates from looping.
 */
package locationsave.detail.nav

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.HomeSaveButtonsBinding
import app.databinding.LocationSaveBinding
import app.databinding.SaveLocationDetailBinding
import app.extensions.showConfirmDialog
import com.google.android.material.appbar.MaterialToolbar
import nl.dralara.R
import nl.dralara.features.R.id as ViewIds

abstract class BaseSaveLocationDetailFragment : BaseSaveLocationFragment<SaveLocationDetailBinding>() {
  override val trackingScreenId = R.string.analytics_screen_save_location_detail

  /**
   * Built on first use from the main thread only, hence no locking.
   */
  override val viewModel by lazy(LazyThreadSafetyMode.NONE) {
    // Scoped to this fragment, so a configuration change gets back the same SaveLocationViewModel
    // while the fragment lives.
    ViewModelProvider(this, viewModelFactory)[SaveLocationViewModel::class.java]
  }

  override fun createBinding(inflater: LayoutInflater) = SaveLocationDetailBinding.inflate(inflater)

  /**
   * These three getters point the base class at the parts of the inflated binding that it drives.
   */
  override val saveButton: HomeSaveButtonsBinding
    get() = binding.locationHomeSave

  override val toolbar: MaterialToolbar
    get() = binding.toolbar

  override val details: LocationSaveBinding
    get() = binding.details

  /**
   * Returns true only for the delete item, so other menu items keep their default handling.
   */
  protected fun setupMenu() {
    // Set up delete button
    binding.toolbar.setOnMenuItemClickListener {
      if (it.itemId == ViewIds.location_delete) {
        // Deletion runs only after the user confirms in the dialog.
        requireActivity().showConfirmDialog(R.string.delete_location_title) {
          viewModel.deleteSavedLocation()
        }
        // Consuming the click keeps the toolbar from passing the delete item on; the dialog
        // decides what happens next.
        true
      } else {
        false
      }
    }
  }

  override fun onFragmentViewReady(view: View, isRestored: Boolean) {
    // The icon listener is set before the base class starts observing, so the check() inside
    // render also reaches setTypeById; that in turn leaves the state's icon as it is.
    with(binding.iconGroup) { setOnCheckedChangeListener { _, id -> viewModel.setTypeById(id) } }
    super.onFragmentViewReady(view, isRestored)
  }

  override fun render(saveLocationState: SaveLocationState) {
    // The group's view ids are taken to be the icons' iconRes values, matching setTypeById.
    binding.iconGroup.check(saveLocationState.locationSaveIcon.iconRes)
    with(binding.details) {
      stopName.text = saveLocationState.location.label
      // The stop label also serves as the content description, so screen readers announce the
      // stop.
      stopBackground.contentDescription = saveLocationState.location.label
      // Comparing first keeps the cursor and stops setText from firing the watcher again for the
      // same text.
      if (nameInput.text.toString() != saveLocationState.locationSaveName) {
        nameInput.setText(saveLocationState.locationSaveName)
      }
    }
  }
}
