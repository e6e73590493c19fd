/*
 * Process-wide singleton that wires up and drives a consent SDK. configure stores the settings
 * first. initialize then keeps the application context and builds the preference store, database,
 * vendor list, disclosure and configuration providers and the consent managers once each. It also
 * creates an audit id when none is stored and launches the load coroutine. The consent, revoke and
 * getter entry points refuse work until markSdkReady sets sdkReady, which is followed by the
 * loaded events, the consent wall decision and the completion callback. Work mostly runs in new
 * main-thread coroutine scopes, with heavier steps moved to Default or IO. Results reach callers
 * through listener callbacks, suspended continuations or the registered LRStateCallback, while
 * dispatchEvent keeps the load, visibility and user action state strings that other code reads.
 */
package app.privacy

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.preference.PreferenceManager
import listeners.ConfigurationListener
import listeners.ConsentUpdateListener
import callbacks.PLSyncCallback
import listeners.SubjectSyncListener
import listeners.VendorListListener
import com.selmemex.mobilesdk.CmpEventType
import com.selmemex.mobilesdk.CmpViewState
import com.selmemex.mobilesdk.LRBackgroundObserver
import com.selmemex.mobilesdk.LRPrivacyManagerConfig
import com.selmemex.mobilesdk.model.ConsentData
import com.selmemex.mobilesdk.model.Disclosure
import com.selmemex.mobilesdk.model.EventOrigin
import com.selmemex.mobilesdk.model.Geolocation
import com.selmemex.mobilesdk.model.configuration.PublisherConfiguration
import com.selmemex.mobilesdk.util.ConsentConstants
import com.selmemex.mobilesdk.util.ConsentConstants.IabTcfKey
import com.selmemex.mobilesdk.util.ConsentConstants.SelmeMexKey
import com.selmemex.plsdkandroid.util.PLSynchronizationStatus
import audit.DauLogger
import app.consent4.ConfigurationStorage
import app.consent4.VendorListLoader
import com.selmemex.mobilesdk.R
import consent.vendor.DisclosureNetworkProvider
import consent.vendor.VendorDisclosureProvider
import consent.vendor.VendorListFetcher
import app.consent3.DatabaseManager
import errors.EventHandler
import errors.LRError
import events.LREvent
import events.LRStateCallback
import exceptions.PlSdkException
import geolocation.GeolocationRepository
import app.consent2.ConsentDataMapping
import app.consent2.LogcatHandler
import app.network.KinesisRequest
import app.consent4.ConsentProvider
import plsdk.PlSdkInitializer
import tcf.TcfManager
import app.consent.TcStringDecoder
import app.consent.TcStringEncoder
import topics.ConsentTopics
import java.util.Calendar
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Job
import app.consent2.logDebug
import app.consent2.logError
import app.consent2.logInfo
import app.consent2.logWarning
import app.preferencelink.PreferenceLinkManager
import app.time.ConsentClock
import com.selmemex.mobilesdk.model.tcfcommands.EventStatusListenerCommandHandler
import com.selmemex.plsdkandroid.model.PLSubjectData
import com.selmemex.plsdkandroid.model.PMSyncDataRequest
import com.selmemex.plsdkandroid.util.PLError
import java.util.HashMap
import kotlinx.coroutines.Dispatchers

/**
 * Keeps a context in a static field, but initialize stores only context.applicationContext there,
 * so the held context is the application's rather than an Activity's.
 */
@SuppressLint("StaticFieldLeak")
internal object LRPrivacyManagerHelper {

    /**
     * Null until initialize runs. initDependencies force-unwraps it, so nothing that builds
     * dependencies may run before initialize.
     */
    internal var appContext: Context? = null
        private set
    /**
     * Turned true only by markSdkReady and never reset here. The consent, revoke and getter entry
     * points return an error while it is false.
     */
    private var sdkReady: Boolean = false
    private var cmpEnabled: Boolean = false
    /**
     * Set by configure. initDependencies force-unwraps it for the appId, so configure has to be
     * called before initialize.
     */
    internal var privacyConfig: LRPrivacyManagerConfig? = null
    /**
     * Set in initialize and called with success by markSdkReady once loading is complete.
     */
    internal var completionCallback: ConsentUpdateListener? = null
    private var eventHandler: EventHandler? = null
    private var stateCallback: LRStateCallback? = null
    internal var vendorListApi: ConsentTopics? = null
    private var globalVendorList: GvlProvider? = null
    private var disclosureRepository: VendorDisclosureProvider? = null
    internal var configurationRepository: ConfigurationProvider? = null
    internal var storage: DatabaseManager? = null
    private var preferencesStore: ConsentProvider? = null
    private var dataStore: VendorListLoader? = null
    internal var consentManager: Consent? = null
    private var resurfaceConsentManager: Consent? = null
    private var tcfManager: TcfManager? = null
    /**
     * Last geoTargeting.allCountries value read by checkIfGDPRApplies. Null means the
     * configuration gave no value and the stored GDPR flag was left as it was.
     */
    private var gdprAllCountries: Boolean? = null
    /**
     * Raw language set through the language property. resolveLanguage checks it against the
     * configuration's supported locales on each read.
     */
    private var languageCode: String? = null
    /**
     * Set to the current date in milliseconds by DoSyncCallback after every sync result, failures
     * included.
     */
    internal var timestamp: Long? = null
    internal var vendorListener: Job? = null
    /**
     * Starts as STUB. dispatchEvent moves it through STUB, LOADING and LOADED, and reportError
     * sets it to ERROR; only this object writes it.
     */
    internal var loadState: String? = CmpViewState.STUB.name
        private set
    /**
     * Set by dispatchEvent: VISIBLE on CMP_UI_SHOWN, HIDDEN on USER_ACTION_COMPLETE and DISABLED
     * on DISABLED. It stays null until one of those events arrives.
     */
    internal var visibilityState: String? = null
        private set
    /**
     * Name of the last TC_LOADED, CMP_UI_SHOWN or USER_ACTION_COMPLETE event passed to
     * dispatchEvent.
     */
    internal var userActionState: String? = null
        private set
    /**
     * Read by syncPlData, which fails the sync when it is null or empty, and force-unwrapped again
     * in doSyncInnerJob.
     */
    internal var apiKey: String? = null

