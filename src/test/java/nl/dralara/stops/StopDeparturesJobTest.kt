package nl.dralara.stops

import android.view.View
import android.widget.ImageView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.time.Instant
import nl.dralara.BackendRule
import nl.dralara.awaitUntil
import nl.dralara.awaitText
import nl.dralara.awaitView
import nl.dralara.stops.Screen.openStop
import nl.dralara.stops.Screen.openStopSearch
import nl.dralara.shown
import nl.dralara.ui.MainActivity
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Issue 9, job 2: a stop's live departures with their disruption and the nearby locations
 * (GET locations/{id}/details); a refresh loads them again (here: after the disruption has ended).
 * A departure's disruption is shown as its message line only: the tree has no way to open it.
 */
@RunWith(RobolectricTestRunner::class)
class StopDeparturesJobTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun stopDeparturesNearbyAndRefresh() {
        backend.server.setNow(Instant.parse("2027-01-15T08:00:00Z"))
        val activity = Screen.startAccepted()
        activity.openStopSearch()
        activity.openStop("ziekenhuis", "Ziekenhuis")
        activity.awaitText("Bus 12: omleiding bij Ziekenhuis")
        activity.awaitText("Kerkstraat 3")

        backend.server.setNow(Instant.parse("2030-02-01T08:00:00Z")) // the disruption has ended
        Screen.pullToRefresh(activity.awaitView<SwipeRefreshLayout>(R.id.stop_details_swiperefresh))
        awaitUntil { activity.shown("Bus 12: omleiding bij Ziekenhuis") == null }
        activity.awaitText("Kerkstraat 3")
    }

    /** Planned work is information, not a warning: its departures' message shows no alert icon. */
    @Test
    fun plannedWorkShowsNoAlertIcon() {
        backend.server.setNow(Instant.parse("2027-01-15T08:00:00Z"))
        // As in DisturbancesJobsTest, the screen is opened without answering the consent onboarding.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.openStopSearch()
        activity.openStop("centraal", "Centraal Station")
        val message = activity.awaitText("Werkzaamheden Centraal Station - Noordpoort")
        val icon = (message.parent as View).findViewById<ImageView>(R.id.stop_departure_icon)!!
        assertNotEquals(nl.dralara.R.drawable.ic_alert_black, shadowOf(icon.drawable).createdFromResId)
    }
}
