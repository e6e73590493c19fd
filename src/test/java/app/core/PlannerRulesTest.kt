/*
 * Drives PlannerService and PlannerDateRangeService against RecordingPlanApi, a fake that records
 * the arguments of every request and answers with empty results. The other services come from the
 * running application's component, and the travel speeds from its shared preferences, so only the
 * plans API is replaced. The assertions read the recorded argument maps by parameter name.
 */
package app.core

import android.content.Context
import android.os.Looper
import app.api.PlanApi
import app.prefs.TravelSpeedPrefs
import java.time.Duration
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import kotlinx.coroutines.runBlocking
import nl.dralara.DralaRaApplication
import nl.dralara.domain.JourneyMile
import nl.dralara.domain.ModalityPart
import nl.dralara.domain.PlanOrigin
import nl.dralara.domain.PlannerLocation
import nl.dralara.domain.PlannerOptions
import nl.dralara.domain.TargetDateTime
import nl.dralara.domain.TargetDateTimeType
import nl.dralara.services.api.model.ApiDateRange
import nl.dralara.services.api.model.ApiDateRangeResponse
import nl.dralara.services.api.model.ApiJourneyPreview
import nl.dralara.services.api.model.ApiPlanResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The rules the planning jobs rest on: the plan request built from the options and the travel
 * settings, paging through the server's links, and the planner's date range.
 */
@RunWith(RobolectricTestRunner::class)
class PlannerRulesTest {
    /** Records what the planner asks of the plans API. */
    private class RecordingPlanApi(private val dateRange: ApiDateRange? = null) : PlanApi {
        /**
         * One map per API call, in call order. plan() records its named arguments, getPlanByUrl
         * only the URL.
         */
        val calls = mutableListOf<Map<String, Any?>>()

        override suspend fun plan(
            from: String, to: String, via: String?, dateTime: String, travelType: TargetDateTimeType,
            modalitiesToExclude: List<String>, planWithAccessibility: Boolean, extraInterchangeTime: Int,
            limitWalking: Boolean, before: Int?, after: Int?, firstMile: String, firstMileTime: Int?,
            firstMileSpeed: Double?, lastMile: String, lastMileTime: Int?, lastMileSpeed: Double?,
            origin: String, includeFenviNia: Boolean,
        ): ApiPlanResponse {
            // before, after and includeFenviNia are not recorded, so no test here can assert them.
            calls += mapOf(
                "from" to from, "to" to to, "via" to via, "dateTime" to dateTime, "travelType" to travelType,
                "modalitiesToExclude" to modalitiesToExclude, "planWithAccessibility" to planWithAccessibility,
                "extraInterchangeTime" to extraInterchangeTime, "limitWalking" to limitWalking,
                "firstMile" to firstMile, "firstMileTime" to firstMileTime, "firstMileSpeed" to firstMileSpeed,
                "lastMile" to lastMile, "lastMileTime" to lastMileTime, "lastMileSpeed" to lastMileSpeed,
                "origin" to origin,
            )
            // An answer with no sections and no paging links.
            return ApiPlanResponse(sections = null, earlier = null, later = null)
        }

        override suspend fun getPlanByUrl(url: String): ApiPlanResponse {
            calls += mapOf("url" to url)
            return ApiPlanResponse(sections = null, earlier = null, later = null)
        }

        /**
         * Only a fake built with a date range may be asked for one; without it, the !! throws
         * NullPointerException.
         */
        override suspend fun getPlannerDateRanges() = ApiDateRangeResponse(dateRange!!)

        override suspend fun getPlansPreview(
            routeId: String, firstMileTime: Int?, firstMileSpeed: Double?, lastMileTime: Int?, lastMileSpeed: Double?,
        ): List<ApiJourneyPreview> = emptyList()
    }

    private val app = RuntimeEnvironment.getApplication() as DralaRaApplication
    /**
     * Backed by the application's "personal_settings" preferences, so values set in a test are the
     * ones the planner under test reads.
     */
    private val travelSpeeds = TravelSpeedPrefs(app.getSharedPreferences("personal_settings", Context.MODE_PRIVATE))

    /**
     * Only the API is a fake; the location, journey and analytics services are the application's
     * own.
     */
    private fun plannerService(api: PlanApi) = PlannerService(
        api,
        app.getAppComponent().getCurrentLocationService(),
        app.getAppComponent().getJourneyService(),
        travelSpeeds,
        app.getAppComponent().getAnalyticsTracker(),
    )

