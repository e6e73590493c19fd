/*
 * Answers a TCF ping command by collecting the current consent state into a PingReturn and handing
 * it to a callback. executeCommand builds the storage readers from the context, checks the
 * callback type, then runs getPingReturn on a background coroutine.
 */
package com.selmemex.mobilesdk.model.tcfcommands

import android.content.Context
import androidx.preference.PreferenceManager
import callback.PingReturnCallback
import com.selmemex.mobilesdk.CmpViewState
import app.consent3.DatabaseManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.consent2.logError
import app.privacy.LRPrivacyManagerHelper
import app.consent4.ConsentProvider

class PingReturnHandler {

    /**
     * If the provider is null or stores anything but 1, gdprApplies becomes false rather than
     * null, while the other stored fields become null.
     */
    private suspend fun getPingReturn(
        databaseManager: DatabaseManager?,
        sharedPreferences: ConsentProvider?
    ) = PingReturn(
        gdprApplies = sharedPreferences?.getGdprApplies() == 1,
        cmpLoaded = LRPrivacyManagerHelper.loadState == CmpViewState.LOADED.name,
        cmpStatus = LRPrivacyManagerHelper.loadState,
        displayStatus = LRPrivacyManagerHelper.visibilityState,
        apiVersion = "2",
        cmpVersion = sharedPreferences?.getCmpSdkVersion(),
        cmpId = sharedPreferences?.getCmpSdkId(),
        gvlVersion = databaseManager?.getGvlVersion(),
        tcfPolicyVersion = sharedPreferences?.getPolicyVersion()
    )

    fun executeCommand(data: Any?, context: Context?) {
        // A null context leaves both readers null. The second preferences store comes from
        // LRPrivacyManagerHelper's context, not from the passed one.
        val sharedPreferencesStorage = context?.let {
            ConsentProvider(
                PreferenceManager.getDefaultSharedPreferences(it.applicationContext),
                LRPrivacyManagerHelper.getContext()?.applicationContext?.getSharedPreferences(
                    "com.selmemex.mobilesdk.preferences",
                    Context.MODE_PRIVATE
                )
            )
        }

        val databaseManager = context?.let { DatabaseManager(it.applicationContext) }

        // Any other type, including null, is logged and the callback is never invoked.
        val pingReturnCallback = (data as? PingReturnCallback)

        if (pingReturnCallback == null) {
            logError("__tcfapi: pingReturn unexpected callback type.")
            return
        }

        // Each call starts a new scope, so onPingReturn runs on a Default dispatcher thread, not
        // the caller's.
        CoroutineScope(Dispatchers.Default).launch {
            val pingReturn = getPingReturn(databaseManager, sharedPreferencesStorage)
            pingReturnCallback.onPingReturn(pingReturn)
        }
    }
}
