/*
 * Loads one stop's details and turns them into display state. onArgumentsChanged stores a location
 * id, and details maps each id through retrieveData on viewModelScope. retrieveData fetches from
 * LocationService and converts each API departure item into a list row. The conversion styles
 * cancelled departures, picks message colours and icons, and marks platform changes. refresh
 * reloads by storing the current id again.
 */
package app.stopdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.AdvertisementData
import app.core.AnalyticsTracker
import app.core.JourneyTextFormatter
import app.core.SelmemexService
import app.core.LocationService
import app.extensions.switchMapCoroutineSticky
import app.formatting.TravelTextFormatter
import app.model.ColorToken
import app.model.Outcome
import nl.dralara.R
import nl.dralara.domain.ModalityPart
import nl.dralara.domain.StopTime
import nl.dralara.services.api.model.ApiAdvertisementDepartureItem
import nl.dralara.services.api.model.ApiDeparture
import nl.dralara.services.api.model.ApiDepartureItem
import nl.dralara.services.api.model.ApiMessage
import nl.dralara.services.api.model.ApiMessageType
import nl.dralara.services.api.model.ApiPlannedActualMessage

class StopDetailViewModel(private val locationService: LocationService, private val formatter: TravelTextFormatter, private val spannableService: JourneyTextFormatter, private val analyticsService: AnalyticsTracker, private val consentStateProvider: SelmemexService.ConsentChecker) : ViewModel() {

    /**
     * The only input: every value assigned here triggers a new retrieveData run through details.
     */
    private val locationIdSource = MutableLiveData<String>()
    val details: LiveData<Outcome<StopDetailState>> = locationIdSource.switchMapCoroutineSticky(viewModelScope, ::retrieveData)

    private suspend fun retrieveData(locationId: String): StopDetailState {
        val locationDetails = locationService.getLocationDetails(locationId)
        val departureTimes = locationDetails.departureTimes
        // LinkedHashMap keeps the order in which departureTimes yields modalities, so the screen
        // groups appear in that order.
        val linkedHashMap = LinkedHashMap<ModalityPart, List<DepartureListItem>>()
        for (entry in departureTimes.entries) {
            val items = ArrayList<DepartureListItem>()
            for (next in entry.value) {
                items.add(toListItem(next))
            }
            linkedHashMap[entry.key] = items
        }
        // Copies the entries in the same insertion order, so the state holds a map separate from
        // the one built above.
        val linkedHashMap2 = LinkedHashMap<ModalityPart, List<DepartureListItem>>()
        for (entry2 in linkedHashMap.entries) {
            linkedHashMap2[entry2.key] = entry2.value
        }
        return StopDetailState(locationDetails.locationName, linkedHashMap2, locationDetails.nearbyLocations)
    }

    /**
     * Only cancelled times change. The copy replaces the first property with the planned time
     * styled by formatCancelled.
     */
    private fun applySpannableToTime(stopTime: StopTime, cancelled: Boolean): StopTime {
        if (!cancelled) {
            return stopTime
        }
        return stopTime.copy(spannableService.formatCancelled(stopTime.planned))
    }

    private fun applySpannable(str: String, cancelled: Boolean): CharSequence {
        return if (cancelled) spannableService.formatCancelled(str) else str
    }

    /**
     * The when has no else branch, so it compiles only because ApiDepartureItem is sealed. A new
     * subtype needs its own branch here.
     */
    private fun toListItem(item: ApiDepartureItem): DepartureListItem {
        return when (item) {
            is ApiDeparture -> toDepartureItem(item)
            is ApiAdvertisementDepartureItem -> toAdvertisementItem(item)
        }
    }

    private fun toAdvertisementItem(advertisementItem: ApiAdvertisementDepartureItem): DepartureListItem {
        return DepartureListItem.Advertisement(AdvertisementData(advertisementItem.advertisementParameters.unitId, advertisementItem.advertisementParameters, analyticsService = analyticsService, consentStateProvider = consentStateProvider))
    }

    private fun toDepartureItem(departure: ApiDeparture): DepartureListItem {
        val cancelled = departure.isCancelled
        val message = departure.message
        val apiMessage = if (message == null) null else messageToApiMessage(message)
        val stopTime = applySpannableToTime(formatter.buildStopTime(departure.time), cancelled)
        val title = applySpannable(departure.title, cancelled)
        val detail = applySpannable(departure.detail.trim(), cancelled)
        val platform = departure.platform
        // A departure with no platform shows an empty string rather than null.
        val actualPlatform = platform?.actual ?: ""
        val platformText = applySpannable(actualPlatform, cancelled)
        val platform2 = departure.platform
        val actual = platform2?.actual
        val platform3 = departure.platform
        // Both null counts as unchanged. For example, planned "5" with actual "5b" differs, so the
        // platform gets the Alert colour.
        val platformChanged = actual != platform3?.planned
        // A missing message still gets the Alert colour, because only Info maps to
        // ColorToken.Info. The alert icon is shown only for Warning.
        return DepartureListItem.Departure(
            stopTime,
            title,
            detail,
            apiMessage?.description,
            if (apiMessage?.messageType == ApiMessageType.Info) ColorToken.Info else ColorToken.Alert,
            if (apiMessage?.messageType == ApiMessageType.Warning) R.drawable.ic_alert_black else null,
            platformText,
            if (platformChanged) ColorToken.Alert else ColorToken.Default,
            cancelled
        )
    }

    /**
     * Uses the label if present and falls back to remark; if both are null, there is no message.
     * Any type other than Info or Warning becomes Info. For example, a Warning with no label and
     * remark "Delay" gives ApiMessage("Delay", null, Warning).
     */
    private fun messageToApiMessage(apiPlannedActualMessage: ApiPlannedActualMessage): ApiMessage? {
        val label = apiPlannedActualMessage.label ?: apiPlannedActualMessage.remark ?: return null
        val type = apiPlannedActualMessage.type
        val messageType: ApiMessageType? = if (type != ApiMessageType.Info && type != ApiMessageType.Warning) {
            ApiMessageType.Info
        } else {
            type
        }
        return ApiMessage(label, null, messageType ?: ApiMessageType.Info)
    }

    /**
     * LiveData value assignment must happen on the main thread.
     */
    fun onArgumentsChanged(arguments: StopDetailsFragmentArgs) {
        this.locationIdSource.value = arguments.locationId
    }

    fun refresh() {
        // setValue dispatches even when the value is equal, so this reruns retrieveData for the
        // current id.
        this.locationIdSource.value = this.locationIdSource.value
    }
}
