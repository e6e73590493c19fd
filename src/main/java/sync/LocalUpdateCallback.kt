/*
 * Wraps another sync callback and applies a server result to local preferences before passing it
 * on. An error is forwarded at once as a FAILURE. For UPDATE_LOCALLY, the consent strings and
 * config version found in the server data are copied into shared preferences through
 * PreferenceLinkHelper.store, and the server's timestamp is saved as the last sync time. The
 * data's map then has the request's identifying field removed and is handed to the delegate.
 * PreferenceLinkHelper.store must be assigned before a result arrives, or an UPDATE_LOCALLY result
 * ends as a NO_DATA failure.
 */
package sync

import callbacks.PLSyncCallback as SyncCallback
import com.selmemex.plsdkandroid.model.PLSubjectData
import com.selmemex.plsdkandroid.model.PMSyncDataRequest
import com.selmemex.plsdkandroid.util.PLError
import com.selmemex.plsdkandroid.util.PLSynchronizationStatus
import app.consent2.logError
import app.consent2.logInfo
import app.consent5.PreferenceKeys
import app.consent5.PreferenceKeys.PreferenceKey.IABTCF_ADDTLCONSENT_KEY
import app.consent5.PreferenceKeys.PreferenceKey.IAB_TC_STRING_KEY
import app.consent5.PreferenceKeys.PreferenceKey.LIVE_RAMP_TCF_CONFIG_VERSION_KEY
import app.consent5.PreferenceKeys.PreferenceKey.LR_TC_STRING_KEY

/**
 * The request is kept only for its identifyingField, which is removed from the data map before
 * forwarding; every outcome ends in exactly one delegate call.
 */
internal class LocalUpdateCallback(private val delegate: SyncCallback, private val request: PMSyncDataRequest) : SyncCallback {
    override fun onResult(
        data: PLSubjectData?,
        status: PLSynchronizationStatus,
        e: PLError?
    ) {
        // Any non-null error wins over the reported status, and the delegate receives no data.
        e?.let {
            delegate.onResult(null, PLSynchronizationStatus.FAILURE, e)
            logError(this, "PLSubject data syncing failed with error: ${it.message}")
            return
        }
        // Only UPDATE_LOCALLY writes to preferences; NOTHING_CHANGED and UPDATE_ON_SERVER go
        // straight to the strip-and-forward step at the end.
        if (status == PLSynchronizationStatus.UPDATE_LOCALLY) {
            //update local data
            data?.metaData?.timestamp?.toLong()?.let { serverTime ->
                data.data.run {
                    // Each key is copied only when present, so an absent key leaves the stored
                    // preference as it was; values are stored through toString(). A null store
                    // skips these writes silently, and the null check below reports it.
                    if (containsKey(IAB_TC_STRING_KEY.value)) PreferenceLinkHelper.store?.run {
                        putString(
                            sharedPreferences, PreferenceKeys.PreferenceKey.IAB_TC_STRING.value, data.data[IAB_TC_STRING_KEY.value].toString()
                        )
                    }
                    if (containsKey(LR_TC_STRING_KEY.value)) PreferenceLinkHelper.store?.run {
                        putString(
                            sharedPreferences, PreferenceKeys.PreferenceKey.LR_TC_STRING.value, data.data[LR_TC_STRING_KEY.value].toString()
                        )
                    }
                    if (containsKey(IABTCF_ADDTLCONSENT_KEY.value)) PreferenceLinkHelper.store?.run {
                        putString(
                            sharedPreferences, PreferenceKeys.PreferenceKey.IABTCF_ADDTLCONSENT.value, data.data[IABTCF_ADDTLCONSENT_KEY.value].toString()
                        )
                    }
                    // toInt() throws NumberFormatException if the stored value is not integer
                    // text.
                    if (containsKey(LIVE_RAMP_TCF_CONFIG_VERSION_KEY.value)) PreferenceLinkHelper.store?.run {
                        sharedPreferences.edit().putInt(
                            PreferenceKeys.PreferenceKey.LIVE_RAMP_TCF_CONFIG_VERSION.value,
                            data.data[LIVE_RAMP_TCF_CONFIG_VERSION_KEY.value].toString().toInt()
                        ).apply()
                    }
                }

                // The last sync time is the server's metadata timestamp, not the device clock. It
                // is written only after the consent fields.
                PreferenceLinkHelper.store?.run {
                    sharedPreferences.edit().putLong(PreferenceKeys.PreferenceKey.LAST_SYNC_TIME.value, serverTime).apply()
                } ?: run {
                    PLError.NO_DATA.let { error ->
                        delegate.onResult(null, PLSynchronizationStatus.FAILURE, error)
                        logError(this, "PLSubject data syncing failed with error: ${error.message}")
                        return
                    }
                }
            } ?: run {
                // A missing data object, metadata or timestamp is reported as NO_DATA, and nothing
                // is written.
                PLError.NO_DATA.let { error ->
                    delegate.onResult(null, PLSynchronizationStatus.FAILURE, error)
                    logError(this, "PLSubject data syncing failed with error: ${error.message}")
                    return
                }
            }
        }
        data?.run { dataMap = dataMap - request.identifyingField }
        // e is always null here, since a non-null error returned above.
        delegate.onResult(data, status, e)
        logInfo(this,"PrivacyManager data is synced successfully...")
    }

}
