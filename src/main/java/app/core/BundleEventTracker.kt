/*
 * Event-tracking interface that takes an event name and an optional Bundle of parameters.
 */
package app.core

import android.os.Bundle

/**
 * Default no-op body lets implementers skip tracking without overriding.
 */
interface BundleEventTracker {
    fun trackEvent(
        event: String,
        params: Bundle?,
    ) {}
}
