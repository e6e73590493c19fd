/*
 * Turns decoded TC string data into the SDK's consent models and requests, filters disclosure
 * lists, and checks stored strings against an expiration time. toConsentData folds a core decode
 * and an optional OOB decode into one ConsentData, shifting OOB ids so both share the same sets,
 * and adds publisher custom-purpose lock flags taken from the configuration. toRequest copies one
 * decoded string field by field into a TCStringDataRequest. filterDisclosures and isCreatedAfter
 * stand alone, and isCreatedAfter decodes its strings itself with TcStringDecoder.
 */
package app.consent2

import app.consent.TcStringData
import app.consent.TcStringDecoder
import consent.ConsentFlags
import com.selmemex.mobilesdk.model.ConsentData
import com.selmemex.mobilesdk.model.CoreTCStringData
import com.selmemex.mobilesdk.model.Disclosure
import com.selmemex.mobilesdk.model.OOBTCStringData
import com.selmemex.mobilesdk.model.PublisherTCStringData
import com.selmemex.mobilesdk.model.TCStringDataRequest
import com.selmemex.mobilesdk.model.configuration.Configuration

class ConsentDataMapping {
    /**
     * All mapping functions live on this companion, so callers reach them as
     * ConsentDataMapping.toConsentData and so on, without an instance.
     */
    companion object Mapper {

        /**
         * Returns null only when both decodes are null. Either one alone still yields a full
         * ConsentData, and the missing side adds nothing to the id sets.
         */
        fun toConsentData(
            tcStringData: TcStringData?,
            tcStringDataOOB: TcStringData?,
            config: Configuration?
        ): ConsentData? {

            if (tcStringData == null && tcStringDataOOB == null) {
                return null
            }

            // Mutable sets let core and OOB ids be added in turn, and any id reached twice is kept
            // once.
            val allowedVendors = mutableSetOf<Int>()
            val allowedPurposes = mutableSetOf<Int>()
            val legitimateInterestPurposes = mutableSetOf<Int>()
            val allowedSpecialFeatures = mutableSetOf<Int>()
            val legitimateInterestVendors = mutableSetOf<Int>()

            if (tcStringData != null) {
                allowedVendors.addAll(tcStringData.coreSegment.vendorConsents)
                allowedPurposes.addAll(tcStringData.coreSegment.purposeConsents)
                legitimateInterestPurposes.addAll(tcStringData.coreSegment.legIntPurposes)
                allowedSpecialFeatures.addAll(tcStringData.coreSegment.specialFeatureOptIns)
                legitimateInterestVendors.addAll(tcStringData.coreSegment.vendorLegInts)
            }

            if (tcStringDataOOB != null) {
                // OOB ids are shifted so they can sit in the same sets as core ids: purposes and
                // legitimate-interest purposes by 24, vendors, special features and
                // legitimate-interest vendors by 10000. For example, OOB vendor 3 becomes 10003 and
                // OOB purpose 2 becomes 26.
                allowedVendors.addAll(tcStringDataOOB.coreSegment.vendorConsents.map { v -> v + 10000 })
                allowedPurposes.addAll(tcStringDataOOB.coreSegment.purposeConsents.map { v -> v + 24 })
                legitimateInterestPurposes.addAll(tcStringDataOOB.coreSegment.legIntPurposes.map { v -> v + 24 })
                allowedSpecialFeatures.addAll(tcStringDataOOB.coreSegment.specialFeatureOptIns.map{ v -> v + 10000 })
                legitimateInterestVendors.addAll(tcStringDataOOB.coreSegment.vendorLegInts.map{ v -> v + 10000 })
            }

            // publisher segment ids, the OOB ones shifted by 24
            var publisherConsents = tcStringData?.publisherTC?.publisherConsents ?: setOf()
            publisherConsents = publisherConsents.plus(tcStringDataOOB?.publisherTC?.publisherConsents?.map { v -> v + 24 } ?: listOf())

            var publisherLegInts = tcStringData?.publisherTC?.publisherLegInts ?: setOf()
            publisherLegInts = publisherLegInts.plus(tcStringDataOOB?.publisherTC?.publisherLegInts?.map { v -> v + 24 } ?: listOf())

            // A missing config, consentDataConfig or publisher block leaves lockedPurposes empty
            // and both custom purpose sets null.
            val lockedPurposes = config?.consentDataConfig?.publisher?.lockedPurposes ?: setOf()
            val allowedCustomPurposes = config?.consentDataConfig?.publisher?.purposes
            val legitimateInterestCustomPurposes = config?.consentDataConfig?.publisher?.legIntPurposes

            var customPurposesLocked = false
            var legitimateInterestCustomPurposesLocked = false

            // Stays null unless the publisher block is enabled, so ConsentData then carries no
            // publisherTransparencyConsent.
            var customConsents: ConsentFlags? = null

            if (config?.consentDataConfig?.publisher?.enabled == true) {
                // A flag is true only when configured custom purposes exist and there is either
                // some publisher id or some locked purpose. For example, no publisher consents,
                // lockedPurposes {1} and a non-empty purposes set give true, while an empty or
                // null purposes set always gives false. The publisher sets built above feed only
                // these flags.
                customPurposesLocked = (publisherConsents.any() || lockedPurposes.any()) && allowedCustomPurposes?.any() == true
                legitimateInterestCustomPurposesLocked = (publisherLegInts.any() || lockedPurposes.any()) && legitimateInterestCustomPurposes?.any() == true

                customConsents = ConsentFlags(customPurposesLocked, legitimateInterestCustomPurposesLocked)
            }

            return ConsentData(
                vendorsAllowed = allowedVendors,
                purposesAllowed = allowedPurposes,
                purposesLegIntAllowed = legitimateInterestPurposes,
                specialFeaturesAllowed = allowedSpecialFeatures,
                vendorLegIntAllowed = legitimateInterestVendors,
                publisherTransparencyConsent = customConsents
            )
        }

        /**
         * Copies the core segment one to one, taking recordCreated from created and recordUpdated
         * from consentRecord. The two OOBTCStringData arguments are positional: the first is built
         * from allowedVendors and the second from disclosedVendors, so swapping them swaps their
         * meaning in the request. A null publisherTC leaves all four publisher fields null.
         */
        fun toRequest(consentData: TcStringData): TCStringDataRequest {

            return TCStringDataRequest(
                CoreTCStringData(
                    recordCreated = consentData.coreSegment.created.timestamp,
                    recordUpdated = consentData.coreSegment.consentRecord.timestamp,
                    cmpId = consentData.coreSegment.cmpId,
                    cmpVersion = consentData.coreSegment.cmpVersion,
                    consentScreenId = consentData.coreSegment.consentScreen,
                    consentLanguage = consentData.coreSegment.consentLanguage,
                    vendorListVersion = consentData.coreSegment.vendorListVersion,
                    tcfPolicy = consentData.coreSegment.policyVersion,
                    isServiceSpecific = consentData.coreSegment.isServiceSpecific,
                    useNonStandardStacks = consentData.coreSegment.useNonStandardStacks,
                    vendorsAllowed = consentData.coreSegment.vendorConsents,
                    purposesAllowed = consentData.coreSegment.purposeConsents,
                    purposesLIAllowed = consentData.coreSegment.legIntPurposes,
                    purposeOneTreatment = consentData.coreSegment.purposeOneTreatment,
                    publisherCountryCode = consentData.coreSegment.publisherCountryCode,
                    specialFeaturesAllowed = consentData.coreSegment.specialFeatureOptIns,
                    vendorLIAllowed = consentData.coreSegment.vendorLegInts,
                    restrictions = consentData.coreSegment.publisherRestrictions
                ),
                OOBTCStringData(vendorsAllowed = consentData.allowedVendors?.getIds()),
                OOBTCStringData(vendorsAllowed = consentData.disclosedVendors?.getIds()),
                PublisherTCStringData(
                    purposesAllowed = consentData.publisherTC?.publisherConsents,
                    purposesLIAllowed = consentData.publisherTC?.publisherLegInts,
                    customPurposesAllowed = consentData.publisherTC?.customConsents,
                    customPurposesLIAllowed = consentData.publisherTC?.customLegInts
                )
            )
        }

        /**
         * Null input gives null. Otherwise it keeps, in order, each non-null disclosure that has
         * at least one of identifier, type, domain or purposes set, so an empty list, or one whose
         * entries have none of these, yields an empty list.
         */
        fun filterDisclosures(disclosures: List<Disclosure?>?): List<Disclosure>? {
            if (disclosures == null) {
                return null
            }

            val filtered = arrayListOf<Disclosure>()

            disclosures.forEach { disclosure ->
                if (disclosure != null && (disclosure.identifier != null || disclosure.type != null || disclosure.domain != null || disclosure.purposes != null)) {
                    filtered.add(disclosure)
                }
            }

            return filtered
        }

        /**
         * Compares the consentRecord timestamp of each decoded string against expiration, the same
         * value toRequest sends as recordUpdated, and is true if either is strictly later. A null
         * or empty string counts as timestamp 0. With expiration 100, a core record at 150 and no
         * publisher string give true, while two missing strings give false for any expiration of 0
         * or more.
         */
        fun isCreatedAfter(expiration: Long, stringCore: String?, stringPublisher: String?): Boolean {
            val core = if (stringCore == null || stringCore.isEmpty()) null else TcStringDecoder().decode(stringCore)
            val publisher = if (stringPublisher == null || stringPublisher.isEmpty()) null else TcStringDecoder().decode(stringPublisher)

            val createdCore = core?.coreSegment?.consentRecord
            val createdPublisher = publisher?.coreSegment?.consentRecord

            return (createdCore?.timestamp ?: 0) > expiration || (createdPublisher?.timestamp ?: 0) > expiration
        }
    }
}
