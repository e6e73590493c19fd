/*
 * Covers the screens reached from a journey or from the planner: the leg pager over its map,
 * rental facility details in both the newer and the older screen, and the flexible transport
 * detail. It also covers the rental map from the planner's start choice and the rental screen's
 * phone, terms and directions links. Most tests build a journey through the backend's plans call
 * and open it with Journeys.openJourney; the rental ones navigate straight to the rental graph
 * with its arguments. Where departures or opening hours matter, the backend's clock is set first.
 * The shared dialogText helper finds text in whichever dialog is showing on top.
 */
package nl.dralara.journey

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.maps.model.LatLng
import nl.dralara.BackendRule
import nl.dralara.awaitUntil
import nl.dralara.awaitText
import nl.dralara.layOut
import nl.dralara.awaitView
import nl.dralara.journey.Journeys.openJourney
import nl.dralara.journey.Journeys.plannedJourneyId
import nl.dralara.shown
import nl.dralara.journey.Journeys.start
import nl.dralara.tap
import nl.dralara.domain.PlannerLocation
import nl.dralara.domain.PlannerOptions
import nl.dralara.features.ui.planner.PlannerFragment
import nl.dralara.features.ui.planner.PlanningScreens
import nl.dralara.features.R as FR
import nl.dralara.planner_map.R as MapR
import nl.dralara.ui.models.RentalModality
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Issue 8, jobs 3, 5, 6, 7 and 9: legs, rental, flexible transport and the rental map, from the program's start. */
@RunWith(RobolectricTestRunner::class)
class JourneyScreensJobsTest {
    @get:Rule
    val backend = BackendRule()

    /** Job 3: the journey's legs (the detail's leg action): a pager over the map, swiping to the next leg. */
    @Test
    fun followOneLegAndSwipeToTheNext() {
        // Fixes the backend's clock at a moment when buses run, so the planned legs have
        // departures.
        backend.server.setNow(java.time.Instant.parse("2027-01-15T08:00:00Z")) // the buses run
        // The developer setting "force OpenStreetMap": the Google map needs Play services, which
        // Robolectric lacks, so its map would never become ready.
        org.robolectric.RuntimeEnvironment.getApplication()
            .getSharedPreferences("developer_settings", android.content.Context.MODE_PRIVATE)
            .edit().putBoolean("forceOpenStreetMap", true).commit()
        // What the app does at its (next) start with the setting on: register the tile source.
        (org.robolectric.RuntimeEnvironment.getApplication() as nl.dralara.DralaRaApplication)
            .openStreetMapService.configureOsmTileSource()
        // The map setting and the tile source must both be in place before the activity starts, or
        // the leg screen would pick the Google map.
        val (activity, nav) = start()
        // From an address, with little walking: a walk to the stop, then the bus.
        val id = backend.plannedJourneyId("from=addr:lindelaan-12&to=stop:ZH&limitWalking=true")
        nav.openJourney(id)
        activity.awaitText("Stadsbus")
        // The leg screen takes both ids; the assertion below expects the pager to open at index 1
        // for this leg.
        nav.navigate(R.id.action_detailFragment_to_legFragment, Bundle().apply {
            putString("legId", "leg-1")
            putString("journeyId", id)
        })
        val pager = activity.awaitView<ViewPager2>(R.id.leg_pager)
        // layOut runs a measure and layout pass on each try, so the pager's items and sizes are
        // current; more than one item is needed for the swipe back.
        awaitUntil { activity.layOut(); (pager.adapter?.itemCount ?: 0) > 1 }
        assertEquals(1, pager.currentItem)
        // The map and the leg's pages both lie on the screen.
        assertTrue(activity.awaitView<android.view.View>(R.id.leg_map_container).height > 0 && pager.bottom <= (pager.parent as android.view.View).height)
        activity.awaitText("Ziekenhuis")
        // Setting the page directly stands in for the swipe; page 0 is the walk whose start street
        // is then awaited.
        pager.currentItem = 0
        activity.awaitText("Lindelaan")
        // The back button leaves the legs for the journey's detail.
        activity.awaitView<android.view.View>(R.id.leg_back_button).performClick()
        // The back button pops the leg screen, so the detail becomes the current destination
        // again.
        awaitUntil { nav.currentDestination?.id == R.id.detailFragment }
    }

