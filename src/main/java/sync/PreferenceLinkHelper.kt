/*
 * Process-wide holder for the analytics service and preference store, plus the sync between the
 * local and server copies of subject data. syncData checks the request, fetches the server copy on
 * the IO dispatcher and compares timestamps to pick UPDATE_LOCALLY, UPDATE_ON_SERVER or
 * NOTHING_CHANGED. Server-side updates go through the suspend function updateOnServer. Every
 * outcome is reported once through the supplied callback. The service and store fields must be
 * assigned before syncing. LocalUpdateCallback in this package reads store to apply UPDATE_LOCALLY
 * results.
 */
package sync

import callbacks.PLSyncCallback as SyncCallback
import com.selmemex.plsdkandroid.model.PLGetSubjectDataRequest
import com.selmemex.plsdkandroid.model.PLSaveSubjectDataRequest
import com.selmemex.plsdkandroid.model.PLSubjectData
import com.selmemex.plsdkandroid.model.PLSynchronizationSubjectData
import com.selmemex.plsdkandroid.util.PLError
import com.selmemex.plsdkandroid.util.PLSynchronizationStatus
import app.consent2.logError
import app.consent2.logInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import storage.PreferenceStore
import java.text.SimpleDateFormat

internal object PreferenceLinkHelper {

    /**
     * While null, every service call yields null, which ends as a FAILURE with a null error.
     */
    var service: AnalyticsService? = null
    var store: PreferenceStore? = null

    /**
     * Sends the local data and timestamp to the server. On success it reports the subject data
     * returned by the server with UPDATE_ON_SERVER; otherwise it reports FAILURE with the server's
     * error, which is null if the service is unset.
     */
    suspend fun updateOnServer(
        subjectData: PLSynchronizationSubjectData,
        callback: SyncCallback
    ) {

        // The !! throws if identifyingField is null; syncData has already rejected that case
        // before calling here.
        val request = PLSaveSubjectDataRequest(
            subjectData.data,
            subjectData.apiKey,
            subjectData.identifyingField!!,
            subjectData.timestamp
        )
        val result = service?.saveSubjectData(request)
        if (result?.subjectData != null) {
            logInfo(this,"PrivacyManager data is updated on server successfully...")
            callback.onResult(result.subjectData, PLSynchronizationStatus.UPDATE_ON_SERVER, null)
        } else {
            callback.onResult(null, PLSynchronizationStatus.FAILURE, result?.error)
            logError(this,"PrivacyManager data updating on server failed with error: ${result?.error?.message}")
        }
    }


    /**
     * Takes epoch milliseconds, which SimpleDateFormat accepts as a Number, and uses the default
     * locale and time zone. It is used only for the debug prints below.
     */
    fun formatTimestamp(timestamp: Long): String {
        val sdf = SimpleDateFormat("dd/MM/yyyy hh:mm:ss")
        return sdf.format(timestamp)
    }


