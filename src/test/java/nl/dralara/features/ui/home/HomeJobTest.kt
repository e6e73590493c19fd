/*
 * Starts the app, accepts consent, and waits for HomeFragment. It then checks that home's list
 * grows beyond its two fixed rows once the backend answers. Finally it taps the departure field
 * and expects the from/to search to open.
 */
package nl.dralara.features.ui.home

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import nl.dralara.BackendRule
import nl.dralara.R
import nl.dralara.acceptConsentOnboarding
import nl.dralara.all
import nl.dralara.features.ui.locations.FromToFragment
import nl.dralara.features.ui.planner.PlanningScreens
import nl.dralara.tap
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import nl.dralara.features.R as FR

/** Job 1: the app opens on home, which shows the dashboard built from the backend's home answer; its "Where from?" opens the search. */
@RunWith(RobolectricTestRunner::class)
class HomeJobTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun homeOpensFirstAndShowsTheDashboardFromTheBackend() {
        val app = PlanningScreens()
        app.activity.acceptConsentOnboarding()
        app.waitUntil { app.currentFragment is HomeFragment }
        // The planner row and the bottom tagline are there before the answer; the answer adds
        // the saved locations, stops, routes and recent trips.
        app.waitUntil { (app.view<RecyclerView>(FR.id.home_content).adapter?.itemCount ?: 0) > 2 }
        assertTrue((app.view<RecyclerView>(FR.id.home_content).adapter?.itemCount ?: 0) > 2)
        val from = app.activity.getString(R.string.planner_departure_hint)
        // The field is found by its hint among all views under home's list, not by id. Only a
        // shown TextView with the departure hint qualifies, and first throws if there is none.
        tap(app.view<RecyclerView>(FR.id.home_content).all().filterIsInstance<TextView>().first { it.isShown && it.hint?.toString() == from })
        app.waitUntil { app.currentFragment is FromToFragment }
    }
}
