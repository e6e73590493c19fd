/*
 * Suspending wrapper that hands configuration fetching to LRPrivacyManagerHelper.
 */
package app.privacy

internal suspend fun fetchConfiguration() {
    LRPrivacyManagerHelper.fetchConfiguration()
}
