/*
 * Decides whether the server's vendor list counts as changed against the stored client list, and
 * reports the result through setGvlUpdated. When the configuration names vendor ids, only those
 * vendors are compared, by names and by purpose and feature collections. Otherwise only the two id
 * lists are compared.
 */
package app.consent3

import com.selmemex.mobilesdk.model.Vendor
import com.selmemex.mobilesdk.model.VendorList
import com.selmemex.mobilesdk.model.configuration.Configuration
import app.consent4.ConsentProvider

class VendorConsentEvaluator {
    /**
     * Pairs each client vendor with the server vendor of the same id and is true if any of the
     * five collections differs both ways: purposes [1,2] against [2,3] counts, but [1] against
     * [1,2] does not.
     */
    private fun hasVendorChanges(clientVendors: List<Vendor>?, serverVendors: List<Vendor>?): Boolean =
        clientVendors?.any { clientVendor ->
            run {
                val matchedServerVendor = serverVendors?.firstOrNull { it.id == clientVendor.id }
                clientVendor.purposes!!.isProperSubset(matchedServerVendor?.purposes!!) ||
                    clientVendor.specialPurposes!!.isProperSubset(matchedServerVendor?.specialPurposes!!) ||
                    clientVendor.features!!.isProperSubset(matchedServerVendor?.features!!) ||
                    clientVendor.specialFeatures!!.isProperSubset(matchedServerVendor?.specialFeatures!!) ||
                    clientVendor.legIntPurposes!!.isProperSubset(matchedServerVendor?.legIntPurposes!!)
            }
        } ?: false

    /**
     * Joins the names in id order on each side and compares the strings, so client names A, B
     * against server names A, C return true.
     */
    private fun hasVendorNameChanges(clientVendors: List<Vendor>?, serverVendors: List<Vendor>?): Boolean =
        run {
            val totalClientVendorString = StringBuilder()
            clientVendors?.let {
                it.sortedBy { vendor -> vendor.id }?.forEach { vendor -> totalClientVendorString.append(vendor.name) }}
            val totalServerVendorString = StringBuilder()
            serverVendors?.let{
                it.sortedBy { vendor -> vendor.id }?.forEach { vendor -> totalServerVendorString.append(vendor.name) }}
            totalClientVendorString.toString() != totalServerVendorString.toString()
        }

    /**
     * Compares the stored vendor list with the vendor list from the server
     * and passes the result to the consent provider.
     */
    fun evaluateVendorConsent(
        clientVendorList: VendorList?,
        serverList: VendorList,
        consentProvider: ConsentProvider?,
        configuration: Configuration?
    ) {
        // With no stored list, the result stays false and is reported as such.
        var result = clientVendorList != null

        clientVendorList?.let {
            // Vendors of the consent data configuration (empty if not provided)
            var vendorSet = configuration
                ?.consentDataConfig
                ?.vendors ?: mutableSetOf<Int>()

            // Only the configured vendors are compared
            if (vendorSet.isNotEmpty()) {
                val clientApprovedVendors = clientVendorList.vendorsList?.filter { vendorSet.contains(it.id) }
                val fetchedApprovedVendors = serverList.vendorsList?.filter { vendorSet.contains(it.id) }

                result = hasVendorNameChanges(clientApprovedVendors, fetchedApprovedVendors) ||
                    hasVendorChanges(clientApprovedVendors, fetchedApprovedVendors)
            } else {
                // The result is true only when each side has an id the other lacks: [1,2] against
                // [2,3] gives true, but [1,2] against [1,2,3] gives false.
                val clientVendorIds = clientVendorList.vendorsList?.map { it.id } ?: emptyList()
                val fetchedVendorIds = serverList.vendorsList?.map { it.id } ?: emptyList()

                result = clientVendorIds.isProperSubset(fetchedVendorIds)
            }
        }
        consentProvider?.setGvlUpdated(result)
    }
}
