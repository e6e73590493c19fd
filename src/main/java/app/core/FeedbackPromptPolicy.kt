package app.core

import app.feature.BuildConfig
import app.prefs.FeedbackPrefs
import java.time.Instant

class FeedbackPromptPolicy(
    private val feedbackPrefs: FeedbackPrefs,
    private val buildConfigHelper: BuildConfig
) {
    private fun isFeedbackDue(): Boolean {
        val lastDismissed = Instant.ofEpochMilli(
            feedbackPrefs.dismissedEpochPref
        )
        val nextFeedbackDue = lastDismissed + retentionPeriod
        return Instant.now() >= nextFeedbackDue
    }

    fun incrementPromptCount() {
        if (isFeedbackDue()) {
            feedbackPrefs.appInstancesSinceDismissFeedbackPref++
        }
    }

    fun shouldShowFeedback(): Boolean {
        return buildConfigHelper.feedbackRequestEnabled && isFeedbackDue() && feedbackPrefs.appInstancesSinceDismissFeedbackPref >= 10
    }
}
