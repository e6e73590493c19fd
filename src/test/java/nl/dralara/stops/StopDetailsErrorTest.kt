/*
 * Opens the stops graph with an id that the backend does not know, and expects the error state
 * instead of a departure list.
 */
package nl.dralara.stops

import android.widget.TextView
import androidx.navigation.Navigation
import nl.dralara.BackendRule
import nl.dralara.awaitView
import nl.dralara.shown
import nl.dralara.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The stop details' error path. */
@RunWith(RobolectricTestRunner::class)
class StopDetailsErrorTest {
    @get:Rule
    val backend = BackendRule()

    /** An unknown stop: the details call fails and the screen shows its error state instead of departures. */
    @Test
    fun unknownStopShowsError() {
        // The consent onboarding is not accepted here, so the stops graph opens over it.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The stops graph, as home's saved stops open it, over the first launch's onboarding.
        Navigation.findNavController(activity, nl.dralara.R.id.main_nav_host_fragment)
            .navigate(nl.dralara.R.id.nav_graph_stops, android.os.Bundle().apply { putString("locationId", "stop:nowhere") })
        // The error view's id lives in the app module, so its resource id is used.
        activity.awaitView<TextView>(nl.dralara.R.id.error_state_message)
        // The departures list's direction header must not show when the call fails.
        assertEquals(null, activity.shown("Richting"))
    }
}
