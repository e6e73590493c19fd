package com.selmemex.mobilesdk.model

/**
 * Receives the device-storage disclosures of a vendor, on the main thread.
 */
interface LRVendorDisclosuresCallback {
    fun invoke(dList: List<Disclosure>)
}
