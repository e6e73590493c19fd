package app.location.savestop

import android.view.LayoutInflater
import android.view.MenuItem
import app.databinding.SaveStopDetailBinding
import app.extensions.showConfirmDialog
import locationsave.detail.nav.BaseSaveLocationFragment
import locationsave.detail.nav.SaveLocationState
import nl.dralara.features.R

/**
 * Base for the stop-save detail screen. Subclasses must call setupMenuListener themselves, because
 * nothing here wires the toolbar menu.
 */
abstract class AbstractSaveStopDetailFragment :
    BaseSaveLocationFragment<SaveStopDetailBinding>() {

    private val screenNameRes = nl.dralara.R.string.analytics_screen_save_stop_detail
    override val trackingScreenId: Int? get() = screenNameRes
    private val viewModel: SaveStopViewModel by lazyViewModel()

    override val saveButton get() = requireBinding().locationHomeSave
    override val toolbar get() = requireBinding().locationSaveToolbar
    override fun getViewModel(): SaveStopViewModel = viewModel
    override fun getDetails() = requireBinding().saveLocationDetails

    /**
     * The stop label fills both the visible name and the background's content description, so
     * screen readers announce the stop.
     */
    override fun render(saveLocationState: SaveLocationState) {
        requireBinding().saveLocationDetails.apply {
            stopName.text = saveLocationState.location.label
            stopBackground.contentDescription = saveLocationState.location.label

            // Only overwrite the input when it differs, so typing is not disturbed
            if (nameInput.text.toString() != saveLocationState.locationSaveName) {
                // setText would reset the cursor and re-trigger text watchers, so it only runs
                // when the state really differs.
                nameInput.setText(saveLocationState.locationSaveName)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater) =
        SaveStopDetailBinding.inflate(inflater)

    protected fun setupMenuListener() {
        requireBinding().locationSaveToolbar.setOnMenuItemClickListener { menuItem ->
            onDeleteMenuItemSelected(menuItem)
        }
    }

    private fun onDeleteMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.location_delete -> {
                // Deletion happens only after the user confirms. If the fragment is detached,
                // context is null and nothing is shown.
                context?.showConfirmDialog(nl.dralara.R.string.stop_save_delete_title) {
                    getViewModel().deleteSavedLocation()
                }
                // The delete item counts as handled even when no dialog could be shown.
                true
            }

            else -> false
        }
    }
}
