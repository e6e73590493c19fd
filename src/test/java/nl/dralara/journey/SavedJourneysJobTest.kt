/*
 * Saves a journey from its advice, then checks the saved journeys list. The list opens the
 * journey's detail, and a long press selects the journey so that it can be deleted after
 * confirming. The save must have finished, shown by the delete item, before the list is opened, or
 * the list could be fetched without it. The destination's name is the text that finds the row both
 * times.
 */
package nl.dralara.journey

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import nl.dralara.BackendRule
import nl.dralara.acceptConsentOnboarding
import nl.dralara.awaitUntil
import nl.dralara.awaitText
import nl.dralara.longTap
import nl.dralara.journey.Journeys.openJourney
import nl.dralara.journey.Journeys.plannedJourneyId
import nl.dralara.shown
import nl.dralara.journey.Journeys.start
import nl.dralara.tap
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Issue 8, job 8: a journey saved from its advice is listed under the upcoming saved journeys
 * (GET user/journeys) and opens its detail; selected with a long press it is deleted there
 * (DELETE user/journeys) and the list is empty again.
 */
@RunWith(RobolectricTestRunner::class)
class SavedJourneysJobTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun savedJourneysListOpenAndDelete() {
        val (activity, nav) = start()
        activity.acceptConsentOnboarding()
        nav.openJourney(backend.plannedJourneyId())
        activity.awaitText("Stadsbus")
        activity.tapMenuItem(R.id.detail_save_journey)
        // Leaves the advice only once the delete item shows, which means the save's answer has
        // come back.
        activity.toolbarWith(R.id.detail_delete_saved_journey)

        nav.navigate(nl.dralara.R.id.nav_graph_saved_journeys)
        // The saved journey's row shows its destination stop's name.
        tap(activity.awaitText("Ziekenhuis"))
        awaitUntil { nav.currentDestination?.id == R.id.detailFragment }
        activity.awaitText("Stadsbus")
        // Back to the list for the long-press part of the test.
        nav.popBackStack()

        // A long press puts the list into selection mode, which shows the delete action.
        longTap(activity.awaitText("Ziekenhuis"))
        awaitUntil { activity.findViewById<View>(nl.dralara.saved_journeys.R.id.saved_journey_delete) != null }
        activity.findViewById<View>(nl.dralara.saved_journeys.R.id.saved_journey_delete)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitUntil { activity.shown("Ziekenhuis") == null }
        // After the delete the app stays on the saved journeys list destination.
        assertEquals(nl.dralara.saved_journeys.R.id.ralvoLorPagerFragment, nav.currentDestination?.id)
    }
}
