/*
 * Calls sendDailyActiveUsers only when isNewDay returns true.
 */
package app.privacy

class UpdateDataSyncCoroutine {

    suspend operator fun invoke() {
        if (LRPrivacyManagerHelper.isNewDay()) {
            LRPrivacyManagerHelper.sendDailyActiveUsers()
        }
    }
}
