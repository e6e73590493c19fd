/*
 * Loads the SDK as a suspend extension on a CoroutineScope, using the members of
 * LRPrivacyManagerHelper. On the IO dispatcher it fetches the vendor list and configuration
 * concurrently, loads the SDK, seeds preferences, sets up the preference link and logging, and
 * refreshes topics. After that block it marks the SDK ready, then runs the audit-log check and
 * daily-active-user tasks. Any exception is logged and reported to completionCallback as a
 * failure.
 */
package app.privacy

import app.consent2.LogcatHandler
import app.consent2.logError
import com.selmemex.mobilesdk.model.preflink.LRPreferenceLinkConfig
import com.selmemex.mobilesdk.util.ConsentConstants
import com.selmemex.plsdkandroid.model.PLSubjectData
import com.selmemex.plsdkandroid.util.PLSynchronizationStatus
import errors.LRError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.SubjectSyncListener

suspend fun CoroutineScope.loadSdkCoroutine() = with(LRPrivacyManagerHelper) {
    try {
        withContext(Dispatchers.IO) {
            // Both tasks run in parallel; only the first one's result is used
            val gvlTask = async { fetchGvl() }
            val configurationTask = async { fetchConfiguration() }
            val isGvlFetched = gvlTask.await()
            // Awaited so the configuration fetch has finished before loadSdkSync and the
            // configurationRepository reads below.
            configurationTask.await()
            loadSdkSync()

            preferences?.apply {
                // A missing configuration or version is stored as 0.
                setTcfConfigVersion(
                    configurationRepository?.configuration?.configurationVersion ?: 0
                )
                setDefaultsIfEmpty(
                    configurationRepository?.configuration?.cmpId,
                    ConsentConstants.policyVersion,
                    gvlRepository?.getVendorList()?.tcfPolicyVersion,
                    "AA",
                    0
                )
            }

            configurationRepository?.configuration?.preferenceLink?.apply {
                // Runs only when enabled is exactly true and an apiKey is present, so a null
                // enabled counts as off.
                if (enabled == true) apiKey?.let { key -> initPlSdk(key) }
            }

            LogcatHandler.install()
            // Debug output is enabled only when logging is true; a null configuration disables it.
            LogcatHandler.setDebugEnabled(configurationRepository?.configuration?.logging == true)

            launch { SubjectSyncCallback() }

            // A false or null result takes the else branch.
            if (isGvlFetched == true) {
                launch(Dispatchers.Default) { configureSdk() }
                val fetched = vendorListApi?.fetchTopics(
                    configuration = configurationRepository?.configuration,
                    language = resolveLanguage()
                )
                // Topics are saved with the vendor list only when fetchTopics reports true.
                if (fetched == true) {
                    gvlRepository?.saveVendorList(
                        configurationRepository?.configuration,
                        vendorListApi?.topics
                    )
                }
            } else {
                // Without a freshly fetched vendor list, topics are fetched only when the database
                // is empty; otherwise nothing is fetched here.
                if (storage?.isDBEmpty() == true) {
                    vendorListApi?.fetchTopics(
                        configuration = configurationRepository?.configuration,
                        language = resolveLanguage()
                    )
                    // The fallback list is applied whatever fetchTopics returned.
                    gvlRepository?.useFallbackVendorList(
                        configurationRepository?.configuration,
                        vendorListApi?.topics
                    )
                }
            }

            // Identify with the configured value, or fall back to the stored one
            val cached = privacyConfig?.plConfiguration?.identifyingValue
            // If the config, its plConfiguration or the cached value is null, a new
            // LRPreferenceLinkConfig replaces any existing one and takes the stored user id.
            if (privacyConfig != null && privacyConfig?.plConfiguration != null && cached != null) {
                setPlConfigIdentifyingValue(cached)
            } else {
                privacyConfig?.plConfiguration = LRPreferenceLinkConfig()
                privacyConfig?.plConfiguration?.identifyingValue = preferences?.getUserId()
            }
            if (!checkSuppressUi()) {
                awaitPlSync(object : SubjectSyncListener {
                    override fun onSynchronized(
                        data: PLSubjectData?,
                        status: PLSynchronizationStatus,
                        error: LRError?
                    ) {
                        // The result is ignored
                    }
                })
            }

            if (shouldRefreshConsent()) consentManager?.recreateStorage()
        }

        // withContext waits for its child coroutines, so the launched SubjectSyncCallback and
        // configureSdk jobs finish before this runs.
        markSdkReady()

        withContext(Dispatchers.IO) {
            launch { storage?.checkIfAuditLogsEmpty() }

            // The job is kept in vendorListener, but the enclosing withContext still waits for it,
            // so this call can suspend through the 15-second delay.
            vendorListener = (launch {
                if (isNewDay()) {
                    val consentString = preferences?.getTcString()
                    // Wait once if nothing is stored yet
                    if (consentString.isNullOrEmpty()) {
                        delay(15000L)
                    }
                    // Skips the report if the job was cancelled.
                    if (isActive) {
                        sendDailyActiveUsers()
                    }
                }
            })
        }
    } catch (exception: IllegalArgumentException) {
        logError(this, exception.localizedMessage)
        // A null message becomes the fixed fallback text.
        completionCallback?.onComplete(false, LRError(exception.localizedMessage ?: "Unknown error occurred!"))
    } catch (exception: Exception) {
        logError(this, exception.localizedMessage)
        completionCallback?.onComplete(false, LRError(exception.localizedMessage ?: "Unknown error occurred!"))
    }
}
