/*
 * Saves a journey from its advice and deletes it again, checking the swap between the save and
 * delete menu items after each step. The toolbar helpers from Journeys wait for each item to show,
 * because the menu changes only after the backend answers.
 */
package nl.dralara.journey

import nl.dralara.BackendRule
import nl.dralara.acceptConsentOnboarding
import nl.dralara.awaitUntil
import nl.dralara.awaitText
import nl.dralara.journey.Journeys.openJourney
import nl.dralara.journey.Journeys.plannedJourneyId
import nl.dralara.journey.Journeys.start
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 8, job 2: save a journey from its detail (POST user/journeys) and delete it again (DELETE user/journeys). */
@RunWith(RobolectricTestRunner::class)
class SaveJourneyJobTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun saveAndDeleteFromTheDetail() {
        val (activity, nav) = start()
        // The consent onboarding is accepted before the journey's advice is opened.
        activity.acceptConsentOnboarding()
        nav.openJourney(backend.plannedJourneyId())
        activity.awaitText("Stadsbus")

        // Saved: the menu offers delete instead of save.
        activity.tapMenuItem(R.id.detail_save_journey)
        // Waiting for the delete item to show means the save's answer has come back.
        val toolbar = activity.toolbarWith(R.id.detail_delete_saved_journey)
        // Both items could show together for a moment, so the hidden save item is awaited
        // separately.
        awaitUntil { toolbar.menu.findItem(R.id.detail_save_journey)?.isVisible == false }

        activity.tapMenuItem(R.id.detail_delete_saved_journey)
        // The save item showing again is the only check that the delete succeeded; toolbarWith
        // throws if it never shows.
        activity.toolbarWith(R.id.detail_save_journey)
    }
}
