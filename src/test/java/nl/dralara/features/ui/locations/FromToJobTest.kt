package nl.dralara.features.ui.locations

import android.widget.TextView
import nl.dralara.BackendRule
import nl.dralara.R
import nl.dralara.acceptConsentOnboarding
import nl.dralara.domain.JourneyPart
import nl.dralara.domain.PlannerOptions
import nl.dralara.features.ui.home.HomeFragment
import nl.dralara.features.ui.planner.PlannerFragment
import nl.dralara.features.ui.planner.PlanningScreens
import nl.dralara.features.ui.planner.PlanningScreens.Companion.noonTomorrow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import nl.dralara.features.R as FR

/** Job 1: choose origin and destination by typing, see the plans, swap from and to. */
@RunWith(RobolectricTestRunner::class)
class FromToJobTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun typedOriginAndDestinationOpenThePlannerAndSwapTurnsItAround() {
        val app = PlanningScreens()
        app.activity.acceptConsentOnboarding()
        app.waitUntil { app.currentFragment is HomeFragment }
        // What the home screen's planner card does without a from: the from/to search, origin first.
        app.activity.runOnUiThread {
            (app.currentFragment as HomeFragment).openJourneyPlanner(JourneyPart.From, PlannerOptions(targetDateTime = noonTomorrow()))
        }
        app.waitUntil { app.currentFragment is FromToFragment }

        app.type(FR.id.location_from, "centraal")
        app.tapRow(R.id.location_suggestions, "Centraal Station")
        app.type(FR.id.location_to, "universiteit")
        app.tapRow(R.id.location_suggestions, "Universiteit")

        app.waitUntil { app.currentFragment is PlannerFragment }
        app.waitUntil { app.journeyRows() > 0 }
        // The planner shows the chosen locations' display labels (name and place).
        assertEquals("Centraal Station, Stadsveld", app.view<TextView>(FR.id.planner_toolbar_from).text.toString())
        assertEquals("Universiteit, Stadsveld", app.view<TextView>(FR.id.planner_toolbar_to).text.toString())

        app.view<android.view.View>(FR.id.planner_switch_button).performClick()
        app.waitUntil { app.view<TextView>(FR.id.planner_toolbar_from).text.toString() == "Universiteit, Stadsveld" }
        assertEquals("Centraal Station, Stadsveld", app.view<TextView>(FR.id.planner_toolbar_to).text.toString())
        app.waitUntil { app.journeyRows() > 0 }
        assertTrue(app.journeyRows() > 0)
    }
}
