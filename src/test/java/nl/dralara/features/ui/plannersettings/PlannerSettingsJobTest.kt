/*
 * Checks that turning on the transfers detail in planner settings is written to the "planner"
 * preferences. Back on the planner, the first normal plan row must then show a transfers badge.
 * The row's texts are read before and after, and the settings screen is opened from the expanded
 * toolbar's menu.
 */
package nl.dralara.features.ui.plannersettings

import android.content.Context
import android.widget.CheckedTextView
import androidx.appcompat.widget.Toolbar
import nl.dralara.BackendRule
import nl.dralara.domain.PlannerOptions
import nl.dralara.features.JourneyNormalBindingModel
import nl.dralara.features.ui.planner.PlannerFragment
import nl.dralara.features.ui.planner.PlanningScreens
import nl.dralara.features.ui.planner.PlanningScreens.Companion.location
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import nl.dralara.features.R as FR

/** Job 4: the planner's default settings (which details a plan row shows), stored and used by the next plan. */
@RunWith(RobolectricTestRunner::class)
class PlannerSettingsJobTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * matches() compares whole strings, so "1x" and "12x" match but "1x extra" does not.
     */
    private val transfersBadge = Regex("\\d+x")

    @Test
    fun turningOnTransfersIsStoredAndShownOnTheNextPlans() {
        val app = PlanningScreens()
        app.openPlanner(PlannerOptions(from = location("stop:CS", "Centraal Station"), to = location("stop:NP", "Noordpoort Station")))
        app.waitUntil { app.journeyRows() > 0 }
        // The transfers badge is off by default, so the first row must not show it yet.
        assertFalse(app.firstPlanTexts().any { transfersBadge.matches(it) })

        app.view<Toolbar>(FR.id.planner_toolbar_expanded).menu.performIdentifierAction(FR.id.planner_settings, 0)
        app.waitUntil { app.currentFragment is PlannerSettingsFragment }
        val transfers = app.view<CheckedTextView>(FR.id.planner_settings_option_transfers)
        assertFalse(transfers.isChecked)
        transfers.performClick()
        app.waitUntil { transfers.isChecked }
        val stored = app.activity.getSharedPreferences("planner", Context.MODE_PRIVATE).all
        // Accepts any key that contains "Transfers" and is set to true, and prints the whole map
        // on failure.
        assertTrue(stored.toString(), stored.any { (key, value) -> key.contains("Transfers") && value == true })

        // Going back returns to the planner, whose rows are awaited again before the badge is
        // checked.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitUntil { app.currentFragment is PlannerFragment && app.journeyRows() > 0 }
        app.waitUntil { app.firstPlanTexts().any { transfersBadge.matches(it) } }
    }

    /**
     * Scrolls to the first normal journey row, skipping cancelled ones, and returns the texts it
     * shows.
     */
    private fun PlanningScreens.firstPlanTexts(): List<String> =
        texts(row(FR.id.planner_travel_advices) { it is JourneyNormalBindingModel })
}
