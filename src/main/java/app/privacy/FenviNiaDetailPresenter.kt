/*
 * Keeps the consent screen's state in one shared object and derives from it the rows, locks and
 * consent flags that a privacy detail view shows. Callers first assign vendorList, configuration
 * and publisherConfiguration, then call init. If AuditCodeProvider has no stored consent data,
 * init seeds the legitimate-interest sets from the vendor list; otherwise it copies the stored
 * sets. In both cases it then gathers deduplicated vendor purpose ids. The category builders split
 * purposes and special features by stack membership, the lock checks compare declared purpose
 * lists with configured lock lists, and the consent checks read the allowed sets. reset reassigns
 * the fields to empty or default values.
 */
package app.privacy

import app.ui.filterOutPurposeOne
import com.selmemex.mobilesdk.model.Category
import com.selmemex.mobilesdk.model.ConsentData
import com.selmemex.mobilesdk.model.ConsentNotice
import com.selmemex.mobilesdk.model.Description
import com.selmemex.mobilesdk.model.Purpose
import com.selmemex.mobilesdk.model.SpecialFeature
import com.selmemex.mobilesdk.model.Stack
import com.selmemex.mobilesdk.model.Vendor
import com.selmemex.mobilesdk.model.VendorList
import com.selmemex.mobilesdk.model.configuration.Configuration
import com.selmemex.mobilesdk.model.configuration.LangLocalization
import com.selmemex.mobilesdk.model.configuration.PublisherConfiguration
import com.selmemex.mobilesdk.model.configuration.UiConfig
import app.privacy.LRPrivacyManagerHelper as AuditCodeProvider

object FenviNiaDetailPresenter {
    var uiConfig: UiConfig? = null
    var langLocalization: LangLocalization? = null
    var configuration: Configuration? = null
    var vendorList: VendorList? = null
    var consentData: ConsentData? = null
    var publisherConfiguration: PublisherConfiguration? = null
    /**
     * Starts false, while publisherLegIntConsentGiven starts true. reset restores the same two
     * defaults.
     */
    var publisherConsentGiven = false
    /**
     * Purpose ids declared by any vendor, filled and deduplicated by collectVendorPurposes and
     * read by hasAllConsent. It stays empty until init runs.
     */
    var vendorPurposeIds: MutableList<Int> = mutableListOf()
    var vendorLegIntPurposeIds: MutableList<Int> = mutableListOf()

    var specialFeaturesAllowed: MutableSet<Int> = mutableSetOf()
    var purposesAllowed: MutableSet<Int> = mutableSetOf()
    var purposesLegIntAllowed: MutableSet<Int> = mutableSetOf()
    var vendorsAllowed: MutableSet<Int> = mutableSetOf()
    /**
     * With no stored consent this holds the ids of vendors that declare a legitimate-interest or
     * special purpose. With stored consent it is replaced by the stored vendorLegIntAllowed set.
     */
    var vendorIdsNoLegInt: MutableSet<Int> = mutableSetOf()
    /**
     * Nothing in this object assigns this set. It is only read in hasAllConsent, where each listed
     * id that vendors declare but the user has not allowed lowers the number of purposes required.
     */
    var purposeIdsToSkip: MutableSet<Int> = mutableSetOf()
    var publisherLegIntConsentGiven = true







    /**
     * vendorList must be set before this call, because both branches and collectVendorPurposes
     * read it. Without stored consent, collectLegIntVendors adds to the existing sets rather than
     * replacing them.
     */
    fun init() {
        consentData = AuditCodeProvider.consentData
        if (consentData == null) {
            collectLegIntVendors()
        } else {
            loadConsentData()
        }

        collectVendorPurposes()
    }

    private fun collectVendorPurposes() {
        vendorList?.let { vendors ->
            vendors.vendorsList?.forEach { vendor ->
                vendorPurposeIds.addAll(vendor.purposes ?: emptyList())
                vendorLegIntPurposeIds.addAll(vendor.legIntPurposes ?: emptyList())
            }
        }
        // toSet keeps first-seen order, so the list [1, 3, 1, 2] becomes [1, 3, 2]. Because of
        // this, repeated init calls do not leave duplicates.
        vendorPurposeIds = vendorPurposeIds.toSet().toMutableList()
        vendorLegIntPurposeIds = vendorLegIntPurposeIds.toSet().toMutableList()
    }

