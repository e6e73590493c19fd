/*
 * Drives the ticket purchase and ticket viewing flows end to end under Robolectric, starting
 * MainActivity against the server that BackendRule provides and moving through the app's real
 * NavController. Each test starts online through start(). It then reaches its screen in one of two
 * ways. The first is the chained helpers: openOrder, then toOptions, then toNames, each building
 * on the one before. The second is placing an order straight on the backend with paidOrder, whose
 * raw HTTP posts carry the app's installation id as x-user-id. Tests then tap and type on the
 * views and wait with awaitUntil or awaitValue until the screen or navigation shows the expected
 * state. The offline case stops the server and clears the shadow network capabilities with
 * setOnline.
 */
package nl.dralara.ticketing

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.Navigation
import java.net.HttpURLConnection
import java.net.URL
import nl.dralara.BackendRule
import nl.dralara.DralaRaApplication
import nl.dralara.all
import nl.dralara.awaitText
import nl.dralara.awaitUntil
import nl.dralara.awaitView
import nl.dralara.layOut
import nl.dralara.shown
import nl.dralara.tap
import nl.dralara.domain.PlannerOptions
import nl.dralara.journey.Journeys.plannedJourneyId
import nl.dralara.ui.MainActivity
import nl.dralara.ui.models.JourneyIds
import nl.dralara.ui.models.JourneySource
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Issue 10: buying tickets and showing them, from the program's start (MainActivity). */
@RunWith(RobolectricTestRunner::class)
class TicketingJobsTest {
    /**
     * Its server supplies what the tests read and check: the planned journey id, the base and API
     * URLs, the pay and support pages. It also lets a test mark an order paid or failed, or stop
     * serving altogether.
     */
    @get:Rule
    val backend = BackendRule()

    /**
     * A getter rather than a stored value, so each access returns the application Robolectric
     * created for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as DralaRaApplication

    /**
     * Always marks the network online before the activity is built, so every test starts with
     * internet. An intent, when given, becomes the launch intent, which the status tests use for
     * the deep link.
     */
    private fun start(intent: Intent? = null): Pair<MainActivity, NavController> {
        setOnline(true)
        val controller = if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
        else Robolectric.buildActivity(MainActivity::class.java, intent)
        // setup() takes the activity through create, start and resume, so its fragments and
        // navigation exist when the controller is looked up.
        val activity = controller.setup().get()
        return activity to Navigation.findNavController(activity, nl.dralara.R.id.main_nav_host_fragment)
    }

    /**
     * The order starts from a journey's advice, as the journey's ticket button does: the advice
     * loads the journey (GET journeys/{id}) into the journey cache that the amount screen reads.
     */
    private fun NavController.openOrder(activity: MainActivity, journeyId: String) {
        // The advice screen is given a one-id JourneyIds list, default planner options and the
        // same id as the selected journey.
        navigate(nl.dralara.R.id.nav_graph_journey_advice, bundleOf(
            "journeyIds" to JourneyIds(listOf(journeyId)),
            "plannerOptions" to PlannerOptions(),
            "journeySource" to JourneySource.Refresh,
            "selectedJourneyId" to journeyId,
        ))
        // The stop name only shows once the journey has loaded. Navigating to the order before
        // then could find the journey cache without the journey.
        activity.awaitText("Centraal Station")
        navigate(nl.dralara.R.id.nav_graph_ticketing_order, bundleOf("journeyId" to journeyId))
    }

    /** Job 1: the amount screen shows one traveller; plus makes two, and Next opens the options. */
    @Test
    fun chooseTheNumberOfTravellers() {
        val (activity, nav) = start()
        nav.openOrder(activity, backend.plannedJourneyId())
        // The stepper's ids come from the commons module's R, while the unqualified R is this
        // package's ticketing R.
        val amount = activity.awaitView<TextView>(nl.dralara.commons.R.id.stepper_amount)
        // The amount starts at one traveller, so one tap on plus must read 2.
        awaitUntil { amount.text == "1" }
        // No wait is needed for plus: it sits in the same stepper as the amount, which is already
        // shown.
        tap(activity.findViewById<View>(nl.dralara.commons.R.id.stepper_plus)!!)
        awaitUntil { amount.text == "2" }
        tap(activity.awaitView(R.id.ticket_amount_button))
        awaitUntil { nav.currentDestination?.id == R.id.ticketSelectFragment }
    }

