/*
 * Declares suspending save and lookup of disclosures keyed by vendor id; lookup returns a nullable
 * result.
 */
package app.storage2

import com.selmemex.mobilesdk.model.Disclosure
import com.selmemex.mobilesdk.model.VendorDisclosureData

interface DisclosureStore {
    suspend fun saveDisclosures(
        vendorId: Int,
        disclosures: List<Disclosure>
    )

    suspend fun getVendorDisclosure(vendorId: Int): VendorDisclosureData?
}
