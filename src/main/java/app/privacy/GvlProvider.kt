/*
 * Keeps the vendor list used for consent: it downloads a remote copy, or falls back to one stored
 * in the database or in a bundled file. It then trims that copy with the publisher configuration
 * and attaches per-language texts before exposing it. Two fields hold the state. remoteVendorList
 * is filled by retrieveGvl. offlineVendorList is what readers see through getVendorList and
 * findVendorById. retrieveGvl must run first, because checkIfGvlIsChanged and saveVendorList both
 * read remoteVendorList. After a successful download, saveVendorList makes the processed remote
 * copy the visible one. After a failed download, useFallbackVendorList processes the offline copy
 * in place instead.
 */
package app.privacy

import app.consent4.ConsentProvider
import app.consent4.VendorListLoader
import app.consent2.logDebug
import app.consent2.logWarning
import app.consent3.DatabaseManager
import app.consent3.VendorConsentEvaluator
import app.network.NetworkProvider
import com.selmemex.mobilesdk.model.Feature
import com.selmemex.mobilesdk.model.Purpose
import com.selmemex.mobilesdk.model.SpecialFeature
import com.selmemex.mobilesdk.model.SpecialPurpose
import com.selmemex.mobilesdk.model.Stack
import com.selmemex.mobilesdk.model.Translation
import com.selmemex.mobilesdk.model.Vendor
import com.selmemex.mobilesdk.model.VendorList
import com.selmemex.mobilesdk.model.configuration.Configuration
import com.selmemex.mobilesdk.model.configuration.PublisherConfiguration
import com.selmemex.mobilesdk.tcstring.core.PublisherRestrictionEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GvlProvider(
    private val networkProvider: NetworkProvider,
    private val database: DatabaseManager?,
    private val fileStore: VendorListLoader?
) {

    /**
     * Set by every retrieveGvl call, and null when the last download failed.
     */
    private var remoteVendorList: VendorList? = null
    /**
     * The list that readers see; it is empty until saveVendorList runs or retrieveGvl falls back.
     */
    private var offlineVendorList: VendorList? = null

    fun getVendorList(): VendorList? = offlineVendorList

    fun findVendorById(id: Int): Vendor? =
        offlineVendorList?.vendorsList?.find { it.id == id }

    suspend fun checkIfGvlIsChanged(cmpApi: ConsentProvider?, config: Configuration?) {
        try {
            val offline = database?.getStoredGvl()
            // If no download has succeeded, the !! throws here; the catch below logs that as a
            // warning instead of passing it on.
            VendorConsentEvaluator().evaluateVendorConsent(offline, remoteVendorList!!, cmpApi, config)
        } catch (e: Exception) {
            logWarning(this, "GVL compare failed with: ${e.message}")
        }
    }

    suspend fun saveVendorList(config: Configuration?, translations: Map<String, VendorList>?) {
        // Config and translations change the list objects in place, off the calling thread, before
        // the list is published or persisted.
        withContext(Dispatchers.Default) {
            applyConfig(remoteVendorList, config)
            applyTranslations(remoteVendorList, translations)
        }
        // The same object is shared, so the visible list and the saved list are the processed
        // remote copy; retrieveGvl must have returned true, or the !! on the next line throws.
        offlineVendorList = remoteVendorList
        database?.saveGvl(remoteVendorList!!)
        LRPrivacyManagerHelper.notifyLocalizationLoaded()
    }

    suspend fun useFallbackVendorList(config: Configuration?, translations: Map<String, VendorList>?) {
        withContext(Dispatchers.Default) {
            // Each call changes the cached offline list again; translation entries for a language
            // are replaced rather than added twice, because put overwrites by key.
            applyConfig(offlineVendorList, config)
            applyTranslations(offlineVendorList, translations)
        }
        LRPrivacyManagerHelper.notifyLocalizationLoaded()
    }

    /** Downloads the current vendor list. Returns `true` on success. Falls back to offline GVL if download fails. */
    suspend fun retrieveGvl(): Boolean {
        // A null result from the network counts as failure and also clears any earlier remote
        // list.
        remoteVendorList = networkProvider.fetchVendorList()
        if (remoteVendorList != null) return true

        // The offline copy is loaded only once, so later failed downloads reuse the cached list,
        // even if it has already been filtered.
        if (offlineVendorList == null) {
            offlineVendorList = getOfflineVendorList()
        }
        return false
    }

    private suspend fun getOfflineVendorList(): VendorList? {
        logDebug(this, "Getting offline GVL...")
        // Without a database, or with an empty one, the bundled file is the source; when the file
        // store is null, the result is null.
        return if (database == null || database.isDBEmpty()) {
            logDebug(this, "Getting offline GVL from fallback file.")
            // parseVendorList runs on the loaded object as a side step, and that same object is
            // returned.
            fileStore?.loadVendorList("vendor-list.json").also { it?.parseVendorList() }
        } else {
            logDebug(this, "Getting offline GVL from DB.")
            database.getStoredGvl()
        }
    }

    private fun applyConfig(vendorList: VendorList?, config: Configuration?) {
        // Restrictions run before the vendor filter, so the purpose sets built there already
        // reflect moved or dropped purposes.
        if (!config?.consentDataConfig?.publisherRestrictions.isNullOrEmpty()) {
            applyPublisherRestrictions(vendorList, config?.consentDataConfig?.publisherRestrictions!!.filterNotNull().toSet())
        }
        if (!config?.consentDataConfig?.vendors.isNullOrEmpty()) {
            applyVendorFilters(vendorList, config?.consentDataConfig?.vendors!!, config.consentDataConfig?.publisher)
        }
        val stacks = config?.disclosure?.stacks
        if (!stacks.isNullOrEmpty()) {
            filterStacks(vendorList, stacks)
        } else {
            // With no configured stacks, all stacks are removed rather than kept.
            vendorList?.stacksList = mutableListOf()
        }
    }

    private fun filterStacks(vendorList: VendorList?, stacksToRemove: List<Int>) {
        // Keeps only the stacks whose id is in the given list; for example, ids [2, 5] keep just
        // stacks 2 and 5.
        vendorList?.stacksList = vendorList?.stacksList?.filter { it.id in stacksToRemove }
    }

    private fun applyTranslations(vendorList: VendorList?, translations: Map<String, VendorList>?) {
        if (vendorList == null || translations == null) return
        val languages = translations.keys.toList()

        for (lang in languages) {
            val translated = translations[lang]

            // Pairs every item with the item of the same id in the translated list
            fun <T> applyTo(items: List<T>?, translatedItems: List<T>?, idOf: (T) -> Int, apply: (T, T?) -> Unit) {
                items?.indices?.forEach { i ->
                    val belongsTo = items[i]
                    // Matching is by id, not by position; an item with no counterpart gets null,
                    // and that becomes empty strings below.
                    val from = translatedItems?.find { idOf(it) == idOf(belongsTo) }
                    apply(belongsTo, from)
                }
            }

            applyTo<Purpose>(vendorList.purposesList, translated?.purposesList, { it.id }, { item, from ->
                if (item.languageMap == null) item.languageMap = LinkedHashMap()
                // For example, when the "de" list has no purpose 3, purpose 3 gets a "de" entry of
                // three empty strings.
                item.languageMap?.put(lang, Translation(from?.name ?: "", from?.description ?: "", from?.descriptionLegal ?: ""))
            })
            applyTo<SpecialPurpose>(vendorList.specialPurposesList, translated?.specialPurposesList, { it.id }, { item, from ->
                if (item.languageMap == null) item.languageMap = LinkedHashMap()
                item.languageMap?.put(lang, Translation(from?.name ?: "", from?.description ?: "", from?.descriptionLegal ?: ""))
            })
            applyTo<Feature>(vendorList.featuresList, translated?.featuresList, { it.id }, { item, from ->
                if (item.languageMap == null) item.languageMap = LinkedHashMap()
                item.languageMap?.put(lang, Translation(from?.name ?: "", from?.description ?: "", from?.descriptionLegal ?: ""))
            })
            applyTo<SpecialFeature>(vendorList.specialFeaturesList, translated?.specialFeaturesList, { it.id }, { item, from ->
                if (item.languageMap == null) item.languageMap = LinkedHashMap()
                item.languageMap?.put(lang, Translation(from?.name ?: "", from?.description ?: "", from?.descriptionLegal ?: ""))
            })
            applyTo<Stack>(vendorList.stacksList, translated?.stacksList, { it.id }, { item, from ->
                if (item.languageMap == null) item.languageMap = LinkedHashMap()
                // Stacks carry no legal description here, so that slot is always empty.
                item.languageMap?.put(lang, Translation(from?.name ?: "", from?.description ?: "", ""))
            })
        }
    }

    private fun List<Int>?.withoutPurpose(purposeId: Int?): List<Int>? =
        this?.filterNot { it == purposeId }

    // Type 0 drops the purpose, type 1 moves it to consent purposes, type 2 moves it to legitimate interest purposes
    private fun applyPublisherRestrictions(vendorList: VendorList?, restrictions: Set<PublisherRestrictionEntry>) {
        for (r in restrictions) {
            val ids = r.vendors ?: continue
            val vendors = vendorList?.vendorsList ?: continue
            // Type 0 applies whatever the vendor's flexible purposes are; types 1 and 2 touch only
            // vendors that list the purpose as flexible.
            val matched = vendors.filter { it.id in ids && (it.flexiblePurposes?.contains(r.purposeId) == true || r.restrictionType == 0) }

            for (vendor in matched) {
                when (r.restrictionType) {
                    0 -> {
                        vendor.purposes = vendor.purposes.withoutPurpose(r.purposeId)
                        vendor.legIntPurposes = vendor.legIntPurposes.withoutPurpose(r.purposeId)
                    }
                    1 -> {
                        vendor.legIntPurposes = vendor.legIntPurposes.withoutPurpose(r.purposeId)
                        // A vendor whose purposes are null stays null. For example, purposes [1,
                        // 2], legInt [3] and a type 1 restriction on purpose 3 give purposes [1,
                        // 2, 3] and legInt [].
                        vendor.purposes = vendor.purposes?.union(setOf(r.purposeId!!))?.toList()
                    }
                    2 -> {
                        vendor.purposes = vendor.purposes.withoutPurpose(r.purposeId)
                        vendor.legIntPurposes = vendor.legIntPurposes?.union(setOf(r.purposeId!!))?.toList()
                    }
                }
            }
        }
    }

    private fun applyVendorFilters(vendorList: VendorList?, vendorsToRemove: Set<Int>, publisherInfo: PublisherConfiguration?) {
        if (vendorsToRemove.isNotEmpty()) {
            // Keeps only the vendors whose id is listed.
            vendorList?.vendorsList = vendorList?.vendorsList?.filter { it.id in vendorsToRemove }
        }
        var allowedFeatures: List<Int>? = vendorList?.vendorsList?.flatMap { it.features ?: listOf() }?.distinct()
        var allowedPurposes: List<Int>? = vendorList?.vendorsList?.flatMap { it.purposes ?: listOf() }?.distinct()
        var allowedLegIntPurposes: List<Int>? = vendorList?.vendorsList?.flatMap { it.legIntPurposes ?: listOf() }?.distinct()
        // Special features are never widened by the publisher settings below.
        val allowedSpecialFeatures: List<Int>? = vendorList?.vendorsList?.flatMap { it.specialFeatures ?: listOf() }?.distinct()
        var allowedSpecialPurposes: List<Int>? = vendorList?.vendorsList?.flatMap { it.specialPurposes ?: listOf() }?.distinct()

        if (publisherInfo?.enabled == true) {
            allowedFeatures = allowedFeatures?.union(publisherInfo.features ?: listOf())?.toList()
            allowedPurposes = allowedPurposes?.union(publisherInfo.purposes ?: listOf())?.toList()
            allowedLegIntPurposes = allowedLegIntPurposes?.union(publisherInfo.legIntPurposes ?: listOf())?.toList()
            allowedSpecialPurposes = allowedSpecialPurposes?.union(publisherInfo.specialPurposes ?: listOf())?.toList()
        }

        vendorList?.featuresList = vendorList?.featuresList?.filter { it.id in allowedFeatures.orEmpty() }
        // A purpose survives if any kept vendor uses it for consent or for legitimate interest.
        // For example, vendors with purposes [1] and legInt [2], plus an enabled publisher with
        // purposes [7], keep purposes 1, 2 and 7.
        vendorList?.purposesList = vendorList?.purposesList?.filter { it.id in allowedPurposes.orEmpty() || it.id in allowedLegIntPurposes.orEmpty() }
        vendorList?.specialFeaturesList = vendorList?.specialFeaturesList?.filter { it.id in allowedSpecialFeatures.orEmpty() }
        vendorList?.specialPurposesList = vendorList?.specialPurposesList?.filter { it.id in allowedSpecialPurposes.orEmpty() }
    }
}
