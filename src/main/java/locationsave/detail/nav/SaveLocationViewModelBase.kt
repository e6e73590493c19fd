/*
 * Keeps the save screen's state and action results in mutable LiveData that subclasses write, and
 * exposes them through asLiveData. Subclasses implement save. init must run first, because
 * setTypeById and setName do nothing while the state is null.
 */
package locationsave.detail.nav

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.extensions.asLiveData
import app.model.ActionState
import nl.dralara.features.ui.locations.save.detail.LocationSaveIcon
import nl.dralara.services.api.model.ApiNormalLocation

abstract class SaveLocationViewModelBase : ViewModel() {
  protected val mutableResults = MutableLiveData<ActionState<Unit>>()
  val results = mutableResults.asLiveData()

  protected val mutableSaveState = MutableLiveData<SaveLocationState>()
  val saveState = mutableSaveState.asLiveData()
  abstract fun save()

  fun init(location: ApiNormalLocation, previousLocation: ApiNormalLocation? = null) {
    if (mutableSaveState.value == null) {
      // Set the initial state when loading the viewModel for the first time.
      mutableSaveState.value =
          SaveLocationState(
              location,
              previousLocation,
              location.displayLabel,
              LocationSaveIcon.values().find { location.icon == it.label } ?: LocationSaveIcon.POI)
    }
  }

  fun setTypeById(id: Int) {
    mutableSaveState.value?.let {
      mutableSaveState.value =
          it.copy(
              locationSaveIcon =
                  LocationSaveIcon.values().find { it.iconRes == id } ?: LocationSaveIcon.POI)
    }
  }

  fun setName(name: String) {
    mutableSaveState.value?.let {
      // Equal names are skipped, so echoed text does not post a new state.
      if (name != it.locationSaveName) {
        mutableSaveState.value = it.copy(locationSaveName = name)
      }
    }
  }
}