    private fun loadConsentData() {
        // If publisherTransparencyConsent is missing, both flags become false, which overrides the
        // starting true of publisherLegIntConsentGiven.
        publisherConsentGiven = consentData?.publisherTransparencyConsent?.hasConsent() ?: false
        publisherLegIntConsentGiven = consentData?.publisherTransparencyConsent?.hasLegitimateInterest() ?: false
        specialFeaturesAllowed = consentData?.specialFeaturesAllowed ?: mutableSetOf()
        purposesAllowed = consentData?.purposesAllowed ?: mutableSetOf()
        purposesLegIntAllowed = consentData?.purposesLegIntAllowed ?: mutableSetOf()
        vendorsAllowed = consentData?.vendorsAllowed ?: mutableSetOf()
        vendorIdsNoLegInt = consentData?.vendorLegIntAllowed ?: mutableSetOf()
    }

    private fun collectLegIntVendors() {
        vendorList?.vendorsList?.forEach { vendor ->
            if (vendor.legIntPurposes?.size ?: 0 > 0 || vendor.specialPurposes?.size ?: 0 > 0) {
                if (vendorIdsNoLegInt.contains(vendor.id).not()) {
                    vendorIdsNoLegInt.add(vendor.id)
                }
            }
        }
        // Every legitimate-interest purpose of any vendor is pre-allowed. For example, vendor A
        // with [2, 7] and vendor B with [7, 9] give {2, 7, 9}.
        vendorList?.vendorsList?.forEach { vendor ->
            vendor.legIntPurposes?.forEach { purposeId ->
                val intPurposeId = purposeId.toInt()
                if (purposesLegIntAllowed.contains(intPurposeId).not()) {
                    purposesLegIntAllowed.add(intPurposeId)
                }
            }
        }
    }

    fun getStackCategories(stack: Stack): List<Category> {
        val currentLang = currentLanguage
        // union yields a set that keeps insertion order, so purpose rows come before feature rows,
        // and a row equal to an earlier one is dropped.
        return (buildStackPurposeCategories(stack, currentLang) union buildStackFeatureCategories(stack, currentLang)).toMutableList()
    }

    fun getPurposeCategories(): List<Category> {
        val currentLang = currentLanguage
        return (buildPurposeCategories(currentLang) union buildFeatureCategories(currentLang)).toMutableList()
    }

    private fun buildStackPurposeCategories(stack: Stack, currentLang: String): List<Category> {
        val categories = mutableListOf<Category>()
        // Returns no rows when the vendor list or its purposes list is absent.
        vendorList?.purposesList ?: return categories

        // Rows follow the order of the vendor list's purposes, not the order of the stack's ids.
        val stackPurposes = vendorList?.purposesList?.filter { stack.purposes?.contains(it.id) == true } ?: emptyList()
        stackPurposes.forEach { purpose ->
            if (hasPurpose(purpose.id) && isPurposeVisible(purpose)) {
                addPurposeCategory(purpose, categories, currentLang)
            }
        }
        return categories
    }

    /**
     * Lists only purposes outside every stack. For example, stacks [2, 3] and [3, 4] with purposes
     * 1 to 5 leave 1 and 5, and isPurposeVisible then drops 1.
     */
    private fun buildPurposeCategories(currentLang: String): List<Category> {
        val categories = mutableListOf<Category>()
        val purposesInStack = mutableListOf<Int>()
        vendorList?.stacksList?.forEach { stack ->
            purposesInStack.addAll(stack.purposes ?: mutableListOf())
        }

        vendorList?.purposesList?.filter { purposesInStack.contains(it.id).not() }?.forEach { purpose ->
            if (hasPurpose(purpose.id) && isPurposeVisible(purpose)) {
                addPurposeCategory(purpose, categories, currentLang)
            }
        }
        return categories
    }

    /**
     * Works like buildPurposeCategories for special features that no stack lists, but with no
     * visibility filter.
     */
    private fun buildFeatureCategories(currentLang: String): List<Category> {
        val categories = mutableListOf<Category>()
        val specialFeaturesInStack = mutableListOf<Int>()
        vendorList?.stacksList?.forEach { stack ->
            specialFeaturesInStack.addAll(stack.specialFeatures ?: mutableListOf())
        }
        vendorList?.specialFeaturesList?.filter { specialFeaturesInStack.contains(it.id).not() }?.forEach { feature ->
            if (hasSpecialFeature(feature.id)) {
                addSpecialFeatureCategory(feature, categories, currentLang)
            }
        }
        return categories
    }