    /**
     * One observer instance for the object's lifetime, so registerLifecycleObserver can remove it
     * before adding it again.
     */
    private val backgroundObserver =
        LRBackgroundObserver()

    val isSdkReady: Boolean
        get() = sdkReady

    var isCmpEnabled: Boolean
        get() = cmpEnabled
        set(value) {
            cmpEnabled = value
        }

    /**
     * Each read resolves against the currently loaded configuration, so the value can change after
     * a configuration load even when the setter is not called again.
     */
    var language: String
        get() = resolveLanguage()
        set(value) {
            languageCode = value
        }

    /**
     * Both TC string getters read from the preference store and give null before initialize builds
     * it.
     */
    val tcString: String?
        get() = preferencesStore?.getTcString()

    val addtlConsent: String?
        get() = preferencesStore?.getAddtlConsent()

    // Accessors for the SDK's tasks and coroutines in this package, which run outside this object.
    internal fun getContext(): Context? = appContext

    internal fun getStateCallback(): LRStateCallback? = stateCallback

    internal val preferences: ConsentProvider?
        get() = preferencesStore

    internal val gvlRepository: GvlProvider?
        get() = globalVendorList

    /**
     * The address of one of the SDK's services: [path] under the base URL stored in the SDK's
     * preferences (LR_service_url), or else the selmemex_service_url resource.
     */
    internal fun serviceUrl(path: String): String {
        // The app-private preference file is checked first, then the string resource, then an
        // empty base. Before initialize sets appContext, both lookups are skipped.
        val base = appContext?.getSharedPreferences("com.selmemex.mobilesdk.preferences", Context.MODE_PRIVATE)
            ?.getString("LR_service_url", null)
            ?: appContext?.getString(R.string.selmemex_service_url)
            ?: ""
        // trimEnd drops every trailing slash before one is added. A base of "host/api//" with the
        // path "geo/" therefore gives "host/api/geo/" with a single separator.
        return base.trimEnd('/') + "/" + path
    }



    internal fun getResurfaceConsentManager(): Consent? = resurfaceConsentManager

    internal fun getTcfManager(): TcfManager? = tcfManager

    /** The SDK's own TC string (with the custom vendors and purposes), as last stored. */
    val lrTcString: String?
        get() = preferencesStore?.getStoredTcString()

    /**
     * Built fresh on each read from the tcData of both consent managers and the current
     * configuration. Any of the three may be null before initialize and loading finish.
     */
    val consentData: ConsentData?
        get() {
            val tcDataCmp = consentManager?.tcData
            val tcDataResurface = resurfaceConsentManager?.tcData
            val config = configurationRepository?.configuration
            return ConsentDataMapping.toConsentData(
                tcDataCmp,
                tcDataResurface,
                config
            )
        }

    val auditId: String?
        get() = preferencesStore?.getAuditId()

    /**
     * Null when the configuration, its consentDataConfig or its publisher part is missing.
     */
    internal val publisher: PublisherConfiguration?
        get() = configurationRepository
            ?.configuration
            ?.consentDataConfig
            ?.publisher

    /**
     * The generator is handed the preference store, which is the same store auditId reads from.
     * Listeners then receive AUDIT_ID_CHANGED.
     */
    private fun generateAuditId() {
        val generator =
            UuidGenerator()
        generator.generateUuid(preferencesStore)
        dispatchEvent(LREvent.AUDIT_ID_CHANGED)
        logDebug(this, "Audit id generated.")
    }

    /**
     * Does nothing at all without a registered state callback, so loadState is not moved to LOADED
     * in that case. TC_LOADED goes out first, and only when a TC string is stored and the wall
     * will not be shown; LOADED always follows when a callback exists.
     */
    private fun notifyLoaded(isCmpReady: Boolean) {
        stateCallback?.let {
            if (preferencesStore?.getTcString() != null
                && !isCmpReady
            ) {
                dispatchEvent(LREvent.TC_LOADED)
            }
            dispatchEvent(LREvent.LOADED)
        }
    }

    /**
     * Both geoTargeting values must be present, or the GDPR flag is left unchanged. With countries
     * [DE, FR] and country DE, includeSelection true stores 1 and false stores 0; for country US
     * the two results flip.
     */
    private fun applyGeoTargeting(geolocation: Geolocation) {
        val countries = configurationRepository?.configuration?.geoTargeting?.countries ?: return
        val includeSelection = configurationRepository?.configuration?.geoTargeting?.includeSelection ?: return

        if (includeSelection) {
            setGdprApplies(countries.contains(geolocation.country))
        } else {
            val dontContain = !countries.contains(geolocation.country)
            setGdprApplies(dontContain)
        }
    }

    /**
     * The state field is set at once, while onError reaches the state callback later through a
     * main-thread coroutine.
     */
    private fun reportError(lrError: LRError) {
        CoroutineScope(Dispatchers.Main).launch(
        ) { dispatchErrorJob(lrError) }
        loadState = CmpViewState.ERROR.name
    }

