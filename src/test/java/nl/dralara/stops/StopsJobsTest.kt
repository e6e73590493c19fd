package nl.dralara.stops

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.time.Duration
import java.time.Instant
import nl.dralara.BackendRule
import nl.dralara.awaitUntil
import nl.dralara.stops.Screen.awaitText
import nl.dralara.stops.Screen.awaitView
import nl.dralara.stops.Screen.shown
import nl.dralara.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Issue 9, jobs 1 and 2: the departures screens, from the program's start. */
@RunWith(RobolectricTestRunner::class)
class StopsJobsTest {
    @get:Rule
    val backend = BackendRule()

    private fun openStopSearch(): MainActivity {
        // A weekday morning: the lines run.
        backend.server.setNow(Instant.parse("2027-01-15T08:00:00Z"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The drawer's "Departures" entry: the app navigates to the stop search graph.
        Navigation.findNavController(activity, nl.dralara.R.id.main_nav_host_fragment).navigate(nl.dralara.R.id.nav_graph_stop_search)
        return activity
    }

    private fun MainActivity.openStop(query: String, label: String) {
        awaitView<EditText>(nl.dralara.R.id.location_search_input).setText(query)
        // The search waits 200 ms for more typing before it asks the backend.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        Screen.tap(awaitText(label))
        awaitUntil { findViewById<TextView>(R.id.stop_detail_title)?.text?.contains(label) == true }
    }

    /** Job 1: type a stop's name (GET locations), pick it, its departures screen opens. */
    @Test
    fun searchStopByTypingAndOpenIt() {
        val activity = openStopSearch()
        activity.openStop("markt", "Marktplein")
        assertEquals(R.id.stopDetailsFragment,
            Navigation.findNavController(activity, nl.dralara.R.id.main_nav_host_fragment).currentDestination?.id)
    }

    /**
     * Job 2: live departures with their disruption and the nearby locations (GET locations/{id}/details);
     * a refresh loads them again (here: after the disruption has ended).
     */
    @Test
    fun stopDeparturesNearbyAndRefresh() {
        val activity = openStopSearch()
        activity.openStop("ziekenhuis", "Ziekenhuis")
        activity.awaitText("Bus 12: omleiding bij Ziekenhuis")
        activity.awaitText("Kerkstraat 3")

        backend.server.setNow(Instant.parse("2030-02-01T08:00:00Z")) // the disruption has ended
        Screen.pullToRefresh(activity.awaitView<SwipeRefreshLayout>(R.id.stop_details_swiperefresh))
        awaitUntil { activity.shown("Bus 12: omleiding bij Ziekenhuis") == null }
        activity.awaitText("Kerkstraat 3")
    }

    /** An unknown stop: the details call fails and the screen shows its error state instead of departures. */
    @Test
    fun unknownStopShowsError() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Navigation.findNavController(activity, nl.dralara.R.id.main_nav_host_fragment)
            .navigate(nl.dralara.R.id.nav_graph_stops, android.os.Bundle().apply { putString("locationId", "stop:nowhere") })
        activity.awaitView<TextView>(nl.dralara.R.id.error_state_message)
        assertEquals(null, activity.shown("Richting"))
    }
}
