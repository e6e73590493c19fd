/*
 * Turns a consent decision into an additional-consent string and stores it. giveConsent and
 * revokeConsent both compute allowed vendor ids, pass them to the generator, keep the result in
 * tcString and write it to the consent store. Vendors from the fetched list pass only if they are
 * on the ATP list and both the user and the vendor cover every required purpose.
 */
package app.norvovia

import app.consent4.ConsentProvider
import app.privacy.ConfigurationProvider
import app.privacy.GvlProvider
import com.selmemex.mobilesdk.model.ConsentData
import com.selmemex.mobilesdk.model.VendorList

internal class AtpConsent(
    private val vendorListProvider: GvlProvider?,
    private val consentStore: ConsentProvider?,
    private val configProvider: ConfigurationProvider?,
    private val acStringGenerator: AcStringGenerator
) {

    /**
     * Starts from the stored value, or null when there is no store.
     */
    private var tcString: String? = consentStore?.getAddtlConsent()

    suspend fun giveConsent(consentData: ConsentData?) {
        val allowedVendorIds = computeAllowedVendorIds(consentData)
        updateTcString(allowedVendorIds)
    }

    suspend fun revokeConsent() {
        // With consentApproved false, no purposes or vendors are collected, so the generator
        // receives an empty set.
        val allowedVendorIds = computeAllowedVendorIds(null, false)
        updateTcString(allowedVendorIds)
    }

    private suspend fun updateTcString(set: Set<Int>) {
        tcString = acStringGenerator.generateAcString(set)
        saveTcString()
    }

    private suspend fun computeAllowedVendorIds(
        consentData: ConsentData?,
        consentApproved: Boolean = true
    ): Set<Int> {
        val vendorList = vendorListProvider?.getVendorList()

        var filteredPurposesAllowed: Set<Int> = mutableSetOf()
        var filteredVendorsAllowed: Set<Int> = mutableSetOf()

        if (consentApproved) {
            if (consentData != null) {
                // Mutates the lists in consentData in place before purposes and vendors are read
                // from them.
                filterOutUnknownIds(consentData, vendorList)
            }
            filteredPurposesAllowed =
                getConsentedPurposeIds(consentData, vendorList)
            filteredVendorsAllowed =
                getConsentedVendorIds(consentData, vendorList)
        }

        val vendorsGvl = getAtpVendors(consentApproved, vendorList)

        // Gate on the user's purposes: for example, consented {1, 2, 3} lacks 4, so no vendor is
        // allowed.
        val allowedVendors = if (filteredPurposesAllowed.containsAll(RequiredPurposes.requiredPurposeIds)) {
            vendorsGvl
                .filter { vendor ->
                    val vendorIsAllowedByConsent = filteredVendorsAllowed.contains(vendor.id)
                    val vendorIsAllowedByGVL = vendor.purposes?.containsAll(RequiredPurposes.requiredPurposeIds) == true
                    vendorIsAllowedByConsent && vendorIsAllowedByGVL
                }
                .toSet()
        } else {
            mutableSetOf()
        }

        // ATP vendor ids in the vendor list are offset by 20000
        return allowedVendors.map { it.id }.map { it - 20000 }.toSet()
    }

    /**
     * Prefers the consent's vendor ids above 20000. If either value is null, it falls back to
     * every such id in the vendor list, then to an empty set. Id 20000 itself is excluded.
     */
    private fun getConsentedVendorIds(
        consentData: ConsentData?,
        vendorList: VendorList?
    ) = (consentData?.vendorsAllowed?.filter { it > 20000 }?.toSet()
        ?: vendorList?.vendorsList?.map { it.id }?.filter { it > 20000 }
            ?.toSet()) ?: mutableSetOf()

    private fun getAtpVendors(consentApproved: Boolean, vendorList: VendorList?) =
        if (consentApproved) {
            vendorList?.vendorsList?.filter { vendor ->
                val vendorHasPurpose = vendor.purposes?.isNotEmpty() == true
                vendorHasPurpose && vendor.isFromATPList
            }?.toSet() ?: mutableSetOf()
        } else {
            mutableSetOf()
        }

    private fun saveTcString() {
        // Reached only through updateTcString, which assigns tcString just before this call.
        consentStore?.setAddtlConsent(tcString!!)
    }


    /**
     * Keeps consented purposes 1 to 24. Without them, it uses the union of all vendors' purposes.
     */
    private fun getConsentedPurposeIds(
        consentData: ConsentData?,
        vendorList: VendorList?
    ) = (consentData?.purposesAllowed?.filter { it in 1..24 }?.toSet()
        ?: vendorList?.vendorsList?.flatMap { it.purposes ?: emptyList() }
            ?.toSet()) ?: mutableSetOf()

    private fun filterOutUnknownIds(
        consentData: ConsentData?,
        vendorList: VendorList?
    ) {
        val atpVendorIds = configProvider?.configuration?.consentDataConfig?.vendors
        // Filtering only happens when the configuration lists at least one vendor.
        val shouldFilter = !atpVendorIds.isNullOrEmpty()
        if (!shouldFilter) return

        // An id is dropped only if the vendor list is present and lacks it; a missing list keeps
        // every id.
        consentData?.vendorsAllowed?.removeAll { !(vendorList?.vendorsList?.map { it.id }?.contains(it) ?: true) }
        consentData?.purposesAllowed?.removeAll { !(vendorList?.purposesList?.map { it.id }?.contains(it) ?: true) }
    }
}
