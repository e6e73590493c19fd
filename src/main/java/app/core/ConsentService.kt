/*
 * Coordinates consent between selmemexService, the onboarding preferences, the ANGDPRSettings ad
 * SDK and analytics. At startup, initializeConsentManagement clears old consent keys once,
 * initializes the SDK and pushes the current consent string to ANGDPRSettings. The accept and
 * update methods change consent in the SDK and then push the string again, so the ad SDK does not
 * keep an outdated one. Each report stores a logged-at timestamp, which later limits the app start
 * report to once a day.
 */
package app.core

import android.content.Context
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import app.api.UserDataApi
import app.prefs.AppPreferences
import app.prefs.ConsentPrefs
import app.util.getDefaultSharedPreferences
import com.appnexus.opensdk.ANGDPRSettings
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import nl.dralara.R
import nl.dralara.services.ConsentLevel
import nl.dralara.services.ConsentType

class ConsentService(
    private val context: Context,
    private val buildConfig: app.feature.BuildConfig,
    private val consentProvider: ConsentConfig,
    private val userApiService: UserDataApi,
    private val consentStateProvider: SelmemexService.ConsentChecker,
    private val selmemexService: SelmemexService,
    private val preferencesService: AppPreferences,
    private val onboardingPrefs: ConsentPrefs,
    private val analyticsService: AnalyticsTracker,
) {
    val iabStack: ConsentType.IABStack = consentStateProvider.iabStack

    /**
     * Runs only while isIABTCv2Used is false and sets it at the end, so it happens once per
     * install. It clears the old consent keys from both preference files and resets the onboarding
     * flag.
     */
    private fun migrateToIabTcfV2() {
        analyticsService.logSelmeMex("updateToIABTCv2")
        onboardingPrefs.setDidShowOnboarding(false)
        context
            .getSharedPreferences("dralara", Context.MODE_PRIVATE)
            .edit {
                remove("isFunctionalConsentGiven")
                remove("isPersonalAdsConsentGiven")
            }
        context.getDefaultSharedPreferences().edit {
            remove("IABConsent_SubjectToGDPR")
            remove("IABConsent_ConsentString")
        }
        onboardingPrefs.setIABTCv2Used(true)
    }

    fun markOnboardingSeen() {
        onboardingPrefs.setDidShowOnboarding(true)
    }

    /**
     * Order matters: the SDK accepts everything before the consent string is read and pushed, and
     * reporting comes last so analytics sees the new state.
     */
    suspend fun acceptAllConsent() {
        if (buildConfig.isEducationalConsentEnabled) {
            onboardingPrefs.setEducationalConsentGiven(Date())
        }
        selmemexService.acceptAll()
        applyConsentString()
        reportStartupConsent()
    }

    suspend fun syncUserData() {
        userApiService.deleteConsentedData()
    }

    val isOnboardingComplete: Boolean
        get() = onboardingPrefs.isDidShowOnboarding

    fun markConsentAccepted() {
        onboardingPrefs.setDidShowConsentCard(true)
    }

    val consentLiveData: LiveData<Boolean> = selmemexService.ready

    /** Suspends until the consent SDK is set up (consentLiveData turns true). */
    suspend fun awaitReady() {
        consentLiveData.asFlow().first { it }
    }

    /**
     * Grants the SDK's own IAB stack; updateConsent turns this into a no-op when that stack is
     * already granted.
     */
    suspend fun acceptDefaultConsent() {
        updateConsent(consentStateProvider.iabStack, true)
    }

    fun initializeConsentManagement() {
        // On the main thread: SelmemexService.initialize sets its ready LiveData.
        GlobalScope.launch(Dispatchers.Main) {
            if (!onboardingPrefs.isIABTCv2Used) {
                migrateToIabTcfV2()
            }

            // forced is true only when onboarding was already shown, which is never the case right
            // after a migration.
            selmemexService.initialize(forced = isOnboardingComplete)
            ANGDPRSettings.setConsentRequired(context, true)
            ANGDPRSettings.setConsentString(context, fetchConsentString())

            // True only after onboarding and when the last report is over a day old;
            // reportConsentState then rewrites the timestamp, so this fires at most once a day
            // across launches.
            if (shouldRefreshConsent()) {
                reportConsentState(
                    R.string.analytics_event_consent_on_app_start,
                    R.string.analytics_event_consent_summary_on_app_start,
                )
            }
        }
    }

    /**
     * A prompt is needed only if the stack is not allowed and markConsentAccepted was never
     * called.
     */
    fun needsConsentPrompt(): Boolean = !hasConsentChoice() && !onboardingPrefs.isDidShowConsentCard

    fun isConsentDenied(consentType: ConsentType): Boolean = !isConsentGiven(consentType)

    fun isConsentGiven(consentType: ConsentType): Boolean = consentStateProvider.hasConsent(consentType)

    fun hasConsentChoice(): Boolean = consentStateProvider.isStackAllowed()

    /**
     * Both reports rewrite the logged timestamp, which restarts the one-day window checked by
     * isConsentStale.
     */
    fun reportStartupConsent() {
        onboardingPrefs.logConsentOnboardingChoiceSaved()
        reportConsentState(
            R.string.analytics_event_consent_onboarding,
            R.string.analytics_event_consent_summary_onboarding,
        )
        reportConsentState(
            R.string.analytics_event_consent_on_app_start,
            R.string.analytics_event_consent_summary_on_app_start,
        )
    }

    suspend fun updateConsent(consentType: ConsentType, consent: Boolean) {
        if (isConsentGiven(consentType) == consent) {
            return
        }

        // The string is pushed again only when the SDK reports a change; for the IAB stack with id
        // 11, the home screen is also marked refreshed first.
        if (selmemexService.updateConsentType(consentType, consent)) {
            if (
                (consentType is ConsentType.IABStack) &&
                    (consentType.id == 11)
            ) {
                preferencesService.markHomeRefreshed()
            }
            applyConsentString()
        }

        if (buildConfig.developerMode) {
            selmemexService.logConsentState()
        }
    }

    /**
     * The summary counts only toggleable types: with three of them and two granted, consentGiven
     * is 2 and consentDenied is 1. The per-type events go out for every type flagged isPurposeOne
     * or isStackTheEleven, toggleable or not.
     */
    private fun reportConsentState(eventRes: Int, summaryRes: Int) {
        onboardingPrefs.setConsentLoggedTimestamp(Instant.now().toEpochMilli())
        val consents = consentProvider.getConsentTypes()
        val enabled = consents.filter { it.isToggleable }
        val level = ConsentLevel.resolve(enabled, this::isConsentGiven)
        analyticsService.logConsentSummary(
            eventName = summaryRes,
            consentSummary = level,
            consentGiven = enabled.count(::isConsentGiven),
            consentDenied = enabled.count(::isConsentDenied),
        )
        for (type in
            consents.filter {
                it.isPurposeOne || (it.isStackTheEleven)
            }) {
            analyticsService.logConsentChanged(
                eventRes,
                type,
                consentStateProvider.hasConsent(type),
            )
        }
    }

    private fun shouldRefreshConsent(): Boolean = isOnboardingComplete && isConsentStale

    /**
     * Compares now to the last logged time plus 24 hours: logged at 08:00, it stays false until
     * just after 08:00 the next day.
     */
    private val isConsentStale: Boolean
        get() =
            Instant.now() >
                Instant.ofEpochMilli(onboardingPrefs.getConsentLoggedTimestamp()).plus(
                    Duration.of(
                        1,
                        ChronoUnit.DAYS,
                    ),
                )

    private fun applyConsentString() {
        ANGDPRSettings.setConsentString(context, fetchConsentString())
    }

    private fun fetchConsentString(): String = selmemexService.getAibtcString()
}