    /** Job 5: a rental facility (GET rentals/details/{id}): its name, availability and opening hours. */
    @Test
    fun rentalFacilityDetails() {
        // Fixes the backend's clock within the facility's opening hours.
        backend.server.setNow(java.time.Instant.parse("2027-01-15T10:00:00Z")) // open now
        val (activity, nav) = start()
        // Opens the rental graph directly with the provider, the facility id and the bicycle
        // modality it needs.
        nav.navigate(nl.dralara.R.id.nav_graph_rental, Bundle().apply {
            putString("provider", "Deelfiets")
            putString("facilityId", "rent:cs-fiets")
            putSerializable("rentalModality", RentalModality.Bicycle)
        })
        activity.awaitText("Fietsverhuur Centraal")
        activity.awaitText("Stationsplein 1")
        // The facility's availability count as the details call returns it.
        activity.awaitText("25")
        activity.awaitText("06:00 - 24:00")
        // The facility details (rentals/details) carry no price: the screen says so.
        activity.awaitText("Price not available")
    }

    /** Job 5, the older screen: a journey's first mile by shared bicycle lists its rental location; tapping it opens RentalOldFragment. */
    @Test
    fun rentalLocationOfAJourneyOpensTheOldRentalScreen() {
        val (activity, nav) = start()
        // Plans directly without a dateTime, unlike plannedJourneyId, and takes the first item of
        // the first section.
        val plan = org.json.JSONObject(java.net.URL(backend.server.apiUrl() + "plans?from=addr:lindelaan-12&to=stop:ZH&firstMile=PublicBicycle").readText())
        val id = plan.getJSONArray("sections").getJSONObject(0).getJSONArray("items").getJSONObject(0).getString("id")
        nav.openJourney(id)
        tap(activity.awaitText("Fietsverhuur Centraal"))
        // Tapping the rental location in the advice must land on the older rental screen, not the
        // newer one.
        awaitUntil { nav.currentDestination?.id == R.id.rentalOldFragment }
        activity.awaitText("Stationsplein")
        // The cluster's price, per day.
        activity.awaitText("€ 4,50 per dag")
    }

    /**
     * Job 6: flexible transport from a journey: the flex taxi leg's info message opens the flex
     * detail (GET rentals/flex) at its departure: the operator's service and its booking time.
     */
    @Test
    fun flexibleTransportDetail() {
        val (activity, nav) = start()
        // A first mile by flexible taxi gives the journey a leg whose message carries the booking
        // notice awaited next.
        nav.openJourney(backend.plannedJourneyId("from=addr:lindelaan-12&to=stop:ZH&firstMile=FenviNiaTaxi"))
        activity.awaitText("Reserveer minimaal 30 minuten vooraf")
        // The more-info text comes from the app's resources, so the tap works whatever the
        // language.
        tap(activity.awaitText(activity.getString(nl.dralara.R.string.journey_flex_more_info)))
        awaitUntil { nav.currentDestination?.id == R.id.fenviNiaDetailFragment }
        activity.awaitText("Streekvervoer")
        activity.awaitText("07:00 - 21:00")
        activity.awaitText("Maximaal 30 minuten")
    }

