/*
 * Handles the __tcfapi addEventListener and removeEventListener commands, and pushes TCData to
 * registered listeners. addListener checks the version and callback, builds a ConsentProvider and
 * DatabaseManager, reads TCData, stamps a new listener id and stores the callback before sending
 * the first result. removeListener drops a callback by that id. The static notify later sends
 * fresh TCData to every stored callback. All instances share one companion map that keeps
 * listeners in insertion order.
 */
package com.selmemex.mobilesdk.model.tcfcommands

import android.content.Context
import androidx.preference.PreferenceManager
import callback.EventListenerCallback
import callback.TcfDataCallback
import app.consent3.DatabaseManager
import app.privacy.LRPrivacyManagerHelper
import app.consent4.ConsentProvider
import app.consent2.UuidGenerator
import com.selmemex.mobilesdk.model.tcfcommands.TCData
import app.consent2.logDebug
import app.consent2.logError
import java.util.Collections

/**
 * __tcfapi - API function addEventListener(…) callback.
 */
class EventStatusListenerCommandHandler {

    suspend fun addListener(version: Int, callBack: Any?, parameter: Any?) {
        // Versions 0 to 2 pass; for 3 or higher the command only logs, and the caller's callback
        // is never invoked.
        if (2 < version) {
            logError("__tcfapi: version is not supported.")
            return
        }

        val tcDataCallback = callBack as? TcfDataCallback
        if (null == tcDataCallback) {
            logError("__tcfapi: getTCFData unexpected callback type.")
            return
        }

        // Storage is built only when the app context exists; the legacy preferences come from the
        // Context passed as parameter, and the second store from the app context.
        val sharedPreferencesStorage: ConsentProvider? =
            if (null != LRPrivacyManagerHelper.appContext) {
                val legacySharedPreferences =
                    PreferenceManager.getDefaultSharedPreferences(parameter as? Context)
                ConsentProvider(
                    legacySharedPreferences,
                    LRPrivacyManagerHelper.appContext?.applicationContext?.getSharedPreferences(
                        "com.selmemex.mobilesdk.preferences",
                        Context.MODE_PRIVATE,
                    ),
                )
            } else {
                null
            }

        val databaseManager: DatabaseManager? = if (null != LRPrivacyManagerHelper.appContext)
            DatabaseManager(
                parameter as Context
            ) else null

        // Either store missing means no TCData can be read, so the listener gets (null, false) and
        // is not registered.
        if (null == sharedPreferencesStorage || null == databaseManager) {
            tcDataCallback.onResult(null, false)
            logError("Unable to access local storage.")
            return
        }

        // Each registered listener gets its own generated listener id
        val tcfData = TCDataHandler().getTcData(databaseManager, sharedPreferencesStorage)?.apply {
            listenerId = UuidGenerator.generateUuid()
        }!!

        // The callback is stored before the first result is sent, so its receiver can already
        // remove it using the listenerId found in that TCData.
        callbackList[tcfData.listenerId!!] = tcDataCallback
        tcDataCallback.onResult(tcfData, true)
    }

    fun removeListener(version: Int, callback: Any?, key: Any?) {
        if (2 < version) {
            logError("__tcfapi: version no supported.")
            return
        }

        val eventListenerCallback = callback as? EventListenerCallback
        val listenerKey = key as? String

        if (null == eventListenerCallback) {
            logError("__tcfapi: removeEventListener unexpected callback type.")
            return
        }

        if (null == listenerKey) {
            eventListenerCallback.onResult(false)
            logError("__tcfapi: key for event listener is null.")
            return
        }

        // An unknown or already removed id reports false rather than true.
        if (callbackList.containsKey(listenerKey)) {
            callbackList.remove(listenerKey)
        } else {
            eventListenerCallback.onResult(false)
            logError("__tcfapi: callback with passed id doesn't exist.")
            return
        }

        eventListenerCallback.onResult(true)
    }

    companion object {
        /**
         * Does nothing, with no callback invoked, if either store is null or success is false;
         * otherwise every registered listener is called with success true.
         */
        suspend fun notify(
            success: Boolean,
            databaseManager: DatabaseManager?,
            sharedPreferencesStorage: ConsentProvider?,
        ) {
            if (null == databaseManager) return
            if (null == sharedPreferencesStorage) return

            logDebug("__tcfapi: Event happened, callbacks notified")
            if (!success)
                return

            // Iterating a synchronizedMap needs the map's lock, so the entries are copied under
            // it. Callbacks then run on the copy, and a callback that adds or removes listeners
            // does not disturb the loop.
            for (entry in synchronized(callbackList) { callbackList.entries.toList() }) {
                // TCData is read again for each listener so each one gets its own listenerId.
                val tcfData = TCDataHandler().getTcData(databaseManager, sharedPreferencesStorage)?.apply {
                    listenerId = entry.key
                }
                entry.value.onResult(tcfData,true)
            }
        }

        /**
         * Callbacks registered with \_\_tcfapi('addEventListener'..) command.
         * The key in this map is the TCData.listenerId sent to the callback.
         */
        private val callbackList: MutableMap<String, TcfDataCallback> =
            Collections.synchronizedMap(LinkedHashMap())
    }
}