    /**
     * Marks the configuration as not loaded before fetching. An empty appId is rejected with both
     * an ERROR state event and an IllegalArgumentException for the caller.
     */
    internal suspend fun fetchConfiguration() {
        preferencesStore?.setConfigurationLoaded(false)
        if (privacyConfig?.appId.isNullOrEmpty()) {
            reportError(LRError("No appId provided!"))
            throw IllegalArgumentException("No appId provided!")
        }
        logDebug(this, "Fetching configuration...")
        // A failed fetch or a missing repository counts as false. That is fatal only when
        // isAuditExpired is true, meaning no stored appId time or one over seven days old;
        // otherwise the steps below still run.
        val isValidation = configurationRepository?.fetchConfiguration() ?: false
        if (!isValidation && isAuditExpired()) {
            reportError(LRError("Failed to validate. Provide valid appId!"))
            throw IllegalArgumentException("Failed to validate. Provide valid appId!")
        }

        // The configuration's logging flag switches debug logging, and a missing configuration
        // turns it off.
        val isLoggingEnabled = configurationRepository?.configuration?.logging == true
        LogcatHandler.setDebugEnabled(isLoggingEnabled)
        logDebug(this, "Fetching configuration successfully finished")
        notifyConfigurationLoaded()
        // The time is written by every call that passes the checks above. isAuditExpired measures
        // its seven-day window from this value.
        preferencesStore?.setAppIdTime(ConsentClock.now().time.toString())
    }

    /**
     * Listener notification is queued on the main thread, while the state fields below are set
     * within this call. Called on the main thread, the fields therefore already hold the new value
     * when onEvent runs. Events not matched below change no state.
     */
    fun dispatchEvent(eventType: LREvent) {
        CoroutineScope(Dispatchers.Main).launch(
        ) { dispatchEventJob(eventType) }

        when (eventType) {
            LREvent.STUB -> loadState = CmpViewState.STUB.name
            LREvent.LOADING -> loadState = CmpViewState.LOADING.name
            LREvent.LOADED -> loadState = CmpViewState.LOADED.name
            // The three user-facing events also notify EventStatusListenerCommandHandler on a
            // separate main-thread coroutine, after their state fields are updated.
            LREvent.TC_LOADED -> {
                userActionState = CmpEventType.TC_LOADED.name

                CoroutineScope(Dispatchers.Main)
                    .launch { dispatchEventStepTwo() }
            }
            LREvent.CMP_UI_SHOWN -> {
                visibilityState = CmpViewState.VISIBLE.name
                userActionState = CmpEventType.CMP_UI_SHOWN.name

                CoroutineScope(Dispatchers.Main)
                    .launch { dispatchEventStepThree() }
            }
            LREvent.USER_ACTION_COMPLETE -> {
                visibilityState = CmpViewState.HIDDEN.name
                userActionState = CmpEventType.USER_ACTION_COMPLETE.name

                CoroutineScope(Dispatchers.Main).launch { dispatchEventStepFour() }
            }
            LREvent.DISABLED -> visibilityState = CmpViewState.DISABLED.name
            else -> {
            }
        }
    }

    fun registerStateCallback(callback: LRStateCallback) {
        stateCallback = callback
    }

    /**
     * The consent screen's listeners for a loaded configuration and a loaded (translated) vendor
     * list. Before a listener is called the screen state (FenviNiaDetailPresenter) gets the data:
     * the configuration with its publisher part and texts, or the vendor list. Each is called at
     * once when its data is already there, and again on the main thread when it is loaded anew.
     */
    private var configurationListener: (() -> Unit)? = null
    private var localizationListener: (() -> Unit)? = null

    /**
     * Only one listener of each kind is kept, so setting a new one drops the previous one.
     */
    fun setConfigurationListener(listener: () -> Unit) {
        configurationListener = listener
        if (configurationRepository?.configuration != null) onConfigurationLoaded()
    }

    fun setLocalizationListener(listener: () -> Unit) {
        localizationListener = listener
        if (globalVendorList?.getVendorList() != null) onLocalizationLoaded()
    }

    /**
     * Fills the screen state before calling the listener, so the listener can read it. Returns
     * quietly when either the listener or the configuration is missing.
     */
    private fun onConfigurationLoaded() {
        val listener = configurationListener ?: return
        val configuration = configurationRepository?.configuration ?: return
        FenviNiaDetailPresenter.configuration = configuration
        FenviNiaDetailPresenter.publisherConfiguration = publisher
        FenviNiaDetailPresenter.langLocalization =
            ConsentTopics.create(FenviNiaDetailPresenter.currentLanguage, configuration)
        FenviNiaDetailPresenter.updatePublisherConsentState()
        listener()
    }

    /**
     * Also returns quietly without a listener or a loaded vendor list.
     * FenviNiaDetailPresenter.init runs after the vendor list is assigned and before the listener.
     */
    private fun onLocalizationLoaded() {
        val listener = localizationListener ?: return
        FenviNiaDetailPresenter.vendorList = globalVendorList?.getVendorList() ?: return
        FenviNiaDetailPresenter.init()
        listener()
    }

    /**
     * The hop to the main thread keeps presenter updates and the listener on the UI thread,
     * whichever dispatcher the fetch ran on.
     */
    internal fun notifyConfigurationLoaded() {
        CoroutineScope(Dispatchers.Main).launch { onConfigurationLoaded() }
    }

    internal fun notifyLocalizationLoaded() {
        CoroutineScope(Dispatchers.Main).launch { onLocalizationLoaded() }
    }

    /**
     * Before sdkReady, the listener is told of the failure synchronously on the caller's thread.
     * Afterwards, the result arrives later from giveConsentJob on the main thread.
     */
    internal fun giveConsent(
        updateListener: ConsentUpdateListener,
        consent: ConsentData?,
        reportStatus: Int?
    ) {
        if (!sdkReady) {
            updateListener.onComplete(false, LRError("Not able to give consent, until SDK is ready."))
            return
        }

        CoroutineScope(Dispatchers.Main).launch { giveConsentJob(updateListener, consent, reportStatus) }
    }

