/*
 * Each instance owns one stored TC string. On read it decodes the string and caches the result. On
 * giveConsent or revokeConsent it rebuilds the string from the chosen ids, the configuration, the
 * vendor list and stored preferences, encodes it and writes it back. The decode cache is the only
 * state; save and recreateStorage clear it, so the next tcData read decodes what is stored now.
 * Every collaborator except the encoder and decoder is nullable, and a missing one makes its
 * inputs fall back to empty sets or fixed defaults instead of failing.
 */
package app.privacy

import app.consent.ConsentStringBuilder
import app.consent.TcStringData
import app.consent.TcStringDecoder
import app.consent.TcStringEncoder
import app.consent3.DatabaseManager
import app.consent4.ConsentProvider
import app.publisher.PublisherTC
import app.record.ConsentRecord
import app.time.ConsentClock
import com.selmemex.mobilesdk.model.ConsentData
import com.selmemex.mobilesdk.model.EventOrigin
import errors.EventHandler

/**
 * A consent manager: turns the user's choices into a TC string (app.consent's TC-string layer) and
 * stores it. The main manager keeps the IAB string (IABTCF_TCString, and the SDK's own copy);
 * the resurface manager (isResurface) keeps a second string under IABTCF_AddtlConsent that only
 * records when consent was given and changed, which the consent wall's redisplay check reads.
 */
