/*
 * Drives the planner end to end through PlanningScreens against the BackendRule backend. It plans
 * a journey, adds a via by typing into the location search and tapping a suggestion, then clears
 * the via from the header. Every step waits on the main looper until the screen reaches the
 * expected state, because type, view and tapRow look up views on whatever fragment is current.
 */
package nl.dralara.features.ui.locations

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import nl.dralara.BackendRule
import nl.dralara.R
import nl.dralara.domain.PlannerOptions
import nl.dralara.features.ui.planner.PlannerFragment
import nl.dralara.features.ui.planner.PlanningScreens
import nl.dralara.features.ui.planner.PlanningScreens.Companion.location
import nl.dralara.features.ui.planner.PlanningScreens.Companion.noonTomorrow
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import nl.dralara.features.R as FR

/** Job 2: add a via point to a planned journey. */
@RunWith(RobolectricTestRunner::class)
class ViaJobTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aTypedViaPointIsPlannedThrough() {
        val app = PlanningScreens()
        app.openPlanner(PlannerOptions(from = location("stop:CS", "Centraal Station"), to = location("stop:NP", "Noordpoort Station"), targetDateTime = noonTomorrow()))
        app.waitUntil { app.journeyRows() > 0 }

        // The via field opens ViaFragment, and the wait below must pass before typing so the
        // search input is looked up on that screen.
        app.view<View>(FR.id.planner_via_background).performClick()
        app.waitUntil { app.currentFragment is ViaFragment }
        app.type(R.id.location_search_input, "marktplein")
        // tapRow waits until an attached suggestion row shows the text, because suggestions arrive
        // from the backend after the typing.
        app.tapRow(R.id.location_suggestions, "Marktplein")

        app.waitUntil { app.currentFragment is PlannerFragment }
        // The header shows the via's display label (name and place).
        app.waitUntil { app.view<TextView>(FR.id.planner_via).text.toString() == "Marktplein, Stadsveld" }
        // The planner plans again with the via, so the rows are awaited before the back stack is
        // read.
        app.waitUntil { app.journeyRows() > 0 }
        // The via search replaced the planner that opened it, so no planner waits behind this one.
        assertNotEquals(FR.id.plannerFragment, app.navController.previousBackStackEntry?.destination?.id)

        // The header's clear icon takes the via out again, once the via row has folded away
        // (its transition runs as the screen is drawn).
        app.view<View>(FR.id.planner_header).findViewById<View>(FR.id.planner_via_clear)!!.performClick()
        // The bitmap is only a target to draw into. Drawing the decor view into it on every poll
        // is what drives the via row's fold, and without that the empty-text check below never
        // turns true.
        val frame = Canvas(Bitmap.createBitmap(1080, 2400, Bitmap.Config.ARGB_8888))
        app.waitUntil { app.activity.window.decorView.draw(frame); app.view<TextView>(FR.id.planner_via).text.isEmpty() }
        // Removing the via makes the planner plan again, so the rows are awaited after the text is
        // empty.
        app.waitUntil { app.journeyRows() > 0 }
    }
}
