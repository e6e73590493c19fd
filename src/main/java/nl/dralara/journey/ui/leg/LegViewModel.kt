/*
 * Builds the stop-by-stop items for one journey's travel legs, together with that journey's map
 * directions and the item to select first. The journey is loaded once, when initArguments sets the
 * arguments. items then fetches the journey through the journey service, and mapViewState asks the
 * directions service for routes and turns each leg into a LegItem at its departure stop, plus one
 * last item at the final leg's arrival stop. getLegAt reads single items out of that result. The
 * selected index is kept separately and only changes through setSelectedIndex.
 */
package nl.dralara.journey.ui.leg

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.core.DirectionsService
import app.core.JourneyService
import app.extensions.asLiveData
import app.extensions.switchMapCoroutineSticky
import app.formatting.TravelTextFormatter
import app.geo.offset
import app.journey.ServiceColorType
import app.journey.getDelayInMinutes
import app.journey.getServiceColor2
import app.journey.getWarningDisturbanceId
import app.map.overlay.Directions
import app.map.overlay.DirectionsLeg
import app.model.Outcome
import app.modality.fromModality
import com.google.android.gms.maps.model.LatLngBounds
import resources.ResourceService
import injection.LegFragmentArgs
import injection.LegItem
import injection.LegsState
import kotlinx.coroutines.CoroutineScope
import nl.dralara.R
import nl.dralara.commons.ui.components.MapIconType
import nl.dralara.domain.NavigationParams
import nl.dralara.domain.NavigationTravelMode
import nl.dralara.services.api.model.ApiJourney
import nl.dralara.services.api.model.ApiJourneyLeg
import nl.dralara.services.api.model.ApiJourneyLegStop
import nl.dralara.services.api.model.ApiPlannedActualDateTime
import nl.dralara.services.api.model.NonOvTravelLeg
import nl.dralara.services.api.model.VehicleJourneyLeg
import nl.dralara.services.api.model.WalkingJourneyLeg

