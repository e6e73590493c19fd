/*
 * Shows the detail screen for one saved stop. A fragment-scoped SaveStopViewModel supplies
 * SaveLocationState, and render copies its label into the stop name and the background's content
 * description and its save name into the name input. The base class reaches the save button,
 * toolbar and details views through getters that call requireBinding on each access instead of
 * caching the views. Subclasses call setupMenuListener so the toolbar's delete item opens a
 * confirm dialog, and deletion runs only from that dialog's callback.
 */
package app.location.savestop

import android.view.LayoutInflater
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import app.databinding.SaveStopDetailBinding
import app.extensions.showConfirmDialog
import locationsave.detail.nav.BaseSaveLocationFragment
import locationsave.detail.nav.SaveLocationState
import nl.dralara.features.R

abstract class AbstractSaveStopDetailFragment :
    BaseSaveLocationFragment<SaveStopDetailBinding>() {

    private val screenNameRes = nl.dralara.R.string.analytics_screen_save_stop_detail
    override val trackingScreenId: Int? get() = screenNameRes
    /**
     * Created on first access with viewModelFactory and scoped to this fragment.
     * LazyThreadSafetyMode.NONE skips locking, so the first access has to come from a single
     * thread, such as the main thread.
     */
    override val viewModel: SaveStopViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[SaveStopViewModel::class.java]
    }

    override val saveButton get() = requireBinding().locationHomeSave
    override val toolbar get() = requireBinding().toolbar
    override val details get() = requireBinding().details

    override fun render(saveLocationState: SaveLocationState) {
        requireBinding().details.apply {
            stopName.text = saveLocationState.location.label
            stopBackground.contentDescription = saveLocationState.location.label

            // Only overwrite the input when it differs, so typing is not disturbed
            if (nameInput.text.toString() != saveLocationState.locationSaveName) {
                nameInput.setText(saveLocationState.locationSaveName)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater) =
        SaveStopDetailBinding.inflate(inflater)

    protected fun setupMenuListener() {
        requireBinding().toolbar.setOnMenuItemClickListener { menuItem ->
            onDeleteMenuItemSelected(menuItem)
        }
    }

    /**
     * Returns true only for location_delete, which marks the click as handled. The deletion itself
     * happens later, in the dialog callback, and only if the user confirms. If context is null, no
     * dialog is shown but true is still returned.
     */
    private fun onDeleteMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.location_delete -> {
                context?.showConfirmDialog(nl.dralara.R.string.stop_save_delete_title) {
                    viewModel.deleteSavedLocation()
                }
                true
            }

            else -> false
        }
    }
}