    /**
     * Job 2: the options screen creates the order (POST ticketing/orders) and shows its total, its
     * header the price without the service costs;
     * deselecting the option updates the order (PUT ticketing/orders), so the total drops.
     */
    @Test
    fun chooseTicketOptions() {
        val (activity, nav) = start()
        toOptions(activity, nav)
        val total = activity.awaitView<TextView>(R.id.ticket_select_total_cost)
        // Waits until the order created by the POST has filled in the total, before any amount is
        // read.
        awaitUntil { total.text.isNotEmpty() }
        // The header's amount is the one its description names: the total without the service costs.
        val cents = { id: Int -> activity.findViewById<TextView>(id)!!.text.filter(Char::isDigit).toString().toInt() }
        // For example, a total of 1250 and service costs of 50 require the header to read 1200.
        assertEquals(cents(R.id.ticket_select_total_cost) - cents(R.id.ticket_select_service_cost), cents(R.id.ticket_select_journey_cost))
        assertTrue(activity.findViewById<TextView>(R.id.ticket_select_journey_label)!!.text.startsWith("Exclusief"))
        val before = total.text.toString()
        // The first card is the option that is selected; tapping the card itself deselects it.
        // Because the new total isn't known here, the test waits for any other non-empty text.
        tap(activity.awaitCards(R.id.ticket_select_recycler).first())
        awaitUntil { total.text.isNotEmpty() && total.text.toString() != before }
    }

    /** Job 2: an option's validity line opens its validity details. */
    @Test
    fun optionValidityDetails() {
        val (activity, nav) = start()
        toOptions(activity, nav)
        // Taps the card's validity line, not the card; tapping the card would toggle the option,
        // as in chooseTicketOptions.
        tap(activity.awaitCards(R.id.ticket_select_recycler).first().actionRow())
        awaitUntil { nav.currentDestination?.id == R.id.ticketValidityFragment }
        activity.awaitView<TextView>(R.id.ticket_validity_text)
    }

    /** Job 3: the names screen lists one row per traveller; Next is enabled once a name is typed. */
    @Test
    fun enterTheTravellersNames() {
        val (activity, nav) = start()
        toNames(activity, nav)
        val next = activity.awaitView<View>(R.id.ticket_person_button)
        // Each name rebuilds the list: type into the row that shows now, as a user sees it.
        awaitUntil {
            val (first, last) = activity.awaitCards(R.id.ticket_person_recycler).first().editTexts()
            if (first.text.isEmpty()) first.setText("Anna") else if (last.text.isEmpty()) last.setText("Jansen")
            next.isEnabled
        }
        tap(next)
        // Next on the names screen leads to order placement.
        awaitUntil { nav.currentDestination?.id == R.id.ticketOrderPlacementFragment }
    }

    /** Job 3: a row's clear button shows only once there is a name to clear. */
    @Test
    fun clearButtonShowsOnceANameIsTyped() {
        val (activity, nav) = start()
        toNames(activity, nav)
        // A function, not a value, so every call looks at the row shown now and counts the image
        // buttons that are visible in it.
        val shownClearButtons = { activity.awaitCards(R.id.ticket_person_recycler).first().all().filterIsInstance<ImageButton>().count { it.isShown } }
        // Before any name is typed, no clear button may show.
        assertEquals(0, shownClearButtons())
        activity.awaitCards(R.id.ticket_person_recycler).first().editTexts()[0].setText("Anna")
        awaitUntil { shownClearButtons() == 1 }
    }