class LegViewModel(
    journeysService: JourneyService,
    private val directionsService: DirectionsService,
    private val formatter: TravelTextFormatter,
    private val resourceService: ResourceService
) : ViewModel() {

    /**
     * distinctUntilChanged on this source means that setting equal arguments again does not reload
     * the journey.
     */
    private val arguments = MutableLiveData<LegFragmentArgs>()

    private val selectedIndexInput = MutableLiveData<Int>()
    val selectedIndex = selectedIndexInput.asLiveData()

    /**
     * Each distinct argument value fetches the journey by journeyId inside viewModelScope and maps
     * it with mapViewState, with the result wrapped in an Outcome.
     */
    val items: LiveData<Outcome<LegsState>> = arguments.distinctUntilChanged().suspendMapLiveData(viewModelScope) {
        mapViewState(it, journeysService.getJourney(it.journeyId))
    }

    /**
     * Only the first call has any effect, so later calls never replace the arguments or trigger a
     * second load.
     */
    fun initArguments(arguments: LegFragmentArgs) {
        if (this.arguments.value == null) {
            this.arguments.value = arguments
        }
    }

    /**
     * Holds null while the outcome has no value; once it has one, index must lie within the item
     * list's range.
     */
    fun getLegAt(index: Int): LiveData<LegItem?> =
        items.map { outcome -> outcome.value?.let { openEventState -> openEventState.items[index] } }

    fun setSelectedIndex(index: Int) {
        this.selectedIndexInput.value = index
    }

    fun <X, Y> LiveData<X>.suspendMapLiveData(scope: CoroutineScope, block: suspend (X) -> Y): LiveData<Outcome<Y>> =
        switchMapCoroutineSticky(scope, block)

    private suspend fun mapViewState(requestedArguments: LegFragmentArgs, journey: ApiJourney): LegsState {
        val directions = directionsService.getDirections(journey, true)

        // Tracks the leg that arrives at the current stop, so each item's marker and line colours
        // come from the leg before it.
        var previousLeg: ApiJourneyLeg? = null

        // Legs of any other type are dropped here, so previousLeg passes over them and the
        // neighbouring kept legs are paired directly.
        val legs = journey.legs.filter {
            (it is NonOvTravelLeg) || (it is VehicleJourneyLeg)
        }

        val legItems = mutableListOf<LegItem>()

        // Each kept leg yields an item at its from stop, or none when that stop is null or
        // directions have no leg with the same id. Skipped legs mean item positions can differ
        // from leg positions.
        for (leg in legs) {
            createLegItem(leg, previousLeg, leg.from, directions, LegMarkerIcon.FirstAndMiddle)?.let {
                legItems += it
            }
            previousLeg = leg
        }

        // At least one kept leg is needed, because last() throws NoSuchElementException on an
        // empty list. After the loop previousLeg equals lastLeg, so legs A and B give three items:
        // A at its start (previous null), B at its start (previous A), and B at its end (previous
        // B).
        val lastLeg = legs.last()
        createLegItem(lastLeg, previousLeg, lastLeg.to, directions, LegMarkerIcon.Last)?.let {
            legItems += it.copy(warning = null)
        }

        // Gives 0 when no legId was requested. Otherwise it gives the first item whose id matches,
        // which is the departure item because the final item shares the last leg's id, and -1 when
        // nothing matches.
        val initialSelectedIndex = legItems.indexOfFirst {
            requestedArguments.legId == null || it.id == requestedArguments.legId
        }

        return LegsState(legItems, initialSelectedIndex, directions)
    }

    /**
     * Returns an empty string unless the delay is above zero, so that part of the accessibility
     * label stays blank.
     */
    private fun formatDelayMinutes(time: ApiPlannedActualDateTime): String {
        return if (time.getDelayInMinutes() > 0)
            resourceService.getQuantityString(R.plurals.detail_duration_minute, time.getDelayInMinutes())
        else
            ""
    }

    private fun createLegItem(leg: ApiJourneyLeg, previousLeg: ApiJourneyLeg?, stop: ApiJourneyLegStop?, directions: Directions, markerIcon: LegMarkerIcon): LegItem? {
        if (stop == null) return null

        return when (leg) {
            is NonOvTravelLeg -> createNonOvItem(leg, previousLeg, stop, directions, markerIcon)
            is VehicleJourneyLeg -> createVehicleItem(leg, previousLeg, stop, directions, markerIcon)
            else -> null
        }
    }

    /**
     * Any non-walking leg of this kind is routed as bicycling for navigation.
     */
    private fun createNonOvItem(leg: NonOvTravelLeg, previousLeg: ApiJourneyLeg?, stop: ApiJourneyLegStop, directions: Directions, markerIcon: LegMarkerIcon): LegItem? {
        val mode = when (leg) {
            is WalkingJourneyLeg -> NavigationTravelMode.Walking
            else -> NavigationTravelMode.Bicycling
        }

        val directionsLeg = directions.legs.firstOrNull { it.id == leg.id }
            ?: return null

        // The Last item carries no leg name, connecting line or navigation params, since no leg
        // departs from the final stop.
        return LegItem(
            id = leg.id,
            time = formatter.buildStopTime(stop.time, false),
            platform = stop.platform?.actual,
            stopName = stop.fullName,
            legName = if (markerIcon != LegMarkerIcon.Last) leg.description else null,
            icon = leg.icon,
            markerIcon = if (getServiceColor2(previousLeg, ServiceColorType.BackgroundColor) == 0) markerIcon.openIconRes else markerIcon.coloredIconRes,
            lineColor = getServiceColor2(previousLeg, ServiceColorType.BackgroundColor),
            lineIcon = if (markerIcon != LegMarkerIcon.Last) R.drawable.line_dotted_white else 0,
            bounds = computeBounds(directionsLeg, markerIcon),
            stopInfoButtonLabel = stop.stopInfoButtonLabel,
            locationId = stop.locationId,
            accessibilityLabel = """
                    ${stop.platform?.actual ?: ""}
                    ${formatter.formatTime(stop.time.actual)}
                    ${resourceService.getString(MapIconType.Walking.labelRes)}
                    ${leg.description}
                    ${stop.fullName}
                """.trimIndent(),
            navigationParams = if (markerIcon != LegMarkerIcon.Last) NavigationParams(leg.from.latLong, leg.to.latLong, mode) else null,
        )
    }

    /**
     * Returns null when directions hold no leg with this id, and the caller then skips the item.
     */
    private fun createVehicleItem(leg: VehicleJourneyLeg, previousLeg: ApiJourneyLeg?, stop: ApiJourneyLegStop, directions: Directions, markerIcon: LegMarkerIcon): LegItem? {
        val directionsLeg = directions.legs.firstOrNull { it.id == leg.id } ?: return null

        val mapIcon = fromModality(leg.modality)

        // For the Last item, the line and background colour are 0 and the warning is cleared by
        // the caller, while the marker colour still comes from previousLeg.
        return LegItem(
            id = leg.id,
            time = formatter.buildStopTime(stop.time, false),
            platform = stop.platform?.actual,
            stopName = stop.fullName,
            legName = formatter.formatLegName(leg),
            icon = leg.icon,
            markerIcon = if (getServiceColor2(previousLeg, ServiceColorType.BackgroundColor) == 0) markerIcon.openIconRes else markerIcon.coloredIconRes,
            lineColor = getServiceColor2(previousLeg, ServiceColorType.BackgroundColor),
            lineIcon = if (markerIcon != LegMarkerIcon.Last) R.drawable.line_solid_white else 0,
            foregroundColor = getServiceColor2(leg, ServiceColorType.ForegroundColor),
            backgroundColor = if (markerIcon != LegMarkerIcon.Last) getServiceColor2(leg, ServiceColorType.BackgroundColor) else 0,
            bounds = computeBounds(directionsLeg, markerIcon),
            stopInfoButtonLabel = stop.stopInfoButtonLabel,
            locationId = stop.locationId,
            accessibilityLabel = """
                    ${stop.platform?.actual ?: ""}
                    ${formatter.formatTime(stop.time.actual)}
                    ${formatDelayMinutes(stop.time)}
                    ${if (mapIcon != null) resourceService.getString(mapIcon.labelRes) ?: "" else ""}
                    ${stop.fullName}
                    ${leg.description}
                """.trimIndent(),
            warning = leg.getWarningDisturbanceId()
        )
    }

    /**
     * For the Last marker, the bounds are built around the end point of the route line rather than
     * taken from the whole leg.
     */
    private fun computeBounds(directionsLeg: DirectionsLeg, markerIcon: LegMarkerIcon): LatLngBounds {

        // Needs a non-empty line, because last() throws on an empty list.
        val latLong = directionsLeg.line.last()

        return when (markerIcon) {
            // Two offsets of the end point at 75.0 with angles 315.0 and 135.0, which differ by
            // 180, give a box on both sides of the final stop.
            LegMarkerIcon.Last -> LatLngBounds.builder()
                .include(latLong.offset(75.0, 315.0))
                .include(latLong.offset(75.0, 135.0))
                .build()
            else -> directionsLeg.bounds
        }
    }
}
