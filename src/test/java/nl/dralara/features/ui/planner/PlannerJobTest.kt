/*
 * Three planner tests that share PlanningScreens and open the planner directly with fixed stops at
 * a set time. The first pages to later and earlier plans, changes date and time through the picker
 * dialog and opens a plan's detail graph. The second toggles the bus modality off and on, and the
 * third checks that earlier plans falling on the previous day get their own date header. Rows are
 * counted and compared through the list's epoxy models, so rows that are off screen also count.
 */
package nl.dralara.features.ui.planner

import android.view.View
import android.widget.TextView
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import nl.dralara.BackendRule
import nl.dralara.R
import nl.dralara.domain.PlannerOptions
import nl.dralara.domain.TargetDateTime
import nl.dralara.features.MoreSectionModel
import nl.dralara.features.SectionHeaderModel
import nl.dralara.features.ui.planner.PlanningScreens.Companion.location
import nl.dralara.features.ui.planner.PlanningScreens.Companion.noonTomorrow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import planner.datetime.DateTimePickerFragment
import nl.dralara.features.R as FR

/** Job 3: plan a journey, page to later and earlier plans, set date and time, open a plan's detail; modalities. */
@RunWith(RobolectricTestRunner::class)
class PlannerJobTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun plansPageToLaterReplanForAnotherDayAndOpenTheDetail() {
        val app = PlanningScreens()
        app.openPlanner(PlannerOptions(from = location("stop:CS", "Centraal Station"), to = location("stop:UN", "Universiteit"), targetDateTime = noonTomorrow()))
        app.waitUntil { app.journeyRows() > 0 }
        // The row count of the first page, used to tell when the later page has been appended.
        val firstPage = app.journeyRows()

        // The "later" link at the end of the list adds the next page below.
        app.tapPlannerRow { it is MoreSectionModel && it.item.id == "later" }
        app.waitUntil { app.journeyRows() > firstPage }
        // "Earlier" then adds the page above and keeps both pages below it.
        val bothPages = app.journeyIds()
        app.tapPlannerRow { it is MoreSectionModel && it.item.id == "earlier" }
        app.waitUntil { app.journeyRows() > bothPages.size }
        assertTrue(app.journeyIds().containsAll(bothPages))

        // Date and time: the next day, arriving at noon (a time of day the timetables serve).
        val dayBefore = app.view<TextView>(FR.id.planner_toolbar_day).text.toString()
        app.view<View>(FR.id.planner_departure_background).performClick()
        // lateinit because the picker is only captured inside the wait, and reading it before the
        // wait succeeds would throw.
        lateinit var picker: DialogFragment
        app.waitUntil {
            // The picker dialog is found by its class-name tag in the current fragment's parent
            // manager. The wait also requires its view to exist, because the lines below find
            // their controls in it.
            app.currentFragment!!.parentFragmentManager.findFragmentByTag(DateTimePickerFragment::class.java.name)
                ?.also { picker = it as DialogFragment }?.view != null
        }
        picker.requireView().findViewById<View>(FR.id.date_picker_next)!!.performClick()
        picker.requireView().findViewById<TimePicker>(FR.id.time_picker)!!.apply { hour = 12; minute = 0 }
        // The second tab is selected after the time is set and before OK, so the choice is part of
        // what OK applies.
        picker.requireView().findViewById<TabLayout>(FR.id.date_time_picker_tabs)!!.apply { selectTab(getTabAt(1)) }
        picker.requireView().findViewById<View>(FR.id.date_picker_ok)!!.performClick()
        // A change in the toolbar's day text shows the new date was applied; the rows are then
        // awaited again for the new plans.
        app.waitUntil { app.view<TextView>(FR.id.planner_toolbar_day).text.toString() != dayBefore }
        app.waitUntil { app.journeyRows() > 0 }

        // A plan opens the journey part's detail screen.
        app.tapPlannerRow { it is nl.dralara.features.JourneyNormalBindingModel }
        // destinationIsIn walks the current destination's parents, so any destination nested in
        // the journey-advice graph counts.
        app.waitUntil { app.destinationIsIn(R.id.nav_graph_journey_advice) }
        assertTrue(app.destinationIsIn(R.id.nav_graph_journey_advice))
    }

    @Test
    fun aModalityTurnsOffAndOnAgain() {
        val app = PlanningScreens()
        app.openPlanner(PlannerOptions(from = location("stop:CS", "Centraal Station"), to = location("stop:UN", "Universiteit"), targetDateTime = noonTomorrow()))
        app.waitUntil { app.journeyRows() > 0 }
        val bus = app.view<View>(FR.id.planner_modality_bus)
        // The check mark's visibility, not the button's checked state, is what the waits use to
        // see that each click has been handled.
        val busOn = app.view<View>(FR.id.planner_modality_bus_check)
        bus.performClick()
        app.waitUntil { busOn.visibility == View.GONE }
        bus.performClick()
        app.waitUntil { busOn.visibility == View.VISIBLE }
        // Two clicks leave the button checked, as it was at the start.
        assertTrue((bus as MaterialButton).isChecked)
    }

    @Test
    fun earlierPlansOfThePreviousEveningGetTheirOwnDay() {
        val app = PlanningScreens()
        // Five in the morning: the earlier plans are the previous evening's last trains.
        val earlyMorning = TargetDateTime(dateTime = noonTomorrow().dateTime!!.plusDays(1).withHour(5))
        app.openPlanner(PlannerOptions(from = location("stop:CS", "Centraal Station"), to = location("stop:NP", "Noordpoort Station"), targetDateTime = earlyMorning))
        app.waitUntil { app.journeyRows() > 0 }
        val firstPage = app.journeyRows()
        app.tapPlannerRow { it is MoreSectionModel && it.item.id == "earlier" }
        app.waitUntil { app.journeyRows() > firstPage }
        // Both days show a date header, the morning's too.
        assertEquals(2, app.plannerModels().count { it is SectionHeaderModel })
    }
}
