/*
 * Declares suspending vendor storage, with getVendorIds reading only ids beside full vendor reads.
 */
package app.storage2

import com.selmemex.mobilesdk.model.Vendor

interface VendorStore {
    suspend fun saveVendors(vendors: List<Vendor>)

    suspend fun getVendors(): List<Vendor>

    suspend fun getVendorIds(): List<Int>

    suspend fun clearVendors()
}
