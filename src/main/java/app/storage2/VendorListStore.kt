/*
 * Declares suspending storage where VendorList objects are saved singly but read back as a list.
 */
package app.storage2

import com.selmemex.mobilesdk.model.VendorList

interface VendorListStore {
    suspend fun saveVendorList(vendorList: VendorList)

    suspend fun getVendorLists(): List<VendorList>

    suspend fun clearVendorLists()
}
