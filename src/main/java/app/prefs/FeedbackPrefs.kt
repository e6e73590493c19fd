/*
 * Three properties delegated to PrefsBase's preference delegates, which read and write through
 * getPreferences() on every access. The rating is an enum stored through its class, so a value
 * that maps to no constant can't come back as a Rating. The two counters are plain longs.
 */
package app.prefs

import android.content.SharedPreferences
import nl.dralara.ui.models.Rating

/** The feedback prompt's rating and dismissal ("feedback" store). */
class FeedbackPrefs(private val prefs: SharedPreferences) : PrefsBase() {

    /** The rating chosen on the feedback card; null when none is chosen. */
    var chosenRatingPref: Rating? by EnumPref(Rating::class.java)

    /** When the feedback card was dismissed last, in epoch milliseconds; 0 when never. */
    var dismissedEpochPref: Long by LongPref()

    /** App launches counted since the feedback card was dismissed. */
    var appInstancesSinceDismissFeedbackPref: Long by LongPref()

    override fun getPreferences(): SharedPreferences = prefs
}
