package nl.dralara.journey

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import java.net.URL
import nl.dralara.BackendRule
import nl.dralara.awaitUntil
import nl.dralara.domain.PlannerOptions
import nl.dralara.ui.MainActivity
import nl.dralara.ui.models.JourneyIds
import nl.dralara.ui.models.JourneySource
import nl.dralara.ui.models.RentalModality
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Issue 8: the journey advice, price, rental and saved journeys screens, from the program's start. */
@RunWith(RobolectricTestRunner::class)
class JourneyJobsTest {
    @get:Rule
    val backend = BackendRule()

    private fun start(): Pair<MainActivity, NavController> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return activity to Navigation.findNavController(activity, nl.dralara.R.id.main_nav_host_fragment)
    }

    /** The first journey the planner offers from Centraal Station to Ziekenhuis (GET plans). */
    private fun plannedJourneyId(): String {
        val plan = JSONObject(URL(backend.server.apiUrl() + "plans?from=stop:CS&to=stop:ZH").readText())
        return plan.getJSONArray("sections").getJSONObject(0).getJSONArray("items").getJSONObject(0).getString("id")
    }

    /** Opens a planned journey's advice as the planner's result list does. */
    private fun NavController.openJourney(id: String, source: JourneySource = JourneySource.Refresh) =
        navigate(nl.dralara.R.id.nav_graph_journey_advice, Bundle().apply {
            putParcelable("journeyIds", JourneyIds(listOf(id)))
            putParcelable("plannerOptions", PlannerOptions())
            putSerializable("journeySource", source)
            putString("selectedJourneyId", id)
        })

    /**
     * Job 1: the journey advice (GET journeys/{id}): its stops and legs are listed; tapping the
     * bus leg expands its intermediate stop and tapping again collapses it.
     */
    @Test
    fun journeyAdviceShowsLegsAndExpandsIntermediateStops() {
        val (activity, nav) = start()
        nav.openJourney(plannedJourneyId())
        activity.awaitText("Centraal Station")
        activity.awaitText("Ziekenhuis")
        assertEquals(null, activity.shown("Marktplein"))

        tap(activity.awaitText("Stadsbus"))
        activity.awaitText("Marktplein")
        tap(activity.awaitText("Stadsbus"))
        awaitUntil { activity.shown("Marktplein") == null }
    }

    /** Job 4: the journey's price information (GET priceInformation), opened from its price. */
    @Test
    fun priceInformationFromTheJourney() {
        val (activity, nav) = start()
        nav.openJourney(plannedJourneyId())
        // The price row: its click area lies over the row, next to the price text.
        val price = activity.awaitText("€")
        (price.parent as ViewGroup).let { row -> (0 until row.childCount).map(row::getChildAt).first { it.isClickable }.performClick() }
        activity.awaitText("Prijsinformatie")
        assertEquals(R.id.priceDetailFragment, nav.currentDestination?.id)
    }

    /** An unknown journey: GET journeys/{id} fails and the advice shows its error state instead of stops. */
    @Test
    fun unknownJourneyShowsError() {
        val (activity, nav) = start()
        nav.openJourney("journey:nowhere")
        activity.awaitView<TextView>(nl.dralara.R.id.error_state_message)
        assertEquals(null, activity.shown("Centraal Station"))
    }

    // ---- what the tests read from the screen and do on it, as a user would

    private fun Activity.layOut() {
        val decor = window.decorView
        decor.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY)
        )
        decor.layout(0, 0, 1080, 2400)
    }

    private fun View.textViews(): Sequence<TextView> = sequence {
        val view = this@textViews
        if (view is TextView) yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(view.getChildAt(i).textViews())
    }

    private fun Activity.shown(text: String): TextView? {
        layOut()
        return window.decorView.textViews().firstOrNull { it.isShown && it.text?.contains(text) == true }
    }

    private fun Activity.awaitText(text: String): TextView {
        var found: TextView? = null
        awaitUntil { found = shown(text); found != null }
        return found!!
    }

    private fun <T : View> Activity.awaitView(id: Int): T {
        awaitUntil { layOut(); findViewById<View>(id)?.isShown == true }
        return findViewById<T>(id)!!
    }

    private fun clickable(view: View): View {
        var v: View? = view
        while (v != null && !v.isClickable && !v.isLongClickable) v = v.parent as? View
        return checkNotNull(v) { "nothing clickable around $view" }
    }

    private fun tap(view: View) { clickable(view).performClick() }

    private fun longTap(view: View) { clickable(view).performLongClick() }
}
