/*
 * Wraps the LRPrivacyManager consent SDK so the app can initialise it, read and change stored
 * consent, and show the vendor list as its own PurposeDetail, FeatureDetail and VendorDetail
 * models. The SDK's callback calls become suspend functions through suspendCoroutine;
 * VendorListCallback and ConsentResultCallback resume the waiting coroutine with a result or an
 * exception. Every consent change follows one path: read the current ConsentData from the SDK, add
 * or remove ids in its sets, then pass the object back through giveConsent. initialize must run
 * before the other calls, since it configures the SDK, registers the event listener and only then
 * sets ready to true. Text for purposes and features comes from the vendor list's Dutch language
 * map when the device language is Dutch, and from the default text otherwise.
 */
package app.core

import android.content.Context
import app.logging.Logger
import com.q42.tolbaaken.LogLevel
import errors.LRError
import events.LREvent
import events.LRStateCallback
import com.selmemex.mobilesdk.LRPrivacyManager
import listeners.ConsentUpdateListener
import listeners.VendorListListener
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.prefs.ConsentPrefs
import app.prefs.DeveloperPreferences
import resources.ResourceService
import com.selmemex.mobilesdk.LRPrivacyManagerConfig
import com.selmemex.mobilesdk.model.ConsentData
import com.selmemex.mobilesdk.model.Purpose
import com.selmemex.mobilesdk.model.SpecialFeature
import com.selmemex.mobilesdk.model.Vendor
import com.selmemex.mobilesdk.model.VendorList
import com.selmemex.mobilesdk.model.configuration.Configuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.dralara.R
import nl.dralara.domain.ConsentDetail
import nl.dralara.domain.FeatureDetail
import nl.dralara.domain.PurposeDetail
import nl.dralara.domain.VendorDetail
import nl.dralara.services.ConsentType
import nl.dralara.services.SelmemexException
import java.io.IOException
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Holds no consent state of its own apart from the ready flag; all consent data is read from and
 * written back to LRPrivacyManager on each call.
 */