    @Test
    fun thePlanRequestCarriesTheOptionsAndTheTravelSettingsOfTheMilesChosen() {
        // 16.04 must arrive as 16.0, rounded to one decimal, and the Float time 35 as the Int 35.
        travelSpeeds.speedBike = 16.04f
        travelSpeeds.maximumTimeBike = 35f
        val api = RecordingPlanApi()
        // 08:30 at UTC+1 must be sent as 07:30 UTC, in the "Z" form asserted below.
        val departure = OffsetDateTime.of(2026, 12, 14, 8, 30, 0, 0, ZoneOffset.ofHours(1))
        // Each modality switched off must appear by name in modalitiesToExclude.
        val options = PlannerOptions(
            from = PlannerLocation.Location("stop:CS", "Centraal Station"),
            to = PlannerLocation.Location("stop:UN", "Universiteit"),
            via = PlannerLocation.Location("stop:MP", "Marktplein"),
            targetDateTime = TargetDateTime(TargetDateTimeType.Arrival, departure),
            planAccessible = true,
            extraInterchangeTime = 5,
            limitWalking = true,
            firstMile = JourneyMile.PrivateBicycle,
        ).copyWithModality(ModalityPart.Bus, false).copyWithModality(ModalityPart.Ferry, false)

        runBlocking { plannerService(api).plan(options, PlanOrigin.Plan) }

        // single() also fails the test if the planner made more than one call.
        val call = api.calls.single()
        assertEquals("stop:CS", call["from"])
        assertEquals("stop:UN", call["to"])
        assertEquals("stop:MP", call["via"])
        assertEquals("2026-12-14T07:30:00Z", call["dateTime"])
        assertEquals(TargetDateTimeType.Arrival, call["travelType"])
        assertEquals(listOf("Bus", "Ferry"), call["modalitiesToExclude"])
        assertEquals(true, call["planWithAccessibility"])
        assertEquals(5, call["extraInterchangeTime"])
        assertEquals(true, call["limitWalking"])
        // The bicycle settings go with a bicycle first mile (speed to one decimal), the walking
        // defaults with the walking last mile.
        assertEquals("PrivateBicycle", call["firstMile"])
        assertEquals(35, call["firstMileTime"])
        assertEquals(16.0, call["firstMileSpeed"])
        assertEquals("Walking", call["lastMile"])
        // No walking setting was changed, so 20 and 4.2 are the walking defaults. The Double is
        // compared within 0.001.
        assertEquals(20, call["lastMileTime"])
        assertEquals(4.2, call["lastMileSpeed"] as Double, 0.001)
        assertEquals("Plan", call["origin"])
    }

    @Test(expected = IllegalArgumentException::class)
    fun noPlanWithoutADestination() {
        // Only from is set, so the missing destination must make plan() throw
        // IllegalArgumentException.
        runBlocking {
            plannerService(RecordingPlanApi()).plan(
                PlannerOptions(from = PlannerLocation.Location("stop:CS", "Centraal Station")),
                PlanOrigin.Plan,
            )
        }
    }

    @Test
    fun aPageLinkIsFollowedAsGivenWithThePlansOrigin() {
        val api = RecordingPlanApi()
        val link = "http://127.0.0.1:18080/v2.2/plans?from=stop%3ACS&to=stop%3AUN&dateTime=2026-12-14T07%3A30%3A00Z&After=5"

        runBlocking { plannerService(api).getMorePlanResults(link, PlanOrigin.Home) }

        // The link is passed on unchanged apart from the appended Origin parameter, so its
        // already-encoded query is not encoded again.
        assertEquals("$link&Origin=Home", api.calls.single()["url"])
    }

    @Test
    fun theDateRangeIsTwoDaysBackToAMonthAheadUntilTheServerGivesOneWholeDays() {
        val amsterdam = ZoneId.of("Europe/Amsterdam")
        val served = ApiDateRange(Instant.parse("2026-12-10T15:00:00Z"), Instant.parse("2027-01-20T23:30:00Z"))
        // The fake serves its range only when the service asks the server for one.
        val service = PlannerDateRangeService(RecordingPlanApi(served))

        // The first answer, before any refresh, is the range computed locally around today.
        val (from, to) = service.getDateRange()
        // The real system clock, read in Amsterdam time, decides "today", so the bounds are
        // compared as Amsterdam dates.
        val today = OffsetDateTime.now(amsterdam).toLocalDate()
        assertEquals(today.minusDays(2), from.atZone(amsterdam).toLocalDate())
        assertEquals(today.plusMonths(1), to.atZone(amsterdam).toLocalDate())

        // Two hours on (the test clock may start near zero), the range counts as stale.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(3))
        service.refreshIfStale()
        // Each bound becomes the start of its Amsterdam day (the 21st there for the last one).
        val expected = Instant.parse("2026-12-10T00:00:00Z") to Instant.parse("2027-01-21T00:00:00Z")
        val end = System.currentTimeMillis() + 5_000
        // The refresh lands asynchronously, so the range is polled every 10 ms for up to 5 seconds
        // before the final check.
        while (service.getDateRange() != expected && System.currentTimeMillis() < end) Thread.sleep(10)
        assertEquals(expected, service.getDateRange())
    }
}