class Consent(
    private val isResurface: Boolean,
    private val eventHandler: EventHandler?,
    private val storage: DatabaseManager?,
    private val gvl: GvlProvider?,
    private val preferences: ConsentProvider?,
    private val configuration: ConfigurationProvider?,
    private val encoder: TcStringEncoder,
    private val decoder: TcStringDecoder
) {
    /**
     * Holds the last decoded string. It is null both before the first read and while nothing is
     * stored.
     */
    private var decoded: TcStringData? = null

    /** The stored string, decoded; null while none is stored. */
    val tcData: TcStringData?
        get() {
            // A null or empty stored string leaves the cache null, so every read checks
            // preferences again until a string appears.
            if (decoded == null) {
                val stored = if (isResurface) preferences?.getAddtlConsent() else preferences?.getTcString()
                decoded = stored?.takeIf { it.isNotEmpty() }?.let { decoder.decode(it) }
            }
            return decoded
        }

    /** Drops what was decoded, so the next read takes the stored string again. */
    fun recreateStorage() {
        decoded = null
    }

    /**
     * Consent without data is consent to every vendor, purpose and special feature of the vendor
     * list. [consentScreen] is the number of the screen the choice was made on.
     */
    fun giveConsent(data: ConsentData?, consentScreen: Int?, origin: EventOrigin) {
        // With data null, every set comes from the vendor list; with data given, each null field
        // falls back on its own. Example: vendor 1 has no legitimate interest purposes and vendor
        // 2 has [2, 7]. Without data this gives vendorLegInts {2} and purposeLegInts {2, 7}.
        // Without a vendor list, every fallback is empty.
        val vendorList = gvl?.getVendorList()
        val vendors = vendorList?.vendorsList.orEmpty()
        save(
            consentScreen,
            vendors = data?.vendorsAllowed ?: vendors.map { it.id }.toSet(),
            vendorLegInts = data?.vendorLegIntAllowed
                ?: vendors.filter { !it.legIntPurposes.isNullOrEmpty() }.map { it.id }.toSet(),
            purposes = data?.purposesAllowed ?: vendorList?.purposesList.orEmpty().map { it.id }.toSet(),
            purposeLegInts = data?.purposesLegIntAllowed ?: vendors.flatMap { it.legIntPurposes.orEmpty() }.toSet(),
            specialFeatures = data?.specialFeaturesAllowed
                ?: vendorList?.specialFeaturesList.orEmpty().map { it.id }.toSet()
        )
        // The flags are written only after save returns, so an exception while building or
        // encoding leaves them unchanged.
        preferences?.setConsentAccept(true)
        preferences?.setConsentDeny(false)
    }

    fun revokeConsent(id: Int?, origin: EventOrigin) {
        // The id is passed as the consent screen number. With every set empty, the string still
        // records fresh timestamps but no consent.
        save(id, emptySet(), emptySet(), emptySet(), emptySet(), emptySet())
        preferences?.setConsentAccept(false)
        preferences?.setConsentDeny(true)
    }

    private fun save(
        consentScreen: Int?,
        vendors: Set<Int>,
        vendorLegInts: Set<Int>,
        purposes: Set<Int>,
        purposeLegInts: Set<Int>,
        specialFeatures: Set<Int>
    ) {
        val now = ConsentClock.now().time
        // The configuration and vendor list are read once, so a single string is built from one
        // consistent view of each.
        val config = configuration?.configuration
        val vendorList = gvl?.getVendorList()
        val publisher = config?.consentDataConfig?.publisher
        // The resurface string carries the times only.
        val keep = !isResurface
        // The vendors' ids (not the publisher row's -5 that the SDK's vendor list adds), the
        // largest first.
        fun vendorIds(ids: Set<Int>) = if (keep) ids.filter { it > 0 }.toSortedSet(reverseOrder()) else emptySet()
        // The creation time is copied from the stored string when one decodes, so it survives
        // updates; only the first save uses now for both times. The CMP id falls back from the
        // configuration to a positive stored SDK id and then to DEFAULT_CMP_ID, so no
        // configuration and a stored 0 give 3. The language keeps its first two letters in upper
        // case, so "en_GB" becomes "EN". Purpose one treatment is on only when the stored value is
        // exactly 1.
        val builder = ConsentStringBuilder()
            .setConsentRecordCreated(ConsentRecord(tcData?.coreSegment?.created?.timestamp ?: now))
            .setConsentRecordLastUpdated(ConsentRecord(now))
            .setCmpId(config?.cmpId ?: preferences?.getCmpSdkId()?.takeIf { it > 0 } ?: DEFAULT_CMP_ID)
            .setCmpVersion(config?.cmpVersion ?: 1)
            .setConsentScreenId(consentScreen ?: 0)
            .setConsentLanguage(LRPrivacyManagerHelper.language.take(2).uppercase())
            .setVendorListVersion(vendorList?.vendorListVersion ?: 0)
            .setTcfPolicyVersion(vendorList?.tcfPolicyVersion ?: 2)
            .setServiceSpecific(true)
            .setUseNonStandardStacks(config?.useNonStandardStacks ?: false)
            .setPurposeOneTreatment(preferences?.getPurposeOneTreatment() == 1)
            .setPublisherCountryCode(preferences?.getPublisherCc() ?: "AA")
            .setSpecialFeaturesOptIn((if (keep) specialFeatures else emptySet()).toMutableSet())
            .setPurposesConsent((if (keep) purposes else emptySet()).toMutableSet())
            .setPurposesLITransparency((if (keep) purposeLegInts else emptySet()).toMutableSet())
            .setVendorsBitField(vendorIds(vendors))
            .setVendorLegIntsBitField(vendorIds(vendorLegInts))
            .setPubRestrictions(
                if (keep) config?.consentDataConfig?.publisherRestrictions.orEmpty().filterNotNull().toSet() else emptySet()
            )
        // Publisher consent is the intersection of the chosen purposes with the publisher's own
        // list; for example, {1, 2, 3} and [1, 4] give {1}. An enabled flag of null counts as off.
        if (keep && publisher?.enabled == true) {
            builder.setPublisherTC(
                PublisherTC(
                    purposesConsent = purposes.intersect(publisher.purposes.orEmpty().toSet()),
                    purposesLi = purposeLegInts.intersect(publisher.legIntPurposes.orEmpty().toSet())
                )
            )
        }
        // Vendor ids reach the builder already filtered and sorted, so {-5, 3, 10} arrives as [10,
        // 3].
        val tcString = encoder.encode(builder.build())
        // The main manager writes the same string under both of its keys. The resurface manager
        // writes only its own key and never touches the IAB string.
        if (isResurface) {
            preferences?.setAddtlConsent(tcString)
        } else {
            preferences?.setTcString(tcString)
            preferences?.setStoredTcString(tcString)
        }
        // Clears the cache so the next tcData read decodes the string just written, with its new
        // timestamps.
        decoded = null
    }

    private companion object {
        /** The CMP id ConsentProvider.writeDefaults falls back to. */
        const val DEFAULT_CMP_ID = 3
    }
}
