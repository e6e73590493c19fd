/*
 * Checks how the app starts. StartActivity counts the launch in the feedback preferences, hands
 * over to MainActivity and finishes. A launch without consent shows onboarding in place of the app
 * graph. A payment deep link opens the order status once and not again after the activity is
 * rebuilt from saved state. Helpers take the NavController from the main nav host fragment and
 * tell whether the current destination lies in a graph by walking its parents.
 */
package nl.dralara.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import nl.dralara.BackendRule
import nl.dralara.DralaRaApplication
import nl.dralara.R
import nl.dralara.awaitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val backend = BackendRule()

    private val app get() = RuntimeEnvironment.getApplication() as DralaRaApplication

    private fun MainActivity.navController(): NavController =
        (supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment).navController

    /**
     * Walks from the current destination up through its parent graphs, so a destination nested in
     * the graph counts. With no current destination the sequence is empty and the result is false.
     */
    private fun NavController.inGraph(graphId: Int): Boolean =
        generateSequence(currentDestination) { it.parent }.any { it.id == graphId }

    @Test
    fun startCountsTheLaunchAndOpensMainActivity() {
        val feedbackPrefs = app.getAppComponent().getFeedbackPrefs()
        // The count before StartActivity runs; the launch must raise it by exactly one.
        val before = feedbackPrefs.appInstancesSinceDismissFeedbackPref

        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()

        // The intent StartActivity started; it is used below to start MainActivity just as the app
        // would.
        val next = shadowOf(start).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(start.isFinishing)
        assertEquals(before + 1, feedbackPrefs.appInstancesSinceDismissFeedbackPref)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // Only checks that navigation has reached some destination.
        awaitUntil { main.navController().currentDestination != null }
    }

    @Test
    fun firstLaunchWithoutConsentShowsOnboardingInPlaceOfTheAppGraph() {
        // A fresh application gives a first launch with no consent stored.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = main.navController()

        awaitUntil { navController.inGraph(R.id.nav_graph_onboarding) }
        // Popping to the app graph fails because the app graph is not on the back stack:
        // onboarding took its place rather than being stacked above it.
        assertFalse(navController.popBackStack(R.id.nav_graph_app, false))
    }

    @Test
    fun deepLinkOpensTheOrderStatusOnceOnly() {
        // The scheme comes from the app's resources, so the link matches whatever scheme the app
        // declares.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(app.getString(R.string.deeplink_scheme) + "://payment/order/42"))
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val navController = controller.get().navController()
        awaitUntil { navController.inGraph(R.id.nav_graph_ticketing_order_status) }
        // The order id reaches the status screen as the string "42" taken from the link's path.
        assertEquals("42", navController.currentBackStackEntry?.arguments?.getString("orderId"))

        val saved = Bundle()
        // Saves the state and rebuilds the activity with the same intent and that bundle, as
        // happens after the system recreates it.
        controller.saveInstanceState(saved)
        val recreated = Robolectric.buildActivity(MainActivity::class.java, intent).setup(saved).get()
        val restored = recreated.navController()
        awaitUntil { restored.inGraph(R.id.nav_graph_ticketing_order_status) }
        // One pop must leave the status graph. If the restored activity had handled the link
        // again, a second status screen would remain.
        restored.popBackStack()
        assertFalse(restored.inGraph(R.id.nav_graph_ticketing_order_status))
    }
}