    /**
     * Job 4: with an e-mail address and the terms accepted, Pay starts the payment (POST
     * .../payment): the payment page opens, it carries the app's deep link and stays unpaid, and
     * the order id is kept in the ticketing preferences.
     */
    @Test
    fun payForTheOrder() {
        val (activity, nav) = start()
        toNames(activity, nav)
        val row = activity.awaitCards(R.id.ticket_person_recycler).first()
        // First and last name, by the order in which editTexts finds the fields.
        row.editTexts()[0].setText("Anna")
        row.editTexts()[1].setText("Jansen")
        tap(activity.awaitView(R.id.ticket_person_button))
        // The e-mail field is filled through its text property, as typing would.
        activity.awaitView<TextView>(R.id.ticket_order_email_input).text = "anna@example.org"
        tap(activity.awaitView(R.id.ticket_order_checkbox))
        val pay = activity.awaitView<View>(R.id.ticket_order_button)
        // Pay is enabled only once both the e-mail address and the accepted terms are in place.
        awaitUntil { pay.isEnabled }
        tap(pay)

        // Waits until tapping Pay has stored an order id in the payment preferences.
        val orderId = awaitValue { app.getAppComponent().getPaymentPreferences().orderIdInPayment }
        // Robolectric removes the intent from its queue as it is read, so this is the one activity
        // that Pay started: the view of the payment page.
        val opened = awaitValue { shadowOf(activity).nextStartedActivity }
        // The payment page is the server's base URL plus /pay/ and the stored order id, so the
        // stored id must be the order that was paid.
        assertEquals(backend.server.baseUrl() + "/pay/" + orderId, opened.dataString)
        // Fetches the page from the test server directly, to check what it carries.
        val page = URL(opened.dataString).readText()
        assertTrue(page.contains("dralara://ticketing/$orderId"))
        assertTrue(page.contains("Niet betaald"))
    }

    /** Job 5: back through the deep link of a paid order: success, and its tickets are cached. */
    @Test
    fun paidOrderStatusThroughTheDeepLink() {
        // The order is placed and paid on the backend before the app starts, so the status screen
        // finds it paid on its first check.
        val orderId = paidOrder()
        // The same link that paidOrder gave the backend as its redirectUrl.
        val (activity, nav) = start(Intent(Intent.ACTION_VIEW, Uri.parse("dralara://ticketing/$orderId")))
        awaitUntil { nav.currentDestination?.id == R.id.ticketOrderStatusFragment }
        activity.awaitText("Order placed")
        // Allows up to 15 seconds for the tickets to reach the cache. A read that throws counts as
        // zero cached groups rather than ending the test.
        awaitUntil(timeoutMillis = 15_000) { runCatching { cachedGroupCount() }.getOrDefault(0) > 0 }
    }

    /** Job 5: an unpaid order keeps checking the payment and shows no success. */
    @Test
    fun unpaidOrderStatusShowsNoSuccess() {
        // The payment is started but never marked paid.
        val orderId = paidOrder(pay = false)
        val (activity, _) = start(Intent(Intent.ACTION_VIEW, Uri.parse("dralara://ticketing/$orderId")))
        activity.awaitText("Checking your order")
        // shown gives null here because the success text is not on the screen.
        assertNull(activity.shown("Order placed"))
    }

    /** Job 5: an order whose payment failed (the billing service says so) shows the payment error and its reason. */
    @Test
    fun failedPaymentStatusShowsTheError() {
        val orderId = paidOrder(pay = false)
        // The failure and its reason are set on the server before the app starts, so the first
        // status check already reports them.
        backend.server.markOrderPaymentFailed(orderId, "Betaling geweigerd door de bank")
        val (activity, _) = start(Intent(Intent.ACTION_VIEW, Uri.parse("dralara://ticketing/$orderId")))
        activity.awaitText("Order failed")
        activity.awaitText("Betaling geweigerd door de bank")
    }

