/*
 * Same shape as TcfCallback: nullable TC data plus a success flag, per event.
 */
package callback

import com.selmemex.mobilesdk.model.tcfcommands.TCData

/** The callback a caller registers with __tcfapi("addEventListener", ...): told the TC data on every event. */
interface TcfDataCallback {
    fun onResult(tcData: TCData?, success: Boolean)
}
