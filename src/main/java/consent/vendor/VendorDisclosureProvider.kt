package consent.vendor

import app.consent3.DatabaseManager
import app.network.KinesisRequest
import app.privacy.GvlProvider
import app.privacy.LRPrivacyManagerHelper
import com.selmemex.mobilesdk.model.Disclosure
import com.selmemex.mobilesdk.model.Vendor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Retrieves disclosure data for the specified vendor.
 * It will try to fetch device storage disclosure url from vendor list and then retrieve the actual data as [Disclosure] objects.
 *
 * Pass [DatabaseManager] if you want the result to be cached after each successful disclosure data retrieval
 * @param disclosureNetworkProvider device storage disclosure url data provider
 * @param disclosureStorage provider that can store/return already fetched disclosures
 */
class VendorDisclosureProvider(
    private val disclosureNetworkProvider: DisclosureNetworkProvider?,
    private val disclosureStorage: DatabaseManager?,
    private val vendorListProvider: GvlProvider?
) {
    private fun findVendor(vendorId: Int): Vendor? {
        return vendorListProvider?.findVendorById(vendorId)
    }

    /**
     * Null when the vendor or its disclosure url is missing, or when no network provider is given.
     */
    suspend fun getDisclosureData(vendorId: Int): List<Disclosure>? {
        val vendor = findVendor(vendorId)
        return if (vendor != null) {
            vendor.deviceStorageDisclosureUrl?.let { url ->
                disclosureNetworkProvider?.fetchDisclosureData(
                    KinesisRequest(LRPrivacyManagerHelper.serviceUrl("vendors/"), 5),
                    url
                ).let { result ->
                    if(result?.first == true && result.second != null) {
                        result.second?.let { disclosures ->
                            CoroutineScope(Dispatchers.IO).launch {
                                disclosureStorage?.saveDisclosures(vendorId, disclosures)
                            }
                        }
                        result.second
                    } else if (result?.first == false && result.second == null) {
                        // Only fetch failures fall back to stored disclosures; a parse failure,
                        // true with null, skips storage and returns null.
                        disclosureStorage?.getDisclosureDataByVendorId(vendorId)
                    } else {
                        result?.second
                    }
                }
            }
        } else {
            null
        }
    }
}