    private fun buildStackFeatureCategories(stack: Stack, currentLang: String): List<Category> {
        val categories = mutableListOf<Category>()
        val specialFeaturesInStack = vendorList?.specialFeaturesList?.filter { stack.specialFeatures?.contains(it.id) == true } ?: emptyList()
        specialFeaturesInStack.forEach { feature ->
            if (hasSpecialFeature(feature.id)) {
                addSpecialFeatureCategory(feature, categories, currentLang)
            }
        }
        return categories
    }

    private fun isPurposeVisible(purpose: Purpose): Boolean {
        return when {
            // Purpose 1 is always hidden
            purpose.id == 1 -> false

            // Custom purposes are hidden if configured
            purpose.isCustom -> {
                // A custom purpose is shown only when disclosure exists and hideCustomPurposes is
                // exactly false. A null flag or a missing disclosure hides it.
                configuration?.disclosure?.let { disclosure ->
                    disclosure.hideCustomPurposes == false
                } ?: false
            }

            // All other purposes are visible
            else -> true
        }
    }

    /**
     * The name uses the currentLang parameter, while the description reads the currentLanguage
     * property. The two match for the builders here, which pass currentLanguage. A missing name
     * becomes an empty string.
     */
    fun addPurposeCategory(purpose: Purpose, categories: MutableList<Category>, currentLang: String) {
        val name = purpose.getTranslated(currentLang).name ?: ""
        val descriptions = listOf(Description(purpose.getTranslated(currentLanguage).description, ""))
        categories.add(
            Category(
                name = name,
                iconResource = 0,
                childItems = descriptions
            )
        )
    }

    /**
     * Mirrors addPurposeCategory: the name comes from currentLang, the description from
     * currentLanguage, and a missing name becomes an empty string.
     */
    fun addSpecialFeatureCategory(specialFeature: SpecialFeature, categories: MutableList<Category>, currentLang: String) {
        val name = specialFeature.getTranslated(currentLang).name ?: ""
        val descriptions = listOf(Description(specialFeature.getTranslated(currentLanguage).description, ""))
        categories.add(
            Category(
                name = name,
                iconResource = 0,
                childItems = descriptions,
            )
        )
    }


    /**
     * Both lists pass through filterOutPurposeOne first. For example, purposes [2, 3] with locked
     * [2, 3, 4] give true, and locked [2] gives false. An empty list on either side gives false.
     */
    fun arePurposesLocked(): Boolean {
        val lockedPublisherPurposes = publisherConfiguration?.lockedPurposes?.filterOutPurposeOne() ?: emptyList()
        val allPublisherPurposes = publisherConfiguration?.purposes?.filterOutPurposeOne() ?: emptyList()
        return allPublisherPurposes.isNotEmpty() && lockedPublisherPurposes.isNotEmpty() && lockedPublisherPurposes.containsAll(allPublisherPurposes)
    }

    /**
     * An unknown vendor id gives false. Only the first lock entry with a matching vendorId is
     * used.
     */
    fun isVendorPurposeLocked(vendorId: Int): Boolean {
        val vendor = vendorList?.vendorsList?.firstOrNull { vendor -> vendor.id == vendorId }
        val lockedVendorPurposes = configuration?.consentDataConfig?.lockedPurposesPerVendor?.firstOrNull { lockedVendor ->
            lockedVendor.vendorId == vendorId
        }?.purposes?.toList()?.filterOutPurposeOne() ?: emptyList()

        // Locked means every purpose the vendor declares is in its lock list. Purpose 1 is ignored
        // on both sides.
        return vendor?.purposes?.filterOutPurposeOne()?.isNotEmpty() == true && lockedVendorPurposes.isNotEmpty() && lockedVendorPurposes.containsAll(vendor?.purposes!!.filterOutPurposeOne())
    }

