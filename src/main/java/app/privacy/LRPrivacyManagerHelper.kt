package app.privacy

import app.consent2.logDebug
import app.consent2.logError
import listeners.ConsentUpdateListener
import app.listener.SyncResultListener
import app.preferencelink.PreferenceLinkManager
import app.preferencelink.callback.SyncCallback
import errors.LRError
import app.result.LREvent
import app.time.Clock2
import com.selmemex.mobilesdk.model.ConsentData
import com.selmemex.mobilesdk.model.EventOrigin
import com.selmemex.mobilesdk.model.tcfcommands.EventStatusListenerCommandHandler
import com.selmemex.plsdkandroid.model.PLSubjectData
import com.selmemex.plsdkandroid.model.PMSyncDataRequest
import com.selmemex.plsdkandroid.util.PLError
import com.selmemex.plsdkandroid.util.PLSynchronizationStatus
import java.util.HashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object LRPrivacyManagerHelper {

    private fun dispatchErrorJob(error: LRError) {
        getStateCallback()?.onError(error)
    }

    private fun dispatchEventJob(event: LREvent) {
        getStateCallback()?.onEvent(event)
    }

    private suspend fun dispatchEventStepTwo() {
        EventStatusListenerCommandHandler.notify(true, getStorage(), getPreferences())
    }

    private suspend fun dispatchEventStepThree() {
        EventStatusListenerCommandHandler.notify(true, getStorage(), getPreferences())
    }

    private suspend fun dispatchEventStepFour() {
        EventStatusListenerCommandHandler.notify(true, getStorage(), getPreferences())
    }

    private suspend fun CoroutineScope.doSyncJob(
        callback: SyncResultListener,
        continuation: Continuation<SyncResultListener>?,
        linkId: String,
        refreshConsent: Boolean
    ) {
        // Any exception thrown while building or starting the sync is reported as FAILURE and
        // still resumes the continuation, so a suspended caller does not hang.
        try {
            withContext(Dispatchers.IO) {
                doSyncInnerJob(callback, linkId, refreshConsent, continuation)
            }
        } catch (e: Exception) {
            logError(this, e.message ?: "Unknown error occurred during syncing user data!")
            callback.onResult(null, PLSynchronizationStatus.FAILURE, LRError(e.message ?: "Unknown error occurred during syncing user data!"))
            continuation?.resume(callback)
        }
    }

    private fun doSyncInnerJob(
        callback: SyncResultListener,
        linkId: String,
        refreshConsent: Boolean,
        continuation: Continuation<SyncResultListener>?
    ) {
        // getApiKey() and identifyingValue are force-unwrapped, so a missing value throws here and
        // is caught as a sync failure in doSyncJob.
        val syncData = PMSyncDataRequest(
            getApiKey()!!,
            linkId,
            getPrivacyConfig()?.plConfiguration?.identifyingValue!!,
            getPrivacyConfig()?.plConfiguration?.additionalData
        )
        PreferenceLinkManager.sync(syncData, DoSyncCallback(callback, refreshConsent, continuation))
    }

    class DoSyncCallback(
        private val callback: SyncResultListener,
        private val refreshConsent: Boolean,
        private val continuation: Continuation<SyncResultListener>?
    ) : SyncCallback {

        /**
         * Completion callback for one sync. It always ends by resuming the waiting continuation,
         * so each path must reach the end of this method.
         */
        override fun onResult(dataBundle: PLSubjectData?, status: PLSynchronizationStatus, error: PLError?) {
            // The sync timestamp is recorded for every status, FAILURE and unhandled statuses
            // included, before any listener is called.
            setTimestamp(Clock2.currentDate().time)
            when (status) {
                PLSynchronizationStatus.UPDATE_ON_SERVER -> {
                    callback.onResult(dataBundle, PLSynchronizationStatus.UPDATE_ON_SERVER, null)
                }
                PLSynchronizationStatus.UPDATE_LOCALLY -> {
                    // On a local update the server's data map replaces additionalData as a new
                    // HashMap, so later changes to the bundle's map do not reach the config. A
                    // null bundle or map leaves additionalData as it was.
                    dataBundle?.dataMap?.let {
                        getPrivacyConfig()?.plConfiguration?.additionalData = HashMap(it)
                    }
                    callback.onResult(
                        dataBundle,
                        PLSynchronizationStatus.UPDATE_LOCALLY,
                        null
                    )
                }
                PLSynchronizationStatus.NOTHING_CHANGED -> {
                    callback.onResult(dataBundle, PLSynchronizationStatus.NOTHING_CHANGED, null)
                }
                PLSynchronizationStatus.FAILURE -> {
                    logError(this, "Error occurred while syncing consent: ${error?.message}")
                    callback.onResult(
                        null,
                        PLSynchronizationStatus.FAILURE,
                        LRError(error?.message ?: "Unknown error occurred during syncing user data!")
                    )
                }
                else -> {}
            }

            // Storage is recreated only when the caller asked for a refresh and
            // shouldRefreshConsent() also agrees, whatever the sync status was.
            if (refreshConsent) {
                if (shouldRefreshConsent()) {
                    getConsentManager()?.recreateStorage()
                }
            }

            // SYNCED_WITH_PREFERENCE_LINK is dispatched after every result, even FAILURE, so
            // listeners cannot read it as success.
            dispatchEvent(LREvent.SYNCED_WITH_PREFERENCE_LINK)

            logDebug(this, "Syncing data for user finished...")

            // Hands the callback back to a caller suspended on the sync, if any.
            continuation?.resume(callback)
        }

    }

    /**
     * The listener reports true only after all three consent managers have run without throwing.
     * An exception from any of them reports false, and the managers after it are skipped.
     */
    private suspend fun giveConsentJob(listener: ConsentUpdateListener, data: ConsentData, addMissingVendorIds: Int?) {
        try {
            withContext(Dispatchers.Default) {
                giveConsentInnerJob(data, addMissingVendorIds)
            }
            listener.onResult(true, null)
        } catch (e: Exception) {
            listener.onResult(false, LRError("Not able to give consent, error occurred ${e.localizedMessage}."))
        }
    }

    /**
     * TCF handling runs first, then the main consent manager, then the resurface manager. Any
     * manager that returns null is skipped silently.
     */
    private suspend fun giveConsentInnerJob(data: ConsentData, addMissingVendorIds: Int?) {
        getTcfManager()?.handleConsent(data)
        getConsentManager()?.giveConsent(data, addMissingVendorIds, EventOrigin.API)
        getResurfaceConsentManager()?.giveConsent(data, addMissingVendorIds, EventOrigin.API)
    }
}
