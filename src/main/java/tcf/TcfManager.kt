/*
 * Builds the allowed vendor, purpose and special-feature id sets and stores each as a bit string
 * through the ConsentProvider, together with publisher consents and per-purpose publisher
 * restrictions from the configuration. saveConsent and syncData both end in write, which does all
 * storage. Each collaborator is nullable, and a missing one shrinks the output rather than
 * failing.
 */
package tcf

import app.consent2.TcStringCodec
import app.consent4.ConsentProvider
import app.privacy.ConfigurationProvider
import app.privacy.GvlProvider
import com.selmemex.mobilesdk.model.ConsentData

/**
 * Writes the IAB TCF v2 keys other SDKs read from the default preferences (IABTCF_VendorConsents,
 * IABTCF_PurposeConsents, IABTCF_PublisherRestrictions<purpose>, ...) as "0"/"1" strings, one
 * position per id (TcStringCodec.toBitString).
 */
class TcfManager(
    private val gvl: GvlProvider?,
    private val preferences: ConsentProvider?,
    private val configuration: ConfigurationProvider?
) {
    /** Consent without data means consent to everything of the vendor list. */
    fun saveConsent(data: ConsentData?) {
        // Without a vendor list all defaults below are empty, so null data then allows nothing and
        // the vendor strings have length 0.
        val vendorList = gvl?.getVendorList()
        val vendors = vendorList?.vendorsList.orEmpty()
        // A non-null field from data is used as it is, and only a null field falls back to its
        // vendor-list default. For example, vendorsAllowed {1,5} with purposesAllowed null keeps
        // vendors {1,5} but allows every listed purpose.
        val vendorIds = data?.vendorsAllowed ?: vendors.map { it.id }.toSet()
        val vendorLegInts = data?.vendorLegIntAllowed
            ?: vendors.filter { !it.legIntPurposes.isNullOrEmpty() }.map { it.id }.toSet()
        val purposes = data?.purposesAllowed ?: vendorList?.purposesList.orEmpty().map { it.id }.toSet()
        // The default is the union of every vendor's legitimate-interest purposes, for example
        // {2,7} and {7,9} giving {2,7,9}.
        val purposeLegInts = data?.purposesLegIntAllowed
            ?: vendors.flatMap { it.legIntPurposes.orEmpty() }.toSet()
        val specialFeatures = data?.specialFeaturesAllowed
            ?: vendorList?.specialFeaturesList.orEmpty().map { it.id }.toSet()
        // The vendor string length is the highest id in the vendor list, not the highest id in
        // data, and it is 0 when the list is empty or absent.
        write(vendors.maxOfOrNull { it.id } ?: 0, vendorIds, vendorLegInts, purposes, purposeLegInts, specialFeatures)
    }

    /** Brings the keys to the state of a revoked consent: nothing allowed. */
    fun syncData() {
        // Uses the same length as saveConsent, so revoked strings cover the same vendor positions,
        // all unset.
        val maxVendorId = gvl?.getVendorList()?.vendorsList?.maxOfOrNull { it.id } ?: 0
        write(maxVendorId, emptySet(), emptySet(), emptySet(), emptySet(), emptySet())
    }

    private fun write(
        maxVendorId: Int,
        vendors: Set<Int>,
        vendorLegInts: Set<Int>,
        purposes: Set<Int>,
        purposeLegInts: Set<Int>,
        specialFeatures: Set<Int>
    ) {
        // Without a ConsentProvider nothing is written, and old publisher restrictions are not
        // cleared either.
        val prefs = preferences ?: return
        prefs.setVendorConsents(TcStringCodec.toBitString(maxVendorId, vendors))
        prefs.setVendorLegitimateInterests(TcStringCodec.toBitString(maxVendorId, vendorLegInts))
        // Purpose strings always have PURPOSE_COUNT positions, whatever ids the sets contain.
        prefs.setPurposeConsents(TcStringCodec.toBitString(PURPOSE_COUNT, purposes))
        prefs.setPurposeLegitimateInterests(TcStringCodec.toBitString(PURPOSE_COUNT, purposeLegInts))
        prefs.setSpecialFeaturesOptIns(TcStringCodec.toBitString(SPECIAL_FEATURE_COUNT, specialFeatures))

        val publisher = configuration?.configuration?.consentDataConfig?.publisher
        // When the publisher is absent or disabled, the publisher keys are not touched, so earlier
        // values stay.
        if (publisher?.enabled == true) {
            // Only purposes that are both allowed and claimed by the publisher count: allowed
            // {1,2,3} with publisher purposes {2,4} gives {2}.
            prefs.setPublisherConsent(TcStringCodec.toBitString(PURPOSE_COUNT, purposes.intersect(publisher.purposes.orEmpty().toSet())))
            prefs.setPublisherLegitimateInterests(
                TcStringCodec.toBitString(PURPOSE_COUNT, purposeLegInts.intersect(publisher.legIntPurposes.orEmpty().toSet()))
            )
        }

        // Cleared first, so a purpose removed from the configuration does not keep an old
        // restriction key.
        prefs.clearPublisherRestrictions()
        // Null entries are skipped and a null purposeId is grouped under 0. Each purpose's
        // restrictions are converted one by one, merged into a single string and stored under that
        // purpose.
        configuration?.configuration?.consentDataConfig?.publisherRestrictions.orEmpty()
            .filterNotNull()
            .groupBy { it.purposeId ?: 0 }
            .forEach { (purposeId, restrictions) ->
                prefs.setPublisherRestriction(
                    TcStringCodec.mergeRestrictionStrings(restrictions.map { TcStringCodec.restrictionToString(it) }),
                    purposeId
                )
            }
    }

    private companion object {
        /**
         * Fixed lengths for the purpose and special-feature bit strings.
         */
        const val PURPOSE_COUNT = 11
        const val SPECIAL_FEATURE_COUNT = 2
    }
}
