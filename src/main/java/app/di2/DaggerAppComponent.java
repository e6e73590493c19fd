/*
 * Builds and holds the app-wide object graph. The builder takes the Application. The constructor
 * keeps a few modules and calls initialize(), which wires every provider in dependency order, each
 * from providers assigned before it. The accessor and inject methods then hand out objects from
 * those providers. DoubleCheck-wrapped providers build their object on the first get() and return
 * that same object afterwards. The unscoped ones (context, locale, clock, base URL, location
 * source, Auth0 account, credentials manager and the account client chain) produce a value on
 * every get(). Activities are injected through a DispatchingAndroidInjector that maps three
 * activity classes to small subcomponent factories, which reach back into this component's
 * providers.
 */
package app.di2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import app.activity.AppAuthActivityMembersInjector;
import app.activity.MainActivityMembersInjector;
import app.activity.StartActivityMembersInjector;

import app.api.CalamityApi;
import app.api.HomeApi;
import app.api.JourneyApi;
import app.api.LocationApi;
import app.api.PersonalSettingsApi;
import app.api.PlanApi;
import app.api.RentalApi;
import app.api.UserDataApi;

import app.application.ApplicationMembersInjector;

import resources.ErrorFormatterService;
import app.common.ErrorFormatterServiceFactory;
import resources.ResourceService;
import app.common.ResourceServiceFactory;
import services.SystemService;
import app.common.SystemServiceFactory;

import app.core.AnalyticsTracker;
import app.core.AnalyticsTrackerFactory;
import app.core.AuthStateManager;
import app.core.AuthStateManagerFactory;
import app.core.CalamityRepository;
import app.core.CalamityRepositoryFactory;
import app.core.FeatureIntroductionServiceFactory;
import app.core.ConsentCheckerFactory;
import app.core.ConsentConfig;
import app.core.ConsentConfigFactory;
import app.core.ConsentService;
import app.core.ConsentServiceFactory;
import app.core.PlannerServiceFactory;
import app.core.DirectionsService;
import app.core.FeatureIntroductionService;
import app.core.FeedbackPromptPolicy;
import app.core.DirectionsServiceFactory;
import app.core.HomeEditService;
import app.core.HomeEditServiceFactory;
import app.core.HomeRepository;
import app.core.HomeRepositoryFactory;
import app.core.InstallIdProvider;
import app.core.InstallIdProviderFactory;
import app.core.JourneyCache;
import app.core.JourneyCacheFactory;
import app.core.JourneyPriceLoader;
import app.core.JourneyPriceLoaderFactory;
import app.core.JourneyService;
import app.core.JourneyServiceFactory;
import app.core.JourneyTextFormatter;
import app.core.JourneyTextFormatterFactory;
import app.core.LocationService;
import app.core.LocationServiceFactory;
import app.core.OpenStreetMapServiceFactory;
import app.core.Navigator;
import app.core.NetworkMonitor;
import app.core.OpenStreetMapService;
import app.core.PlannerDateRangeService;
import app.core.PlannerService;
import app.core.PlannerDateRangeServiceFactory;
import app.core.RentalRepository;
import app.core.RentalRepositoryFactory;
import app.core.RalvoLorServiceFactory;
import app.core.SelmemexService;
import app.core.SelmemexServiceFactory;
import app.core.FeedbackPromptPolicyFactory;
import app.core.SettingsPermissionsService;
import app.core.SettingsPermissionsServiceFactory;
import app.core.StoreAvailabilityChecker;
import app.core.StoreAvailabilityCheckerFactory;
import app.core.UserRouteService;
import app.core.UserRouteServiceFactory;

import app.di3.AccountNetworkModule;
import app.di3.AccountRetrofitFactory;
import app.di3.AnalyticsFactory;
import app.di3.AnalyticsModule;
import app.di3.PersonalSettingsApiFactory;
import app.di3.ApiClientFactory;
import app.di3.AppAuthSubcomponent;
import app.di3.AppModule;
import app.di3.AppViewModel;
import app.di3.Auth0Module;
import app.di3.AuthAccountFactory;
import app.di3.AuthStorageFactory;
import app.di3.BaseUrlFactory;
import app.di3.CalamityApiFactory;
import app.di3.ClockFactory;
import app.di3.ContextFactory;
import app.di3.CurrentLocationSourceFactory;
import app.di3.AppViewModelFactory;
import app.di3.HomeApiFactory;
import app.di3.HttpCacheFactory;
import app.di3.HttpClientFactory;
import app.di3.JourneyApiFactory;
import app.di3.LocaleFactory;
import app.di3.LocationApiFactory;
import app.di3.LoggingInterceptorFactory;
import app.di3.MainSubcomponent;
import app.di3.MoshiFactory;
import app.di3.NetworkModule;
import app.di3.ProvideTicketingPrefsFactory;
import app.di3.ProvidePlannerPrefsFactory;
import app.di3.PlanApiFactory;
import app.di3.PreferencesModule;
import app.di3.ProvideAppPrefsFactory;
import app.di3.ProvideFeatureIntroPrefsFactory;
import app.di3.ProvideFeedbackPrefsFactory;
import app.di3.RandomSourceFactory;
import app.di3.RentalApiFactory;
import app.di3.RepositoryFactory;
import app.di3.RetrofitFactory;
import app.di3.UserDataApiFactory;
import app.di3.ProvideAccountPrefsFactory;
import app.di3.ProvideOnboardingPrefsFactory;
import app.di3.ProvidePersonalSettingsPrefsFactory;
import app.di3.SigningKeyFactory;
import app.di3.StartSubcomponent;
import app.di3.ProvideDeveloperPrefsFactory;

import app.feature.BuildConfig;
import app.feature.Intercom;
import app.feature.NoOpApplicationHooks;
import app.feature.NoOpApplicationHooksFactory;
import app.feature.BuildConfigFactory;

import app.formatting.TravelTextFormatter;
import app.formatting.TravelTextFormatterFactory;

import app.integrations.MapProvider;

import app.location.CurrentLocationService;
import app.location.CurrentLocationServiceFactory;
import app.location.CurrentLocationSource;

import app.model.ViewModelFactory;

import app.network.AnalyticsInterceptorFactory;
import app.network.AuthInterceptor;
import app.network.AuthInterceptorFactory;
import app.network.HeadersInterceptor;
import app.network.HeadersInterceptorFactory;
import app.network.TokenAuthenticator;
import app.network.TokenAuthenticatorFactory;

