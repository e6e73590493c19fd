/*
 * Saves or deletes the current stop through LocationService, reporting each outcome into
 * mutableResults under its SaveLocationAction via launchActionResult. Both methods return without
 * doing anything when no save state is set.
 */
package app.location.savestop

import androidx.lifecycle.viewModelScope
import app.core.LocationService
import app.extensions.launchActionResult
import locationsave.detail.nav.SaveLocationViewModelBase
import nl.dralara.features.ui.stop.save.SaveLocationAction

class SaveStopViewModel(
    private val locationService: LocationService,
) : SaveLocationViewModelBase() {

    override fun save() {
        val state = mutableSaveState.value ?: return

        viewModelScope.launchActionResult(
            SaveLocationAction.SaveLocation, mutableResults
        ) {
            // A null or empty save name falls back to the location label, so a save name of ""
            // stores the stop under its label.
            val locationName = if (state.locationSaveName.isNullOrEmpty()) state.location.label else state.locationSaveName
            val stopId = state.location.id
            
            locationService.saveStop(stopId, locationName)

            // Remove the previously saved stop when it was replaced by another one
            state.previousLocation?.id?.let {
                // Skips deletion when the same stop was saved again, which would otherwise remove
                // the entry just stored.
                if (it != state.location.id) {
                    locationService.deleteStop(it)
                }
            }
        }
    }

    fun deleteSavedLocation() {
        val state = mutableSaveState.value ?: return

        viewModelScope.launchActionResult(
            SaveLocationAction.DeleteSavedLocation, mutableResults
        ) {
            locationService.deleteStop(state.location.id)
        }
    }


}
