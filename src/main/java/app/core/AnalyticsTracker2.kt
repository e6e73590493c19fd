package app.core

import android.os.Bundle

/**
 * Default no-op body lets implementers skip tracking without overriding.
 */
interface AnalyticsTracker2 {
    fun trackEvent(
        event: String,
        params: Bundle?,
    ) {}
}