import app.prefs.AccountPreferences;
import app.prefs.AccountPreferencesFactory;
import app.prefs.AppPreferences;
import app.prefs.AppPreferencesFactory;
import app.prefs.ConsentPrefs;
import app.prefs.ConsentPreferencesFactory;
import app.prefs.DeveloperPreferences;
import app.prefs.DeveloperPreferencesFactory;
import app.prefs.FeedbackPrefs;
import app.prefs.FeedbackPreferencesFactory;
import app.prefs.OnboardingPrefs;
import app.prefs.OnboardingPreferencesFactory;
import app.prefs.PaymentPreferences;
import app.prefs.PaymentPreferencesFactory;
import app.prefs.PlannerOptionsPrefs;
import app.prefs.PlannerOptionsPreferencesFactory;
import app.prefs.TravelSpeedPrefs;
import app.prefs.TravelSpeedPrefsFactory;

import app.security.EpochClock;
import app.security.EpochClockFactory;
import app.security.TokenSigner;
import app.security.TokenSignerFactory;

import app.snackbar.BaseActivityMembersInjector;
import app.snackbar.ForceUpdateLiveData;
import app.snackbar.ForceUpdateLiveDataFactory;

import com.auth0.android.Auth0;
import com.auth0.android.authentication.storage.SecureCredentialsManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import app.network.LoggingInterceptor;

import javax.inject.Provider;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.time.Clock;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import nl.dralara.DralaRaApplication;
import nl.dralara.services.RalvoLorService;
import nl.dralara.ui.AppAuthActivity;
import nl.dralara.ui.MainActivity;
import nl.dralara.ui.StartActivity;

import kotlin.random.Random;

import retrofit2.Retrofit;