    /**
     * Same readiness guard as giveConsent, but the work goes to giveConsentTask together with the
     * caller's event origin.
     */
    internal fun giveConsentWithOrigin(
        updateListener: ConsentUpdateListener,
        consent: ConsentData?,
        reportStatus: Int?,
        eventSource: EventOrigin
    ) {
        if (!sdkReady) {
            updateListener.onComplete(false, LRError("Not able to give consent, until SDK is ready."))
            return
        }

        CoroutineScope(Dispatchers.Main).launch { giveConsentTask(updateListener, consent, reportStatus, eventSource) }
    }

    internal fun revokeAll(updateListener: ConsentUpdateListener, reportStatus: Int?) {
        if (!sdkReady) {
            updateListener.onComplete(false, LRError("Not able to revoke all, until SDK is ready."))
            return
        }
        CoroutineScope(Dispatchers.Main).launch { RevokeAllCoroutine(updateListener, reportStatus)() }
    }

    /**
     * Passes null consent data and goes through the same readiness check as giveConsentWithOrigin.
     */
    fun giveConsentWithoutData(
        updateListener: ConsentUpdateListener,
        reportStatus: Int?,
        eventSource: EventOrigin
    ) {
        giveConsentWithOrigin(updateListener, null, reportStatus, eventSource)
    }

    fun updateConsent(
        callback: ConsentUpdateListener,
        isSyncOnly: Boolean = false
    ) {
        // Without an application context the call returns and the callback is never invoked.
        if (appContext == null) {
            return
        }
        CoroutineScope(Dispatchers.Main)
            .launch { PresentUiCoroutine(callback, isSyncOnly)(this) }
    }

    /**
     * Before readiness the failure is reported twice. reportError sends it to the state callback
     * and sets loadState to ERROR, and the listener gets a null configuration. After readiness the
     * configuration is passed as held, possibly null.
     */
    internal fun getConfiguration(updateListener: ConfigurationListener) {
        if (!sdkReady) {
            reportError(LRError("Configuration can not be fetched until SDK is ready."))
            updateListener.onConfigurationLoaded(
                null,
                LRError("Configuration can not be fetched until SDK is ready.")
            )
        } else {
            updateListener.onConfigurationLoaded(configurationRepository?.configuration, null)
        }
    }

    /**
     * Same pattern as getConfiguration, applied to the vendor list.
     */
    internal fun getGlobalVendorList(updateListener: VendorListListener) {
        if (!sdkReady) {
            reportError(LRError("Error while fetching global vendor list. SDK not ready yet."))
            updateListener.onVendorListLoaded(
                null,
                LRError("Error while fetching global vendor list. SDK not ready yet.")
            )
        } else {
            updateListener.onVendorListLoaded(globalVendorList?.getVendorList(), null)
        }
    }

    /**
     * Suspends until syncPlData, or the sync it starts, resumes the continuation. It then returns
     * the same listener that was passed in; the outcome itself is delivered through that
     * listener's onSynchronized.
     */
    suspend fun awaitPlSync(updateListener: SubjectSyncListener): SubjectSyncListener {
        return suspendCoroutine { continuation ->
            syncPlData(continuation, updateListener)
        }
    }

    /**
     * Checks run in order: preference link enabled, apiKey, plConfiguration identifyingValue, then
     * the configuration's identifyingField. The first failed check reports FAILURE to the
     * listener, resumes any waiting caller and returns, so no sync request starts.
     */
    fun syncPlData(
        continuation: Continuation<SubjectSyncListener>?,
        lrPLSyncCallback: SubjectSyncListener,
        isSilentSync: Boolean = false
    ) {
        val isPreferenceLinkEnabled = (configurationRepository
            ?.configuration
            ?.preferenceLink
            ?.enabled == true)

        if (isPreferenceLinkEnabled) {
            logDebug(this, "Syncing data for user started...")

            if (apiKey.isNullOrEmpty()) {
                val message = "API KEY should not be null or empty"
                logError(this, message)
                lrPLSyncCallback.onSynchronized(null, PLSynchronizationStatus.FAILURE, LRError(message))
                continuation?.resume(lrPLSyncCallback)
                return
            }

            val configIdentifyingValue = privacyConfig?.plConfiguration?.identifyingValue
            if (configIdentifyingValue == null) {
                val message = "Identifying value should not be null or empty"
                logError(this, message)
                lrPLSyncCallback.onSynchronized(null, PLSynchronizationStatus.FAILURE, LRError(message))
                continuation?.resume(value = lrPLSyncCallback)
                return
            }

            val identifyingField = configurationRepository
                ?.configuration
                ?.preferenceLink
                ?.identifyingField

            if (identifyingField.isNullOrEmpty()) {
                val message = "Identifying field should not be null or empty"
                logError(this, message)
                lrPLSyncCallback.onSynchronized(null, PLSynchronizationStatus.FAILURE, LRError(message))
                continuation?.resume(lrPLSyncCallback)
                return
            }

            // identifyingField becomes the link id of the sync request. isSilentSync becomes
            // refreshConsent, which decides in DoSyncCallback whether consent storage may be
            // recreated.
            CoroutineScope(Dispatchers.Main).launch {
                doSyncJob(lrPLSyncCallback,
                    continuation,
                    identifyingField,
                    isSilentSync
                )
            }
        } else {
            logWarning(
                scope = this,
                message = "Cross device consent sync is not enabled! If you want to enable it change the settings in console."
            )
            val message =
                "Cross device consent sync is not enabled! If you want to enable it change the settings in console."
            // A disabled preference link is reported as FAILURE with an error, not passed over
            // silently.
            lrPLSyncCallback.onSynchronized(null, PLSynchronizationStatus.FAILURE, LRError(message))
            continuation?.resume(lrPLSyncCallback)
        }
    }

