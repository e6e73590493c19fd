/*
 * Declares the app's Dagger component, the dependency graph built on dagger.android. Its get
 * methods hand out shared services, preferences, network clients and platform objects. Its inject
 * methods fill the fields of the application and three activities, which Android itself creates.
 * StopDetailViewModel's constructor takes five of the types exposed here. Factory and Builder are
 * two ways to construct the component, and each has one method that takes the Application and one
 * that returns the component.
 */
package app.di2

import android.app.Application
import android.content.Context
import app.api.PersonalSettingsApi
import app.core.AnalyticsTracker
import app.core.AuthStateManager
import app.core.CalamityRepository
import app.core.ConsentConfig
import app.core.ConsentService
import app.core.DirectionsService
import app.core.FeatureIntroductionService
import app.core.FeedbackPromptPolicy
import app.core.HomeEditService
import app.core.HomeRepository
import app.core.InstallIdProvider
import app.core.JourneyPriceLoader
import app.core.JourneyService
import app.core.JourneyTextFormatter
import app.core.SelmemexService
import app.core.LocationService
import app.core.NetworkMonitor
import app.core.Navigator
import app.core.OpenStreetMapService
import app.core.PlannerDateRangeService
import app.core.PlannerService
import app.core.RentalRepository
import app.core.SettingsPermissionsService
import app.core.StoreAvailabilityChecker
import app.core.UserRouteService
import app.location.CurrentLocationService
import app.prefs.AccountPreferences
import app.prefs.AppPreferences
import app.prefs.FeedbackPrefs
import app.prefs.OnboardingPrefs
import app.prefs.PaymentPreferences
import app.prefs.PlannerOptionsPrefs
import app.formatting.TravelTextFormatter
import com.squareup.moshi.Moshi
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import resources.ErrorFormatterService
import resources.ResourceService
import services.SystemService
import java.time.Clock
import nl.dralara.DralaRaApplication
import nl.dralara.services.RalvoLorService
import nl.dralara.ui.AppAuthActivity
import nl.dralara.ui.MainActivity
import nl.dralara.ui.StartActivity
import com.auth0.android.Auth0
import com.auth0.android.authentication.storage.SecureCredentialsManager
import retrofit2.Retrofit
import app.feature.BuildConfig
import app.feature.Intercom
import app.integrations.MapProvider

/**
 * getClientProvider and getSettingsPermissionsService hand out the same SettingsPermissionsService.
 */
interface AppComponent : AndroidInjector<DaggerApplication> {
    /**
     * Each get method is a provision method that returns whatever the graph binds for that type.
     * Whether callers share one instance depends on the bindings, not on these declarations.
     */
    fun getConsentService(): ConsentService

    fun getBuildConfig(): BuildConfig

    fun getAnalyticsTracker(): AnalyticsTracker

    fun getAuthStateManager(): AuthStateManager

    fun getHomeEditService(): HomeEditService

    fun getJourneyService(): JourneyService

    fun getClientProvider(): SettingsPermissionsService

    /**
     * Exposing a Clock lets code that depends on time read it from the graph instead of the system
     * clock.
     */
    fun getClock(): Clock

    fun getSelmemexService(): SelmemexService

    /**
     * Returns the nested ConsentChecker type, which StopDetailViewModel passes into every
     * AdvertisementData it builds.
     */
    fun getConsentStateProvider(): SelmemexService.ConsentChecker

    fun getContext(): Context

    fun getStoreAvailabilityChecker(): StoreAvailabilityChecker

    fun getCredentialsStorage(): SecureCredentialsManager

    fun getCalamityRepository(): CalamityRepository

    fun getHomeRepository(): HomeRepository

    fun getAccountPreferences(): AccountPreferences

    fun getInstallIdProvider(): InstallIdProvider

    /**
     * getFormatter returns TravelTextFormatter and getSpannableService returns
     * JourneyTextFormatter. The names do not match these types, so match callers by return type.
     */
    fun getFormatter(): TravelTextFormatter

    fun getIntercom(): Intercom

    fun getOnboardingPrefs(): OnboardingPrefs

    fun getConsentConfig(): ConsentConfig

    fun getRentalRepository(): RentalRepository

    fun getPlannerOptionsPrefs(): PlannerOptionsPrefs

    fun getLocationService(): LocationService

    fun getMapProvider(): MapProvider

    fun getMoshi(): Moshi

    fun getNavigator(): Navigator

    fun getFeatureIntroductionService(): FeatureIntroductionService

    fun getNetworkMonitor(): NetworkMonitor

    fun getPersonalSettingsApi(): PersonalSettingsApi

    fun getOpenStreetMapService(): OpenStreetMapService

    fun getAuth0(): Auth0

    fun getPlannerDateRangeService(): PlannerDateRangeService

    fun getPaymentPreferences(): PaymentPreferences

    fun getUserRouteService(): UserRouteService

    fun getRetrofit(): Retrofit

    fun getFeedbackPrefs(): FeedbackPrefs

    fun getCurrentLocationService(): CurrentLocationService

    fun getPlannerService(): PlannerService

    fun getJourneyPriceLoader(): JourneyPriceLoader

    fun getSpannableService(): JourneyTextFormatter

    fun getDirectionsService(): DirectionsService

    fun getAppPreferences(): AppPreferences

    fun getSystemService(): SystemService

    fun getResourceService(): ResourceService

    fun getErrorFormatterService(): ErrorFormatterService

    fun getSettingsPermissionsService(): SettingsPermissionsService

    fun getRalvoLorService(): RalvoLorService

    fun getFeedbackPromptPolicy(): FeedbackPromptPolicy

    /**
     * Members injection fills the injectable fields of an instance Android has already created.
     * Call it before any of those fields are read.
     */
    fun injectApplication(application: DralaRaApplication)

    fun injectAppAuthActivity(activity: AppAuthActivity)

    fun injectMainActivity(activity: MainActivity)

    fun injectStartActivity(activity: StartActivity)

    /**
     * setApplication returns the Factory, so calls can chain before create.
     */
    interface Factory {
        fun create(): AppComponent

        fun setApplication(application: Application): Factory
    }

    /** Builds the component for the given application; DralaRaApplication builds it this way. */
    interface Builder {
        fun application(application: Application): Builder

        fun build(): AppComponent
    }
}