    fun aggregateConsentNotices(): List<ConsentNotice> {
        val currentLang = currentLanguage
        val notices = mutableListOf<ConsentNotice>()

        // The index counts only notices that were added, and purposes and features keep separate
        // counters, so both sequences start at 0.
        var purposeIndex = 0
        vendorList?.purposesList?.forEach { purpose ->
            if (hasPurpose(purpose.id)) {
                notices.add(
                    ConsentNotice(
                        purpose.getTranslated(currentLang).name,
                        com.selmemex.mobilesdk.model.Purpose.Icons.getIconById(purpose.id),
                        purpose.id,
                        96,
                        purposeIndex++
                    )
                )
            }
        }

        var featureIndex = 0
        vendorList?.specialFeaturesList?.forEach { feature ->
            if (hasSpecialFeature(feature.id)) {
                notices.add(
                    ConsentNotice(
                        feature.getTranslated(currentLang).name,
                        SpecialFeature.Icons.getIconById(feature.id),
                        feature.id,
                        100,
                        featureIndex++
                    )
                )
            }
        }

        return notices
    }

    /**
     * Read from AuditCodeProvider on every access, so a language change shows up on the next call.
     */
    val currentLanguage: String
        get() = AuditCodeProvider.language

    fun hasVendorPurposes(vendor: Vendor): Boolean {
        return vendor.purposes?.filterOutPurposeOne()?.isNotEmpty() == true
    }

    fun hasLegIntPurposes(vendor: Vendor): Boolean {
        return vendor.legIntPurposes?.isNotEmpty() == true
    }

    fun hasSpecialPurposes(vendor: Vendor): Boolean {
        return vendor.specialPurposes?.isNotEmpty() == true
    }

    /**
     * Either list being empty gives false, although containsAll would accept an empty claim list.
     * For example, locked [5, null, 7] with claiming [5, 7] gives true.
     */
    fun containsAllVendors(
        lockedPurposeVendors: List<Int?>,
        vendorsClaimingPurpose: List<Int>,
    ): Boolean {
        return vendorsClaimingPurpose.isNotEmpty() &&
                lockedPurposeVendors.isNotEmpty() &&
                lockedPurposeVendors.containsAll(vendorsClaimingPurpose)
    }

    /**
     * Publisher purposes count here even when the publisher is not enabled.
     */
    fun hasPurposeForVendors(purposeId: Int): Boolean {
        val hasVendorPurpose = vendorList?.vendorsList?.any { vendor ->
            vendor.purposes?.contains(purposeId) == true
        } == true
        return hasVendorPurpose || publisherConfiguration?.purposes?.contains(purposeId) == true
    }

    fun hasPurpose(purposeId: Int): Boolean {
        return vendorList?.purposesList?.any { purpose -> purpose.id == purposeId } == true
    }

    /**
     * Only the first lock entry for the vendor is consulted.
     */
    fun isPurposeLockedForVendor(purposeId: Int, vendorId: Int): Boolean {
        return configuration?.consentDataConfig?.lockedPurposesPerVendor?.firstOrNull { vendor ->
            vendor.vendorId == vendorId
        }?.purposes?.contains(purposeId) == true
    }

    /**
     * Unlike isVendorPurposeLocked, the legitimate-interest list is compared without
     * filterOutPurposeOne.
     */
    fun isLegIntPurposeLockedForVendor(vendorId: Int): Boolean {
        val vendor = vendorList?.vendorsList?.firstOrNull { vendor -> vendor.id == vendorId }
        val lockedVendorPurposes = configuration?.consentDataConfig?.lockedPurposesPerVendor?.firstOrNull { lockedVendor ->
            lockedVendor.vendorId == vendorId
        }?.purposes?.toList() ?: emptyList()

        return vendor?.legIntPurposes?.isNotEmpty() == true && lockedVendorPurposes.isNotEmpty() && lockedVendorPurposes.containsAll(vendor?.legIntPurposes!!)
    }

    /**
     * A null id gives false, because the list holds only Int values. The enabled flag is required
     * as well.
     */
    fun isPublisherPurpose(purposeId: Int?): Boolean {
        return publisherConfiguration?.purposes?.contains(purposeId) == true &&
                publisherConfiguration?.enabled == true
    }

    fun isPublisherLegIntPurpose(purposeId: Int?): Boolean {
        return publisherConfiguration?.legIntPurposes?.contains(purposeId) == true &&
                publisherConfiguration?.enabled == true
    }

    fun isPublisherEnabled(): Boolean {
        return publisherConfiguration?.enabled == true
    }

    fun hasPublisherPurposes(): Boolean {
        return publisherConfiguration?.purposes?.filterOutPurposeOne()?.isNotEmpty() == true
    }

    fun hasPublisherLegIntPurposes(): Boolean {
        return publisherConfiguration?.legIntPurposes?.isNotEmpty() == true
    }

