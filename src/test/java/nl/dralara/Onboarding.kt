/*
 * Completes a running MainActivity's first-launch consent onboarding: waits for its sheet, taps
 * accept, then watches the navigation controller until onboarding is left.
 */
package nl.dralara

import android.view.View
import androidx.navigation.Navigation
import nl.dralara.ui.MainActivity

/**
 * What a user does on a first launch: waits for the consent onboarding's buttons, taps "accept
 * all", and waits until the app has left onboarding (home, or the feature introduction).
 */
fun MainActivity.acceptConsentOnboarding() {
    // The accept button is only tapped once the bottom sheet is visible.
    awaitUntil { findViewById<View>(nl.dralara.consent.R.id.onboarding_bottom_sheet)?.visibility == View.VISIBLE }
    findViewById<View>(nl.dralara.consent.R.id.consent_accept_button)!!.performClick()
    val navController = Navigation.findNavController(this, R.id.main_nav_host_fragment)
    awaitUntil {
        // Walks from the current destination up through its parent graphs, so a destination nested
        // inside the onboarding graph still counts as onboarding.
        generateSequence(navController.currentDestination) { it.parent }.none { it.id == R.id.nav_graph_onboarding }
    }
}