    /** Job 6: my tickets lists the paid ticket under Valid; offline it comes from the disk cache. */
    @Test
    fun myTicketsOnlineAndOffline() {
        // One traveller by default, so one valid entry in the overview.
        paidOrder()
        val (activity, nav) = start()
        nav.navigate(nl.dralara.R.id.nav_graph_ticketing_overview)
        activity.awaitText("Valid (1)")
        activity.awaitText("Expired (0)")

        // With the server stopped and the capabilities cleared, the second visit can get its
        // tickets only from what the first visit cached.
        backend.server.stop()
        setOnline(false)
        nav.navigate(nl.dralara.R.id.nav_graph_ticketing_overview)
        activity.awaitText("Valid (1)")
    }

    /**
     * Job 7: a ticket opens on tap and shows its image, decoded (native graphics decode images for
     * real): the backend's 400 x 200 ticket, not the 24-pixel error image; its pager holds one
     * ticket per traveller, swipeable.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun showATicketAndSwipe() {
        // Two travellers, so the one valid entry holds two tickets and the pager two pages.
        paidOrder(travellers = 2)
        val (activity, nav) = start()
        nav.navigate(nl.dralara.R.id.nav_graph_ticketing_overview)
        activity.awaitText("Valid (1)")
        tap(activity.awaitCards(R.id.overview_recyclerview).first())
        awaitUntil { nav.currentDestination?.id == R.id.ticketDetailPagerFragment }
        val pager = activity.awaitView<androidx.viewpager2.widget.ViewPager2>(R.id.ticket_detail_pager)
        awaitUntil { pager.adapter?.itemCount == 2 }
        // Lays the activity out on every pass, so the pager binds its page and the front image
        // gets its drawable. Until then the view or a bitmap drawable may be missing, hence the
        // null-safe casts.
        awaitUntil { activity.layOut(); (activity.findViewById<ImageView>(R.id.ticket_detail_front)?.drawable as? BitmapDrawable)?.bitmap?.width == 400 }
        // Setting the current item stands in for the swipe to the second traveller's ticket.
        pager.currentItem = 1
        awaitUntil { pager.currentItem == 1 }
    }

    /** Job 8: a ticket's validity periods, from its validity line in my tickets. */
    @Test
    fun aTicketsValidityPeriods() {
        paidOrder()
        val (activity, nav) = start()
        nav.navigate(nl.dralara.R.id.nav_graph_ticketing_overview)
        // Opens the validity details through the validity line, not the card, which would open the
        // ticket itself.
        tap(activity.awaitCards(R.id.overview_recyclerview).first().actionRow())
        awaitUntil { nav.currentDestination?.id == R.id.ticketValidityFragment }
        // Waits until the validity periods have been filled in, not just until the screen is
        // shown.
        awaitUntil { activity.findViewById<TextView>(R.id.ticket_validity_text)!!.text.isNotEmpty() }
    }

    /** Job 9: tickets unavailable for a journey; its button leads to ticket support. */
    @Test
    fun ticketsUnavailableLeadToSupport() {
        val (activity, nav) = start()
        // With no more-information URL in the arguments, the button must lead to the in-app
        // support screen.
        nav.navigate(nl.dralara.R.id.nav_graph_ticketing_unavailable, bundleOf("moreInformationUrl" to null))
        tap(activity.awaitView(R.id.ticket_more_information_button))
        awaitUntil { nav.currentDestination?.id == R.id.ticketSupportFragment }
        // The shadow WebView records the URL it was asked to load; Robolectric does not load it.
        val page = shadowOf(activity.awaitView<WebView>(R.id.ticket_support_webview)).lastLoadedUrl
        assertEquals(backend.server.baseUrl() + "/support/tickets", page)
        // The page is fetched from the test server directly, to check its contents.
        assertTrue(URL(page).readText().contains("Hulp bij kaartjes"))
    }

    // ---- the way to the later screens, and the billing service's part

