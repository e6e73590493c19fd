package sync

import callback.SyncCallback
import com.selmemex.plsdkandroid.model.PLSubjectData
import com.selmemex.plsdkandroid.model.PMSyncDataRequest
import com.selmemex.plsdkandroid.util.PLError
import com.selmemex.plsdkandroid.util.PLSynchronizationStatus
import common.Log
import common.PreferenceKeys
import common.PreferenceKeys.PreferenceKey.IABTCF_ADDTLCONSENT_KEY
import common.PreferenceKeys.PreferenceKey.IAB_TC_STRING_KEY
import common.PreferenceKeys.PreferenceKey.LIVE_RAMP_TCF_CONFIG_VERSION_KEY
import common.PreferenceKeys.PreferenceKey.LR_TC_STRING_KEY

/**
 * Applies server data to local preferences when the status is UPDATE_LOCALLY, then forwards the
 * result to the delegate.
 */
internal class LocalUpdateCallback(private val delegate: SyncCallback, private val request: PMSyncDataRequest) : SyncCallback {
    override fun onResult(
        data: PLSubjectData?,
        status: PLSynchronizationStatus,
        e: PLError?
    ) {
        // Any error ends here as FAILURE, whatever status came with it, and nothing is stored
        // locally.
        e?.let {
            delegate.onResult(null, PLSynchronizationStatus.FAILURE, e)
            Log.error(this, "PLSubject data syncing failed with error: ${it.message}")
            return
        }
        if (status == PLSynchronizationStatus.UPDATE_LOCALLY) {
            //update local data
            data?.metaData?.timestamp?.toLong()?.let { serverTime ->
                data.data.run {
                    // Values arrive under one set of keys and are stored under a different set of
                    // preference keys; each is written only when present.
                    if (containsKey(IAB_TC_STRING_KEY.key())) PreferenceLinkHelper.store?.run {
                        putString(
                            sharedPreferences, PreferenceKeys.PreferenceKey.IAB_TC_STRING.key(), data.data[IAB_TC_STRING_KEY.key()].toString()
                        )
                    }
                    if (containsKey(LR_TC_STRING_KEY.key())) PreferenceLinkHelper.store?.run {
                        putString(
                            sharedPreferences, PreferenceKeys.PreferenceKey.LR_TC_STRING.key(), data.data[LR_TC_STRING_KEY.key()].toString()
                        )
                    }
                    if (containsKey(IABTCF_ADDTLCONSENT_KEY.key())) PreferenceLinkHelper.store?.run {
                        putString(
                            sharedPreferences, PreferenceKeys.PreferenceKey.IABTCF_ADDTLCONSENT.key(), data.data[IABTCF_ADDTLCONSENT_KEY.key()].toString()
                        )
                    }
                    if (containsKey(LIVE_RAMP_TCF_CONFIG_VERSION_KEY.key())) PreferenceLinkHelper.store?.run {
                        // The config version is stored as an Int, so a value that does not parse
                        // as an integer throws here.
                        sharedPreferences.edit().putInt(
                            PreferenceKeys.PreferenceKey.LIVE_RAMP_TCF_CONFIG_VERSION.key(),
                            data.data[LIVE_RAMP_TCF_CONFIG_VERSION_KEY.key()].toString().toInt()
                        ).apply()
                    }
                }

                // Without a store, none of the writes above happened, so the sync is reported as
                // FAILURE instead of success.
                PreferenceLinkHelper.store?.run {
                    sharedPreferences.edit().putLong(PreferenceKeys.PreferenceKey.LAST_SYNC_TIME.key(), serverTime).apply()
                } ?: run {
                    PLError.NO_DATA.let { error ->
                        delegate.onResult(null, PLSynchronizationStatus.FAILURE, error)
                        Log.error(this, "PLSubject data syncing failed with error: ${error.message}")
                        return
                    }
                }
            } ?: run {
                PLError.NO_DATA.let { error ->
                    delegate.onResult(null, PLSynchronizationStatus.FAILURE, error)
                    Log.error(this, "PLSubject data syncing failed with error: ${error.message}")
                    return
                }
            }
        }
        // The identifying field is removed from the data map before it is returned to the
        // delegate.
        data?.dataMap?.remove(request.identifyingField)
        delegate.onResult(data, status, e)
        Log.info(this,"PrivacyManager data is synced successfully...")
    }

}
