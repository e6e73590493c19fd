/*
 * Taps three drawer entries in turn and checks that each one lands in its navigation graph. After
 * each entry the test pops back to homeFragment and waits for HomeFragment, so every entry is
 * tapped from home with the drawer opened afresh.
 */
package nl.dralara.features.ui.home

import nl.dralara.BackendRule
import nl.dralara.R
import nl.dralara.features.ui.home.HomeScreens.tapDrawerEntry
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import nl.dralara.features.R as FR

/** Job 10: the home drawer's entries open the other parts' graphs; back returns home. */
@RunWith(RobolectricTestRunner::class)
class HomeMenuJobTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun drawerEntriesOpenTheirGraphs() {
        val app = HomeScreens.startAtHome()
        for ((entry, graph) in listOf("Departures" to R.id.nav_graph_stop_search, "Disturbances" to R.id.nav_graph_disturbances, "Settings" to R.id.nav_graph_settings)) {
            app.tapDrawerEntry(entry)
            app.waitUntil { app.destinationIsIn(graph) }
            assertTrue(app.destinationIsIn(graph))
            // inclusive is false, so home stays on the back stack and becomes current again.
            app.activity.runOnUiThread { app.navController.popBackStack(FR.id.homeFragment, false) }
            app.waitUntil { app.currentFragment is HomeFragment }
        }
    }
}
