/*
 * Shows home while the server's time lies inside the calamity, so a row reads "Storm". The test
 * then moves the time past the calamity's end and pulls to refresh. The wait needs both the row to
 * be gone and the spinner to be stopped, so a refresh that fetched but left isRefreshing on would
 * fail.
 */
package nl.dralara.features.ui.home

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.time.Instant
import nl.dralara.BackendRule
import nl.dralara.features.ui.home.HomeScreens.homeShows
import nl.dralara.stops.Screen
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import nl.dralara.features.R as FR

/** A pull to refresh on home refetches home, shows the backend's new answer and stops its spinner. */
@RunWith(RobolectricTestRunner::class)
class HomeRefreshJobTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun pullToRefreshShowsTheBackendsNewAnswer() {
        // The data's calamity runs until March 2027.
        backend.server.setNow(Instant.parse("2027-02-28T08:00:00Z"))
        val app = HomeScreens.startAtHome()
        app.waitUntil { app.homeShows("Storm") }

        backend.server.setNow(Instant.parse("2027-03-01T08:00:00Z")) // the calamity has ended
        val pull = app.view<SwipeRefreshLayout>(FR.id.home_swiperefresh)
        // The pull is made on home's own SwipeRefreshLayout, so its isRefreshing flag is the one
        // checked afterwards.
        Screen.pullToRefresh(pull)
        app.waitUntil { !app.homeShows("Storm") && !pull.isRefreshing }
        assertFalse(app.homeShows("Storm") || pull.isRefreshing)
    }
}
