/*
 * Gives the journey tests the steps a user would take. Start launches MainActivity and finds its
 * navigation controller. plannedJourneyId asks the backend's plans call for a journey id, and
 * openJourney opens that id's advice with the arguments the planner's result list passes. The
 * top-level toolbar helpers find a toolbar whose menu shows a given item and tap that item, and
 * they wait for it because menus change as screens load. Tests call start first, then
 * plannedJourneyId and openJourney, and then the toolbar helpers.
 */
package nl.dralara.journey

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import java.net.URL
import java.time.LocalDate
import java.time.ZoneId
import nl.dralara.BackendRule
import nl.dralara.all
import nl.dralara.awaitText
import nl.dralara.domain.PlannerOptions
import nl.dralara.domain.PlannerLocation
import com.google.android.gms.maps.model.LatLng
import nl.dralara.ui.MainActivity
import nl.dralara.ui.models.JourneyIds
import nl.dralara.ui.models.JourneySource
import org.json.JSONObject
import org.robolectric.Robolectric

/** What the journey part's tests do on the screen, as a user would. */
internal object Journeys {
    /**
     * setup runs the activity through create, start and resume, so its nav host exists when the
     * controller is looked up.
     */
    fun start(): Pair<MainActivity, NavController> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return activity to Navigation.findNavController(activity, nl.dralara.R.id.main_nav_host_fragment)
    }

    /**
     * The first journey the planner offers from Centraal Station to Ziekenhuis (GET plans), leaving
     * after noon on the next day: not one under way while the test runs, whatever the hour.
     */
    fun BackendRule.plannedJourneyId(query: String = "from=stop:CS&to=stop:ZH"): String {
        // Noon tomorrow in that zone always lies twelve to thirty-six hours ahead: for example,
        // twelve hours and a minute ahead at 23:59, and thirty-six hours ahead at 00:00.
        val noon = LocalDate.now(ZoneId.of("Europe/Amsterdam")).plusDays(1).atTime(12, 0).atZone(ZoneId.of("Europe/Amsterdam"))
        // The instant prints as ISO-8601 in UTC; a query that already held a dateTime would send
        // two.
        val plan = JSONObject(URL(server.apiUrl() + "plans?" + query + "&dateTime=" + noon.toInstant()).readText())
        // Takes the first item of the first section; getJSONArray and getJSONObject throw
        // JSONException when the plan has none.
        return plan.getJSONArray("sections").getJSONObject(0).getJSONArray("items").getJSONObject(0).getString("id")
    }

    /** Opens a planned journey's advice as the planner's result list does. */
    fun NavController.openJourney(id: String, source: JourneySource = JourneySource.Refresh) =
        navigate(nl.dralara.R.id.nav_graph_journey_advice, Bundle().apply {
            // A one-element list, so the advice has a single journey, the same one
            // selectedJourneyId names.
            putParcelable("journeyIds", JourneyIds(listOf(id)))
            // The planner options always name the same two stops, whatever query produced the id.
            putParcelable("plannerOptions", PlannerOptions(
                from = PlannerLocation.Location("stop:CS", "Centraal Station", LatLng(52.09, 5.11)),
                to = PlannerLocation.Location("stop:ZH", "Ziekenhuis", LatLng(52.098, 5.13))
            ))
            // Defaults to Refresh unless the caller passes another source.
            putSerializable("journeySource", source)
            putString("selectedJourneyId", id)
        })
}

/** The toolbar whose menu holds the item [itemId]. */
internal fun android.app.Activity.toolbarWith(itemId: Int): androidx.appcompat.widget.Toolbar {
    // Set inside the wait's lambda and read after it, so it must be a var outside.
    var found: androidx.appcompat.widget.Toolbar? = null
    try {
        nl.dralara.awaitUntil {
            // Only a visible item counts, so a toolbar holding the item hidden is not taken.
            found = window.decorView.all().filterIsInstance<androidx.appcompat.widget.Toolbar>()
                .firstOrNull { it.menu.findItem(itemId)?.isVisible == true }
            found != null
        }
    } catch (e: IllegalStateException) {
        // On timeout the wait's IllegalStateException is rethrown with every toolbar's items as
        // title and visibility, and the original exception kept as its cause.
        throw IllegalStateException("no toolbar shows the item; toolbars: " + window.decorView.all()
            .filterIsInstance<androidx.appcompat.widget.Toolbar>()
            .map { t -> (0 until t.menu.size()).map { t.menu.getItem(it).let { i -> "${i.title}:${i.isVisible}" } } }.toList(), e)
    }
    return found!!
}

/** Taps the toolbar's menu item [itemId] once it is shown. */
internal fun android.app.Activity.tapMenuItem(itemId: Int) {
    // Flag 0 performs the item's action as a plain menu tap.
    toolbarWith(itemId).menu.performIdentifierAction(itemId, 0)
}