    /**
     * Job 7: the planner's first-mile choice opens the rental map (GET rentals) near the start; a
     * facility opens its sheet and its detail, and "plan" takes it back to the planner as the first mile.
     */
    @Test
    fun rentalMapOpensAFacilityAndPlansFromIt() {
        // PlanningScreens opens the planner directly with these two ends, so the rental map is
        // searched near the start's coordinates.
        val app = PlanningScreens()
        app.openPlanner(PlannerOptions(
            from = PlannerLocation.Location("addr:lindelaan-12", "Lindelaan 12", LatLng(52.093, 5.115)),
            to = PlannerLocation.Location("stop:ZH", "Ziekenhuis", LatLng(52.098, 5.13))
        ))
        val (activity, nav) = app.activity to app.navController
        // The start field opens a dialog listing the first-mile choices.
        app.view<android.view.View>(FR.id.planner_start).performClick()
        // Waits for one known option to show, so the dialog is up before its rental option is
        // tapped.
        dialogText(activity.getString(nl.dralara.R.string.planner_dialog_ov_taxi))
        tap(dialogText("Rental bike or moped"))
        // Choosing rental opens the map module's map destination.
        awaitUntil { nav.currentDestination?.id == MapR.id.brireVanFragment }
        tap(activity.awaitText("Fietsverhuur Centraal"))
        activity.awaitView<android.view.View>(MapR.id.detail_bottom_sheet_button_more_info).performClick()
        awaitUntil { nav.currentDestination?.id == R.id.rentalFragment }
        // Popping the detail returns to the map, where the facility's sheet is still open for its
        // plan button.
        nav.popBackStack()
        activity.awaitView<android.view.View>(MapR.id.detail_bottom_sheet_button_plan_journey).performClick()
        // Planning from the facility returns to the planner, which now carries it as the first
        // mile.
        awaitUntil { app.currentFragment is PlannerFragment }
        // The start's choice now names the facility.
        app.view<android.view.View>(FR.id.planner_start).performClick()
        // The choice dialog opened again must name the chosen facility, which shows that the
        // planner kept it.
        dialogText("Fietsverhuur Centraal")
    }

    /** The text [text] of the dialog on top (e.g. the planner's start choice), lying on the screen. */
    private fun dialogText(text: String): android.widget.TextView {
        // Depth first, the view itself before its children, so a whole dialog window's text views
        // come out in screen order.
        fun android.view.View.texts(): Sequence<android.widget.TextView> = sequence {
            if (this@texts is android.widget.TextView) yield(this@texts)
            if (this@texts is android.view.ViewGroup) for (i in 0 until childCount) yieldAll(getChildAt(i).texts())
        }
        var found: android.widget.TextView? = null
        awaitUntil {
            // Only the latest dialog is searched, and only while it shows; getGlobalVisibleRect is
            // true only when part of the text lies on the screen, which skips hidden or
            // scrolled-off views.
            found = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
                ?.window?.decorView?.texts()?.firstOrNull { it.text?.contains(text) == true && it.getGlobalVisibleRect(Rect()) }
            found != null
        }
        // Reached only after the wait has seen a match, so found is set here.
        return found!!
    }

    /** Job 9: a rental facility's operator link opens the browser, its phone number the dialer. */
    @Test
    fun rentalLinksOpenBrowserAndDialer() {
        // Opens the rental graph directly with the same arguments as the facility details test.
        val (activity, nav) = start()
        nav.navigate(nl.dralara.R.id.nav_graph_rental, Bundle().apply {
            putString("provider", "Deelfiets")
            putString("facilityId", "rent:cs-fiets")
            putSerializable("rentalModality", RentalModality.Bicycle)
        })
        activity.awaitText("Fietsverhuur Centraal")
        tap(activity.awaitText("Call Deelfiets"))
        // Each tap's intent is taken at once, so the next read sees only the intent that the next
        // tap starts.
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dial intent must carry the facility's phone number as a tel URI.
        assertEquals("tel:0100000001", dial.dataString)
        tap(activity.awaitText("Terms"))
        assertEquals("https://stand-in.invalid/deelfiets/voorwaarden", shadowOf(activity).nextStartedActivity.dataString)
        tap(activity.awaitText("Directions to the rental location"))
        val directions = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, directions.action)
        // The directions intent must carry the facility's coordinate in its data; the message
        // argument prints the whole URI when it does not.
        assertTrue(directions.dataString, directions.dataString!!.contains("52.09"))
    }
}