    /**
     * Returns at once; the result arrives later through the callback, on the main thread when the
     * fetch is reached.
     */
    fun syncData(
        requestData: PLSynchronizationSubjectData,
        plSynchronizationResult: SyncCallback
    ) {
        // The checks run in order, so a request missing several fields reports only the first
        // failure.
        if (requestData.timestamp == null) {
            PLError.TIMESTAMP_NOT_FOUND.let {
                plSynchronizationResult.onResult(null, PLSynchronizationStatus.FAILURE, it)
                logError(this,"PLSubject data syncing failed with error: ${it.message}")
            }
            return
        }

        if (requestData.identifyingField == null) {
            PLError.IDENTIFYING_FIELD_NOT_FOUND.let {
                plSynchronizationResult.onResult(null, PLSynchronizationStatus.FAILURE, it)
                logError(this,"PLSubject data syncing failed with error: ${it.message}")
            }
            return
        }

        // A missing identifyingValue reports the same IDENTIFYING_FIELD_NOT_FOUND error as a
        // missing identifyingField.
        if (requestData.identifyingValue == null) {
            PLError.IDENTIFYING_FIELD_NOT_FOUND.let {
                plSynchronizationResult.onResult(null, PLSynchronizationStatus.FAILURE, it)
                logError(this,"PLSubject data syncing failed with error: ${it.message}")
            }
            return
        }

        // The null checks above have already returned for null values, so the empty-string
        // fallbacks only satisfy the nullable types.
        val request = PLGetSubjectDataRequest(
            requestData.apiKey,
            requestData.identifyingField ?: "",
            requestData.identifyingValue ?: "",
            requestData.timestamp
        )
        // Each call starts its own scope on Main, so the callbacks below run on the main thread,
        // while the fetch itself runs on IO.
        CoroutineScope(Dispatchers.Main).launch {
            val result = withContext(Dispatchers.IO) {
                service?.getSubjectData(
                    request
                )
            }
            //Fetch Data from server and compare with local data
            result?.subjectData?.let {
                // A server copy without a timestamp cannot be compared, so it fails with NO_DATA
                // without logging.
                if (it.metaData?.timestamp == null) {
                    plSynchronizationResult.onResult(
                        null,
                        PLSynchronizationStatus.FAILURE,
                        PLError.NO_DATA
                    )
                    return@launch
                }
                println("PL times:: Time on server: ${it.metaData.timestamp} time from shared pref: ${requestData.timestamp}")
                println(
                    "PL times:: Time on server: ${
                        formatTimestamp(
                            it.metaData.timestamp
                        )
                    } time from shared pref: ${formatTimestamp(requestData.timestamp)}"
                )
                // Example: local 1000 and server 2000 give UPDATE_LOCALLY; local 3000 and server
                // 2000 give UPDATE_ON_SERVER; equal values give NOTHING_CHANGED.
                val status = when {
                    requestData.timestamp < it.metaData.timestamp -> PLSynchronizationStatus.UPDATE_LOCALLY
                    requestData.timestamp > it.metaData.timestamp -> PLSynchronizationStatus.UPDATE_ON_SERVER
                    else -> PLSynchronizationStatus.NOTHING_CHANGED
                }
                when (status) {
                    PLSynchronizationStatus.NOTHING_CHANGED -> {
                        plSynchronizationResult.onResult(it, status, null)
                        logInfo(this,"Sync status: NOTHING CHANGED")
                    }
                    // The server data is passed back unchanged; applying it locally is left to the
                    // callback, such as LocalUpdateCallback.
                    PLSynchronizationStatus.UPDATE_LOCALLY -> {
                        // populate local data with the new data
                        plSynchronizationResult.onResult(it, status, null)
                        logInfo(this,"Sync status: UPDATE LOCALLY")
                    }
                    // Pushes the local requestData to the server. updateOnServer suspends inside
                    // this coroutine, and its outcome is relayed with the status it reports.
                    PLSynchronizationStatus.UPDATE_ON_SERVER -> {
                        // Save local data on server
                        updateOnServer(requestData, object : SyncCallback {
                            override fun onResult(
                                subjectData: PLSubjectData?,
                                status: PLSynchronizationStatus,
                                error: PLError?
                            ) {
                                //for sending back data after syncing only with updated status included.
                                if (error == null) logInfo(
                                    this,
                                    "Sync status: UPDATE ON SERVER"
                                )
                                plSynchronizationResult.onResult(subjectData, status, error)
                            }
                        })
                    }
                    // The when above never yields FAILURE; this branch only makes the when
                    // exhaustive.
                    PLSynchronizationStatus.FAILURE -> {
                        // Some unknown error occurred during syncing
                        PLError.UNKNOWN_SYNC_STATUS_ERROR.let {
                            plSynchronizationResult.onResult(
                                null,
                                status, it
                            )
                            logError(this,"Sync error: ${it.message}")
                        }
                    }
                }
            } ?: if (result?.error == PLError.BAD_REQUEST_ERROR) {
                // Save local data on server
                updateOnServer(requestData, object : SyncCallback {
                    // This path is reached when the fetch returned no subject data but a
                    // BAD_REQUEST_ERROR. It is handled like UPDATE_ON_SERVER: the local data is
                    // pushed and the outcome relayed.
                    override fun onResult(
                        subjectData: PLSubjectData?,
                        status: PLSynchronizationStatus,
                        error: PLError?
                    ) {
                        //for sending back data after syncing only with updated status included.
                        if (error == null) logInfo(
                            this,
                            "Sync status: UPDATE ON SERVER"
                        )
                        plSynchronizationResult.onResult(subjectData, status, error)
                    }
                })
            } else {
                // Every other case ends here, including an unset service or a null result, and
                // reports FAILURE with the fetch's error, which may be null.
                plSynchronizationResult.onResult(
                    null,
                    PLSynchronizationStatus.FAILURE,
                    result?.error
                )
            }
        }
    }
}
