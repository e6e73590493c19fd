/*
 * Syncs before presentation only when syncFirst is set and checkSuppressUi returns false.
 */
package app.privacy

class PresentUiSyncCoroutine(private val syncFirst: Boolean) {

    suspend operator fun invoke() {
        if (!syncFirst) {
            return
        }

        if (!LRPrivacyManagerHelper.checkSuppressUi()) {
            LRPrivacyManagerHelper.awaitPlSync(SyncCallback())
        }
    }
}
