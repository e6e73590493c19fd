package nl.dralara.features.ui.home

import com.google.android.material.navigation.NavigationView
import nl.dralara.BackendRule
import nl.dralara.R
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
        for (graph in listOf(R.id.nav_graph_stop_search, R.id.nav_graph_disturbances, R.id.nav_graph_settings)) {
            app.view<android.view.View>(FR.id.home_fab_menu).performClick()
            app.activity.runOnUiThread {
                app.view<NavigationView>(FR.id.home_nav_menu_drawer).menu.performIdentifierAction(graph, 0)
            }
            app.waitUntil { app.destinationIsIn(graph) }
            assertTrue(app.destinationIsIn(graph))
            app.activity.runOnUiThread { app.navController.popBackStack(FR.id.homeFragment, false) }
            app.waitUntil { app.currentFragment is HomeFragment }
        }
    }
}