/**
 * One instance is created per Builder.build() call, and all of its cached objects live as long as
 * that instance. Two components built from the same Application would therefore hold two separate
 * sets of singletons.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerAppComponent implements AppComponent {
  // Kept because getClock() and getContext() call the module's provide methods directly rather
  // than going through a provider.
  private final AppModule appModule;

  // Read only by getContext(); initialize() wraps the same Application separately in
  // applicationProvider.
  private final Application application;

  private final Auth0Module auth0Module;

  private final AccountNetworkModule accountNetworkModule;

  // Set by a field initializer, which runs before the constructor body, so it is already non-null
  // when initialize() creates the anonymous providers and nested factories that read it.
  private final DaggerAppComponent appComponent = this;

  // Each of the three subcomponent factory providers is unscoped, so every get() returns a new
  // factory object bound to this component.
  private Provider<StartSubcomponent.Factory> startSubcomponentFactoryProvider;

  private Provider<MainSubcomponent.Factory> mainSubcomponentFactoryProvider;

  private Provider<AppAuthSubcomponent.Factory> appAuthSubcomponentFactoryProvider;

  private Provider<Application> applicationProvider;

  // Unscoped: each get() asks ContextFactory again, using the app module and the Application
  // instance held by applicationProvider.
  private Provider<Context> contextProvider;

  private Provider<ResourceService> resourceServiceProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  // Unscoped, but read only by developerPreferencesProvider, which is cached. These shared
  // preferences are therefore requested once, when the developer preferences are first built.
  private Provider<SharedPreferences> developerSharedPreferencesProvider;

  private Provider<DeveloperPreferences> developerPreferencesProvider;

  private Provider<BuildConfig> buildConfigProvider;

  private Provider<HttpUrl> baseUrlProvider;

  private Provider<Moshi> moshiProvider;

  // Holds this component itself, so the HTTP client factory can receive the component as one of
  // its inputs.
  private Provider<AppComponent> appComponentProvider;

  private Provider<Locale> localeProvider;

  // Unscoped String provider built from the app module, the context and the app preferences. Its
  // only reader here is the cached token signer.
  private Provider<String> signingKeyProvider;

  private Provider<Random> randomSourceProvider;

  private Provider<EpochClock> epochClockProvider;

  private Provider<TokenSigner> tokenSignerProvider;

  private Provider<SharedPreferences> appSharedPreferencesProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<InstallIdProvider> installIdProvider;

  private Provider<ConsentConfig> consentConfigProvider;

  private Provider<SelmemexService.ConsentChecker> consentCheckerProvider;

  private Provider<HeadersInterceptor> headersInterceptorProvider;

  // Not cached. Both the main client and the account client take this provider, and each receives
  // whatever the network module returns when that client is assembled.
  private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  // Declared with the LoggingInterceptor type but filled from AnalyticsInterceptorFactory. It is
  // cached, so both HTTP clients receive this same interceptor object.
  private Provider<LoggingInterceptor> analyticsInterceptorProvider;

  private Provider<Cache> httpCacheProvider;

  private Provider<OkHttpClient> httpClientProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<JourneyApi> journeyApiProvider;

  private Provider<UserDataApi> userDataApiProvider;

  private Provider<LocationApi> locationApiProvider;

  private Provider<LocationService> locationServiceProvider;

  private Provider<JourneyCache> journeyCacheProvider;

  private Provider<JourneyService> journeyServiceProvider;

  // Declared as NoOpApplicationHooks. getIntercom() returns this same cached object, and it is
  // also what the application receives as its intercom client.
  private Provider<NoOpApplicationHooks> supportChatClientProvider;

  private Provider<SharedPreferences> onboardingSharedPreferencesProvider;

  private Provider<OnboardingPrefs> onboardingPreferencesProvider;

  private Provider<FeatureIntroductionService> featureIntroductionServiceProvider;

  private Provider<ErrorFormatterService> errorFormatterServiceProvider;

  private Provider<HomeApi> homeApiProvider;

  private Provider<ForceUpdateLiveData> forceUpdateLiveDataProvider;

  private Provider<SharedPreferences> feedbackSharedPreferencesProvider;

  private Provider<FeedbackPrefs> feedbackPreferencesProvider;

  private Provider<FeedbackPromptPolicy> feedbackPromptPolicyProvider;

  private Provider<AuthStateManager> authStateManagerProvider;

  private Provider<SystemService> systemServiceProvider;

  private Provider<StoreAvailabilityChecker> storeAvailabilityCheckerProvider;

  private Provider<Clock> clockProvider;

  private Provider<TravelTextFormatter> travelTextFormatterProvider;

  private Provider<JourneyTextFormatter> journeyTextFormatterProvider;

  private Provider<MapProvider> mapProviderProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<NetworkMonitor> networkMonitorProvider;

  private Provider<SharedPreferences> consentSharedPreferencesProvider;

  private Provider<ConsentPrefs> consentPreferencesProvider;

  private Provider<SelmemexService> selmemexServiceProvider;

  private Provider<ConsentService> consentServiceProvider;

  private Provider<SharedPreferences> accountSharedPreferencesProvider;

  private Provider<AccountPreferences> accountPreferencesProvider;

  private Provider<SharedPreferences> paymentSharedPreferencesProvider;

  private Provider<PaymentPreferences> paymentPreferencesProvider;

  private Provider<SharedPreferences> plannerOptionsSharedPreferencesProvider;

  private Provider<PlannerOptionsPrefs> plannerOptionsPreferencesProvider;

  private Provider<SharedPreferences> travelSpeedSharedPreferencesProvider;

  private Provider<TravelSpeedPrefs> travelSpeedPrefsProvider;

  private Provider<CurrentLocationSource> currentLocationSourceProvider;

  private Provider<SettingsPermissionsService> settingsPermissionsServiceProvider;

  private Provider<CurrentLocationService> currentLocationServiceProvider;

  private Provider<OpenStreetMapService> openStreetMapServiceProvider;

  private Provider<HomeEditService> homeEditServiceProvider;

  private Provider<HomeRepository> homeRepositoryProvider;

  private Provider<PlanApi> planApiProvider;

  private Provider<PlannerService> plannerServiceProvider;

  private Provider<PlannerDateRangeService> plannerDateRangeServiceProvider;

  private Provider<DirectionsService> directionsServiceProvider;

  private Provider<UserRouteService> userRouteServiceProvider;

  private Provider<RentalApi> rentalApiProvider;

  private Provider<RentalRepository> rentalRepositoryProvider;

  private Provider<CalamityApi> calamityApiProvider;

  private Provider<CalamityRepository> calamityRepositoryProvider;

  private Provider<JourneyPriceLoader> journeyPriceLoaderProvider;

  private Provider<RalvoLorService> ralvoLorServiceProvider;

  private Provider<Auth0> authAccountProvider;

  private Provider<SecureCredentialsManager> credentialsManagerProvider;

  // authInterceptorProvider and tokenAuthenticatorProvider are unscoped too. Each new account
  // client therefore gets a new interceptor and a new authenticator, and each of those pulls its
  // own credentials manager.
  private Provider<AuthInterceptor> authInterceptorProvider;

  private Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  private Provider<OkHttpClient> accountHttpClientProvider;

  private Provider<HttpUrl> accountBaseUrlProvider;

  private Provider<Retrofit> accountRetrofitProvider;

  private Provider<PersonalSettingsApi> personalSettingsApiProvider;

  // Reached only from Builder.build(). That method passes fresh module instances and an
  // Application it has already checked is present. The fields are assigned before initialize(),
  // although initialize() works from its parameters rather than these fields.
  private DaggerAppComponent(final NetworkModule networkModuleParam,
      final AccountNetworkModule accountNetworkModuleParam, final Auth0Module auth0ModuleParam,
      final AppModule appModuleParam, final PreferencesModule preferencesModuleParam,
      final AnalyticsModule analyticsModuleParam, final Application applicationParam) {
    // Only these four modules and the application are kept as fields; the accessor context()
    // needs the app module and the application. The other modules are used only during
    // initialize().
    this.appModule = appModuleParam;
    this.application = applicationParam;
    this.auth0Module = auth0ModuleParam;
    this.accountNetworkModule = accountNetworkModuleParam;
    initialize(networkModuleParam, accountNetworkModuleParam, auth0ModuleParam, appModuleParam, preferencesModuleParam, analyticsModuleParam, applicationParam);
  }

  // Each call returns a new, empty Builder; application(...) must be called on it before build().
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Builds a new injector on every call from the three-entry class map and an empty string-keyed
  // map. Lookup uses the runtime class of the object passed to inject(). In dagger.android,
  // inject() on an object whose class is not one of the three keys fails with an
  // IllegalArgumentException.
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(androidInjectorFactoryProviders(), Collections.emptyMap());
  }

  // A Java field starts as null, and each factory takes the provider objects it is given at
  // creation time. Every provider therefore has to be assigned on a line above any factory that
  // takes it; a field assigned later would reach that factory as null and fail on its first get().
  // Nested "this.x = ..." assignments inside argument lists are evaluated before the call they sit
  // in. This is how several fields are set partway through a line.
  private void initialize(final NetworkModule networkModuleParam,
      final AccountNetworkModule accountNetworkModuleParam, final Auth0Module auth0ModuleParam,
      final AppModule appModuleParam, final PreferencesModule preferencesModuleParam,
      final AnalyticsModule analyticsModuleParam, final Application applicationParam) {
    // These anonymous providers read only the appComponent field, not other providers. They can
    // therefore come first without depending on anything assigned later.
    this.startSubcomponentFactoryProvider = new Provider<StartSubcomponent.Factory>() {
      @Override
      public StartSubcomponent.Factory get() {
        return new StartSubcomponentFactory(appComponent);
      }
    };
    this.mainSubcomponentFactoryProvider = new Provider<MainSubcomponent.Factory>() {
      @Override
      public MainSubcomponent.Factory get() {
        return new MainSubcomponentFactory(appComponent);
      }
    };
    this.appAuthSubcomponentFactoryProvider = new Provider<AppAuthSubcomponent.Factory>() {
      @Override
      public AppAuthSubcomponent.Factory get() {
        return new AppAuthSubcomponentFactory(appComponent);
      }
    };
    // The innermost assignment runs first. applicationProvider wraps the Application, then
    // contextProvider is derived from it through the app module, and finally
    // resourceServiceProvider caches a ResourceService built from that context. All three fields
    // are set by this one line.
    this.resourceServiceProvider = DoubleCheck.provider(ResourceServiceFactory.create(this.contextProvider = ContextFactory.create(appModuleParam, this.applicationProvider = InstanceFactory.create(applicationParam))));
    // Unscoped, and only the analytics tracker on the next line reads it. FirebaseAnalytics is
    // therefore requested when the tracker is first built, and only then.
    this.firebaseAnalyticsProvider = AnalyticsFactory.create(analyticsModuleParam, contextProvider);
    this.analyticsTrackerProvider = DoubleCheck.provider(AnalyticsTrackerFactory.create(resourceServiceProvider, firebaseAnalyticsProvider));
    this.developerSharedPreferencesProvider = ProvideDeveloperPrefsFactory.create(preferencesModuleParam, contextProvider);
    // developerPreferencesProvider has to come before the factories below that take it. Moving it
    // later would hand those factories a null provider.
    this.developerPreferencesProvider = DoubleCheck.provider(DeveloperPreferencesFactory.create(developerSharedPreferencesProvider, resourceServiceProvider));
    // Wraps the shared BuildConfigFactory instance. The first get() fixes the BuildConfig that
    // every reader sees for the life of this component, including the app preferences, consent
    // config, feature introduction, feedback policy, headers interceptor and OpenStreetMap
    // service.
    this.buildConfigProvider = DoubleCheck.provider(BuildConfigFactory.getInstance());
    // appPreferencesProvider is assigned here, before BaseUrlFactory, SigningKeyFactory,
    // ClockFactory and the other factories below that take it.
    this.appPreferencesProvider = DoubleCheck.provider(AppPreferencesFactory.create(this.appSharedPreferencesProvider = ProvideAppPrefsFactory.create(preferencesModuleParam, contextProvider), buildConfigProvider, resourceServiceProvider));
    // baseUrlProvider is unscoped and re-reads the app preferences on each get(). However,
    // retrofitProvider caches the first Retrofit it builds, so a later change would not reach that
    // shared instance.
    this.baseUrlProvider = BaseUrlFactory.create(networkModuleParam, appPreferencesProvider);
    // Cached, so one Moshi instance serves the main Retrofit, the account Retrofit, the journey
    // cache and the error formatter.
    this.moshiProvider = DoubleCheck.provider(MoshiFactory.create(networkModuleParam));
    this.appComponentProvider = InstanceFactory.create(appComponent);
    // Unscoped: every get() asks the app module for the locale again.
    this.localeProvider = LocaleFactory.create(appModuleParam);
    this.signingKeyProvider = SigningKeyFactory.create(appModuleParam, contextProvider, appPreferencesProvider);
    // Unscoped random source from the app module; only the token signer below reads it.
    this.randomSourceProvider = RandomSourceFactory.create(appModuleParam);
    // The epoch clock is cached, so the token signer and any later reader share one clock. The
    // signer on the next line pulls its signing key, random source and clock once, when it is
    // first built.
    this.epochClockProvider = DoubleCheck.provider(EpochClockFactory.create());
    this.tokenSignerProvider = DoubleCheck.provider(TokenSignerFactory.create(signingKeyProvider, randomSourceProvider, epochClockProvider));
    // Needs both the app preferences and the analytics tracker, so it must stay below both of
    // them.
    this.installIdProvider = DoubleCheck.provider(InstallIdProviderFactory.create(appPreferencesProvider, analyticsTrackerProvider));
    // consentPreferencesProvider, consentSharedPreferencesProvider and consentConfigProvider are
    // assigned inline here. They must exist before the consent checker, the headers interceptor and
    // the consent services further down capture them.
    this.consentPreferencesProvider = DoubleCheck.provider(ConsentPreferencesFactory.create(this.consentSharedPreferencesProvider = ProvideOnboardingPrefsFactory.create(preferencesModuleParam, contextProvider)));
    // consentConfigProvider is assigned inside this argument list. It already exists when
    // consentServiceProvider captures it further down and when getConsentConfig() reads it.
    this.consentCheckerProvider = DoubleCheck.provider(ConsentCheckerFactory.create(consentPreferencesProvider, this.consentConfigProvider = DoubleCheck.provider(ConsentConfigFactory.create(buildConfigProvider))));
    // Takes the install id, token signer, app preferences and consent checker, so each of those
    // has to be assigned on an earlier line.
    this.headersInterceptorProvider = DoubleCheck.provider(HeadersInterceptorFactory.create(localeProvider, buildConfigProvider, installIdProvider, tokenSignerProvider, appPreferencesProvider, developerPreferencesProvider, consentCheckerProvider));
    // Unscoped, so nothing in this component keeps a single logging interceptor.
    this.loggingInterceptorProvider = LoggingInterceptorFactory.create(networkModuleParam);
    this.analyticsInterceptorProvider = DoubleCheck.provider(AnalyticsInterceptorFactory.create(analyticsTrackerProvider));
    // Cached. The main client and the account client are handed this one Cache object.
    this.httpCacheProvider = DoubleCheck.provider(HttpCacheFactory.create(networkModuleParam, contextProvider));
    // The HTTP client receives the component itself through appComponentProvider, alongside the
    // header, logging and response interceptors and the shared HTTP cache. Because it is wrapped
    // in DoubleCheck, one client serves every API built on retrofitProvider.
    this.httpClientProvider = DoubleCheck.provider(HttpClientFactory.create(networkModuleParam, appComponentProvider, headersInterceptorProvider, loggingInterceptorProvider, analyticsInterceptorProvider, httpCacheProvider));
    // retrofitProvider is assigned inline here and then reused by UserDataApi, HomeApi, PlanApi,
    // LocationApi, RentalApi and CalamityApi. All of those APIs therefore share one Retrofit
    // instance, built from baseUrlProvider, moshiProvider and httpClientProvider.
    this.journeyApiProvider = DoubleCheck.provider(JourneyApiFactory.create(networkModuleParam, this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(networkModuleParam, baseUrlProvider, moshiProvider, httpClientProvider))));
    // Shares the cached Retrofit. The user data API is read by the location service, the consent
    // service, the user route service and the RalvoLor service, so it must stay above all of them.
    this.userDataApiProvider = DoubleCheck.provider(UserDataApiFactory.create(networkModuleParam, retrofitProvider));
    // locationApiProvider is assigned inline and passed straight to the location service, which
    // also takes the user data API and the app preferences.
    this.locationServiceProvider = DoubleCheck.provider(LocationServiceFactory.create(this.locationApiProvider = DoubleCheck.provider(LocationApiFactory.create(networkModuleParam, retrofitProvider)), userDataApiProvider, appPreferencesProvider));
    // The journey cache is built from the context and Moshi and assigned inline. The journey
    // service combines it with the journey API from the line above.
    this.journeyServiceProvider = DoubleCheck.provider(JourneyServiceFactory.create(this.journeyCacheProvider = DoubleCheck.provider(JourneyCacheFactory.create(contextProvider, moshiProvider)), journeyApiProvider));
    // Built from the resource service and the developer preferences; the result is the object
    // later returned as the intercom client.
    this.supportChatClientProvider = DoubleCheck.provider(NoOpApplicationHooksFactory.create(resourceServiceProvider, developerPreferencesProvider));
    // Three fields are set here, innermost first. The shared preferences come from
    // ProvideFeatureIntroPrefsFactory and are wrapped as the cached onboarding preferences. The
    // feature introduction service then takes those along with the build config.
    this.featureIntroductionServiceProvider = DoubleCheck.provider(FeatureIntroductionServiceFactory.create(this.onboardingPreferencesProvider = DoubleCheck.provider(OnboardingPreferencesFactory.create(this.onboardingSharedPreferencesProvider = ProvideFeatureIntroPrefsFactory.create(preferencesModuleParam, contextProvider))), buildConfigProvider));
    // Caches the error formatter that MainActivity receives through its base activity injection.
    this.errorFormatterServiceProvider = DoubleCheck.provider(ErrorFormatterServiceFactory.create(resourceServiceProvider, moshiProvider));
    // homeApiProvider is first assigned here. The home edit service and home repository lines
    // below reuse it and must stay after this line.
    this.forceUpdateLiveDataProvider = DoubleCheck.provider(ForceUpdateLiveDataFactory.create(this.homeApiProvider = DoubleCheck.provider(HomeApiFactory.create(networkModuleParam, retrofitProvider))));
    // Nested like the onboarding line. Feedback shared preferences are wrapped as cached feedback
    // prefs, and the prompt policy is built from those and the build config. StartActivity
    // receives this policy.
    this.feedbackPromptPolicyProvider = DoubleCheck.provider(FeedbackPromptPolicyFactory.create(this.feedbackPreferencesProvider = DoubleCheck.provider(FeedbackPreferencesFactory.create(this.feedbackSharedPreferencesProvider = ProvideFeedbackPrefsFactory.create(preferencesModuleParam, contextProvider))), buildConfigProvider));
    // The auth state manager and the system service below each need only the context, and each is
    // cached.
    this.authStateManagerProvider = DoubleCheck.provider(AuthStateManagerFactory.create(contextProvider));
    this.systemServiceProvider = DoubleCheck.provider(SystemServiceFactory.create(contextProvider));
    // Reads the app preferences. It must precede openStreetMapServiceProvider, which takes it.
    this.storeAvailabilityCheckerProvider = DoubleCheck.provider(StoreAvailabilityCheckerFactory.create(appPreferencesProvider));
    // The clock provider is unscoped, so a new Clock is derived from the app preferences on
    // every get(). The travel text formatter caches only the clock it received when it was first
    // created.
    this.clockProvider = ClockFactory.create(appModuleParam, appPreferencesProvider);
    // Cached, so the formatter is created once from the resource service, the locale and the clock
    // provider.
    this.travelTextFormatterProvider = DoubleCheck.provider(TravelTextFormatterFactory.create(resourceServiceProvider, localeProvider, clockProvider));
    // Needs only the resource service; getSpannableService() returns this cached formatter.
    this.journeyTextFormatterProvider = DoubleCheck.provider(JourneyTextFormatterFactory.create(resourceServiceProvider));
    // Navigator, NetworkMonitor and MapProvider declare no members; each is bound to one
    // instance that only stands for its type.
    this.mapProviderProvider = InstanceFactory.<MapProvider>create(new MapProvider() {});
    this.navigatorProvider = InstanceFactory.<Navigator>create(new Navigator() {});
    this.networkMonitorProvider = InstanceFactory.<NetworkMonitor>create(new NetworkMonitor() {});
    // Must come before consentServiceProvider, which takes this service as one of its inputs.
    this.selmemexServiceProvider = DoubleCheck.provider(SelmemexServiceFactory.create(contextProvider, consentPreferencesProvider, developerPreferencesProvider, resourceServiceProvider, analyticsTrackerProvider));
    // Takes nine providers, from the context through to the analytics tracker. Every one of them
    // is assigned above, which fixes this line's position.
    this.consentServiceProvider = DoubleCheck.provider(ConsentServiceFactory.create(contextProvider, buildConfigProvider, consentConfigProvider, userDataApiProvider, consentCheckerProvider, selmemexServiceProvider, appPreferencesProvider, consentPreferencesProvider, analyticsTrackerProvider));
    // The account, payment, planner options and travel speed lines each create a shared
    // preferences provider inline and wrap it in a cached preferences object. Because of that
    // wrapper, each unscoped shared preferences provider is read only once.
    this.accountPreferencesProvider = DoubleCheck.provider(AccountPreferencesFactory.create(this.accountSharedPreferencesProvider = ProvideAccountPrefsFactory.create(preferencesModuleParam, contextProvider)));
    this.paymentPreferencesProvider = DoubleCheck.provider(PaymentPreferencesFactory.create(this.paymentSharedPreferencesProvider = ProvideTicketingPrefsFactory.create(preferencesModuleParam, contextProvider)));
    this.plannerOptionsPreferencesProvider = DoubleCheck.provider(PlannerOptionsPreferencesFactory.create(this.plannerOptionsSharedPreferencesProvider = ProvidePlannerPrefsFactory.create(preferencesModuleParam, contextProvider)));
    this.travelSpeedPrefsProvider = DoubleCheck.provider(TravelSpeedPrefsFactory.create(this.travelSpeedSharedPreferencesProvider = ProvidePersonalSettingsPrefsFactory.create(preferencesModuleParam, contextProvider)));
    // currentLocationSourceProvider is unscoped. The permissions service and the current location
    // service each hold whichever source they got when they were built.
    this.currentLocationSourceProvider = CurrentLocationSourceFactory.create(appModuleParam, contextProvider, appPreferencesProvider);
    // Must precede currentLocationServiceProvider on the next line, which takes this service
    // together with the same location source provider.
    this.settingsPermissionsServiceProvider = DoubleCheck.provider(SettingsPermissionsServiceFactory.create(contextProvider, currentLocationSourceProvider));
    this.currentLocationServiceProvider = DoubleCheck.provider(CurrentLocationServiceFactory.create(contextProvider, settingsPermissionsServiceProvider, currentLocationSourceProvider, developerPreferencesProvider));
    // Takes five providers, including the store availability checker and the developer
    // preferences, so it must follow both.
    this.openStreetMapServiceProvider = DoubleCheck.provider(OpenStreetMapServiceFactory.create(storeAvailabilityCheckerProvider, buildConfigProvider, contextProvider, appPreferencesProvider, developerPreferencesProvider));
    // The home edit service and the home repository receive the same cached HomeApi as the force
    // update live data.
    this.homeEditServiceProvider = DoubleCheck.provider(HomeEditServiceFactory.create(homeApiProvider, appPreferencesProvider));
    this.homeRepositoryProvider = DoubleCheck.provider(HomeRepositoryFactory.create(homeApiProvider));
    // Depends on currentLocationServiceProvider, journeyServiceProvider and
    // travelSpeedPrefsProvider. All three must already be assigned, which is why this line comes
    // after them.
    this.plannerServiceProvider = DoubleCheck.provider(PlannerServiceFactory.create(this.planApiProvider = DoubleCheck.provider(PlanApiFactory.create(networkModuleParam, retrofitProvider)), currentLocationServiceProvider, journeyServiceProvider, travelSpeedPrefsProvider, analyticsTrackerProvider));
    // Reads planApiProvider, which is assigned inline on the planner service line just above.
    this.plannerDateRangeServiceProvider = DoubleCheck.provider(PlannerDateRangeServiceFactory.create(planApiProvider));
    // Reuses the cached journey API, the same one held by the journey service and the price
    // loader.
    this.directionsServiceProvider = DoubleCheck.provider(DirectionsServiceFactory.create(journeyApiProvider, resourceServiceProvider));
    // Built from the user data API and the app preferences.
    this.userRouteServiceProvider = DoubleCheck.provider(UserRouteServiceFactory.create(userDataApiProvider, appPreferencesProvider));
    this.rentalApiProvider = DoubleCheck.provider(RentalApiFactory.create(networkModuleParam, retrofitProvider));
    // The rental repository holds the cached rental API from the line above.
    this.rentalRepositoryProvider = DoubleCheck.provider(RentalRepositoryFactory.create(rentalApiProvider));
    // The calamity API is assigned inline and cached, then passed to the cached repository.
    this.calamityRepositoryProvider = DoubleCheck.provider(CalamityRepositoryFactory.create(this.calamityApiProvider = DoubleCheck.provider(CalamityApiFactory.create(networkModuleParam, retrofitProvider))));
    // The price loader shares the cached journey API.
    this.journeyPriceLoaderProvider = DoubleCheck.provider(JourneyPriceLoaderFactory.create(journeyApiProvider));
    // Built last among the journey services because it needs journeyServiceProvider and
    // plannerServiceProvider from the lines above.
    this.ralvoLorServiceProvider = DoubleCheck.provider(RalvoLorServiceFactory.create(userDataApiProvider, journeyApiProvider, journeyServiceProvider, plannerServiceProvider));
    // credentialsManagerProvider and authAccountProvider are not wrapped in DoubleCheck. Each
    // get() therefore builds a fresh Auth0 account and credentials manager from auth0ModuleParam
    // and the context. The auth interceptor and the token authenticator each pull their own
    // instance through this one provider.
    this.authInterceptorProvider = AuthInterceptorFactory.create(this.credentialsManagerProvider = AuthStorageFactory.create(auth0ModuleParam, this.authAccountProvider = AuthAccountFactory.create(auth0ModuleParam, contextProvider), contextProvider));
    // Shares credentialsManagerProvider with the auth interceptor. Because that provider is
    // unscoped, the two still end up with separate credentials manager objects.
    this.tokenAuthenticatorProvider = TokenAuthenticatorFactory.create(credentialsManagerProvider);
    // This account client is separate from httpClientProvider. It uses the auth interceptor and
    // token authenticator in place of the headers interceptor, but it shares the HTTP cache,
    // logging and response interceptors. It is not cached, so every get() assembles a new client.
    this.accountHttpClientProvider = RepositoryFactory.create(accountNetworkModuleParam, authInterceptorProvider, tokenAuthenticatorProvider, httpCacheProvider, loggingInterceptorProvider, analyticsInterceptorProvider);
    // The account Retrofit chain (base URL, Retrofit, PersonalSettingsApi) is unscoped, so every
    // get() of personalSettingsApiProvider builds a new account Retrofit and API.
    this.personalSettingsApiProvider = PersonalSettingsApiFactory.create(accountNetworkModuleParam, this.accountRetrofitProvider = AccountRetrofitFactory.create(accountNetworkModuleParam, this.accountBaseUrlProvider = ApiClientFactory.create(accountNetworkModuleParam, resourceServiceProvider), moshiProvider, accountHttpClientProvider));
  }

  // The Android injector is set by the dispatching injector path only: AppAuthActivity is not a
  // Dagger activity, so only its own field is set here.
  private AppAuthActivity injectAppAuthActivity2(AppAuthActivity instance) {
    AppAuthActivityMembersInjector.injectAuthStateManager(instance, authStateManagerProvider.get());
    return instance;
  }

  // Sets only the Android injector. It runs through inject(DaggerApplication), and each call
  // builds a new dispatching injector.
  private DaggerApplication injectDaggerApplication(DaggerApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    return instance;
  }

  // Fills the fields in a fixed order: the Android injector first, then the base activity fields,
  // then the two MainActivity services. MainSubcomponentImpl.injectMainActivity repeats this same
  // sequence, so a change to one must be mirrored in the other.
  private MainActivity injectMainActivity2(MainActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    BaseActivityMembersInjector.injectErrorFormatter(instance, errorFormatterServiceProvider.get());
    BaseActivityMembersInjector.injectPreferencesService(instance, appPreferencesProvider.get());
    BaseActivityMembersInjector.injectRemoteConfig(instance, developerPreferencesProvider.get());
    BaseActivityMembersInjector.injectForceUpdateLiveData(instance, forceUpdateLiveDataProvider.get());
    // viewModelFactory() returns a new factory on every call, so each injected MainActivity gets
    // its own ViewModelFactory.
    BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
    MainActivityMembersInjector.injectConsentService(instance, consentServiceProvider.get());
    MainActivityMembersInjector.injectFeatureIntroductionService(instance, featureIntroductionServiceProvider.get());
    return instance;
  }

  // Along with the Android injector, the application receives the cached analytics tracker,
  // install id provider, chat client, consent service and OpenStreetMap service.
  private DralaRaApplication injectDralaRaApplication(DralaRaApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    // These injectors run in order. Each get() on a DoubleCheck provider may build its whole
    // dependency chain on first use, so this is where the analytics, consent and map graphs are
    // first created.
    ApplicationMembersInjector.injectAppSettingsService(instance, analyticsTrackerProvider.get());
    ApplicationMembersInjector.injectAnonymousUserService(instance, installIdProvider.get());
    ApplicationMembersInjector.injectIntercomClient(instance, supportChatClientProvider.get());
    ApplicationMembersInjector.injectConsentService(instance, consentServiceProvider.get());
    ApplicationMembersInjector.injectOpenStreetMapService(instance, openStreetMapServiceProvider.get());
    return instance;
  }

  // StartActivity receives only the cached feedback prompt policy.
  private StartActivity injectStartActivity2(StartActivity instance) {
    StartActivityMembersInjector.injectFeedbackService(instance, feedbackPromptPolicyProvider.get());
    return instance;
  }

  // Maps exactly three activity classes to their subcomponent factory providers. The raw Provider
  // casts let the typed factory providers fit the map's value type,
  // Provider<AndroidInjector.Factory<?>>.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> androidInjectorFactoryProviders() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(3).put(StartActivity.class, (Provider) startSubcomponentFactoryProvider)
        .put(MainActivity.class, (Provider) mainSubcomponentFactoryProvider).put(AppAuthActivity.class, (Provider) appAuthSubcomponentFactoryProvider).build();
  }

  // The only entry is AppViewModel. Collections.singletonMap returns an immutable map, and
  // AppViewModelFactory.create() is called again each time this method runs.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(AppViewModel.class, (Provider) AppViewModelFactory.create());
  }

  // Wraps the single-entry map; a new ViewModelFactory is created on each call.
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(viewModelProviders());
  }

  // Accessors backed by a DoubleCheck provider return the same object on every call. For example,
  // getConsentService() returns the consent service that is also injected into the application and
  // into MainActivity.
  @Override
  public ConsentService getConsentService() {
    return consentServiceProvider.get();
  }

  @Override
  public BuildConfig getBuildConfig() {
    return buildConfigProvider.get();
  }

  @Override
  public AnalyticsTracker getAnalyticsTracker() {
    return analyticsTrackerProvider.get();
  }

  @Override
  public AuthStateManager getAuthStateManager() {
    return authStateManagerProvider.get();
  }

  @Override
  public HomeEditService getHomeEditService() {
    return homeEditServiceProvider.get();
  }

  @Override
  public JourneyService getJourneyService() {
    return journeyServiceProvider.get();
  }

  // Returns the same cached settings permissions service as getSettingsPermissionsService().
  @Override
  public SettingsPermissionsService getClientProvider() {
    return settingsPermissionsServiceProvider.get();
  }

  // Reads the app preferences on each call, so consecutive calls can return different Clock
  // instances if those preferences change.
  @Override
  public Clock getClock() {
    // Calls ClockFactory's static provideClock with the stored appModule and the cached
    // AppPreferences, without going through clockProvider.
    return ClockFactory.provideClock(appModule, appPreferencesProvider.get());
  }

  @Override
  public SelmemexService getSelmemexService() {
    return selmemexServiceProvider.get();
  }

  @Override
  public SelmemexService.ConsentChecker getConsentStateProvider() {
    return consentCheckerProvider.get();
  }

  @Override
  public Context getContext() {
    // Calls ContextFactory's static method with the stored module and Application; no provider is
    // involved.
    return ContextFactory.provideAppContext(appModule, application);
  }

  @Override
  public StoreAvailabilityChecker getStoreAvailabilityChecker() {
    return storeAvailabilityCheckerProvider.get();
  }

  // Unlike most accessors, this one hands out a new credentials manager on every call, built by
  // the unscoped credentialsManagerProvider from a fresh Auth0 account and the context.
  @Override
  public SecureCredentialsManager getCredentialsStorage() {
    return credentialsManagerProvider.get();
  }

  @Override
  public CalamityRepository getCalamityRepository() {
    return calamityRepositoryProvider.get();
  }

  @Override
  public HomeRepository getHomeRepository() {
    return homeRepositoryProvider.get();
  }

  @Override
  public AccountPreferences getAccountPreferences() {
    return accountPreferencesProvider.get();
  }

  @Override
  public InstallIdProvider getInstallIdProvider() {
    return installIdProvider.get();
  }

  @Override
  public TravelTextFormatter getFormatter() {
    return travelTextFormatterProvider.get();
  }

  @Override
  public Intercom getIntercom() {
    // Returns the cached supportChatClientProvider object, the same one the application receives
    // as its intercom client.
    return supportChatClientProvider.get();
  }

  @Override
  public OnboardingPrefs getOnboardingPrefs() {
    return onboardingPreferencesProvider.get();
  }

  @Override
  public ConsentConfig getConsentConfig() {
    return consentConfigProvider.get();
  }

  @Override
  public RentalRepository getRentalRepository() {
    return rentalRepositoryProvider.get();
  }

  @Override
  public PlannerOptionsPrefs getPlannerOptionsPrefs() {
    return plannerOptionsPreferencesProvider.get();
  }

  @Override
  public LocationService getLocationService() {
    return locationServiceProvider.get();
  }

  @Override
  public MapProvider getMapProvider() {
    // The map provider, navigator and network monitor accessors each return the one fixed instance
    // created in initialize().
    return mapProviderProvider.get();
  }

  @Override
  public Moshi getMoshi() {
    return moshiProvider.get();
  }

  @Override
  public Navigator getNavigator() {
    return navigatorProvider.get();
  }

  @Override
  public FeatureIntroductionService getFeatureIntroductionService() {
    return featureIntroductionServiceProvider.get();
  }

  @Override
  public NetworkMonitor getNetworkMonitor() {
    return networkMonitorProvider.get();
  }

  // Every call builds a new account Retrofit and a new PersonalSettingsApi, because the account
  // chain behind personalSettingsApiProvider is unscoped.
  @Override
  public PersonalSettingsApi getPersonalSettingsApi() {
    return personalSettingsApiProvider.get();
  }

  @Override
  public OpenStreetMapService getOpenStreetMapService() {
    return openStreetMapServiceProvider.get();
  }

  // A new Auth0 account is built on every call, from the Auth0 module and the context.
  @Override
  public Auth0 getAuth0() {
    return authAccountProvider.get();
  }

  @Override
  public PlannerDateRangeService getPlannerDateRangeService() {
    return plannerDateRangeServiceProvider.get();
  }

  @Override
  public PaymentPreferences getPaymentPreferences() {
    return paymentPreferencesProvider.get();
  }

  @Override
  public UserRouteService getUserRouteService() {
    return userRouteServiceProvider.get();
  }

  @Override
  public Retrofit getRetrofit() {
    // Returns the cached main Retrofit; the account Retrofit behind getPersonalSettingsApi() is a
    // separate, unscoped object.
    return retrofitProvider.get();
  }

  @Override
  public FeedbackPrefs getFeedbackPrefs() {
    return feedbackPreferencesProvider.get();
  }

  @Override
  public CurrentLocationService getCurrentLocationService() {
    return currentLocationServiceProvider.get();
  }

  @Override
  public PlannerService getPlannerService() {
    return plannerServiceProvider.get();
  }

  @Override
  public JourneyPriceLoader getJourneyPriceLoader() {
    return journeyPriceLoaderProvider.get();
  }

  // Returns the cached JourneyTextFormatter built from the resource service.
  @Override
  public JourneyTextFormatter getSpannableService() {
    return journeyTextFormatterProvider.get();
  }

  @Override
  public DirectionsService getDirectionsService() {
    return directionsServiceProvider.get();
  }

  @Override
  public AppPreferences getAppPreferences() {
    return appPreferencesProvider.get();
  }

  @Override
  public SystemService getSystemService() {
    return systemServiceProvider.get();
  }

  @Override
  public ResourceService getResourceService() {
    return resourceServiceProvider.get();
  }

  @Override
  public ErrorFormatterService getErrorFormatterService() {
    return errorFormatterServiceProvider.get();
  }

  @Override
  public SettingsPermissionsService getSettingsPermissionsService() {
    return settingsPermissionsServiceProvider.get();
  }

  @Override
  public RalvoLorService getRalvoLorService() {
    return ralvoLorServiceProvider.get();
  }

  @Override
  public FeedbackPromptPolicy getFeedbackPromptPolicy() {
    return feedbackPromptPolicyProvider.get();
  }

  @Override
  public void injectApplication(DralaRaApplication application) {
    // Every inject method delegates to a private helper that fills fields and returns the
    // instance. The return value is dropped here.
    injectDralaRaApplication(application);
  }

  @Override
  public void injectAppAuthActivity(AppAuthActivity activity) {
    injectAppAuthActivity2(activity);
  }

  @Override
  public void injectMainActivity(MainActivity activity) {
    injectMainActivity2(activity);
  }

  @Override
  public void injectStartActivity(StartActivity activity) {
    injectStartActivity2(activity);
  }

  @Override
  public void inject(DaggerApplication application) {
    // For a plain DaggerApplication, this sets only the Android injector. The application fields
    // are filled through injectApplication instead.
    injectDaggerApplication(application);
  }

  // A per-activity object created by AppAuthSubcomponentFactory. It injects only the auth state
  // manager, read from the parent component's cached provider.
  private static final class AppAuthSubcomponentImpl implements AppAuthSubcomponent {
    private final DaggerAppComponent appComponent;

    private AppAuthSubcomponentImpl(DaggerAppComponent appComponent, AppAuthActivity activity) {
      this.appComponent = appComponent;
    }

    private AppAuthActivity injectAppAuthActivity(AppAuthActivity instance) {
      // Reads the parent's cached provider, so every AppAuthActivity shares one AuthStateManager.
      AppAuthActivityMembersInjector.injectAuthStateManager(instance, appComponent.authStateManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(AppAuthActivity activity) {
      injectAppAuthActivity(activity);
    }
  }

  // Created per MainActivity through the dispatching injector. It fills the activity from the
  // parent's providers and does not cache anything of its own.
  private static final class MainSubcomponentImpl implements MainSubcomponent {
    private final DaggerAppComponent appComponent;

    private MainSubcomponentImpl(DaggerAppComponent appComponent, MainActivity activity) {
      this.appComponent = appComponent;
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // Each injection creates a new dispatching injector through the parent, which the activity
      // then uses for its own children.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjector());
      BaseActivityMembersInjector.injectErrorFormatter(instance, appComponent.errorFormatterServiceProvider.get());
      BaseActivityMembersInjector.injectPreferencesService(instance, appComponent.appPreferencesProvider.get());
      BaseActivityMembersInjector.injectRemoteConfig(instance, appComponent.developerPreferencesProvider.get());
      BaseActivityMembersInjector.injectForceUpdateLiveData(instance, appComponent.forceUpdateLiveDataProvider.get());
      // As in the parent, a new ViewModelFactory is built for each injected activity.
      BaseActivityMembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      MainActivityMembersInjector.injectConsentService(instance, appComponent.consentServiceProvider.get());
      MainActivityMembersInjector.injectFeatureIntroductionService(instance, appComponent.featureIntroductionServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }
  }

  // Like the other subcomponents, it only forwards to the parent's feedback prompt policy provider.
  private static final class StartSubcomponentImpl implements StartSubcomponent {
    private final DaggerAppComponent appComponent;

    private StartSubcomponentImpl(DaggerAppComponent appComponent, StartActivity activity) {
      this.appComponent = appComponent;
    }

    private StartActivity injectStartActivity(StartActivity instance) {
      // Every StartActivity receives the parent's single cached feedback prompt policy.
      StartActivityMembersInjector.injectFeedbackService(instance, appComponent.feedbackPromptPolicyProvider.get());
      return instance;
    }

    @Override
    public void inject(StartActivity activity) {
      injectStartActivity(activity);
    }
  }

  // Each factory checks that the activity is not null, throwing NullPointerException if it is,
  // before building the subcomponent for the parent component.
  private static final class AppAuthSubcomponentFactory implements AppAuthSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private AppAuthSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppAuthSubcomponent create(AppAuthActivity activity) {
      // Preconditions.checkNotNull throws NullPointerException for a null activity, so no
      // subcomponent is created.
      Preconditions.checkNotNull(activity);
      return new AppAuthSubcomponentImpl(appComponent, activity);
    }
  }

  private static final class MainSubcomponentFactory implements MainSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private MainSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MainSubcomponent create(MainActivity activity) {
      // The same null check as the other two factories, applied to the MainActivity argument.
      Preconditions.checkNotNull(activity);
      return new MainSubcomponentImpl(appComponent, activity);
    }
  }

  private static final class StartSubcomponentFactory implements StartSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private StartSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StartSubcomponent create(StartActivity activity) {
      Preconditions.checkNotNull(activity);
      return new StartSubcomponentImpl(appComponent, activity);
    }
  }

  // Holds the Application until build(). Every build() creates fresh module instances and a new
  // component, so separate builds never share cached objects.
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application(...) was never called, so a component cannot
      // exist without an Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(new NetworkModule(), new AccountNetworkModule(), new Auth0Module(), new AppModule(), new PreferencesModule(), new AnalyticsModule(), application);
    }

    @Override
    public Builder application(Application application) {
      // Rejects a null Application immediately. A second call replaces the first value, and
      // returning this allows chaining into build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
