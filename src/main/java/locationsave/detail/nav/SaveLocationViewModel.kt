/*
 * Saves or removes a location based on the current mutableSaveState. Each action runs in
 * viewModelScope, and its outcome is reported to mutableResults under a SaveLocationMessage.
 */
package locationsave.detail.nav

import androidx.lifecycle.viewModelScope
import app.core.LocationService
import app.extensions.launchActionResult
import nl.dralara.features.ui.locations.save.detail.SaveLocationMessage

class SaveLocationViewModel(private val locationService: LocationService) :
    SaveLocationViewModelBase() {

    override fun save() {
        // Both actions do nothing while mutableSaveState holds null.
        val state = mutableSaveState.value ?: return

        viewModelScope.launchActionResult(SaveLocationMessage.SaveLocation, mutableResults) {
            // A null or empty custom name falls back to the location's label.
            locationService.saveLocation(
                locationId = state.location.id,
                icon = state.locationSaveIcon.label,
                name = if (state.locationSaveName.isNullOrEmpty()) state.location.label else state.locationSaveName
            )
            // Saving under a different location id replaces the old entry. The previous entry is
            // deleted only after saveLocation returns, so if the save throws, nothing is deleted.
            val previous = state.previousLocation
            if (previous != null && previous.id != state.location.id) {
                locationService.deleteLocation(previous.id)
            }
        }
    }

    fun deleteSavedLocation() {
        val state = mutableSaveState.value ?: return
        viewModelScope.launchActionResult(
            SaveLocationMessage.DeleteSavedLocation,
            mutableResults
        ) {
            locationService.deleteLocation(state.location.id)
        }
    }
}
