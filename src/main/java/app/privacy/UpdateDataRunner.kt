/*
 * Refreshes consent data in the background on the IO dispatcher and logs any failure as a warning.
 * The vendor list and the configuration are fetched concurrently. Topics are fetched and saved
 * only after a successful vendor-list fetch. The steps that follow are a preference-link sync once
 * its timeout has passed, a storage refresh, and a consent-wall update. Because withContext waits
 * for the children launched in its scope, run suspends until the consent and sync coroutines
 * finish, and their exceptions reach the same catch.
 */
package app.privacy

import app.consent2.logWarning
import app.time.ConsentClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UpdateDataRunner {
    suspend fun run(scope: CoroutineScope) {
        try {
            withContext(Dispatchers.IO) {
                updateDataWorker(this)
            }
        } catch (e: Exception) {
            logWarning(scope, "Silent update failed: ${e.localizedMessage}")
        }
    }

    private suspend fun updateDataWorker(scope: CoroutineScope): Job {
        val vendorListFetch = scope.async { LRPrivacyManagerHelper.fetchGVL() }
        val configurationFetch = scope.async { LRPrivacyManagerHelper.fetchConfiguration() }
        // Both fetches must complete before anything reads the repositories they fill.
        val vendorListRequest = vendorListFetch.await()
        configurationFetch.await()
        if (vendorListRequest == true) {
            scope.launch(Dispatchers.Default) { UpdateDataConfigCoroutine()() }

            LRPrivacyManagerHelper.vendorListApi?.apply {
                val topicsFetched =
                    fetchTopics(
                        LRPrivacyManagerHelper.configurationRepository?.configuration,
                        LRPrivacyManagerHelper.resolveLanguage()
                    )
                if (topicsFetched == true) {
                    LRPrivacyManagerHelper.gvlRepository?.saveVendorList(
                        LRPrivacyManagerHelper.configurationRepository?.configuration,
                        LRPrivacyManagerHelper.vendorListApi?.topics
                    )
                }
            }
        }

        LRPrivacyManagerHelper.configurationRepository?.configuration?.preferenceLink?.let {
            if (it.enabled == true) {
                var timeout = 0
                // Converts the unit to milliseconds. For example, "minutes" with timeoutValue 30
                // gives 30 × 60,000 = 1,800,000 ms after the stored timestamp. An unknown unit
                // gives 0, so the deadline equals the timestamp.
                it.timeoutOption?.let { timeoutOption ->
                    timeout = when (timeoutOption) {
                        "hours" -> 60 * 60 * 1000
                        "minutes" -> 60 * 1000
                        "seconds" -> 1000
                        else -> 0
                    }
                }
                // Without a stored timestamp the deadline is 0, so it has always passed
                val after =
                    LRPrivacyManagerHelper.timestamp?.plus((it.timeoutValue ?: 0L) * timeout) ?: 0L
                val now = ConsentClock.currentDate().time
                // Syncs only once the deadline has passed and the interface is not suppressed.
                if (after < now && !LRPrivacyManagerHelper.checkSuppressUi()) {
                    LRPrivacyManagerHelper.awaitPlSync(UpdateDataNoOpListener())
                }
            }
        }
        if (LRPrivacyManagerHelper.shouldRefreshConsent()) {
            LRPrivacyManagerHelper.consentManager?.recreateStorage()
        }
        // Runs after any storage recreation, so the wall decision sees the refreshed storage.
        LRPrivacyManagerHelper.updateConsentWall(LRPrivacyManagerHelper.canShowConsentWall())
        scope.launch { UpdateDataConsentCoroutine()() }
        // The returned job is the sync coroutine. The consent coroutine runs alongside it.
        return scope.launch { UpdateDataSyncCoroutine()() }
    }

}
