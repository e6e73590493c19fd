/*
 * Drives the calamity banner on the disturbances screen through the app's real navigation. The
 * backend server's time is set inside the calamity's span before the activity starts. The test
 * then navigates the main nav host to the disturbances graph, waits for the banner's severity
 * text, checks and taps its title, and expects both the detail text and the detail destination.
 */
package nl.dralara.disturbances

import android.widget.TextView
import androidx.navigation.Navigation
import java.time.Instant
import nl.dralara.BackendRule
import nl.dralara.stops.Screen
import nl.dralara.tap
import nl.dralara.awaitText
import nl.dralara.awaitView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 9, job 6: the calamity banner (GET calamities) above the disruptions opens the calamity's detail. */
@RunWith(RobolectricTestRunner::class)
class CalamityJobTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun calamityBannerAndDetail() {
        // The data's calamity runs from December 2026 to March 2027.
        backend.server.setNow(Instant.parse("2027-01-15T08:00:00Z"))
        val activity = Screen.startAccepted()
        val nav = Navigation.findNavController(activity, nl.dralara.R.id.main_nav_host_fragment)
        // The drawer's "Disturbances" entry: the app navigates to the disturbances graph.
        nav.navigate(nl.dralara.R.id.nav_graph_disturbances)
        activity.awaitText("Code oranje")
        // The title is asserted inside also, before the tap, so a wrong banner fails the test
        // before any navigation happens.
        tap(activity.awaitView<TextView>(R.id.calamity_title).also { assertEquals("Storm", it.text.toString()) })
        activity.awaitText("Verwacht vertraging door harde wind.")
        // Checking the nav controller's current destination, and not only the text, shows that the
        // detail was reached through the same controller.
        assertEquals(R.id.calamityDetailFragment, nav.currentDestination?.id)
    }
}
