/*
 * Sends a PMSyncDataRequest to the sync endpoint on a background coroutine and reports one of four
 * outcomes through the callback. Every path calls the callback exactly once from the IO
 * dispatcher, so callers must move any UI work to the main thread themselves.
 */
package app.preferencelink

import app.network.KinesisRequest
import app.privacy.LRPrivacyManagerHelper
import callbacks.PLSyncCallback
import com.selmemex.plsdkandroid.model.PMSyncDataRequest
import com.selmemex.plsdkandroid.util.PLError
import com.selmemex.plsdkandroid.util.PLSynchronizationStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Syncs the user's consent data with the preference-link service: the service answers with the
 * subject data it holds (taken over locally), or with no body once it stored ours.
 */
object PreferenceLinkManager {
    fun sync(request: PMSyncDataRequest, callback: PLSyncCallback) {
        // The scope is created per call and not kept, so nothing cancels a sync once it has
        // started.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // A new Retrofit client is built for every sync.
                val response = KinesisRequest(LRPrivacyManagerHelper.serviceUrl("preference-link/"))
                    .getApi()
                    .sync(request)
                val data = response.body()
                // Order matters here. An HTTP error wins first. A successful response with no body
                // means the server took our data. Equal maps mean both sides already agree.
                // Anything else is newer server data to apply locally.
                when {
                    !response.isSuccessful ->
                        callback.onResult(null, PLSynchronizationStatus.FAILURE, PLError.BAD_REQUEST_ERROR)
                    data == null -> callback.onResult(null, PLSynchronizationStatus.UPDATE_ON_SERVER, null)
                    data.dataMap == request.additionalData ->
                        callback.onResult(data, PLSynchronizationStatus.NOTHING_CHANGED, null)
                    else -> callback.onResult(data, PLSynchronizationStatus.UPDATE_LOCALLY, null)
                }
            } catch (e: Exception) {
                // Network, timeout and JSON decoding failures all end here with a null result.
                callback.onResult(null, PLSynchronizationStatus.FAILURE, PLError.UNKNOWN_SYNC_STATUS_ERROR)
            }
        }
    }
}
