/*
 * Opens the feature introduction from home's drawer and checks that continuing records it. The
 * first assert confirms that shouldShowIntro is false at start, so the pager seen later can only
 * come from the drawer entry. The continue button must then return to HomeFragment and leave the
 * expected build value in the onboarding preferences.
 */
package nl.dralara.features.ui.home

import nl.dralara.BackendRule
import nl.dralara.features.ui.feature_introduction.FeatureIntroductionPagerFragment
import nl.dralara.features.ui.home.HomeScreens.appComponent
import nl.dralara.features.ui.home.HomeScreens.tapDrawerEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import nl.dralara.features.R as FR

/**
 * Job 5: the feature introduction pager. This build lists no new features, so no update shows it on
 * its own; the drawer's "New in the app" opens it, and continuing marks it seen for this build and
 * goes home.
 */
@RunWith(RobolectricTestRunner::class)
class FeatureIntroductionJobTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun introductionFromTheDrawerIsMarkedSeenAndLeadsHome() {
        val app = HomeScreens.startAtHome()
        assertFalse(appComponent.getFeatureIntroductionService().shouldShowIntro())

        app.tapDrawerEntry("New in the app")
        app.waitUntil { app.currentFragment is FeatureIntroductionPagerFragment }
        app.view<android.view.View>(FR.id.feature_introduction_continue_button).performClick()

        app.waitUntil { app.currentFragment is HomeFragment }
        // Read only after home is current again, so the preference write has had the same wait as
        // the navigation.
        assertEquals(18563, appComponent.getOnboardingPrefs().introductionShownForBuild)
    }
}
