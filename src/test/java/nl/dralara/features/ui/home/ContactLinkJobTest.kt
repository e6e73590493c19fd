/*
 * Checks the drawer's contact entry in two hops. First, home starts an UrlActivity. Second, that
 * activity, built from the captured intent, starts an ACTION_VIEW intent for the contact address.
 * Robolectric does not launch started activities, so each hop is read from the shadow's queue of
 * started intents.
 */
package nl.dralara.features.ui.home

import android.content.Intent
import nl.dralara.BackendRule
import nl.dralara.features.ui.home.HomeScreens.tapDrawerEntry
import nl.dralara.features.ui.UrlActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContactLinkJobTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun contactOpensUrlActivityWhichOpensTheBrowser() {
        val app = HomeScreens.startAtHome()
        app.tapDrawerEntry("Contact")
        // peekNextStartedActivity leaves the intent in the queue, so nextStartedActivity below
        // still receives it.
        app.waitUntil { shadowOf(app.activity).peekNextStartedActivity() != null }
        val started = shadowOf(app.activity).nextStartedActivity
        assertEquals(UrlActivity::class.java.name, started.component?.className)
        // Building the UrlActivity from the captured intent gives it the same extras home passed,
        // so the address it opens comes from home.
        val url = Robolectric.buildActivity(UrlActivity::class.java, started).setup().get()
        val view = shadowOf(url).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("http://127.0.0.1/contact", view.dataString)
    }
}
