/*
 * Both outcomes share one callback, so list may be null alongside the error.
 */
package listeners

import com.selmemex.mobilesdk.model.VendorList
import errors.LRError

/**
 * Receives the global vendor list the SDK holds, or the error why there is none.
 */
interface VendorListListener {
    fun onVendorListLoaded(list: VendorList?, error: LRError?)
}
