/*
 * Resets preferences, then saves the string form of value as the user id under key. If sync is set
 * and the UI is not suppressed, it then waits for a PL sync.
 */
package app.privacy

class SetPlConfigIdentifyingValueCoroutine(
    private val value: Any,
    private val key: String,
    private val sync: Boolean
) {

    suspend operator fun invoke() {
        LRPrivacyManagerHelper.resetPreferences()
        LRPrivacyManagerHelper.preferences?.saveUserId(value.toString(), key)
        if (sync && !LRPrivacyManagerHelper.checkSuppressUi()) {
            LRPrivacyManagerHelper.awaitPlSync(SetPlConfigNoOpListener())
        }
    }
}
