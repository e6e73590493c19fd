package app.core

/**
 * Singleton analytics tracker with no members beyond the AnalyticsTracker2 interface.
 */
object BundleTracker : AnalyticsTracker2
