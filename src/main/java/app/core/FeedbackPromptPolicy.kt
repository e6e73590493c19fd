package app.core

import app.config.BuildConfig
import app.prefs.FeedbackPrefs
import `j$`.time.Instant

class FeedbackPromptPolicy(
    private val feedbackPrefs: FeedbackPrefs,
    private val buildConfigHelper: BuildConfig
) {
    private fun isFeedbackDue(): Boolean {
        val lastDismissed = Instant.ofEpochMilli(
            feedbackPrefs.feedbackDismissedEpoch
        )
        val nextFeedbackDue = lastDismissed + retentionPeriod
        return Instant.now() >= nextFeedbackDue
    }

    fun incrementPromptCount() {
        if (isFeedbackDue()) {
            feedbackPrefs.appInstancesSinceDismissFeedback++
        }
    }

    fun shouldShowFeedback(): Boolean {
        return buildConfigHelper.isFeedbackEnabled() && isFeedbackDue() && feedbackPrefs.appInstancesSinceDismissFeedback >= 10
    }
}
