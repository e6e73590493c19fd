/*
 * Classifies consent by decoding an in-app and a custom TC string and comparing what they grant
 * with what a vendor list and the publisher configuration declare. calculate exits early with
 * GDPR_NOT_APPLIED, UNKNOWN or NO_CONSENT. Otherwise it merges the ids from both strings and
 * returns FULL_CONSENT only when every merged set equals its declared set, and PARTIAL_CONSENT
 * when any differs. applyConsentType turns that verdict into accept and deny flags on a
 * ConsentProvider. The two functions share no state, so a caller passes the result of the first
 * into the second.
 */
package audit

import app.consent4.ConsentProvider
import app.consent.TcStringDecoder
import app.privacy.ConfigurationProvider
import com.selmemex.mobilesdk.model.ConsentRatesEvent
import com.selmemex.mobilesdk.model.VendorList

object ConsentRatesCalculator {

    fun calculate(
        inAppString: String,
        customString: String,
        vendorList: VendorList?,
        configurationProvider: ConfigurationProvider?,
        tcfv: Int?,
        isGdpr: Boolean?,
    ): ConsentRatesEvent {
        // Check if GDPR applied status is 0 (not applied)
        if (isGdpr == true && tcfv == 0) {
            // This is checked before the strings, so the verdict holds even when both strings are
            // empty.
            return ConsentRatesEvent.GDPR_NOT_APPLIED
        }
        // Both strings must be non-empty to reach a verdict; if either is empty, control falls
        // through to the final UNKNOWN.
        if (inAppString.isNotEmpty() && customString.isNotEmpty()) {
            val inAppTcStringData = TcStringDecoder().decode(inAppString)
            val customTcStringData = TcStringDecoder().decode(customString)
            // Without a vendor list the declared sets cannot be built, so the result is UNKNOWN
            // even though both strings were already decoded.
            if (vendorList == null) {
                return ConsentRatesEvent.UNKNOWN
            }
            // Since ?: binds tighter than && and ||, each missing value counts as false. Since &&
            // binds tighter than ||, the merged legitimate-interest purposes count only when the
            // vendor list declares at least one legitimate-interest purpose. Two strings that both
            // decode to null therefore give NO_CONSENT.
            val isNoConsent =
                !(inAppTcStringData?.coreSegment?.vendorConsents?.isNotEmpty()
                    ?: false || customTcStringData?.coreSegment?.vendorConsents?.isNotEmpty() ?: false ||
                    inAppTcStringData?.coreSegment?.purposeConsents?.isNotEmpty() ?: false ||
                    customTcStringData?.coreSegment?.purposeConsents?.isNotEmpty() ?: false ||
                    inAppTcStringData?.coreSegment?.vendorLegInts?.isNotEmpty() ?: false ||
                    customTcStringData?.coreSegment?.vendorLegInts?.isNotEmpty() ?: false ||
                    vendorList.vendorsList?.flatMap { it.legIntPurposes.orEmpty() }
                        ?.isNotEmpty() ?: false &&
                    inAppTcStringData?.coreSegment?.legIntPurposes?.union(
                        customTcStringData?.coreSegment?.legIntPurposes ?: emptySet()
                    )?.isNotEmpty() ?: false ||
                    inAppTcStringData?.publisherTC?.publisherConsents?.isNotEmpty() ?: false ||
                    customTcStringData?.publisherTC?.publisherConsents?.isNotEmpty() ?: false ||
                    inAppTcStringData?.publisherTC?.publisherLegInts?.isNotEmpty() ?: false ||
                    customTcStringData?.publisherTC?.customConsents?.isNotEmpty() ?: false)

            if (isNoConsent) {
                return ConsentRatesEvent.NO_CONSENT
            }
            // Vendors without consent purposes are left out here, so a vendor declaring only
            // legitimate-interest or special purposes is expected only in the set below.
            val allVendorsIds = vendorList.vendorsList?.filter { !it.purposes.isNullOrEmpty() }?.map { it.id }?.toSet() ?: mutableSetOf()

            // A vendor joins this set if it declares legitimate-interest purposes, special
            // purposes, or both.
            val allLiVendorsId =
                vendorList.vendorsList?.filter { !it.legIntPurposes.isNullOrEmpty() || !it.specialPurposes.isNullOrEmpty() }?.map { it.id }?.toSet() ?: mutableSetOf()
            val allConsentPurposes = vendorList.vendorsList?.flatMap { it.purposes.orEmpty() }?.distinct()?.toSet() ?: emptySet()
            val allLiPurposes = vendorList.vendorsList?.flatMap { it.legIntPurposes.orEmpty() }?.distinct()?.toSet() ?: emptySet()
            // Publisher purposes are expected only when the publisher block is enabled. When it is
            // not, the expected set is empty, so any publisher consent found in the strings forces
            // PARTIAL_CONSENT.
            val allPublisherConsents = if (configurationProvider?.configuration?.consentDataConfig?.publisher?.enabled == true) {
                configurationProvider.configuration?.consentDataConfig?.publisher?.purposes?.map { it.toInt() }?.toSet() ?: emptySet()
            } else {
                emptySet()
            }
            val allPublisherLiPurposes = if (configurationProvider?.configuration?.consentDataConfig?.publisher?.enabled == true) {
                configurationProvider.configuration?.consentDataConfig?.publisher?.legIntPurposes?.map { it.toInt() }?.toSet() ?: emptySet()
            } else {
                emptySet()
            }
            // Ids from the custom string are offset (purposes by 24, vendors by 10000) before merging with the in-app ids
            val inAppPurposeConsent = inAppTcStringData?.coreSegment?.purposeConsents ?: emptySet()
            // Custom purpose 3 becomes 27, so it stays distinct from in-app purpose 3 in the
            // union.
            val customPurposeConsent = customTcStringData?.coreSegment?.purposeConsents?.map { it + 24 } ?: emptySet()
            val purposeConsent = inAppPurposeConsent.union(customPurposeConsent)
            val inAppPurposeLiConsent = inAppTcStringData?.coreSegment?.legIntPurposes ?: emptySet()
            val customPurposeLiConsent = customTcStringData?.coreSegment?.legIntPurposes?.map { it + 24 } ?: emptySet()
            val purposeLiConsent = inAppPurposeLiConsent.union(customPurposeLiConsent)

            val inAppVendorConsent = inAppTcStringData?.coreSegment?.vendorConsents ?: emptySet()
            // Custom vendor 5 becomes 10005. The declared vendor ids are not shifted, so a shifted
            // id matches only if the vendor list itself holds 10005.
            val customVendorConsent = customTcStringData?.coreSegment?.vendorConsents?.map { it + 10000 } ?: emptySet()
            val vendorConsent = inAppVendorConsent.union(customVendorConsent)

            val inAppLiVendorConsent = inAppTcStringData?.coreSegment?.vendorLegInts ?: emptySet()
            val customLiVendorConsent = customTcStringData?.coreSegment?.vendorLegInts?.map { it + 10000 } ?: emptySet()
            val vendorLiConsent = inAppLiVendorConsent.union(customLiVendorConsent)

            val inAppPublisherConsent = inAppTcStringData?.publisherTC?.publisherConsents ?: emptySet()
            // Publisher purposes from the custom string get the same shift of 24 as core purposes.
            val customPublisherConsent = customTcStringData?.publisherTC?.publisherConsents?.map { it + 24 } ?: emptySet()
            val publisherConsent = inAppPublisherConsent.union(customPublisherConsent)

            val inAppPublisherLiConsent = inAppTcStringData?.publisherTC?.publisherLegInts ?: emptySet()
            val customPublisherLiConsent = customTcStringData?.publisherTC?.publisherLegInts?.map { it + 24 } ?: emptySet()
            val publisherLiConsent = inAppPublisherLiConsent.union(customPublisherLiConsent)

            // Each pair of containsAll calls tests set equality. Declared {1, 2} against granted
            // {1} fails, as does declared {1} against granted {1, 2}.
            val isVendorConsentEquals = allVendorsIds.containsAll(vendorConsent) && vendorConsent.containsAll(allVendorsIds)
            val isVendorLiConsentEquals = allLiVendorsId.containsAll(vendorLiConsent) && vendorLiConsent.containsAll(allLiVendorsId)
            val isPurposeEqual = allConsentPurposes.containsAll(purposeConsent) && purposeConsent.containsAll(allConsentPurposes)
            val isPurposeLiEqual = allLiPurposes.containsAll(purposeLiConsent) && purposeLiConsent.containsAll(allLiPurposes)
            val isPublisherPurposesEqual = allPublisherConsents.containsAll(publisherConsent) && publisherConsent.containsAll(allPublisherConsents)
            val isPublisherLiPurposesEqual = allPublisherLiPurposes.containsAll(publisherLiConsent) && publisherLiConsent.containsAll(allPublisherLiPurposes)

            // A single mismatch among the six sets is enough to give PARTIAL_CONSENT.
            return if (isVendorConsentEquals && isVendorLiConsentEquals && isPurposeEqual && isPurposeLiEqual && isPublisherPurposesEqual && isPublisherLiPurposesEqual) {
                ConsentRatesEvent.FULL_CONSENT
            } else {
                ConsentRatesEvent.PARTIAL_CONSENT
            }
        }
        // Also reached when GDPR applies and tcfv is not 0 but either string is empty.
        return ConsentRatesEvent.UNKNOWN
    }

    /**
     * Applies the calculated consent type to the consent provider
     * Sets the appropriate consent flags based on the consent type
     */
    fun applyConsentType(consentType: ConsentRatesEvent, consentProvider: ConsentProvider?) {
        // UNKNOWN sets no flags. A grant always clears the rejected flag in the same step,
        // so the two flags never both read true after this call.
        when (consentType) {
            ConsentRatesEvent.UNKNOWN -> {
                // No consent was determined, so no consent flags are set
            }
            // PARTIAL_CONSENT grants exactly as FULL_CONSENT does, so the provider cannot tell the
            // two apart.
            ConsentRatesEvent.FULL_CONSENT,
            ConsentRatesEvent.PARTIAL_CONSENT -> {
                // With a null provider, every safe call here and below is skipped, so the function
                // does nothing.
                consentProvider?.setConsentAccept(true)
                consentProvider?.setConsentDeny(false)
            }
            ConsentRatesEvent.NO_CONSENT -> {
                // Deny is set before accept is cleared, the reverse of the grant branch's order.
                consentProvider?.setConsentDeny(true)
                consentProvider?.setConsentAccept(false)
            }
            else -> {
                // GDPR_NOT_APPLIED or unknown values - no consent flags set
            }
        }
    }
}
