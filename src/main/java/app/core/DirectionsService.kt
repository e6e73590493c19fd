/*
 * Turns a journey into map overlay directions. getDirections sends a request built from the
 * journey to the journey API, then toDirections pairs each returned leg with the journey leg of
 * the same id and builds a DirectionsLeg from it. Response legs with no match are dropped. Marker
 * shapes depend on a leg's index in the response, colors come from the matched journey leg, and a
 * vehicle leg with a warning disturbance id gets a message pinned on the leg.
 */
package app.core

import android.location.Location
import app.api.JourneyApi
import app.journey.ServiceColorType
import app.journey.getServiceColor2
import app.journey.getWarningDisturbanceId
import app.map.overlay.Directions
import app.map.overlay.DirectionsLeg
import app.map.overlay.DirectionsLegMessage
import app.map.overlay.FacilityDetails
import app.map.overlay.MapMarker
import resources.ResourceService
import com.google.android.gms.maps.model.LatLng
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import nl.dralara.R
import nl.dralara.services.api.model.ApiDirectionsLeg
import nl.dralara.services.api.model.ApiDirectionsRequest
import nl.dralara.services.api.model.ApiDirectionsResponse
import nl.dralara.services.api.model.ApiJourney
import nl.dralara.services.api.model.ApiJourneyLeg
import nl.dralara.services.api.model.ApiJourneyStatus
import nl.dralara.services.api.model.VehicleJourneyLeg
import nl.dralara.ui.map.MarkerType
import nl.dralara.ui.map.TransportMode

class DirectionsService(
        private val journeysApiService: JourneyApi,
        private val resourceService: ResourceService
) : CoroutineScope {
    /**
     * A SupervisorJob keeps one failing child coroutine from cancelling the others in this scope.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob(null)

    /**
     * Location.distanceBetween writes the distance in meters into the first slot of the
     * one-element array, which is then returned.
     */
    private fun distanceMeters(from: LatLng, to: LatLng): Float {
        val results = floatArrayOf(0.0f)
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results)
        return results[0]
    }

    private fun toDirections(journey: ApiJourney, response: ApiDirectionsResponse) = Directions(
            bounds = response.bounds,
            legs = response.legs.mapIndexedNotNull { i, leg ->
                val isFirstJourneyStart = i == 0
                // Indexes count all of response.legs, before unmatched legs are dropped. If the
                // first or last response leg has no match, no kept leg gets the open-circle start
                // or the square end.
                val isFinalJourneyDestination = i == response.legs.lastIndex

                createLegOverlay(journey, leg, isFirstJourneyStart, isFinalJourneyDestination)
            },
            cancelledJourney = journey.status == ApiJourneyStatus.Cancelled
    )

    private fun createLegOverlay(journey: ApiJourney, leg: ApiDirectionsLeg, isFirstJourneyStart: Boolean, isFinalJourneyDestination: Boolean): DirectionsLeg? {
        // A response leg with no journey leg of the same id yields null, which mapIndexedNotNull
        // skips.
        val matchingJourneyLeg = journey.legs.firstOrNull { it.id == leg.id } ?: return null

        // Each leg needs at least one coordinate, because first() and last() throw on an empty
        // list.
        val startMarker = when (isFirstJourneyStart) {
            true -> FacilityDetails(MarkerType.CircleOpen, leg.coordinates.first())
            false -> FacilityDetails(MarkerType.CircleClosed, leg.coordinates.first())
        }

        val endMarker = when (isFinalJourneyDestination) {
            true -> FacilityDetails(MarkerType.SquareClosed, leg.coordinates.last())
            false -> FacilityDetails(MarkerType.CircleClosed, leg.coordinates.last())
        }

        val vehicleType = when (matchingJourneyLeg) {
            is VehicleJourneyLeg -> TransportMode.Vehicle
            else -> TransportMode.Walking
        }

        val foregroundColor = getServiceColor2(matchingJourneyLeg, ServiceColorType.ForegroundColor, resourceService.getColor(R.color.dark))
        val backgroundColor = getServiceColor2(matchingJourneyLeg, ServiceColorType.BackgroundColor)

        val message = createLegMessage(matchingJourneyLeg, leg)

        return DirectionsLeg(
                id = leg.id,
                bounds = leg.bounds,
                type = vehicleType,
                line = leg.coordinates,
                lineColor = foregroundColor,
                backgroundColor = backgroundColor,
                message = message,
                fromMarker = startMarker,
                toMarker = endMarker
        )
    }

    /**
     * With one coordinate the message sits on that point, and with two it sits on the bounds
     * center itself. The !! relies on a non-empty list, which the first() calls in
     * createLegOverlay already require.
     */
    private fun createLegMessage(journeyLeg: ApiJourneyLeg, overviewLeg: ApiDirectionsLeg): DirectionsLegMessage? {
        // Longer legs place the message on the coordinate closest to the center of the leg's bounds
        val position = when (overviewLeg.coordinates.size) {
            1 -> overviewLeg.coordinates.first()
            2 -> overviewLeg.bounds.center
            else -> overviewLeg.coordinates.minByOrNull { distanceMeters(it, overviewLeg.bounds.center) }!!
        }

        // Walking legs, and vehicle legs whose disturbance id is null, get no message.
        return when (journeyLeg) {
            is VehicleJourneyLeg -> journeyLeg.getWarningDisturbanceId()?.let { DirectionsLegMessage(it, position) }
            else -> null
        }
    }

    /**
     * forceRefresh is passed to the API unchanged, and any exception from the API call reaches the
     * caller.
     */
    suspend fun getDirections(journey: ApiJourney, forceRefresh: Boolean) = journeysApiService
            .getDirections(ApiDirectionsRequest(journey), forceRefresh)
            .let { toDirections(journey, it) }
}