    /**
     * Does not look at the enabled flag. Every publisher legitimate-interest purpose must appear
     * in lockedPurposes.
     */
    fun isLegIntCoveredByLockedPurposes(): Boolean {
        val lockedPublisherPurposes = publisherConfiguration?.lockedPurposes ?: emptyList()

        return publisherConfiguration?.legIntPurposes?.isNotEmpty() == true && lockedPublisherPurposes.isNotEmpty() &&
                lockedPublisherPurposes.containsAll(publisherConfiguration?.legIntPurposes!!)
    }

    /**
     * Requires the publisher to be enabled and the purpose to be in lockedPurposes. A missing
     * purposes or legIntPurposes list never fails the middle test.
     */
    fun isLegIntCoveredByLocks(purposeId: Int): Boolean {
        // Fails only when both publisher lists exist and neither of them contains the purpose
        return isPublisherEnabled() && !(publisherConfiguration?.purposes?.contains(purposeId) == false &&
                publisherConfiguration?.legIntPurposes?.contains(purposeId) == false) &&
                publisherConfiguration?.lockedPurposes?.contains(purposeId) == true
    }

    /**
     * Worked example: vendors 10 and 11 declare legitimate interest for purpose 7, and lock
     * entries cover both. With the publisher disabled, the third branch gives true. If the
     * publisher is enabled and declares 7, the fourth branch also needs isLegIntCoveredByLocks(7).
     */
    fun isLegIntPurposeActive(purposeId: Int): Boolean {
        val allLegIntVendors = vendorList?.vendorsList?.filter { vendor ->
            vendor.legIntPurposes?.contains(purposeId) == true
        }?.map { it.id } ?: emptyList()
        val publisherPurpose = publisherConfiguration?.legIntPurposes?.filter { id ->
            id == purposeId
        }
        val lockedVendors = configuration?.consentDataConfig?.lockedPurposesPerVendor?.filter { vendor ->
            vendor.purposes?.contains(purposeId) == true
        }?.map { it.vendorId } ?: emptyList()

        // No vendor claims the purpose and the publisher does not declare it either
        return if (allLegIntVendors.isEmpty() && (isPublisherEnabled() == false || publisherPurpose?.isEmpty() == true)) {
            false
        } else if (allLegIntVendors.isEmpty() && publisherPurpose?.isNotEmpty() == true) {
            isLegIntCoveredByLocks(purposeId)
        } else if (allLegIntVendors.isNotEmpty() && (isPublisherEnabled() == false || publisherPurpose.isNullOrEmpty())) {
            containsAllVendors(lockedVendors, allLegIntVendors)
        } else if (containsAllVendors(lockedVendors, allLegIntVendors) && isLegIntCoveredByLocks(purposeId)) {
            true
        } else {
            false
        }
    }

    /**
     * Uses the same decision table as isLegIntPurposeActive, applied to consent purposes. The
     * publisher side still goes through isLegIntCoveredByLocks, which accepts the purpose if it is
     * in either publisher list.
     */
    fun isPurposeConsentActive(purposeId: Int): Boolean {
        val allVendors = vendorList?.vendorsList?.filter { vendor ->
            vendor.purposes?.contains(purposeId) == true
        }?.map { it.id } ?: emptyList()
        val publisherPurpose = publisherConfiguration?.purposes?.filter { id -> id == purposeId }
        val lockedVendors = configuration?.consentDataConfig?.lockedPurposesPerVendor?.filter { vendor ->
            vendor.purposes?.contains(purposeId) == true
        }?.map { it.vendorId } ?: emptyList()

        // No vendor claims the purpose and the publisher does not declare it either
        return if (allVendors.isEmpty() && (isPublisherEnabled() == false || publisherPurpose?.isEmpty() == true)) {
            false
        } else if (allVendors.isEmpty() && publisherPurpose?.isNotEmpty() == true) {
            isLegIntCoveredByLocks(purposeId)
        } else if (allVendors.isNotEmpty() && (isPublisherEnabled() == false || publisherPurpose.isNullOrEmpty())) {
            containsAllVendors(lockedVendors, allVendors)
        } else if (containsAllVendors(lockedVendors, allVendors) && isLegIntCoveredByLocks(purposeId)) {
            true
        } else {
            false
        }
    }

