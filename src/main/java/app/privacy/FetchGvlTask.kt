/*
 * Suspending wrapper that returns whatever LRPrivacyManagerHelper.fetchGVL produces.
 */
package app.privacy

internal suspend fun fetchGvl() = LRPrivacyManagerHelper.fetchGVL()
