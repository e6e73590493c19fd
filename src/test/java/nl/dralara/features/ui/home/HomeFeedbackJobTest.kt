package nl.dralara.features.ui.home

import android.view.View
import android.view.ViewGroup
import java.time.Instant
import nl.dralara.BackendRule
import nl.dralara.R
import nl.dralara.features.ui.home.HomeScreens.appComponent
import nl.dralara.features.ui.home.HomeScreens.awaitHomeLoaded
import nl.dralara.features.ui.home.HomeScreens.homeShows
import nl.dralara.ui.models.Rating
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 2: quick feedback with an emoji on home's feedback card, kept in the feedback preferences. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedbackJobTest {
    @get:Rule
    val backend = BackendRule()

    private fun View.withDescription(description: String): View? = when {
        contentDescription?.toString() == description -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withDescription(description) }
        else -> null
    }

    private fun View.countDescribed(description: String): Int =
        (if (contentDescription?.toString() == description) 1 else 0) +
            ((this as? ViewGroup)?.let { g -> (0 until g.childCount).sumOf { g.getChildAt(it).countDescribed(description) } } ?: 0)

    @Test
    fun happyEmojiIsStoredAndTheCardTurnsToTheStoreQuestion() {
        // Spring: no calamity (the card never shows beside one); it asks after ten launches since it was last dismissed.
        backend.server.setNow(Instant.parse("2027-04-01T08:00:00Z"))
        appComponent.getFeedbackPrefs().appInstancesSinceDismissFeedbackPref = 10
        val app = HomeScreens.startAtHome()
        app.awaitHomeLoaded()
        val happy = app.activity.getString(R.string.home_feedback_emoji_happy)
        app.waitUntil { app.currentFragment!!.requireView().withDescription(happy) != null }

        app.currentFragment!!.requireView().withDescription(happy)!!.performClick()

        app.waitUntil { app.homeShows(app.activity.getString(R.string.home_feedback_positive_title)) }
        assertEquals(Rating.Good, appComponent.getFeedbackPrefs().chosenRatingPref)
        // The turned card is the same row bound again; it keeps one set of emoji buttons.
        assertEquals(1, app.currentFragment!!.requireView().countDescribed(happy))
    }
}