    /**
     * Returns null when initialize has not built the disclosure repository.
     */
    suspend fun getDisclosures(vendorId: Int): List<Disclosure>? {
        return disclosureRepository?.getDisclosureData(vendorId)
    }

    /**
     * allCountries null leaves the stored GDPR flag untouched, and true stores 1 without any
     * lookup. false asks the geolocation service at the geo/ address and applies the configured
     * country list.
     */
    internal suspend fun checkIfGDPRApplies() {
        gdprAllCountries = configurationRepository?.configuration?.geoTargeting?.allCountries
        logDebug(this, "GDPR applies from configuration(allCountries): $gdprAllCountries")

        if (gdprAllCountries == null) {
            return
        } else if (gdprAllCountries == true) {
            setGdprApplies(true)
        } else {
            val geolocationRepository = GeolocationRepository(
                KinesisRequest(
                    serviceUrl("geo/")
                )
            )
            val geolocation = geolocationRepository.fetchGeolocation()

            // When no geolocation comes back, GDPR is taken to apply and 1 is stored.
            if (geolocation != null) {
                logDebug(this, "Your country and region is: $geolocation")
                applyGeoTargeting(geolocation)
            } else setGdprApplies(true)
        }
    }

    /**
     * Same readiness check as revokeAll, with the event origin passed on to
     * RevokeAllOriginCoroutine.
     */
    internal fun revokeConsent(
        updateListener: ConsentUpdateListener,
        reportStatus: Int?,
        eventSource: EventOrigin
    ) {
        if (!sdkReady) {
            updateListener.onComplete(false, LRError("Not able to revoke all, until SDK is ready."))
            return
        }

        CoroutineScope(Dispatchers.Main).launch { RevokeAllOriginCoroutine(updateListener, reportStatus, eventSource)() }
    }

    /**
     * Removing before adding keeps a single registration of the shared observer when initialize
     * runs more than once. Lifecycle brings a newly added observer up to the current state, so the
     * observer receives those events again.
     */
    private fun registerLifecycleObserver() {
        ProcessLifecycleOwner.get()
            .lifecycle
            .removeObserver(backgroundObserver)
        ProcessLifecycleOwner.get()
            .lifecycle
            .addObserver(backgroundObserver)
    }

    /**
     * With isReady true, a suppressed UI, automaticallyDisplayConsentWall false or displayNotice
     * false each end in SHOULD_PRESENT_CONSENT_WALL for the app to handle. Only otherwise is the
     * UI presented through updateConsent. With isReady false, DISABLED is dispatched.
     */
    internal fun updateConsentWall(isReady: Boolean) {
        logDebug(this, "UI should be resurfaced value: $isReady")
        if (isReady) {
            // These two reads only log the raw values, null included. In the checks below, a
            // missing value triggers none of the early returns.
            configurationRepository?.configuration?.suppressUserInterface
                .also { logDebug(this, "Suppress UI: $it") }

            configurationRepository?.configuration?.automaticallyDisplayConsentWall
                .also { logDebug(this, "Automatically display consent wall: $it") }

            val shouldSuppressUi = configurationRepository?.configuration?.suppressUserInterface == true
            val shouldDisplayConsentWallManually = configurationRepository?.configuration?.automaticallyDisplayConsentWall == false
            val hasDisplayNoticeEnabled = configurationRepository?.configuration?.displayNotice == false
            when {
                shouldSuppressUi || shouldDisplayConsentWallManually -> {
                    dispatchEvent(LREvent.SHOULD_PRESENT_CONSENT_WALL)
                    return
                }
                hasDisplayNoticeEnabled -> {
                    dispatchEvent(LREvent.SHOULD_PRESENT_CONSENT_WALL)
                    return
                }
                else -> updateConsent(UiPresentedCallback())
            }
        } else {
            dispatchEvent(LREvent.DISABLED)
        }
    }

    /**
     * sdkReady is set first, so entry points called from the listeners pass their readiness
     * checks. The same canShow value drives both the loaded events and the wall decision, and the
     * completion callback reports success last.
     */
    internal fun markSdkReady() {
        sdkReady = true
        val canShow = canShowConsentWall()
        notifyLoaded(canShow)
        updateConsentWall(canShow)
        completionCallback?.onComplete(true, null)
    }

    /**
     * Clears the GVL-loaded flag before retrieval. Returns null when no provider exists, and
     * otherwise the provider's result.
     */
    internal suspend fun fetchGVL(): Boolean? {
        logDebug(this, "Fetching global vendor list...")
        preferencesStore?.setGvlLoaded(false)
        return globalVendorList?.retrieveGvl()
    }

    /**
     * initTrueTime runs on the Default dispatcher in its own scope and is not awaited, so loading
     * continues without it.
     */
    private fun startBackgroundSync() {
        CoroutineScope(Dispatchers.Default).launch { initTrueTime() }
    }

    /**
     * Each of the three objects is built only when missing, unless recreate is set. Both Consent
     * instances share the store, database, vendor list and configuration provider; they differ
     * only in the first argument, false for consentManager and true for the resurface manager.
     */
    private fun initConsentManagers(recreate: Boolean = false) {
        if (recreate || consentManager == null) {
            consentManager = Consent(
                false, eventHandler, storage,
                globalVendorList, preferencesStore, configurationRepository, TcStringEncoder(), TcStringDecoder()
            )
        }

        if (recreate || resurfaceConsentManager == null) {
            resurfaceConsentManager = Consent(
                true, eventHandler, storage,
                globalVendorList, preferencesStore, configurationRepository, TcStringEncoder(), TcStringDecoder()
            )
        }

        if (recreate || tcfManager == null) {
            tcfManager = TcfManager(
                globalVendorList,
                preferencesStore,
                configurationRepository
            )
        }
    }