    /**
     * True if any vendor declaring the purpose is in vendorsAllowed, or if the purpose is an
     * enabled publisher purpose and publisher consent was given.
     */
    fun hasVendorConsentForPurpose(purposeId: Int): Boolean {
        val vendorsWithPurpose = vendorList?.vendorsList?.filter { vendor ->
            vendor.purposes?.contains(purposeId) == true
        }?.map { it.id } ?: emptyList()
        return vendorsWithPurpose.any { vendorId -> vendorsAllowed.contains(vendorId) } || (isPublisherPurpose(purposeId) && publisherConsentGiven)
    }

    /**
     * Only vendors with purposes left after filterOutPurposeOne are counted. A null vendor list
     * gives false. For example, 3 such vendors with 2 allowed give false. Publisher consent is
     * required only when publisherConfiguration is enabled.
     */
    fun hasAllVendorConsent(): Boolean {
        val vendors = vendorList?.vendorsList?.filter { hasVendorPurposes(it) }
        val allVendorConsents = vendors?.map { it.id }?.toMutableSet()?.filter { id -> vendorsAllowed.contains(id) }
        return allVendorConsents != null && allVendorConsents.size == (vendors?.size ?: 0) &&
                (if (publisherConfiguration?.enabled == true) publisherConsentGiven else true)
    }

    /**
     * Worked example: vendorPurposeIds [1, 2, 3], purposesAllowed {2, 3} and purposeOneTreatment
     * true lower the requirement to 2, which matches. If purposeIdsToSkip held 3 and 3 were not
     * allowed, one more would be subtracted.
     */
    fun hasAllConsent(): Boolean {
        val vendorPurposes = mutableListOf<Int>()
        vendorPurposeIds.forEach { id ->
            if (purposesAllowed.contains(id)) {
                vendorPurposes.add(id)
            }
        }
        // If specialFeaturesList is null, both sides of the final comparison are null and
        // therefore equal.
        val specialFeatures = vendorList?.specialFeaturesList?.map { it.id }?.toMutableSet()
            ?.filter { id -> specialFeaturesAllowed.contains(id) }
        return vendorPurposes.size == (if (configuration?.consentDataConfig?.purposeOneTreatment == true &&
                vendorPurposeIds.contains(1) && (vendorPurposes.contains(1).not())) {
                    vendorPurposeIds.size - 1
                } else vendorPurposeIds.size) -
                (purposeIdsToSkip.count { vendorPurposeIds.contains(it) && (vendorPurposes.contains(it).not()) }) &&
                specialFeatures?.size == vendorList?.specialFeaturesList?.size
    }









    /**
     * Acts only when there is no stored consent and consentDataConfig.publisher is enabled, which
     * is a different flag from publisherConfiguration.enabled. It can only set the flags to true,
     * never back to false.
     */
    fun updatePublisherConsentState() {
        if (consentData == null && configuration?.consentDataConfig?.publisher?.enabled == true) {
            if (publisherConfiguration?.lockedPurposes?.isNotEmpty() == true
                && publisherConfiguration?.purposes?.isNotEmpty() == true
            ) {
                publisherConsentGiven = true
            }
            if (publisherConfiguration?.lockedPurposes?.isNotEmpty() == true
                && publisherConfiguration?.legIntPurposes?.isNotEmpty() == true
            ) {
                publisherLegIntConsentGiven = true
            }
        }
    }









    fun hasSpecialFeature(featureId: Int): Boolean {
        return vendorList?.specialFeaturesList?.any { feature ->
            feature.id == featureId
        } == true
    }

    /**
     * Delegates to the imported filterOutPurposeOne and uses an empty list when that returns null.
     */
    private fun List<Int>.filterOutPurposeOne(): List<Int> = filterOutPurposeOne(this) ?: emptyList()

    /**
     * Configuration, consent sets, flags and collected purpose ids are cleared. Sets are replaced,
     * not emptied, so sets shared with stored consent data are left untouched.
     */
    fun reset() {
        uiConfig = null
        langLocalization = null
        configuration = null
        vendorList = null
        consentData = null
        publisherConfiguration = null
        publisherConsentGiven = false
        publisherLegIntConsentGiven = true
        vendorPurposeIds = mutableListOf()
        vendorLegIntPurposeIds = mutableListOf()
        specialFeaturesAllowed = mutableSetOf()
        purposesAllowed = mutableSetOf()
        purposesLegIntAllowed = mutableSetOf()
        vendorsAllowed = mutableSetOf()
        vendorIdsNoLegInt = mutableSetOf()
    }
}
