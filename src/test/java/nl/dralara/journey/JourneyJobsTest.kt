/*
 * Covers the journey advice screen: its stops, legs, emission, disruption banner and expandable
 * intermediate stops, its price information, and its error state for an unknown journey. Each test
 * starts MainActivity through Journeys.start and opens the advice as the planner's result list
 * would. The journey's id comes from a real GET plans call against the rule's backend. Intents the
 * screen fires are read back through Robolectric's shadow activity rather than started.
 */
package nl.dralara.journey

import android.view.ViewGroup
import android.widget.TextView
import nl.dralara.BackendRule
import nl.dralara.awaitUntil
import nl.dralara.awaitText
import nl.dralara.awaitView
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
import org.robolectric.Shadows.shadowOf

/** Issue 8: the journey advice, price, rental and saved journeys screens, from the program's start. */
@RunWith(RobolectricTestRunner::class)
class JourneyJobsTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Job 1: the journey advice (GET journeys/{id}): its stops and legs are listed; tapping the
     * bus leg expands its intermediate stop and tapping again collapses it. Bus 12 has a
     * disruption: the advice shows its banner, whose link opens the browser.
     */
    @Test
    fun journeyAdviceShowsLegsAndExpandsIntermediateStops() {
        val (activity, nav) = start()
        // The default query plans between the two stops for a time twelve or more hours ahead, so
        // the journey is not under way during the test.
        nav.openJourney(backend.plannedJourneyId())
        activity.awaitText("Centraal Station")
        activity.awaitText("Ziekenhuis")
        activity.awaitText("0.10 kg CO₂") // the journey's emission, as people read it
        // Intermediate stops start collapsed, so the bus leg's in-between stop is not shown yet.
        assertEquals(null, activity.shown("Marktplein"))
        tap(activity.awaitText("Bus 12 rijdt om"))
        // nextStartedActivity hands over the next intent the activity started; the banner's link
        // must be the first one in this test.
        assertEquals("https://stand-in.invalid/omleiding/bus12", shadowOf(activity).nextStartedActivity.dataString)

        tap(activity.awaitText("Stadsbus"))
        activity.awaitText("Marktplein")
        // A second tap on the same leg collapses it again, so its intermediate stop must leave the
        // screen.
        tap(activity.awaitText("Stadsbus"))
        awaitUntil { activity.shown("Marktplein") == null }
    }

    /** Job 4: the journey's price information (GET priceInformation), opened from its price. */
    @Test
    fun priceInformationFromTheJourney() {
        val (activity, nav) = start()
        nav.openJourney(backend.plannedJourneyId())
        // The price row: its click area lies over the row, next to the price text.
        val price = activity.awaitText("€")
        (price.parent as ViewGroup).let { row -> (0 until row.childCount).map(row::getChildAt).first { it.isClickable }.performClick() }
        activity.awaitText("Prijsinformatie")
        // The title check alone could match other screens; the destination id pins the price
        // screen.
        assertEquals(R.id.priceDetailFragment, nav.currentDestination?.id)
    }

    /** An unknown journey: GET journeys/{id} fails and the advice shows its error state instead of stops. */
    @Test
    fun unknownJourneyShowsError() {
        val (activity, nav) = start()
        // No plan produced this id, so the backend's GET journeys call for it fails.
        nav.openJourney("journey:nowhere")
        activity.awaitView<TextView>(nl.dralara.R.id.error_state_message)
        // The error state replaces the stop list, so the origin stop's name must not be shown.
        assertEquals(null, activity.shown("Centraal Station"))
    }
}
