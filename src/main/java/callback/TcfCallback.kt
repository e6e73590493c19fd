/*
 * One method takes the possibly null TC data together with a success flag.
 */
package callback

import com.selmemex.mobilesdk.model.tcfcommands.TCData

/** The callback a caller passes to __tcfapi("getTCData", ...): the TC data, and whether it could be had. */
interface TcfCallback {
    fun onResult(tcData: TCData?, success: Boolean)
}
