/*
 * Keeps the from/to endpoints of a journey being planned, plus the labels and focus the screen
 * shows for them. start seeds optionsData once, may fill an empty origin with the current
 * location, and then picks which endpoint to focus. onLocationSelected writes a chosen place into
 * one endpoint and then either moves focus or emits the finished options. optionsData is the
 * single source of truth: uiStateData follows device location only while either endpoint is
 * Current, and navigateToSearch and refreshLabel read from it, so before start they find no
 * options.
 */
package app.planner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.core.SettingsPermissionsService
import app.extensions.ConsumableValue
import app.location.CurrentLocationService
import app.location.CurrentLocationResult
import resources.ResourceService
import nl.dralara.R
import nl.dralara.domain.JourneyPart
import nl.dralara.domain.JourneyPart.From
import nl.dralara.domain.JourneyPart.To
import nl.dralara.domain.JourneyPart.Unspecified
import nl.dralara.domain.PlannerLocation
import nl.dralara.domain.PlannerLocation.Address
import nl.dralara.domain.PlannerLocation.Current
import nl.dralara.domain.PlannerOptions
import nl.dralara.services.PermissionType.Location

class FromToViewModel(
    private val settingsPermissionsService: SettingsPermissionsService,
    private val resourceService: ResourceService,
    private val currentLocationService: CurrentLocationService
) : ViewModel() {
    val journeyPartData = MutableLiveData<JourneyPart>()
    val fromLabelData = MutableLiveData<String>()
    val toLabelData = MutableLiveData<String>()
    private val optionsData = MutableLiveData<PlannerOptions>()
    val optionsEventData = MutableLiveData<ConsumableValue<PlannerOptions>>()
    private val navigationData = MutableLiveData<ConsumableValue<FromToContactsOptions>>()

    // Only observe the device location while one of the endpoints is the current location
    private val uiStateData = optionsData.switchMap { options ->
        if (options.from is PlannerLocation.Current || options.to is PlannerLocation.Current) {
            currentLocationService.observeLocation()
        } else {
            MutableLiveData<CurrentLocationResult>()
        }
    }

    val uiState: LiveData<CurrentLocationResult> get() = uiStateData
    val navigationEvent: MutableLiveData<ConsumableValue<FromToContactsOptions>> get() = navigationData

    fun start(arguments: PlannerOptions,
              journeyPart: JourneyPart,
              automaticFromCurrentPosition: Boolean = true) {
        // The guard keeps options from an earlier start, so coming back to the screen does not
        // reset the user's choices. The current location fills the origin only when none was
        // passed, location permission is granted and the caller allows it.
        if (optionsData.value == null) optionsData.value =
            if (arguments.from == null &&
                settingsPermissionsService.hasPermission(Location) &&
                automaticFromCurrentPosition) arguments
                .copy(from = Current(resourceService.getString(R.string.current_location)))
            else arguments
        selectDefaultJourneyPart(journeyPart)
    }

    fun navigateToSearch(journeyPart: JourneyPart) {
        navigationData.value = optionsData.value?.let { ConsumableValue(FromToContactsOptions(it,
                journeyPart)) }
    }

    fun onLocationSelected(location: PlannerLocation?, journeyPart: JourneyPart) {
        when (journeyPart) {
            From -> {
                optionsData.value = optionsData.value?.copy(from = location)
                fromLabelData.value = location.label()
            }
            To -> {
                optionsData.value = optionsData.value?.copy(to = location)
                toLabelData.value = location.label()
            }
            Unspecified -> Unit
        }
        val plannerOptions = optionsData.value
        // Focus rules, for example: clearing To (location null) puts focus back on To. Otherwise
        // an unset or Address origin takes focus next, then an unset or Address destination. Only
        // when both ends are set to non-Address places are the options emitted as a one-shot
        // event.
        when {
            location == null -> journeyPartData.value = journeyPart
            plannerOptions?.from == null ||
            plannerOptions.from is Address -> journeyPartData.value = From
            plannerOptions.to == null || plannerOptions.to is Address ->
                journeyPartData.value = To
            else -> optionsEventData.value = ConsumableValue(plannerOptions)
        }
    }

    fun refreshLabel(journeyPart: JourneyPart) {
        val plannerOptions = optionsData.value ?: return
        when (journeyPart) {
            From -> updateLabel(
                location = plannerOptions.from,
                labelData = fromLabelData,
                journeyPart = journeyPart)
            To -> updateLabel(
                location = plannerOptions.to,
                labelData = toLabelData,
                journeyPart = journeyPart)
            Unspecified -> Unit
        }
    }

    private fun selectDefaultJourneyPart(journeyPart: JourneyPart) {
        val plannerOptions = optionsData.value ?: return
        val defaultJourneyPart = when (journeyPart) {
            // With no requested part, an empty origin gets focus; in every other case To is
            // focused, whether or not To is set.
            Unspecified -> when {
                plannerOptions.from == null -> From
                plannerOptions.to == null -> To
                else -> To
            }
            From, To -> journeyPart
        }
        refreshLabel(defaultJourneyPart)
        journeyPartData.value = defaultJourneyPart

        // The focused field's label was just refreshed by refreshLabel; this step fills the other
        // field's label from the options as they stand.
        when (defaultJourneyPart) {
            From -> toLabelData.value = plannerOptions.to.label()
            To -> fromLabelData.value = plannerOptions.from.label()
            Unspecified -> Unit
        }
    }

    /**
     * A null location shows as an empty string.
     */
    private fun PlannerLocation?.label() = this?.label.orEmpty()

    private fun updateLabel(location: PlannerLocation?,
                            labelData: MutableLiveData<String>,
                            journeyPart: JourneyPart) {
        // A current-location endpoint is cleared so the field can be edited from scratch
        if (location is Current) {
            // Unspecified leaves the options as they are. For From or To, the Current endpoint is
            // set to null, which also re-runs uiStateData and stops location updates when no
            // Current endpoint remains.
            val plannerOptions = when (journeyPart) {
                Unspecified -> optionsData.value
                From -> optionsData.value?.copy(from = null)
                To -> optionsData.value?.copy(to = null)
            }

            optionsData.value = plannerOptions
            labelData.value = ""
        } else labelData.value = location.label()
    }
}