    /**
     * The build order follows the constructor arguments: the preference store first, the database
     * and vendor list loader before the vendor list provider, and that provider before the
     * disclosure repository. Each object is created only when its field is null, so a second
     * initialize reuses the objects and the service URLs read the first time.
     */
    private fun initDependencies() {
        if (preferencesStore == null) {
            // The consent store wraps both the default shared preferences and the SDK's private
            // preference file.
            val sdkSharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext)
            preferencesStore = ConsentProvider(
                sdkSharedPreferences,
                appContext?.applicationContext?.getSharedPreferences(
                    "com.selmemex.mobilesdk.preferences",
                    Context.MODE_PRIVATE
                )
            )
        }

        if (storage == null) {
            storage = DatabaseManager(appContext!!)
        }

        if (dataStore == null) {
            dataStore = VendorListLoader(appContext!!)
        }

        // vendorListApi and globalVendorList each get their own request object for the same
        // vendors/ address.
        if (vendorListApi == null) {
            val request = KinesisRequest(serviceUrl("vendors/"))
            vendorListApi = ConsentTopics(request, dataStore)
        }

        if (globalVendorList == null) {
            val request = KinesisRequest(serviceUrl("vendors/"))
            globalVendorList = GvlProvider(
                VendorListFetcher(request), storage, dataStore
            )
        }

        if (disclosureRepository == null) {
            disclosureRepository =
                VendorDisclosureProvider(DisclosureNetworkProvider(), storage, globalVendorList)
        }

        if (configurationRepository == null) {
            // The configuration address embeds the appId, so appId abc gives the base plus
            // "gdpr/abc/". privacyConfig is force-unwrapped here, which is why configure must come
            // first.
            val appId = privacyConfig!!.appId
            val baseUrl = serviceUrl("gdpr/$appId/")
            val request = KinesisRequest(baseUrl)
            configurationRepository = ConfigurationProvider(
                request, preferencesStore, ConfigurationStorage(appContext!!), privacyConfig!!
            )
        }

