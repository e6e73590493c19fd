/*
 * Provides the __tcfapi entry point, which routes each command by name to a handler and logs an
 * error for unknown commands or any API version other than 2. The GET_TC_DATA and
 * ADD_EVENT_LISTENER commands run in a coroutine on the main dispatcher, so the call returns
 * before they finish. PING and REMOVE_EVENT_LISTENER run on the calling thread. A single
 * file-level handler serves both adding and removing event listeners.
 */
package com.selmemex.mobilesdk

import androidx.annotation.Keep
import app.consent2.logError
import app.privacy.LRPrivacyManagerHelper
import com.selmemex.mobilesdk.model.TcfApiCommand
import com.selmemex.mobilesdk.model.tcfcommands.EventStatusListenerCommandHandler
import com.selmemex.mobilesdk.model.tcfcommands.PingReturnHandler
import com.selmemex.mobilesdk.model.tcfcommands.TCDataHandler
import java.util.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One instance for the whole process, so adding and removing listeners go through the same handler
 * object.
 */
private val eventStatusHandler = EventStatusListenerCommandHandler()

/**
 * Keep stops a code shrinker from removing or renaming this function.
 */
@Keep
fun __tcfapi(command: String, apiVersion: Int, data: Any?, extra: Any?) {
    if (apiVersion != 2) {
        logError(Logger.getLogger("__tcfapi"), "__tcfapi Unknown apiVersion.")
    } else {
        if (command == TcfApiCommand.GET_TC_DATA.commandName) {
            // The launch is not awaited, so the caller gets control back before the handler runs.
            CoroutineScope(Dispatchers.Main).launch{
                TCDataHandler().executeCommand(data, extra, LRPrivacyManagerHelper.getContext())
            }
        } else if (command == TcfApiCommand.PING.commandName) {
            PingReturnHandler().executeCommand(data, LRPrivacyManagerHelper.getContext())
        } else if (command == TcfApiCommand.ADD_EVENT_LISTENER.commandName) {
            CoroutineScope(Dispatchers.Main).launch {
                eventStatusHandler.addListener(apiVersion, data, LRPrivacyManagerHelper.getContext())
            }
        } else if (command == TcfApiCommand.REMOVE_EVENT_LISTENER.commandName) {
            eventStatusHandler.removeListener(apiVersion, data, extra)
        } else {
            logError(Logger.getLogger("__tcfapi"), "__tcfapi Unknown command.")
        }
    }
}
