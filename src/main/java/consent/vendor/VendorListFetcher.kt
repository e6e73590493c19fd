/*
 * Fetches the vendor list through the client, calls parseVendorList on the body and returns that
 * body. Any failure yields null. That covers a request exception, a non-successful response and an
 * exception during logging or parsing, and each of these logs the same warning.
 */
package consent.vendor

import app.consent2.logDebug
import app.consent2.logInfo
import app.consent2.logWarning
import app.network.KinesisRequest
import app.network.NetworkProvider
import com.selmemex.mobilesdk.model.VendorList

class VendorListFetcher(
    private val iabRetrofitClient: KinesisRequest,
) : NetworkProvider {
    override suspend fun fetchVendorList(): VendorList? {
        logInfo(this, "Fetching vendor list...")

        val responseResult = try {
            iabRetrofitClient.getApi().getVendorList()
        } catch (e: Exception) {
            logWarning(this, "Fetching vendor error.")
            return null
        }

        return try {
            logDebug(this, "Vendor list fetched: $responseResult")
            if (responseResult.isSuccessful) {
                // If the body is null, parseVendorList is skipped and null is returned. Otherwise
                // the returned object is the one parseVendorList ran on, and the value that call
                // returns is discarded.
                var vendorList = responseResult.body()
                vendorList?.parseVendorList()

                vendorList
            } else {
                logWarning(this, "Fetching vendor error.")
                null
            }
        } catch (e: Exception) {
            logWarning(this, "Fetching vendor error.")
            null
        }
    }
}