    private fun toOptions(activity: MainActivity, nav: NavController) {
        // The same path as chooseTheNumberOfTravellers, but without tapping plus, so the order is
        // for one traveller.
        nav.openOrder(activity, backend.plannedJourneyId())
        val amount = activity.awaitView<TextView>(nl.dralara.commons.R.id.stepper_amount)
        awaitUntil { amount.text == "1" }
        tap(activity.awaitView(R.id.ticket_amount_button))
        awaitUntil { nav.currentDestination?.id == R.id.ticketSelectFragment }
    }

    private fun toNames(activity: MainActivity, nav: NavController) {
        toOptions(activity, nav)
        // Waits until the options screen's Next is enabled before tapping it, then until the names
        // screen is the current destination.
        val select = activity.awaitView<View>(R.id.ticket_select_button)
        awaitUntil { select.isEnabled }
        tap(select)
        awaitUntil { nav.currentDestination?.id == R.id.ticketPersonInfoFragment }
    }

    /** An order of the app's user, placed on the backend; unless [pay] is false the billing service marks it paid. */
    private fun paidOrder(travellers: Int = 1, pay: Boolean = true): String {
        // The backend links the order to this installation id through the x-user-id header, so the
        // app finds it as the user's own.
        val user = app.getAppComponent().getInstallIdProvider().getInstallationId()
        // One age of 30 per traveller, so travellers = 2 sends travelerAges [30, 30].
        val order = post(user, "ticketing/orders", JSONObject()
            .put("journey", JSONObject().put("id", backend.plannedJourneyId()))
            .put("preferences", JSONObject().put("travelerAges", JSONArray(List(travellers) { 30 }))))
        val id = order.getString("id")
        // Starts the payment with the same deep link the status tests open, so the order has a
        // payment to mark paid or failed.
        post(user, "ticketing/orders/$id/payment", JSONObject().put("redirectUrl", "dralara://ticketing/$id"))
        if (pay) backend.server.markOrderPaid(id)
        return id
    }

    /**
     * A blocking JSON POST that returns the parsed response body. For an error status,
     * HttpURLConnection throws when inputStream is read, so a failed call fails the test.
     */
    private fun post(user: String, path: String, body: JSONObject): JSONObject {
        val connection = URL(backend.server.apiUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("x-user-id", user)
        // use() closes the output stream once the UTF-8 body is written.
        connection.outputStream.use { it.write(body.toString().toByteArray()) }
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }

    /**
     * Builds a caching service from the app context and the app's Moshi, and counts the ticket
     * groups it reads back.
     */
    private fun cachedGroupCount(): Int =
        ticketing.TicketingCachingService(app, ticketing.TicketGroupDiskCache(app, app.getAppComponent().getMoshi()))
            .getCachedTicketGroups().size

    /**
     * Online gives the active network only the INTERNET capability; offline gives it no capability
     * at all. Either replaces that network's capabilities in the shadow ConnectivityManager.
     */
    private fun setOnline(online: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
    }

    // ---- what the tests read from the screen and do on it, as a user would

    private fun <T : Any> awaitValue(value: () -> T?): T {
        // Keeps the last value read, so the !! below relies on awaitUntil returning only after
        // that value was non-null.
        var found: T? = null
        awaitUntil { found = value(); found != null }
        return found!!
    }

    /** The cells that a list shows, once it shows any. */
    private fun Activity.awaitCards(listId: Int): List<ViewGroup> {
        val list = awaitView<ViewGroup>(listId)
        // Lays out on every pass, because a RecyclerView adds its child views only during layout.
        // Each child is cast to ViewGroup, so a cell that is a plain View would throw here.
        awaitUntil { layOut(); list.childCount > 0 }
        return (0 until list.childCount).map { list.getChildAt(it) as ViewGroup }
    }

    /**
     * All EditTexts in the view in the order all() yields them. The tests take the first as the
     * first name and the second as the last.
     */
    private fun View.editTexts() = all().filterIsInstance<android.widget.EditText>().toList()

    /** The clickable row inside a ticket card (its validity line). */
    private fun View.actionRow(): View = all().drop(1).first { it.hasOnClickListeners() }
}
