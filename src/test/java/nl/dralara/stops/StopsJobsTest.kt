/*
 * Types a stop's name into the stop search, picks its result and checks that the stop's departures
 * destination is current.
 */
package nl.dralara.stops

import androidx.navigation.Navigation
import java.time.Instant
import nl.dralara.BackendRule
import nl.dralara.stops.Screen.openStop
import nl.dralara.stops.Screen.openStopSearch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 9, job 1: the stop search, from the program's start. */
@RunWith(RobolectricTestRunner::class)
class StopsJobsTest {
    @get:Rule
    val backend = BackendRule()

    /** Job 1: type a stop's name (GET locations), pick it, its departures screen opens. */
    @Test
    fun searchStopByTypingAndOpenIt() {
        // A weekday morning: the lines run.
        backend.server.setNow(Instant.parse("2027-01-15T08:00:00Z"))
        // MainActivity with the consent onboarding accepted, as on a first launch.
        val activity = Screen.startAccepted()
        activity.openStopSearch()
        activity.openStop("markt", "Marktplein")
        // openStop already waited for the title; the destination id shows that it is the stop
        // details screen.
        assertEquals(R.id.stopDetailsFragment,
            Navigation.findNavController(activity, nl.dralara.R.id.main_nav_host_fragment).currentDestination?.id)
    }
}