        // Runs last because the managers take the providers created above.
        initConsentManagers()
    }

    /**
     * Uses the appId time written by fetchConfiguration, and a missing time counts as expired. A
     * stored value that is not a number makes toLong throw.
     */
    private fun isAuditExpired(): Boolean {
        val startTime = preferencesStore!!.getAppIdTime()
        if (startTime.isNullOrEmpty()) {
            return true
        }
        val now = ConsentClock.now().time
        // 604800000 ms is 7 × 24 × 3600 × 1000. A time written eight days ago gives a diff near
        // 691200000, so the method returns true.
        val diff = now - startTime.toLong()
        // older than seven days
        return diff > 604800000L
    }

    internal fun checkSuppressUi(): Boolean {
        return configurationRepository?.configuration?.suppressUserInterface == true
    }

    /**
     * Stores the flag in the preference store as 1 or 0.
     */
    private fun setGdprApplies(gdprApplies: Boolean) {
        logDebug(this, "GDPR applies is $gdprApplies")
        if (gdprApplies) preferencesStore?.setGdprApplies(1)
        else preferencesStore?.setGdprApplies(0)
    }

    /**
     * The audit id is created before the load coroutine is queued, so one is stored by the time
     * loadSdkCoroutine starts.
     */
    private fun initializeSdkState() {
        startBackgroundSync()
        val hasAuditId = preferencesStore?.getAuditId()
        if (hasAuditId.isNullOrEmpty()) {
            generateAuditId()
        }
        CoroutineScope(Dispatchers.Main)
            .launch { loadSdkCoroutine() }
    }

    /**
     * Calls generateAuditId without checking for an existing id, so AUDIT_ID_CHANGED is dispatched
     * on every call.
     */
    fun regenerateAuditId() {
        generateAuditId()
    }

    /**
     * A null, blank or one-letter language gives the configuration's default locale, or "en" when
     * there is none. Otherwise the full value is kept when the supported list contains it or its
     * first two letters. With supported [de, fr], "de-AT" returns "de-AT" and "es" falls back with
     * a warning. Without a supported list, every set language falls back.
     */
    fun resolveLanguage(): String {
        val fallback = "en"
        val config = configurationRepository?.configuration
        val current = languageCode

        if (current.isNullOrBlank() || current.length < 2) {
            return config?.defaultLocale ?: fallback
        }

        val supported = config?.supportedLocales
        return if (supported != null && (supported.contains(current) || supported.contains(current.substring(
                0,
                2
            )))
        ) {
            current
        } else {
            logWarning(
                this,
                "Provided language($current) not supported, falling back to default language."
            )
            config?.defaultLocale ?: fallback
        }
    }

    /**
     * Delegates the decision to ConsentCheck with the current configuration, which may be null.
     * The preference store is force-unwrapped, so this needs initialize to have run.
     */
    internal fun canShowConsentWall(): Boolean {
        val config = configurationRepository?.configuration
        return ConsentCheck.shouldShow(
            config,
            preferencesStore!!
        )
    }

    /**
     * Compares the stored value with today's day of the year. Null or -1 counts as a new day, and
     * a stored 45 with today 46 returns true.
     */
    fun isNewDay(): Boolean {
        val saved = preferencesStore?.getDailyActiveUsers()
        if (saved == null) return true
        if (saved == -1) return true

        val today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        return saved != today
    }

    /**
     * Runs UpdateDataRunner in a new main-thread scope without waiting for it.
     */
    fun updateSilently() {
        logDebug(this, "Updating data silently...")
        CoroutineScope(Dispatchers.Main).launch { UpdateDataRunner().run(this) }
    }

    /**
     * Sends with whatever vendor list is held, null included, to the kinesis/streams/ address.
     */
    suspend fun sendDailyActiveUsers() {
        val vendorList = globalVendorList?.getVendorList()
        DauLogger(preferencesStore, configurationRepository, storage, vendorList)
            .sendDau(
                KinesisRequest(serviceUrl("kinesis/streams/")),
                preferencesStore
            )
    }

    /**
     * Removes every IAB TCF key except the GDPR applies flag and every SelmeMex key except the
     * appId time and the audit id, so geotargeting and the audit identity survive a reset.
     * Defaults are written and the managers are rebuilt afterwards.
     */
    fun resetPreferences() {
        preferencesStore?.clearPublisherRestrictions()

        val excludeGdprApplies = IabTcfKey.values()
            .filter { it !in listOf(IabTcfKey.IABTCF_GDPR_APPLIES_KEY) }
            .map { it.key }

        val excludeSelmeMexKeys = SelmeMexKey.values()
            .filter { it !in listOf(SelmeMexKey.APP_ID_TIME, SelmeMexKey.LIVE_RAMP_AUDIT_ID_KEY) }
            .map { it.key }

        // Both key lists are merged into one set, so each key is removed once.
        preferencesStore?.removeKeys(
            (excludeGdprApplies + excludeSelmeMexKeys)
                .toSet()
        )
        preferencesStore?.clearUserId()
        // Defaults come from the current configuration and vendor list, so those arguments are
        // null when either is not loaded.
        preferencesStore?.writeDefaults(
            configurationRepository?.configuration?.cmpId,
            ConsentConstants.policyVersion,
            globalVendorList?.getVendorList()?.tcfPolicyVersion,
            "AA",
            0
        )
        // Without a configuration, the stored configuration version becomes 0.
        preferencesStore?.setTcfConfigVersion(
            configurationRepository?.configuration?.configurationVersion ?: 0
        )

        initConsentManagers(true)
    }

    /**
     * A missing interaction time is passed as 0. ConsentDataMapping.isCreatedAfter makes the
     * decision using the stored TC and additional consent strings.
     */
    fun shouldRefreshConsent(): Boolean {
        val createUpdateTimestamp = preferencesStore?.getLastUserInteractionTime() ?: 0L
        val tcString = preferencesStore?.getTcString()
        val addtlString = preferencesStore?.getAddtlConsent()

        return ConsentDataMapping
            .isCreatedAfter(createUpdateTimestamp, tcString, addtlString)
    }

    /**
     * Null, and any type other than String, Long or Int, is only logged. For an accepted value,
     * plConfiguration takes the new value at once, but the sync runs only when the stored user id
     * is an empty string or is non-null and different. A stored "42" against an Int 42 counts as
     * different, since a String never equals an Int.
     */
    internal suspend fun setPlConfigIdentifyingValue(
        identifyingValue: Any?, shouldUpdateConsentAutomatically: Boolean = false
    ) {

        when (identifyingValue) {
            null -> {
                logError(
                    scope = this,
                    message = "Unable to identify user, please add user id value."
                )
            }
            is String, is Long, is Int -> {
                val identifyingType = when (identifyingValue) {
                    is Int -> "Int"
                    is Long -> "Long"
                    is String -> "String"
                    else -> ""
                }

                val currentIdentifyingValue =
                    preferencesStore?.getUserId()
                val plConfig = privacyConfig?.plConfiguration
                plConfig?.identifyingValue = identifyingValue

                if ((currentIdentifyingValue is String && currentIdentifyingValue.isEmpty())
                    || (currentIdentifyingValue != null && currentIdentifyingValue != identifyingValue)
                ) {
                    // The sync runs on the IO dispatcher, and this call waits for it before
                    // deciding on the wall.
                    withContext(Dispatchers.IO) {
                        SetPlConfigIdentifyingValueCoroutine(
                            identifyingValue, identifyingType, shouldUpdateConsentAutomatically
                        )()
                    }

                    // With shouldUpdateConsentAutomatically false, this dispatches DISABLED rather
                    // than showing the wall.
                    updateConsentWall(shouldUpdateConsentAutomatically && canShowConsentWall())
                }
            }
            else -> {
                logError(
                    scope = this,
                    message = "Unable to identify user - invalid ID type, please add user with String or Number ID."
                )
            }
        }
    }

    /**
     * Suspends until SdkInitCallback resumes the continuation for the given id. An exception from
     * initialize is logged and rethrown as PlSdkException.
     */
    suspend fun initPlSdk(id: String): Boolean {
        return suspendCoroutine { continuation ->
            try {
                appContext?.let {
                    PlSdkInitializer.initialize(
                        it, SdkInitCallback(id, continuation)
                    )
                }
            } catch (e: Exception) {
                val message = "PL SDK initialization failed with an error:"
                logError(this, message + e.localizedMessage)
                throw PlSdkException(message + e.localizedMessage)
            }
        }
    }

    /**
     * LOADING is dispatched before anything else. appContext must be set before initDependencies,
     * which reads it for the preferences, the database and the service URLs.
     */
    fun initialize(
        context: Context,
        lrCompletionHandlerCallback: ConsentUpdateListener
    ) {
        logInfo(this, "SelmeMex SDK is initializing...")
        dispatchEvent(LREvent.LOADING)

        appContext = context.applicationContext
        completionCallback = lrCompletionHandlerCallback

        initDependencies()
        initializeSdkState()
        registerLifecycleObserver()
    }

    /**
     * Must run before initialize. It installs the logcat handler and dispatches STUB, which sets
     * loadState back to STUB.
     */
    fun configure(lrConfiguration: LRPrivacyManagerConfig) {
        LogcatHandler.install()
        privacyConfig = lrConfiguration
        dispatchEvent(LREvent.STUB)
        logInfo(this, "SelmeMex SDK configured successfully.")
    }


    /**
     * Both jobs do nothing when no state callback is registered, so those errors and events are
     * dropped.
     */
    private fun dispatchErrorJob(error: LRError) {
        getStateCallback()?.onError(error)
    }

    private fun dispatchEventJob(event: LREvent) {
        getStateCallback()?.onEvent(event)
    }

    /**
     * The three step functions make the same notify call, one for each event kind that
     * dispatchEvent routes to them.
     */
    private suspend fun dispatchEventStepTwo() {
        EventStatusListenerCommandHandler.notify(true, storage, preferences)
    }

    private suspend fun dispatchEventStepThree() {
        EventStatusListenerCommandHandler.notify(true, storage, preferences)
    }

    private suspend fun dispatchEventStepFour() {
        EventStatusListenerCommandHandler.notify(true, storage, preferences)
    }

    /**
     * The catch turns any exception thrown while building or sending the request into a FAILURE
     * result for the listener and resumes any waiting caller.
     */
    private suspend fun CoroutineScope.doSyncJob(
        callback: SubjectSyncListener,
        continuation: Continuation<SubjectSyncListener>?,
        linkId: String,
        refreshConsent: Boolean
    ) {
        try {
            withContext(Dispatchers.IO) {
                doSyncInnerJob(callback, linkId, refreshConsent, continuation)
            }
        } catch (e: Exception) {
            logError(this, e.message ?: "Unknown error occurred during syncing user data!")
            callback.onSynchronized(null, PLSynchronizationStatus.FAILURE, LRError(e.message ?: "Unknown error occurred during syncing user data!"))
            continuation?.resume(callback)
        }
    }

    private fun doSyncInnerJob(
        callback: SubjectSyncListener,
        linkId: String,
        refreshConsent: Boolean,
        continuation: Continuation<SubjectSyncListener>?
    ) {
        // apiKey and identifyingValue are force-unwrapped, so a missing value throws here and
        // is caught as a sync failure in doSyncJob.
        val syncData = PMSyncDataRequest(
            apiKey!!,
            linkId,
            privacyConfig?.plConfiguration?.identifyingValue!!,
            privacyConfig?.plConfiguration?.additionalData
        )
        // The result arrives through DoSyncCallback, which carries the listener, the refresh
        // choice and the continuation.
        PreferenceLinkManager.sync(syncData, DoSyncCallback(callback, refreshConsent, continuation))
    }

    /**
     * Nested class that writes the object's timestamp and privacyConfig and dispatches events
     * directly, which works because the enclosing object is a singleton.
     */
    class DoSyncCallback(
        private val callback: SubjectSyncListener,
        private val refreshConsent: Boolean,
        private val continuation: Continuation<SubjectSyncListener>?
    ) : PLSyncCallback {

        override fun onResult(dataBundle: PLSubjectData?, status: PLSynchronizationStatus, error: PLError?) {
            timestamp = ConsentClock.currentDate().time
            // A status other than the four handled here reaches no onSynchronized call, but the
            // steps after the when still run.
            when (status) {
                PLSynchronizationStatus.UPDATE_ON_SERVER -> {
                    callback.onSynchronized(dataBundle, PLSynchronizationStatus.UPDATE_ON_SERVER, null)
                }
                PLSynchronizationStatus.UPDATE_LOCALLY -> {
                    // On UPDATE_LOCALLY the returned data map replaces additionalData as a new
                    // HashMap, so later sync requests send it.
                    dataBundle?.dataMap?.let {
                        privacyConfig?.plConfiguration?.additionalData = HashMap(it)
                    }
                    callback.onSynchronized(
                        dataBundle,
                        PLSynchronizationStatus.UPDATE_LOCALLY,
                        null
                    )
                }
                PLSynchronizationStatus.NOTHING_CHANGED -> {
                    callback.onSynchronized(dataBundle, PLSynchronizationStatus.NOTHING_CHANGED, null)
                }
                PLSynchronizationStatus.FAILURE -> {
                    logError(this, "Error occurred while syncing consent: ${error?.message}")
                    callback.onSynchronized(
                        null,
                        PLSynchronizationStatus.FAILURE,
                        LRError(error?.message ?: "Unknown error occurred during syncing user data!")
                    )
                }
                else -> {}
            }

            // Consent storage is recreated only for refreshing syncs and only when
            // shouldRefreshConsent agrees. This check runs after failures too.
            if (refreshConsent) {
                if (shouldRefreshConsent()) {
                    consentManager?.recreateStorage()
                }
            }

            // Dispatched for every result, FAILURE included.
            dispatchEvent(LREvent.SYNCED_WITH_PREFERENCE_LINK)

            logDebug(this, "Syncing data for user finished...")

            // Hands the callback back to a caller suspended on the sync, if any.
            continuation?.resume(callback)
        }

    }

    /**
     * The listener gets onResult true only when all three saves finish without throwing. Any
     * exception ends the chain and gives false with the exception's message.
     */
    private suspend fun giveConsentJob(listener: ConsentUpdateListener, data: ConsentData?, addMissingVendorIds: Int?) {
        try {
            withContext(Dispatchers.Default) {
                giveConsentInnerJob(data, addMissingVendorIds)
            }
            listener.onResult(true, null)
        } catch (e: Exception) {
            listener.onResult(false, LRError("Not able to give consent, error occurred ${e.localizedMessage}."))
        }
    }

    /**
     * TCF manager first, then consentManager, then the resurface manager, so an exception in an
     * earlier save skips the later ones. The reportStatus value arrives here as
     * addMissingVendorIds, and both managers receive it with origin API.
     */
    private suspend fun giveConsentInnerJob(data: ConsentData?, addMissingVendorIds: Int?) {
        getTcfManager()?.saveConsent(data)
        consentManager?.giveConsent(data, addMissingVendorIds, EventOrigin.API)
        getResurfaceConsentManager()?.giveConsent(data, addMissingVendorIds, EventOrigin.API)
    }
}
