/*
 * Passes the preferences and current configuration to checkIfGvlIsChanged, and does nothing when
 * gvlRepository is null.
 */
package app.privacy

class UpdateDataConfigCoroutine {

    suspend operator fun invoke() {
        LRPrivacyManagerHelper.gvlRepository?.checkIfGvlIsChanged(
            cmpApi = LRPrivacyManagerHelper.preferences,
            config = LRPrivacyManagerHelper.configurationRepository?.configuration
        )
    }
}
