/*
 * Checks for GVL changes using stored preferences and current configuration, when the repository
 * exists.
 */
package app.privacy

internal suspend fun configureSdk() {
    LRPrivacyManagerHelper.gvlRepository?.checkIfGvlIsChanged(LRPrivacyManagerHelper.preferences, LRPrivacyManagerHelper.configurationRepository?.configuration)
}
