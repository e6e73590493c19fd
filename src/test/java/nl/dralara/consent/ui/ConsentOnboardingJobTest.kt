/*
 * Launches MainActivity once with no consent stored and follows the onboarding under Robolectric.
 * The test waits for the onboarding destination and its bottom sheet, then checks that no choice
 * is stored. It taps accept and waits until navigation has left the onboarding graph before
 * checking that a choice is now stored.
 */
package nl.dralara.consent.ui

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import nl.dralara.BackendRule
import nl.dralara.DralaRaApplication
import nl.dralara.R
import nl.dralara.awaitUntil
import nl.dralara.ui.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 1: on a first launch without consent the onboarding shows the consent screen; accept all
 * gives consent (the functional stack the app's checks use) and leaves onboarding.
 */
@RunWith(RobolectricTestRunner::class)
class ConsentOnboardingJobTest {
    @get:Rule
    val backend = BackendRule()

    private val app get() = RuntimeEnvironment.getApplication() as DralaRaApplication

    /**
     * The nav host fragment's controller, read directly from the fragment manager.
     */
    private fun MainActivity.navController(): NavController =
        (supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment).navController

    /**
     * Walks from the current destination up through its parent graphs, so a screen inside a nested
     * graph of the onboarding graph still counts as in it; a null current destination gives an
     * empty sequence and false.
     */
    private fun NavController.inGraph(graphId: Int): Boolean =
        generateSequence(currentDestination) { it.parent }.any { it.id == graphId }

    @Test
    fun acceptAllOnTheFirstLaunchGivesConsentAndLeavesOnboarding() {
        val consentService = app.getAppComponent().getConsentService()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = main.navController()

        // The first launch must land on the onboarding fragment before anything else is checked.
        awaitUntil { navController.currentDestination?.id == nl.dralara.consent.R.id.consentOnboardingFragment }
        // The buttons show once the consent SDK is set up.
        awaitUntil {
            main.findViewById<View>(nl.dralara.consent.R.id.onboarding_bottom_sheet)?.visibility == View.VISIBLE
        }
        assertFalse(consentService.hasConsentChoice())

        main.findViewById<View>(nl.dralara.consent.R.id.consent_accept_button)!!.performClick()

        // Leaving the graph, rather than reaching one particular screen, is what is checked, so
        // onboarding may end on any destination.
        awaitUntil { !navController.inGraph(R.id.nav_graph_onboarding) }
        assertTrue(consentService.hasConsentChoice())
    }
}
