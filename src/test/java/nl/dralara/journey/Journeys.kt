package nl.dralara.journey

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import java.net.URL
import java.time.LocalDate
import java.time.ZoneId
import nl.dralara.BackendRule
import nl.dralara.awaitUntil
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
    fun start(): Pair<MainActivity, NavController> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return activity to Navigation.findNavController(activity, nl.dralara.R.id.main_nav_host_fragment)
    }

    /**
     * The first journey the planner offers from Centraal Station to Ziekenhuis (GET plans), leaving
     * after noon on the next day: not one under way while the test runs, whatever the hour.
     */
    fun BackendRule.plannedJourneyId(query: String = "from=stop:CS&to=stop:ZH"): String {
        val noon = LocalDate.now(ZoneId.of("Europe/Amsterdam")).plusDays(1).atTime(12, 0).atZone(ZoneId.of("Europe/Amsterdam"))
        val plan = JSONObject(URL(server.apiUrl() + "plans?" + query + "&dateTime=" + noon.toInstant()).readText())
        return plan.getJSONArray("sections").getJSONObject(0).getJSONArray("items").getJSONObject(0).getString("id")
    }

    /** Opens a planned journey's advice as the planner's result list does. */
    fun NavController.openJourney(id: String, source: JourneySource = JourneySource.Refresh) =
        navigate(nl.dralara.R.id.nav_graph_journey_advice, Bundle().apply {
            putParcelable("journeyIds", JourneyIds(listOf(id)))
            putParcelable("plannerOptions", PlannerOptions(
                from = PlannerLocation.Location("stop:CS", "Centraal Station", LatLng(52.09, 5.11)),
                to = PlannerLocation.Location("stop:ZH", "Ziekenhuis", LatLng(52.098, 5.13))
            ))
            putSerializable("journeySource", source)
            putString("selectedJourneyId", id)
        })

    fun Activity.layOut() {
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

    fun Activity.shown(text: String): TextView? {
        layOut()
        return window.decorView.textViews().firstOrNull { it.isShown && it.text?.contains(text) == true }
    }

    fun Activity.awaitText(text: String): TextView {
        var found: TextView? = null
        try {
            awaitUntil { found = shown(text); found != null }
        } catch (e: IllegalStateException) {
            throw IllegalStateException("\"$text\" not shown; shown: " +
                window.decorView.textViews().filter { it.isShown && !it.text.isNullOrEmpty() }.map { it.text }.toList(), e)
        }
        return found!!
    }

    fun <T : View> Activity.awaitView(id: Int): T {
        awaitUntil { layOut(); findViewById<View>(id)?.isShown == true }
        return findViewById<T>(id)!!
    }

    private fun clickable(view: View): View {
        var v: View? = view
        while (v != null && !v.isClickable && !v.isLongClickable) v = v.parent as? View
        return checkNotNull(v) { "nothing clickable around $view" }
    }

    fun tap(view: View) { clickable(view).performClick() }

    fun longTap(view: View) { clickable(view).performLongClick() }
}

/** The toolbar whose menu holds the item [itemId]. */
internal fun android.app.Activity.toolbarWith(itemId: Int): androidx.appcompat.widget.Toolbar {
    fun android.view.View.all(): Sequence<android.view.View> = sequence {
        yield(this@all)
        if (this@all is android.view.ViewGroup) for (i in 0 until childCount) yieldAll(getChildAt(i).all())
    }
    var found: androidx.appcompat.widget.Toolbar? = null
    try {
        nl.dralara.awaitUntil {
            found = window.decorView.all().filterIsInstance<androidx.appcompat.widget.Toolbar>()
                .firstOrNull { it.menu.findItem(itemId)?.isVisible == true }
            found != null
        }
    } catch (e: IllegalStateException) {
        throw IllegalStateException("no toolbar shows the item; toolbars: " + window.decorView.all()
            .filterIsInstance<androidx.appcompat.widget.Toolbar>()
            .map { t -> (0 until t.menu.size()).map { t.menu.getItem(it).let { i -> "${i.title}:${i.isVisible}" } } }.toList(), e)
    }
    return found!!
}

/** Taps the toolbar's menu item [itemId] once it is shown. */
internal fun android.app.Activity.tapMenuItem(itemId: Int) {
    toolbarWith(itemId).menu.performIdentifierAction(itemId, 0)
}
