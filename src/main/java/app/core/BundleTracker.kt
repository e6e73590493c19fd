package app.core

/**
 * Singleton analytics tracker with no members beyond the BundleEventTracker interface.
 */
object BundleTracker : BundleEventTracker
