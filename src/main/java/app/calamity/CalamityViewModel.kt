/*
 * Loads the current calamity from CalamityRepository in viewModelScope and publishes it in
 * calamityLiveData, with snackbar messages in events. Each attempt first posts Dismiss to clear an
 * earlier error. On any failure it logs and posts an indefinite snackbar whose retry action runs
 * fetchCalamity again. Nothing is fetched until refresh is called.
 */
package app.calamity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.CalamityRepository
import app.extensions.asLiveData
import app.logging.Logger
import resources.ResourceService
import app.snackbar.SnackbarAction
import app.snackbar.SnackbarMessage
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import nl.dralara.commons.R as CommonsR
import nl.dralara.disturbances.R
import nl.dralara.domain.Calamity

class CalamityViewModel(private val calamityService: CalamityRepository, private val resourceService: ResourceService) : ViewModel() {
    val calamityLiveData = MutableLiveData<Calamity>()

    private val eventState = MutableLiveData<SnackbarMessage>()
    val events = eventState.asLiveData()

    private fun fetchCalamity() {
        viewModelScope.launch {
            try {
                eventState.postValue(SnackbarMessage.Dismiss())
                // with(Calamity) brings the companion into scope, so its toCalamity extension
                // converts the repository result.
                calamityLiveData.postValue(with(Calamity) { calamityService.getCalamity().toCalamity() })
            }
            catch (t: Throwable) {
                // Failures in the call or in the conversion land here, and calamityLiveData keeps
                // its previous value.
                Logger.warn(t) { "Error getting calamities" }
                eventState.postValue(SnackbarMessage.Show(
                        text = resourceService.getString(R.string.calamity_fetch_error),
                        duration = Snackbar.LENGTH_INDEFINITE,
                        action = SnackbarAction(
                                label = resourceService.getString(CommonsR.string.retry),
                                onClick = { fetchCalamity() })
                ))
            }
        }
    }

    fun refresh() = fetchCalamity()
}
