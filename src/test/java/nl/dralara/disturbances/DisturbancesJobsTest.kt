/*
 * Runs the disturbances screens from a fresh MainActivity against the backend rule's server.
 * Before each test, the server's time is set inside the calamity. Each test opens the disturbances
 * graph through the main nav controller and waits for the unplanned disruption's title. The tests
 * then cover the tab counts and pull to refresh, search by line and by stop with the detail
 * screen, and the hidden calamity bar at a later time. The two title strings serve both as things
 * to wait for and as texts whose absence is asserted.
 */
package nl.dralara.disturbances

import android.widget.EditText
import androidx.navigation.Navigation
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import java.time.Instant
import nl.dralara.BackendRule
import nl.dralara.awaitUntil
import nl.dralara.stops.Screen
import nl.dralara.tap
import nl.dralara.awaitText
import nl.dralara.awaitView
import nl.dralara.shown
import nl.dralara.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Issue 9, jobs 3 to 5 (and the calamity banner's absence): disruptions, from the program's start. */
@RunWith(RobolectricTestRunner::class)
class DisturbancesJobsTest {
    @get:Rule
    val backend = BackendRule()

    private val unplanned = "Bus 12: omleiding bij Ziekenhuis"
    private val planned = "Werkzaamheden Centraal Station - Noordpoort"

    /**
     * Runs before every test. noCalamityNoBanner sets the time again before it opens the screen,
     * which overrides this value.
     */
    @Before
    fun duringTheStorm() {
        // The data's calamity runs from December 2026 to March 2027; both disruptions run until 2030.
        backend.server.setNow(Instant.parse("2027-01-15T08:00:00Z"))
    }

    private fun openDisturbances(): MainActivity {
        // setup() takes the activity through create, start and resume, so its nav host exists
        // before the navigate call.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The drawer's "Disturbances" entry: the app navigates to the disturbances graph.
        Navigation.findNavController(activity, nl.dralara.R.id.main_nav_host_fragment).navigate(nl.dralara.R.id.nav_graph_disturbances)
        return activity
    }

    /** Job 3: the unplanned tab opens first; both tabs count their disruptions (GET disturbances?type=); refresh. */
    @Test
    fun plannedAndUnplannedTabsAndRefresh() {
        val activity = openDisturbances()
        activity.awaitText(unplanned)
        val tabs = activity.awaitView<TabLayout>(R.id.disturbances_tabs)
        // Tab labels read "<kind> (<count>)". With one disruption of each kind in the data, both
        // counts are 1. The labels are polled because they may be set after the first list shows.
        awaitUntil { tabs.getTabAt(0)?.text == "Unplanned (1)" && tabs.getTabAt(1)?.text == "Planned (1)" }
        assertEquals(0, tabs.selectedTabPosition)

        // Switches tabs in code. The planned title is then awaited, and its enclosing
        // SwipeRefreshLayout is taken as the target for the pull.
        tabs.getTabAt(1)!!.select()
        val plannedList = Screen.around<SwipeRefreshLayout>(activity.awaitText(planned))

        // Moving the time past the end of both disruptions makes the next fetch return nothing for
        // the planned type.
        backend.server.setNow(Instant.parse("2031-01-01T08:00:00Z"))
        Screen.pullToRefresh(plannedList)
        // Nothing planned any more: the tab shows its empty state.
        activity.awaitText("No disturbances")
        assertNull(activity.shown(planned))
    }

    /** Jobs 4 and 5: search by line, then by stop; open one disruption and read its detail. */
    @Test
    fun searchByLineOrStopAndOpenDetail() {
        val activity = openDisturbances()
        activity.awaitText(unplanned)
        // The search bar is awaited after the icon tap, not looked up at once.
        tap(activity.awaitView(R.id.disturbances_search_ic))

        val search = activity.awaitView<EditText>(R.id.disturbance_search_bar)
        // Setting the text filters the list. "Noordpoort" occurs only in the planned title, so the
        // unplanned one must disappear.
        search.setText("Noordpoort")
        activity.awaitText(planned)
        assertNull(activity.shown(unplanned))

        // A lowercase query still finds "Ziekenhuis", so the filter has to ignore case.
        search.setText("ziekenhuis")
        tap(activity.awaitText(unplanned))
        activity.awaitText("Stap in of uit bij Marktplein of Universiteit.")
        assertEquals(R.id.disturbanceDetailFragment,
            Navigation.findNavController(activity, nl.dralara.R.id.main_nav_host_fragment).currentDestination?.id)
    }

    /** Without a current calamity the banner stays hidden. */
    @Test
    fun noCalamityNoBanner() {
        // Set after the @Before time and before the activity starts, so the very first fetch
        // already sees no current calamity.
        backend.server.setNow(Instant.parse("2028-01-15T08:00:00Z"))
        val activity = openDisturbances()
        activity.awaitText(unplanned)
        // isShown is false when the bar or any of its parents is not visible. The !! makes a
        // missing bar fail the test instead of passing it.
        assertEquals(false, activity.findViewById<android.view.View>(R.id.calamity_bar)!!.isShown)
    }
}
