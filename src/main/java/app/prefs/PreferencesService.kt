/*
 * Declares app settings as delegated properties on PrefsBase, with getPreferences supplying the
 * injected SharedPreferences. Store type, API base URL and API version come from the build config
 * or string resources; debug builds wrap them in EnumConfigPref or ResourcePref, release builds in
 * ConstantPref. The remaining settings use typed delegates whose defaults are passed to their
 * constructors.
 */
package app.prefs

import android.content.SharedPreferences
import app.feature.BuildConfig
import app.model.StoreType
import resources.ResourceService
import java.util.Date
import nl.dralara.R

class AppPreferences(
    private val prefs: SharedPreferences,
    buildConfig: BuildConfig,
    resourceService: ResourceService,
) : PrefsBase() {

    var anonymousUserId: String? by StringPref()
    /**
     * The delegate is chosen once at construction; valueOf throws if appStoreName matches no
     * StoreType constant.
     */
    val appStore: StoreType by buildConfig.run<BuildConfig, PrefDelegate<StoreType>> {
        if (isDebug) EnumConfigPref(StoreType::class.java, StoreType.valueOf(appStoreName())) else ConstantPref(StoreType.valueOf(appStoreName()))
    }
    val apiBaseUrl: String by resourceService.run<ResourceService, PrefDelegate<String>> {
        if (buildConfig.isDebug) {
            ResourcePref(getString(R.string.api_base_url))
        } else {
            ConstantPref(getString(R.string.api_base_url))
        }
    }
    val apiVersion: String by resourceService.run<ResourceService, PrefDelegate<String>> {
        if (buildConfig.isDebug) {
            ResourcePref(getString(R.string.api_version_url))
        } else {
            ConstantPref(getString(R.string.api_version_url))
        }
    }
    /**
     * Release builds always read null here; debug builds use DatePref with a null default.
     */
    val currentDateTimeTicketing: Date? by if (buildConfig.isDebug) DatePref(null) else ConstantPref<Date?>(null)

    val isIABTCv2Used: Boolean by BooleanPref()

    val didShowConsentCard: Boolean by BooleanPref()

    val isEducationalConsentGiven: Date? by DatePref()

    val didShowOnboarding: Boolean by BooleanPref()

    enum class ScaleLevel(val scale: Float) {
        Small(0.37f),
        Medium(0.5f),
        Large(0.63f),
    }

    var homeHeaderState: ScaleLevel? by EnumPref(ScaleLevel::class.java)

    var suggestionFeedbackDismissed: Boolean by BooleanPref()

    /**
     * The private setter leaves markHomeRefreshed as the only way for callers to change this
     * value.
     */
    var homeRefreshInvalidated: Long by LongPref()
        private set

    fun markHomeRefreshed() {
        // Stores the current wall-clock time in epoch milliseconds.
        homeRefreshInvalidated = System.currentTimeMillis()
    }

    val feedbackDismissedEpoch: Long by LongPref()

    val appInstancesSinceDismissFeedback: Long by LongPref()

    val isPlannerSettingsTooltipShown: Boolean by BooleanPref(true)

    val introductionShownForBuild: Int by IntPref()

    /**
     * Duration and price default to on, transfers and occupancy to off.
     */
    val plannerOptionDuration: Boolean by BooleanPref(true)
    val plannerOptionTransfers: Boolean by BooleanPref(false)
    val plannerOptionPrice: Boolean by BooleanPref(true)
    val plannerOptionOccupancy: Boolean by BooleanPref(false)

    val maximumTimeWalking: Float by FloatPref(20.0f)
    val maximumTimeBike: Float by FloatPref(30.0f)
    val maximumTimeElectricBike: Float by FloatPref(30.0f)
    val maximumTimeMoped: Float by FloatPref(30.0f)

    /**
     * Speed defaults run from 4.2 for walking to 20.0 for electric bike and moped.
     */
    val speedWalking: Float by FloatPref(4.2f)
    val speedBike: Float by FloatPref(13.8f)
    val speedElectricBike: Float by FloatPref(20.0f)
    val speedMoped: Float by FloatPref(20.0f)

    override fun getPreferences(): SharedPreferences = prefs

}