class SelmemexService(
    private val context: Context,
    private val onboardingPrefs: ConsentPrefs,
    private val developerPrefs: DeveloperPreferences,
    private val resourceService: ResourceService,
    private val analyticsService: AnalyticsTracker
) {

    /**
     * Starts false and is only set to true at the end of a successful initialize, so observers can
     * wait on ready before reading consent.
     */
    private val mutableReady = MutableLiveData(false)
    /**
     * Read-only view of mutableReady, so only this class can change the flag.
     */
    val ready: LiveData<Boolean> = mutableReady

    /**
     * Answers consent questions from the SDK's stored ConsentData, using the consent types listed
     * by consentProvider and the educational consent date in ConsentPrefs.
     */
    class ConsentChecker(private val onboardingPrefs: ConsentPrefs, private val consentProvider: ConsentConfig) {

        /**
         * Resolved once, on first use. first throws NoSuchElementException if no IABStack with id
         * 11 is listed, and that failure is not cached, so the next access tries again.
         */
        val iabStack by lazy {
            consentProvider.getConsentTypes().first {
                (it as? ConsentType.IABStack)?.id == 11
            } as ConsentType.IABStack
        }

        /**
         * Returns false for every type, educational consent included, while the SDK holds no
         * consent data.
         */
        fun hasConsent(consentType: ConsentType): Boolean {
            val selmeMexConsentData = LRPrivacyManager.getConsentData() ?: return false

            // Special purposes count as consented whenever consent data exists; educational
            // consent depends only on whether a date is stored in the prefs.
            return when (consentType) {
                is ConsentType.IABPurpose -> selmeMexConsentData.purposesAllowed.contains(consentType.id)
                is ConsentType.IABSpecialPurpose -> true
                is ConsentType.IABSpecialFeature -> selmeMexConsentData.specialFeaturesAllowed.contains(consentType.id)
                is ConsentType.IABStack -> {
                    // A stack counts as allowed only if every one of its purpose and special
                    // feature ids is allowed. Example: purposeIds [1, 2] with purposesAllowed {1}
                    // gives false; an empty id list passes containsAll.
                    selmeMexConsentData.purposesAllowed.containsAll(consentType.purposeIds) &&
                            selmeMexConsentData.specialFeaturesAllowed.containsAll(consentType.specialFeatureIds)
                }
                is ConsentType.EducationalConsent -> onboardingPrefs.getEducationalConsentGiven() != null
            }
        }

        fun isPurposeOneAllowed(): Boolean {
            // The list is searched again on each call; first throws if no IABPurpose with id 1 is
            // listed.
            val purposeOneConsent = consentProvider.getConsentTypes().first {
                (it as? ConsentType.IABPurpose)?.id == 1
            }
            return hasConsent(purposeOneConsent)
        }

        fun isEducationalConsentGiven(): Boolean {
            // Throws NoSuchElementException if the provider lists no EducationalConsent type.
            val educationalConsent = consentProvider.getConsentTypes().first {
                it is ConsentType.EducationalConsent
            }
            return hasConsent(educationalConsent)
        }

        /**
         * Uses the lazily resolved stack, so the first call can throw if that stack is not listed.
         */
        fun isStackAllowed() = hasConsent(iabStack)

    }

    /**
     * Suspends until the SDK reports back through ConsentResultCallback; returns the SDK's
     * hasConsented flag, or throws an Exception carrying the SDK error message.
     */
    suspend fun acceptAll() = suspendCoroutine<Boolean> { continuation ->
        LRPrivacyManager.acceptAll(createConsentCallback(continuation))
    }

    /**
     * Same callback path as acceptAll; initialize relies on it to set the starting state of a
     * fresh install.
     */
    suspend fun rejectAll() = suspendCoroutine<Boolean> { continuation ->
        LRPrivacyManager.rejectAll(createConsentCallback(continuation))
    }

    /**
     * Checks for consent data before requesting the vendor list, so a missing consent state fails
     * with NoData without waiting for the list.
     */
    suspend fun fetchConsentPurposesAndFeatures(): Pair<List<PurposeDetail>, List<FeatureDetail>> {
        // Logging only happens when a Logger target is set; otherwise this line does nothing.
        Logger.target?.let { Logger.log(it, TAG, "Fetching purposes features", null, LogLevel.Info) }

        val consentData = LRPrivacyManager.getConsentData() ?: throw SelmemexException(SelmeMexError.NoData)

        // Also brings the SDK language in line with the device before the list is requested.
        val vendorList = fetchVendorList()

        // Throws NoData if any purpose or feature lacks text in both the Dutch map and the default
        // fields.
        val result = buildPurposesAndFeatures(vendorList, consentData)

        Logger.target?.let { Logger.log(it, TAG, "Done fetching purposes features", null, LogLevel.Info) }
        return result
    }

    /**
     * Finds the vendor with the given id among the vendors returned by [fetchVendors].
     */
    suspend fun fetchVendor(vendorId: Int) =
        fetchVendors().find {
            // Builds the full vendor detail list and then searches it, so one lookup costs a full
            // vendor list fetch and mapping; an unknown id throws NoData.
            it.id == vendorId
        } ?: throw SelmemexException(SelmeMexError.NoData)

    /**
     * Fetches all vendors of the vendor list together with their linked purposes and features.
     */
    suspend fun fetchVendors(): List<VendorDetail> {
        // Unlike fetchConsentPurposesAndFeatures, the list is fetched first here, so missing
        // consent data is only noticed after that request completes.
        val vendorList = fetchVendorList()
        val consentData = LRPrivacyManager.getConsentData() ?: throw SelmemexException(SelmeMexError.NoData)

        // Localized purposes and features are built once and shared by all vendors, so each
        // VendorDetail gets its entries from the same lists.
        val (purposes, features) = buildPurposesAndFeatures(vendorList, consentData)
        return buildVendorDetails(vendorList, consentData, Pair(purposes, features))
    }

    private suspend fun fetchVendorList(): VendorList {
        // Must run before the request so the list comes back in the language just set on the SDK.
        syncLanguage()
        // VendorListCallback resumes with the list, or throws when the SDK gives an error or no
        // list.
        return suspendCoroutine { continuation ->
            LRPrivacyManager.getGlobalVendorList(VendorListCallback(continuation))
        }
    }

    /**
     * Passes the edited ConsentData to the SDK and suspends until ConsentResultCallback reports
     * the outcome.
     */
    private suspend fun saveConsentData(selmeMexConsentData: ConsentData): Boolean =
        suspendCoroutine { continuation ->
            LRPrivacyManager.giveConsent(createConsentCallback(continuation), selmeMexConsentData)
        }

    fun getAibtcString(): String {
        // Gives an empty string instead of null when the SDK has no string.
        return LRPrivacyManager.getIABTCString() ?: ""
    }

    /**
     * Used by initialize to tell a fresh install, which has no stored consent, from one that
     * already has some.
     */
    private fun hasConsentData() =
        LRPrivacyManager.getConsentData() != null

    /**
     * This needs to be executed on first app launch to setup Selmemex and settings are save for later vendors to fetch.
     * When even saving this initial state fails we throw an error.
     */
    suspend fun initialize(forced: Boolean) {
        // The steps must run in this order: configure and initialise the SDK, register listeners,
        // set the opt-out default, then report ready.
        Logger.target?.let { Logger.log(it, TAG, "Initializing SDK", null, LogLevel.Info) }
        // Suspends on the main dispatcher until the SDK's initialise callback fires; an SDK error
        // is thrown here and stops the rest of initialize.
        initializeSdk()

        // Registered only after the SDK is initialised, so the listener is attached to a
        // configured SDK.
        registerEventListeners()

        // With forced set to true the reject step is skipped even when no consent is stored. If
        // rejectAll throws, the exception leaves initialize and ready stays false.
        if (!forced && !hasConsentData()) {
            // This makes every new install start with an opt out state
            rejectAll()
        }

        // Reached only when every earlier step completed without throwing.
        mutableReady.value = true

        Logger.target?.let { Logger.log(it, TAG, "Initializing SDK Successful", null, LogLevel.Info) }
    }

    /**
     * Returns at once when there is no consent data. Otherwise the vendor list is requested
     * without suspending, and the tables are logged later from the listener.
     */
    fun logConsentState() {
        // Selmemex AIBTC String
        val consentData = LRPrivacyManager.getConsentData() ?: return
        Logger.target?.let {
            Logger.log(it, TAG, "AIBTCString: ${LRPrivacyManager.getIABTCString()}", null, LogLevel.Debug)
        }
        Logger.target?.let {
            Logger.log(it, TAG, "LRTCString: ${LRPrivacyManager.getTCString()}", null, LogLevel.Debug)
        }

        LRPrivacyManager.getGlobalVendorList(object : VendorListListener {
            override fun onVendorListLoaded(vendorList: VendorList?, error: LRError?) {
                if (error == null && vendorList != null) {
                    // Keeps only entries whose ids are in the consent-based allowed sets;
                    // legitimate-interest sets are not taken into account.
                    val activeConsentData = buildUserConsentFor(consentData, vendorList)
                    Logger.target?.let {
                        Logger.log(it, TAG, "allowedPurpuses: | ID | NAME |", null, LogLevel.Debug)
                    }
                    // Logs one table row per allowed purpose, id and name separated by tabs.
                    for (purpose in activeConsentData.purposes) {
                        Logger.target?.let {
                            Logger.log(
                                it, TAG, "| ${purpose.id} \t| ${purpose.name} \t|", null,
                                LogLevel.Debug
                            )
                        }
                    }
                    Logger.target?.let {
                        Logger.log(it, TAG, "allowedVendors: | ID | NAME |", null, LogLevel.Debug)
                    }
                    // Same row format for the allowed vendors.
                    for (vendor in activeConsentData.vendors) {
                        Logger.target?.let {
                            Logger.log(
                                it, TAG, "| ${vendor.id} \t| ${vendor.name} \t|", null,
                                LogLevel.Debug
                            )
                        }
                    }

                    Logger.target?.let {
                        Logger.log(it, TAG, "allowedSpecialFeatures: | ID | NAME |", null, LogLevel.Debug)
                    }
                    // Same row format for the allowed special features.
                    for (specialFeature in activeConsentData.specialFeature) {
                        Logger.target?.let {
                            Logger.log(
                                it, TAG, "| ${specialFeature.id} \t| ${specialFeature.name} \t|", null,
                                LogLevel.Debug
                            )
                        }
                    }

                } else {
                    // Also reached when there is neither a list nor an error, in which case the
                    // logged message reads null.
                    Logger.target?.let {
                        Logger.log(
                            it, TAG, "Couldn't retrieve global vendor list: ${error?.message}", null,
                            LogLevel.Error
                        )
                    }
                }
            }
        })
    }

    /**
     * Looks the vendor up in the raw SDK vendor list, not in the mapped VendorDetail list; a
     * missing list or an unknown id throws NoVendors.
     */
    suspend fun updateActiveVendor(vendorId: Int, isConsentAllowed: Boolean): Boolean {
        val vendor = fetchVendorList().vendorsList?.find {
            it.id == vendorId
        } ?: run {
            throw SelmemexException(SelmeMexError.NoVendors)
        }

        return setVendorConsent(vendor, isConsentAllowed)
    }

    /**
     * Edits the ConsentData object returned by the SDK in place, then hands it back through
     * giveConsent.
     */
    private suspend fun setVendorConsent(vendor: Vendor, value: Boolean) =
        suspendCoroutine<Boolean> { continuation ->
            val consentData = LRPrivacyManager.getConsentData()
            // Without consent data the coroutine is resumed with NoData, and the return leaves the
            // lambda so giveConsent is never called.
            if (consentData == null) {
                continuation.resumeWithException(SelmemexException(SelmeMexError.NoData))
                return@suspendCoroutine
            }

            // Granting adds the vendor to vendorsAllowed. If the vendor declares
            // legitimate-interest purposes, it is also added to vendorLegIntAllowed, and those
            // purpose ids go into purposesLegIntAllowed. Example: legIntPurposes [2, 7] adds 2 and
            // 7.
            if (value) {
                consentData.vendorsAllowed.add(vendor.id)

                // legitimate interest
                if (!vendor.legIntPurposes.isNullOrEmpty()) {
                    consentData.vendorLegIntAllowed.add(vendor.id)
                    consentData.purposesLegIntAllowed.addAll(vendor.legIntPurposes ?: emptyList())
                }
            } else {
                // Revoking mirrors the grant. removeAll drops the vendor's legitimate-interest
                // purpose ids from purposesLegIntAllowed no matter which vendor added them.
                consentData.vendorsAllowed.remove(vendor.id)

                if (!vendor.legIntPurposes.isNullOrEmpty()) {
                    consentData.vendorLegIntAllowed.remove(vendor.id)
                    consentData.purposesLegIntAllowed.removeAll(vendor.legIntPurposes ?: emptyList())
                }
            }

            // The coroutine resumes when the SDK reports the saved state; the Boolean returned is
            // the SDK's hasConsented value.
            LRPrivacyManager.giveConsent(createConsentCallback(continuation), consentData)
        }

    /**
     * The set that changes depends on the detail. Normal purposes marked legitimate interest
     * change purposesLegIntAllowed. Other normal purposes, where the flag is false or null, change
     * purposesAllowed. Special features change specialFeaturesAllowed.
     */
    suspend fun updateConsentDetail(detail: ConsentDetail, isConsentAllowed: Boolean): Boolean {
        val activeConsentData: ConsentData = LRPrivacyManager.getConsentData()
            ?: throw SelmemexException(SelmeMexError.NoData)

        if (isConsentAllowed) {
            // SpecialPurpose and NormalFeature details match no branch, so nothing changes, but
            // the unchanged data is still saved below.
            if (detail is PurposeDetail.NormalPurpose && detail.isLegitimateInterest != true) {
                activeConsentData.purposesAllowed.add(detail.id)
            } else if (detail is PurposeDetail.NormalPurpose && detail.isLegitimateInterest == true) {
                activeConsentData.purposesLegIntAllowed.add(detail.id)
            } else if (detail is FeatureDetail.SpecialFeature) {
                activeConsentData.specialFeaturesAllowed.add(detail.id)
            }
        } else {
            if (detail is PurposeDetail.NormalPurpose && detail.isLegitimateInterest != true) {
                // Removing an id that is not in the set leaves the set unchanged, and the save
                // still happens.
                activeConsentData.purposesAllowed.remove(detail.id)
            } else if (detail is PurposeDetail.NormalPurpose && detail.isLegitimateInterest == true) {
                activeConsentData.purposesLegIntAllowed.remove(detail.id)
            } else if (detail is FeatureDetail.SpecialFeature) {
                activeConsentData.specialFeaturesAllowed.remove(detail.id)
            }
        }

        // Saved even when no set changed, so the SDK callback always decides the returned value.
        return saveConsentData(activeConsentData)
    }

    /**
     * Changes SDK consent data for IAB types, and the educational consent date in ConsentPrefs for
     * EducationalConsent. The SDK data is saved in every case.
     */
    suspend fun updateConsentType(consentType: ConsentType, isConsentAllowed: Boolean): Boolean {
        val activeConsentData: ConsentData = LRPrivacyManager.getConsentData()
            ?: throw SelmemexException(SelmeMexError.NoData)

        if (isConsentAllowed) {
            when (consentType) {
                is ConsentType.IABStack -> {
                    // Granting a stack adds all of its purpose and special feature ids at once.
                    activeConsentData.purposesAllowed.addAll(consentType.purposeIds)
                    activeConsentData.specialFeaturesAllowed.addAll(consentType.specialFeatureIds)
                }
                is ConsentType.IABPurpose -> activeConsentData.purposesAllowed.add(consentType.id)
                is ConsentType.IABSpecialFeature -> activeConsentData.specialFeaturesAllowed.add(consentType.id)
                is ConsentType.EducationalConsent -> {
                    // Educational consent is stored only as the date it was given; hasConsent
                    // treats any stored date as consent.
                    onboardingPrefs.setEducationalConsentGiven(Date())
                }
                else -> Unit
            }
        } else {
            when (consentType) {
                is ConsentType.IABStack -> {
                    // Revoking a stack removes every one of its ids, including any that had also
                    // been granted one by one.
                    activeConsentData.purposesAllowed.removeAll(consentType.purposeIds)
                    activeConsentData.specialFeaturesAllowed.removeAll(consentType.specialFeatureIds)
                }
                is ConsentType.IABPurpose -> activeConsentData.purposesAllowed.remove(consentType.id)
                is ConsentType.IABSpecialFeature -> activeConsentData.specialFeaturesAllowed.remove(consentType.id)
                is ConsentType.EducationalConsent -> {
                    // Clearing the date is what makes hasConsent report educational consent as not
                    // given.
                    onboardingPrefs.setEducationalConsentGiven(null)
                }
                else -> Unit
            }
        }

        // Reached for every type, including IABSpecialPurpose, which changes nothing.
        return saveConsentData(activeConsentData)
    }

    private fun syncLanguage() {
        // Only language codes are compared, so region and variant play no part.
        val currentLocale = Locale.getDefault().language

        // Passing the SDK language through Locale turns both sides into the same code form before
        // they are compared.
        if (currentLocale == Locale(LRPrivacyManager.getLanguage()).language) {
            return
        }

        // If active language is dutch, set it for Selmemex otherwise set to English
        if (currentLocale == getDutchLanguage()) {
            // Equals currentLocale, which was just found to be the Dutch code.
            val locale = Locale.getDefault().language

            LRPrivacyManager.setLanguage(locale)
        } else {
            // Any non-Dutch device language ends up as English. Example: device "de" and SDK "en"
            // do not match, so "en" is set again on each call.
            LRPrivacyManager.setLanguage(Locale("en").language)
        }
    }

    /**
     * Each SDK request gets its own callback object bound to that request's continuation.
     */
    private fun createConsentCallback(continuation: Continuation<Boolean>) =
        ConsentResultCallback(continuation)

    /**
     * Built through Locale so the code matches the form Locale.getDefault().language returns.
     */
    private fun getDutchLanguage(): String = Locale("nl").language

    private fun registerEventListeners() {
        // The developer flag is cleared before the reset is scheduled, so it takes effect on only
        // one initialize.
        if (developerPrefs.mockSelmemexEventToResetOnboarding) {
            developerPrefs.mockSelmemexEventToResetOnboarding = false
            scheduleOnboardingReset()
        }

        // The SDK keeps this callback for its later events; it forwards some events to analytics
        // and records one of them in the prefs.
        LRPrivacyManager.registerStateCallback(object : LRStateCallback {
            override fun onEvent(event: LREvent) {
                Logger.target?.let {
                    Logger.log(it, TAG, "Event fired: ${event.name}", null, LogLevel.Info)
                }
                // Each listed event is passed to analytics as is; all other events are only logged
                // above.
                when (event) {
                    LREvent.AUDIT_ID_CHANGED -> {
                        analyticsService.logEventType(LREvent.AUDIT_ID_CHANGED)
                    }

                    LREvent.CMP_UI_SHOWN -> {
                        analyticsService.logEventType(LREvent.CMP_UI_SHOWN)
                    }

                    LREvent.SHOULD_PRESENT_CONSENT_WALL -> {
                        analyticsService.logEventType(LREvent.SHOULD_PRESENT_CONSENT_WALL)
                        // Besides analytics, the consent wall event is also recorded in the
                        // onboarding prefs.
                        onboardingPrefs.logShouldPresentConsentWall()
                    }

                    LREvent.NOT_SUBJECT_TO_GDPR -> {
                        analyticsService.logEventType(LREvent.NOT_SUBJECT_TO_GDPR)
                    }

                    LREvent.USERINTERFACE_ALREADY_PRESENTED -> {
                        analyticsService.logEventType(LREvent.USERINTERFACE_ALREADY_PRESENTED)
                    }

                    else -> {
                        // Do nothing
                    }
                }
            }

            // SDK errors reported here are only logged; nothing else reacts to them.
            override fun onError(error: LRError) {
                Logger.target?.let {
                    Logger.log(it, TAG, "Error occurred: ${error.message}", null, LogLevel.Error)
                }
            }
        })
    }

    /**
     * Runs in GlobalScope, so the reset is not cancelled when a screen or this service goes away.
     */
    private fun scheduleOnboardingReset() {
        GlobalScope.launch {
            // Waits ten seconds before resetting the onboarding flag.
            delay(TimeUnit.SECONDS.toMillis(10))
            onboardingPrefs.setDidShowOnboarding(false)
            // Toasts must be shown on the main thread, so only this step switches dispatcher.
            withContext(Dispatchers.Main) {
                Toast.makeText(context, "Onboarding is reset", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * The whole setup runs on the main dispatcher, and the suspension ends only when the SDK's
     * initialise callback fires. configure must come before initialize.
     */
    private suspend fun initializeSdk() = withContext(Dispatchers.Main) {
        // The fallback configuration read from assets goes into Configuration; it is null if
        // reading the file failed.
        suspendCoroutine<Boolean> { continuation ->
            val config = Configuration(loadFallbackBytes(context))

            val selmemexConfig = LRPrivacyManagerConfig(
                resourceService.getString(R.string.selmemex_app_id),
                config
            )
            LRPrivacyManager.configure(selmemexConfig)
            LRPrivacyManager.initialize(context, createConsentCallback(continuation))
        }
    }

    /**
     * Only the read is inside the try block, so an exception thrown while opening the asset is not
     * caught here and reaches the caller.
     */
    private fun loadFallbackBytes(context: Context): ByteArray? {
        return context.resources.assets.open("tcf_fallback_configuration.json")
            .use { inputStream ->
                try {
                    inputStream.readBytes()
                } catch (e: IOException) {
                    Logger.target?.let {
                        Logger.log(
                            it, TAG, "Loading fallback configuration file from assets failed", e,
                            LogLevel.Error
                        )
                    }
                    // A failed read gives null, which is passed on to Configuration.
                    null
                } finally {
                    // Runs whether or not the read succeeded.
                    Logger.target?.let {
                        Logger.log(it, TAG, "Prepared fallback configuration", null, LogLevel.Info)
                    }
                }
            }
    }

    /**
     * Turns the allowed id sets into the matching vendor list entries; any null list on the vendor
     * list side becomes an empty list.
     */
    private fun buildUserConsentFor(consentData: ConsentData, vendorList: VendorList): UserConsent {
        // IAB purposes
        val activePurposes = vendorList.purposesList?.filter {
            consentData.purposesAllowed.contains(it.id)
        } ?: emptyList()
        val activeSpecialFeatures = vendorList.specialFeaturesList?.filter {
            consentData.specialFeaturesAllowed.contains(it.id)
        } ?: emptyList()
        val activeVendors = vendorList.vendorsList?.filter {
            consentData.vendorsAllowed.contains(it.id)
        } ?: emptyList()
        return UserConsent(activePurposes, activeSpecialFeatures, activeVendors)
    }

    // Builds purpose and feature details, using the Dutch translations when the device language is Dutch
    private fun buildPurposesAndFeatures(
        vendorList: VendorList,
        consentData: ConsentData
    ): Pair<List<PurposeDetail>, List<FeatureDetail>> {
        // Fills the two result lists in a fixed order: normal purposes, then special purposes,
        // then normal features, then special features.
        val purposes = mutableListOf<PurposeDetail>()
        val features = mutableListOf<FeatureDetail>()

        // Checked once per call, then reused for every entry.
        val isDutchLanguageSelected = Locale.getDefault().language == getDutchLanguage()

        // For each text field, the Dutch text is used if present, then the default text. If both
        // are null, NoData is thrown and the whole build fails. isEnabled reflects purposesAllowed
        // only, not the legitimate-interest set.
        vendorList.purposesList?.forEach { purpose ->
            val languageDetails = if (isDutchLanguageSelected) {
                purpose.languageMap?.get(getDutchLanguage())
            } else {
                null
            }

            val languageMappedPurpose = PurposeDetail.NormalPurpose(
                id = purpose.id,
                name = languageDetails?.name ?: purpose.name
                ?: throw SelmemexException(SelmeMexError.NoData),
                description = languageDetails?.description ?: purpose.description
                ?: throw SelmemexException(SelmeMexError.NoData),
                descriptionLegal = languageDetails?.descriptionLegal ?: purpose.descriptionLegal
                ?: throw SelmemexException(SelmeMexError.NoData),
                isEnabled = consentData.purposesAllowed.contains(purpose.id)
            )

            purposes.add(languageMappedPurpose)
        }

        // Special purposes carry no isEnabled field and are added to the same list as normal
        // purposes.
        vendorList.specialPurposesList?.forEach { purpose ->
            val languageDetails = if (isDutchLanguageSelected) {
                purpose.languageMap?.get(getDutchLanguage())
            } else {
                null
            }

            val languageMappedPurpose = PurposeDetail.SpecialPurpose(
                id = purpose.id,
                name = languageDetails?.name ?: purpose.name
                ?: throw SelmemexException(SelmeMexError.NoData),
                description = languageDetails?.description ?: purpose.description
                ?: throw SelmemexException(SelmeMexError.NoData),
                descriptionLegal = languageDetails?.descriptionLegal ?: purpose.descriptionLegal
                ?: throw SelmemexException(SelmeMexError.NoData)
            )

            purposes.add(languageMappedPurpose)
        }

        // Normal features carry no isEnabled field either.
        vendorList.featuresList?.forEach { feature ->
            val languageDetails = if (isDutchLanguageSelected) {
                feature.languageMap?.get(getDutchLanguage())
            } else {
                null
            }

            val languageMappedFeature = FeatureDetail.NormalFeature(
                id = feature.id,
                name = languageDetails?.name ?: feature.name
                ?: throw SelmemexException(SelmeMexError.NoData),
                description = languageDetails?.description ?: feature.description
                ?: throw SelmemexException(SelmeMexError.NoData),
                descriptionLegal = languageDetails?.descriptionLegal ?: feature.descriptionLegal
                ?: throw SelmemexException(SelmeMexError.NoData)
            )

            features.add(languageMappedFeature)
        }

        // Special features get isEnabled from specialFeaturesAllowed, the same set hasConsent
        // checks.
        vendorList.specialFeaturesList?.forEach { specialFeature ->
            val languageDetails = if (isDutchLanguageSelected) {
                specialFeature.languageMap?.get(getDutchLanguage())
            } else {
                null
            }

            val languageMappedFeature = FeatureDetail.SpecialFeature(
                id = specialFeature.id,
                name = languageDetails?.name ?: specialFeature.name
                ?: throw SelmemexException(SelmeMexError.NoData),
                description = languageDetails?.description ?: specialFeature.description
                ?: throw SelmemexException(SelmeMexError.NoData),
                descriptionLegal = languageDetails?.descriptionLegal
                    ?: specialFeature.descriptionLegal
                    ?: throw SelmemexException(SelmeMexError.NoData),
                isEnabled = consentData.specialFeaturesAllowed.contains(specialFeature.id)
            )

            features.add(languageMappedFeature)
        }

        return Pair(purposes, features)
    }

    /**
     * Gives each vendor its own subset of the shared localized lists. A vendor without a name or
     * policy URL throws NoData, which aborts the whole list.
     */
    private fun buildVendorDetails(
        vendorList: VendorList,
        consentData: ConsentData,
        localizedVendorData: Pair<List<PurposeDetail>, List<FeatureDetail>>
    ): List<VendorDetail> {
        // A vendor list without vendors gives an empty result instead of an error.
        val vendors = vendorList.vendorsList ?: return emptyList()

        return vendors.map { vendor ->
            VendorDetail(
                id = vendor.id,
                name = vendor.name ?: throw SelmemexException(SelmeMexError.NoData),
                isEnabled = consentData.vendorsAllowed.contains(vendor.id),
                privacyUrl = vendor.policyUrl ?: throw SelmemexException(SelmeMexError.NoData),
                consentPurposes = localizedVendorData.first.mapNotNull { purpose ->
                    when (purpose) {
                        is PurposeDetail.NormalPurpose -> {
                            // Legitimate interest is checked first, so a purpose listed both ways
                            // is marked as legitimate interest. Example: purposes [1, 3] and
                            // legIntPurposes [2, 3] give 1 as false, 2 and 3 as true, and drop 4.
                            if (vendor.legIntPurposes?.contains(purpose.id) == true) {
                                purpose.copy(isLegitimateInterest = true)
                            } else if (vendor.purposes?.contains(purpose.id) == true) {
                                purpose.copy(isLegitimateInterest = false)
                            } else {
                                null
                            }
                        }

                        is PurposeDetail.SpecialPurpose -> {
                            // A special purpose is kept only if the vendor lists it; its data is
                            // not changed.
                            return@mapNotNull if (vendor.specialPurposes?.contains(purpose.id) == true) {
                                purpose
                            } else {
                                null
                            }
                        }
                    }
                },
                consentFeatures = localizedVendorData.second.filter {
                    // A feature is kept only if the vendor lists it in the matching field; a null
                    // field keeps none.
                    when (it) {
                        is FeatureDetail.NormalFeature -> {
                            vendor.features?.contains(it.id) == true
                        }

                        is FeatureDetail.SpecialFeature -> {
                            vendor.specialFeatures?.contains(it.id) == true
                        }
                    }
                }
            )
        }
    }

    /**
     * Resumes the continuation exactly once: the list wins if both a list and an error arrive, and
     * an error message is wrapped in a plain Exception.
     */
    class VendorListCallback internal constructor(private val continuation: Continuation<VendorList>) : VendorListListener {
        override fun onVendorListLoaded(vendorList: VendorList?, error: LRError?) {
            when {
                vendorList != null -> continuation.resume(vendorList)
                error != null -> continuation.resumeWithException(Exception(error.message))
                else -> continuation.resumeWithException(SelmemexException(SelmeMexError.NoVendors))
            }
        }
    }

    /**
     * Turns the SDK's consent result into a resumed continuation: hasConsented on success, or an
     * Exception with the SDK message on error.
     */
    class ConsentResultCallback internal constructor(private val continuation: Continuation<Boolean>) :
        ConsentUpdateListener {
        override fun onConsentUpdated(hasConsented: Boolean, error: LRError?) {
            try {
                when (error) {
                    null -> continuation.resume(hasConsented)
                    else -> continuation.resumeWithException(Exception(error.message))
                }
            } catch (illegalState: IllegalStateException) {
                Logger.target?.let {
                    Logger.log(
                        it,
                        null,
                        "Selmemex LRCompletionHandlerCallback: continuation could not be resumed",
                        illegalState,
                        LogLevel.Error
                    )
                }
            }
        }
    }

    /**
     * Value equality over the three lists, so two instances with equal lists are equal.
     */
    class UserConsent(
        val purposes: List<Purpose>,
        val specialFeature: List<SpecialFeature>,
        val vendors: List<Vendor>
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UserConsent) return false

            if (purposes != other.purposes) return false
            if (specialFeature != other.specialFeature) return false
            if (vendors != other.vendors) return false

            return true
        }

        /**
         * Combines the list hashes with the usual multiplier of 31, so the hash agrees with
         * equals.
         */
        override fun hashCode(): Int {
            var result = purposes.hashCode()
            result = 31 * result + specialFeature.hashCode()
            result = 31 * result + vendors.hashCode()
            return result
        }

        override fun toString(): String {
            return "UserConsent(purposes=$purposes, specialFeature=$specialFeature, vendors=$vendors)"
        }
    }

    companion object {
        /**
         * Tag passed to every log call in this class except the one in ConsentResultCallback,
         * which passes null.
         */
        private const val TAG = "Selmemex"
    }
}
