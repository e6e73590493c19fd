/*
 * Turns user planner choices into calls on the plan API and returns the plan responses. Planning
 * first resolves each chosen location into the string the API expects, which may wait on a device
 * location fix. The user's per-mode time limits and speeds are then attached to the request. Every
 * planning call is logged to analytics before the API is hit. Journeys in full plan responses are
 * cached through the journey service before the response is returned, while preview results are
 * only wrapped.
 */
package app.core

import android.net.Uri
import app.api.PlanApi
import app.extensions.roundToDecimals
import app.location.CurrentLocationService
import app.location.CurrentLocationResult
import app.prefs.TravelSpeedPrefs
import java.time.Instant
import kotlin.math.roundToInt
import nl.dralara.domain.JourneyMile
import nl.dralara.domain.PlanOrigin
import nl.dralara.domain.PlannerLocation
import nl.dralara.domain.PlannerOptions
import nl.dralara.moshi.LatLngAdapter
import nl.dralara.services.api.model.ApiJourneyPlanItem
import nl.dralara.services.api.model.ApiPlanResponse
import nl.dralara.services.api.model.ApiPlansPreviewResponse
import nl.dralara.services.api.model.SavedJourneyInputParameters
import nl.dralara.services.current_location.CurrentLocationMode

/**
 * The travel speed prefs supply the first and last mile limits, and the journey service receives
 * every journey found in a full plan response.
 */
class PlannerService(private val plannerApi: PlanApi, private val currentLocation: CurrentLocationService, private val journeys: JourneyService, private val personalSettings: TravelSpeedPrefs, private val analytics: AnalyticsTracker) {

    /**
     * Public and private bicycles share one setting, as do both mopeds. A mile with no matching
     * setting gives null, so no time is sent for it. The value is rounded to the nearest whole
     * number, so 12.6 becomes 13.
     */
    private fun getMileSettingInt(mile: JourneyMile): Int? {
        return when (mile) {
            JourneyMile.Walking -> personalSettings.maximumTimeWalking
            JourneyMile.PrivateBicycle, JourneyMile.PublicBicycle -> personalSettings.maximumTimeBike
            JourneyMile.PrivateMoped, JourneyMile.PublicMoped -> personalSettings.maximumTimeMoped
            JourneyMile.PrivateElectricBicycle -> personalSettings.maximumTimeElectricBike
            else -> null
        }?.roundToInt()
    }

    /**
     * Uses the same mode grouping as the time lookup, but for speed, kept to one decimal through
     * roundToDecimals.
     */
    private fun getMileSettingDouble(mile: JourneyMile): Double? {
        return (when (mile) {
            JourneyMile.Walking -> personalSettings.speedWalking
            JourneyMile.PrivateBicycle, JourneyMile.PublicBicycle -> personalSettings.speedBike
            JourneyMile.PrivateMoped, JourneyMile.PublicMoped -> personalSettings.speedMoped
            JourneyMile.PrivateElectricBicycle -> personalSettings.speedElectricBike
            else -> null
        })?.let { roundToDecimals(it.toDouble(), 1) }
    }

    /**
     * A stored location yields its id, and a current location with known coordinates yields the
     * LatLngAdapter JSON. Any other kind of location yields null, which plannerOptionsToApiOptions
     * rejects for from and to.
     */
    private suspend fun toApiValue(location: PlannerLocation): String? {
        return when (location) {
            is PlannerLocation.Location -> location.id
            is PlannerLocation.Current -> {
                val latLong = location.latLong

                if (latLong != null) {
                    LatLngAdapter().toJson(latLong)
                } else {
                    // No fixed coordinates: acquire the device's current location

                    val acquired = currentLocation.getCurrentLocation(CurrentLocationMode.HighAccuracy)

                    // A successful fix of latitude 52.1 and longitude 5.2 gives "@52.1,5.2". A
                    // failed fix rethrows its exception, which aborts the whole plan call.
                    when (acquired) {
                        is CurrentLocationResult.LocationSuccess -> {
                            val latitude = acquired.location.latitude
                            val longitude = acquired.location.longitude

                            "@$latitude,$longitude"
                        }
                        is CurrentLocationResult.LocationFailure -> throw acquired.exception
                    }
                }
            }
            else -> null
        }
    }

