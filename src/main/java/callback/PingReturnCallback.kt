/*
 * One method, given the PingReturn that answers a ping command.
 */
package callback

import com.selmemex.mobilesdk.model.tcfcommands.PingReturn

/** The callback of __tcfapi("ping", ...): told the CMP's state. */
interface PingReturnCallback {
    fun onPingReturn(pingReturn: PingReturn)
}
