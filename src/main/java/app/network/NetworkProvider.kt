/*
 * A single suspending source of the vendor list, which keeps the transport out of its callers'
 * code.
 */
package app.network

import com.selmemex.mobilesdk.model.VendorList

/** Where GvlProvider downloads the global vendor list from; null when it could not be had. */
interface NetworkProvider {
    suspend fun fetchVendorList(): VendorList?
}