    /**
     * Missing sections or items count as empty. The response itself is returned unchanged, so this
     * can wrap an API call inline.
     */
    private fun saveJourneysFrom(response: ApiPlanResponse): ApiPlanResponse {
        for (section in response.sections.orEmpty()) {
            val journeys = section.items.orEmpty().filterIsInstance<ApiJourneyPlanItem>()

            for (journey in journeys) {
                this.journeys.cacheJourney(journey.journey)
            }
        }

        return response
    }

    suspend fun getMorePlanResults(url: String, origin: PlanOrigin): ApiPlanResponse {
        val uri = Uri.parse(url)
        // The paging cursors are read only for analytics. A value that is not numeric makes toInt
        // throw before any request is made.
        val before = uri.getQueryParameter("Before")?.toInt()
        val after = uri.getQueryParameter("After")?.toInt()

        analytics.logPlannerCall(origin, before, after)

        // Append the plan origin to the paging URL
        val uriWithOrigin = uri.buildUpon().appendQueryParameter("Origin", origin.name).build()

        return saveJourneysFrom(plannerApi.getPlanByUrl(uriWithOrigin.toString()))
    }

    /**
     * The options are converted first, so a missing endpoint or a failed location fix throws
     * before analytics logs anything or the API is called.
     */
    suspend fun plan(plannerOptions: PlannerOptions, origin: PlanOrigin): ApiPlanResponse {
        val options = plannerOptionsToApiOptions(plannerOptions)

        analytics.logPlannerCall(origin)

        return saveJourneysFrom(plannerApi.plan(
            from = options.fromLocationId,
            to = options.toLocationId,
            via = options.viaLocationId,
            dateTime = options.dateTime.toString(),
            travelType = plannerOptions.targetDateTime.type,
            modalitiesToExclude = options.modalitiesToExclude,
            planWithAccessibility = options.planWithAccessibility,
            extraInterchangeTime = options.extraInterchangeTime,
            limitWalking = options.limitWalking,
            firstMile = options.firstMile,
            firstMileTime = getMileSettingInt(plannerOptions.firstMile),
            firstMileSpeed = getMileSettingDouble(plannerOptions.firstMile),
            lastMile = options.lastMile,
            lastMileTime = getMileSettingInt(plannerOptions.lastMile),
            lastMileSpeed = getMileSettingDouble(plannerOptions.lastMile),
            origin = origin.name,
        ))
    }

    suspend fun plannerOptionsToApiOptions(options: PlannerOptions): SavedJourneyInputParameters {
        return SavedJourneyInputParameters(
            fromLocationId = options.from?.let { toApiValue(it) } ?: throw IllegalArgumentException("from must be present"),
            toLocationId = options.to?.let { toApiValue(it) } ?: throw IllegalArgumentException("to must be present"),
            modalitiesToExclude = options.modalityOptions.filterValues { !it }.keys.map { it.name },
            viaLocationId = options.via?.let { toApiValue(it) },
            dateTime = options.targetDateTime.dateTime?.toInstant() ?: Instant.now(),
            extraInterchangeTime = options.extraInterchangeTime,
            limitWalking = options.limitWalking,
            firstMile = options.firstMile.name,
            lastMile = options.lastMile.name,
            travelType = options.targetDateTime.type,
            planWithAccessibility = options.planAccessible,
        )
    }

    suspend fun plansPreviews(
        locationId: String,
        firstMile: JourneyMile,
        lastMile: JourneyMile
    ): ApiPlansPreviewResponse {
        // Previews are always logged as coming from Home, and their journeys are not cached.
        analytics.logPlannerCall(PlanOrigin.Home)

        return ApiPlansPreviewResponse(
            journeys = plannerApi.getPlansPreview(
                routeId = locationId,
                firstMileTime = getMileSettingInt(firstMile),
                firstMileSpeed = getMileSettingDouble(firstMile),
                lastMileTime = getMileSettingInt(lastMile),
                lastMileSpeed = getMileSettingDouble(lastMile)
            )
        )
    }
}
