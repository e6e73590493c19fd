/*
 * Checks, without the UI, the rules that the ticketing jobs depend on. Ticket groups are written
 * as JSON here and read with the app's own Moshi. They are cached through TicketingCachingService
 * and read back through TicketingService with fixed clocks and a ticketing API whose every call
 * throws IOException, so results come from the cache alone. The order form rule is checked through
 * the last state that the placement view model delivers after each input.
 */
package nl.dralara.ticketing

import app.ticketing.placement.OrderPlacementViewState
import app.ticketing.placement.TicketOrderPlacementViewModel
import cg.TicketingApiService
import java.lang.reflect.Proxy
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset
import kotlinx.coroutines.runBlocking
import nl.dralara.DralaRaApplication
import nl.dralara.ticketing.domain.TicketOrder
import nl.dralara.ticketing.services.api.model.ApiTicketGroup
import nl.dralara.ticketing.services.api.model.ApiTicketStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ticketing.TicketGroupDiskCache
import ticketing.TicketingCachingService
import ticketing.TicketingService

/** The rules the ticketing jobs rest on: reading the ticket overview, offline statuses, the order form. */
@RunWith(RobolectricTestRunner::class)
class TicketingRulesTest {
    /**
     * A getter, so each access gets the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as DralaRaApplication
    /** The app's own Moshi, as the app component provides it. */
    private val moshi get() = app.getAppComponent().getMoshi()

    /**
     * The one image object used for every ticket state; its back is null.
     */
    private val image = """{"front":{"url":"https://example.org/t.svg","type":"image/svg+xml"},"back":null}"""

    /**
     * Tickets without validity periods get the JSON null literal. from and to are ISO instants,
     * which decide the ticket's span.
     */
    private fun ticket(status: String, from: String, to: String, validity: String = "null") =
        """{"name":"Volwassene","type":"SecondClass","status":"$status","virgin":$image,"valid":$image,""" +
            """"expired":$image,"validFrom":"$from","validTo":"$to","validity":$validity,"conditionsUrl":null}"""

    /**
     * A group with fixed ids, holding the given tickets joined into its JSON array.
     */
    private fun group(vararg tickets: String) =
        """{"id":"g1","orderId":"o1","modality":"Bus","fromLabel":"A","toLabel":"B","description":"Bus",""" +
            """"tickets":[${tickets.joinToString(",")}],"operator":null,"departure":null,"arrival":null}"""

    /** A ticket the app cannot read is left out of its group; the rest of the overview still reads. */
    @Test
    fun unreadableTicketIsSkipped() {
        // The second ticket has only a name, so it cannot be read as a ticket. The group still
        // parses and keeps the first ticket alone.
        val parsed = moshi.adapter(ApiTicketGroup::class.java)
            .fromJson(group(ticket("Valid", "2026-01-01T08:00:00Z", "2026-01-01T16:00:00Z"), """{"name":"broken"}"""))!!
        assertEquals(listOf("Volwassene"), parsed.tickets.map { it.name })
    }

    /**
     * Offline, the cached tickets' statuses follow the clock: an unused ticket becomes valid within
     * its validity and expired after it; inside a gap between two periods a valid ticket shows
     * unused, while the cache keeps it valid.
     */
    @Test
    fun offlineStatusesFollowTheClock() {
        // Two periods on the same day, 08:00 to 10:00 and 14:00 to 16:00, leaving a gap from 10:00
        // to 14:00.
        val periods = """[{"from":"2026-01-01T08:00:00Z","to":"2026-01-01T10:00:00Z"},{"from":"2026-01-01T14:00:00Z","to":"2026-01-01T16:00:00Z"}]"""
        // The first ticket is unused, spans 08:00 to 16:00 and has the periods above. The second
        // is valid but ended at 07:00, before every instant checked.
        val cached = moshi.adapter(ApiTicketGroup::class.java).fromJson(group(
            ticket("Virgin", "2026-01-01T08:00:00Z", "2026-01-01T16:00:00Z", periods),
            ticket("Valid", "2026-01-01T06:00:00Z", "2026-01-01T07:00:00Z"),
        ))!!
        val cache = TicketingCachingService(app, TicketGroupDiskCache(app, moshi))
        runBlocking { cache.cacheTicketGroup(cached, forOfflineUse = false) }

        // At 09:00 the first ticket is inside its first period, so it reads Valid, and the second
        // is past its end at 07:00, so it reads Expired. This read runs before the next one and
        // before the check of the cache, which depend on it.
        assertEquals(listOf(ApiTicketStatus.Valid, ApiTicketStatus.Expired), statusesAt("2026-01-01T09:00:00Z", cache))
        // At 12:00, in the gap, the first ticket reads Virgin, although the previous read made it
        // Valid.
        assertEquals(listOf(ApiTicketStatus.Virgin, ApiTicketStatus.Expired), statusesAt("2026-01-01T12:00:00Z", cache))
        // The cache now holds Valid and Expired, in place of the Virgin and Valid it was given:
        // the 09:00 read was stored, while the gap read at 12:00 was not.
        assertEquals(listOf(ApiTicketStatus.Valid, ApiTicketStatus.Expired), cache.getCachedTicketGroups().single().tickets.map { it.status })
    }

    /** The order can only be paid with a valid e-mail address and the terms accepted. */
    @Test
    fun orderNeedsValidEmailAndAcceptedTerms() {
        val component = app.getAppComponent()
        // The view model gets a service with the system clock and the failing API, so only the
        // form's own checks decide completeness.
        val viewModel = TicketOrderPlacementViewModel(component.getFormatter(), component.getResourceService(), service(Clock.systemUTC()))
        var state: OrderPlacementViewState? = null
        // observeForever delivers states without a lifecycle owner; every assert below reads the
        // last state delivered.
        viewModel.viewState.observeForever { state = it }
        viewModel.initTicketOrder(TicketOrder(journeyId = "j", orderId = "o1"))

        // An e-mail address alone is not enough.
        viewModel.updateEmail("anna@example.org")
        assertFalse(state!!.orderInfoComplete)
        viewModel.setTermsAccepted(true)
        assertTrue(state!!.orderInfoComplete)
        // With the terms still accepted, an address without a domain makes the order incomplete
        // again.
        viewModel.updateEmail("anna@")
        assertFalse(state!!.orderInfoComplete)
    }

    /**
     * Each call builds a new TicketingService over the same cache, with the clock fixed at the
     * given instant, and returns the statuses of the single cached group's tickets in order.
     */
    private fun statusesAt(instant: String, cache: TicketingCachingService): List<ApiTicketStatus> {
        val clock = Clock.fixed(Instant.parse(instant), ZoneOffset.UTC)
        return runBlocking { TicketingService(offlineApi(), cache, app.getAppComponent().getJourneyService(), app.getAppComponent().getResourceService(), app.getAppComponent().getPaymentPreferences(), clock).getOfflineTicketGroups() }
            .single().tickets.map { it.status }
    }

    /**
     * A service over a new caching service and the failing API; its clock is the one passed in.
     */
    private fun service(clock: Clock) = TicketingService(
        offlineApi(), TicketingCachingService(app, TicketGroupDiskCache(app, moshi)), app.getAppComponent().getJourneyService(),
        app.getAppComponent().getResourceService(), app.getAppComponent().getPaymentPreferences(), clock,
    )

    /** The ticketing API while offline: every call fails. */
    private fun offlineApi() = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TicketingApiService::class.java)) { _, _, _ ->
        throw java.io.IOException("offline")
    } as TicketingApiService
}
