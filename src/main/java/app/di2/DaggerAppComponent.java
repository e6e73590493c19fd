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

import app.core.AccountService;
import app.core.AccountServiceFactory;
import app.core.AnalyticsConsentService;
import app.core.AnalyticsConsentServiceFactory;
import app.core.AnalyticsTracker;
import app.core.AnalyticsTrackerFactory;
import app.core.AppAuthService;
import app.core.AppAuthServiceFactory;
import app.core.CalamityRepository;
import app.core.CalamityRepositoryFactory;
import app.core.ConnectivityService;
import app.core.ConnectivityServiceFactory;
import app.core.FeatureToggleService;
import app.core.FeatureToggleServiceFactory;
import app.core.FeedbackPromptPolicy;
import app.core.FeedbackPromptPolicyFactory;
import app.core.HomeEditService;
import app.core.HomeEditServiceFactory;
import app.core.HomeMessageFormatter;
import app.core.HomeMessageFormatterFactory;
import app.core.HomeRepository;
import app.core.HomeRepositoryFactory;
import app.core.JourneyPriceLoader;
import app.core.JourneyPriceLoaderFactory;
import app.core.JourneyService;
import app.core.JourneyServiceFactory;
import app.core.LocationRepository;
import app.core.LocationRepositoryFactory;
import app.core.LocationService;
import app.core.LocationServiceFactory;
import app.core.LocationServiceStatusFactory;
import app.core.LocationSettingsChecker;
import app.core.LocationSettingsCheckerFactory;
import app.core.LocationSettingsPrompt;
import app.core.LocationSettingsPromptFactory;
import app.core.OnboardingService;
import app.core.OnboardingServiceFactory;
import app.core.PersonalSettingsRepository;
import app.core.PersonalSettingsRepositoryFactory;
import app.core.PersonalSettingsService;
import app.core.PersonalSettingsServiceFactory;
import app.core.PlannerService;
import app.core.PlannerServiceFactory;
import app.core.RentalAvailabilityService;
import app.core.RentalAvailabilityServiceFactory;
import app.core.RentalOperatorService;
import app.core.RentalOperatorServiceFactory;
import app.core.RentalRepository;
import app.core.RentalRepositoryFactory;
import app.core.ResponseCache;
import app.core.ResponseCacheFactory;
import app.core.RalvoLorServiceFactory;
import app.core.StartupService;
import app.core.StartupServiceFactory;
import app.core.StoreAvailabilityChecker;
import app.core.StoreAvailabilityCheckerFactory;

import app.di3.AccountBaseUrlFactory;
import app.di3.AccountHttpClientFactory;
import app.di3.AccountNetworkModule;
import app.di3.AccountPrefsFactory;
import app.di3.AccountRetrofitFactory;
import app.di3.AnalyticsFactory;
import app.di3.AnalyticsModule;
import app.di3.AppAuthSubcomponent;
import app.di3.AppModule;
import app.di3.AppPrefsFactory;
import app.di3.AppViewModel;
import app.di3.AppViewModelFactory;
import app.di3.Auth0Module;
import app.di3.AuthAccountFactory;
import app.di3.BaseUrlFactory;
import app.di3.CalamityApiFactory;
import app.di3.ClockFactory;
import app.di3.ConsentPrefsFactory;
import app.di3.ContextFactory;
import app.di3.CredentialsManagerFactory;
import app.di3.CurrentLocationSourceFactory;
import app.di3.DeveloperPrefsFactory;
import app.di3.FeedbackPrefsFactory;
import app.di3.HomeApiFactory;
import app.di3.HttpCacheFactory;
import app.di3.HttpClientFactory;
import app.di3.JourneyApiFactory;
import app.di3.LocaleFactory;
import app.di3.LocationApiFactory;
import app.di3.LocationPrefsFactory;
import app.di3.LoggingInterceptorFactory;
import app.di3.MainSubcomponent;
import app.di3.MoshiFactory;
import app.di3.NetworkModule;
import app.di3.OnboardingPrefsFactory;
import app.di3.PaymentPrefsFactory;
import app.di3.PersonalSettingsApiFactory;
import app.di3.PlanApiFactory;
import app.di3.PlannerOptionsPrefsFactory;
import app.di3.PreferencesModule;
import app.di3.RandomSourceFactory;
import app.di3.RentalApiFactory;
import app.di3.RetrofitFactory;
import app.di3.SigningKeyFactory;
import app.di3.StartSubcomponent;
import app.di3.UserDataApiFactory;

import app.formatting.TravelTextFormatter;
import app.formatting.TravelTextFormatterFactory;

import app.location.CurrentLocationService;
import app.location.CurrentLocationServiceFactory;
import app.location.CurrentLocationSource;

import app.model.ViewModelFactory;

import app.network.AnalyticsInterceptor;
import app.network.AnalyticsInterceptorFactory;
import app.network.AuthInterceptor;
import app.network.AuthInterceptorFactory;
import app.network.HeadersInterceptor;
import app.network.HeadersInterceptorFactory;
import app.network.TokenAuthenticator;
import app.network.TokenAuthenticatorFactory;

import app.platform.AppScope;
import app.platform.AppScopeFactory;
import app.platform.MapSettings;
import app.platform.MapSettingsFactory;
import app.platform.SupportChat;
import app.platform.SupportChatClient;
import app.platform.SupportChatClientFactory;

import app.prefs.AccountPreferences;
import app.prefs.AccountPreferencesFactory;
import app.prefs.AppPreferences;
import app.prefs.AppPreferencesFactory;
import app.prefs.ConsentPreferences;
import app.prefs.ConsentPreferencesFactory;
import app.prefs.DeveloperPreferences;
import app.prefs.DeveloperPreferencesFactory;
import app.prefs.FeedbackPreferences;
import app.prefs.FeedbackPreferencesFactory;
import app.prefs.LocationPreferences;
import app.prefs.LocationPreferencesFactory;
import app.prefs.OnboardingPreferences;
import app.prefs.OnboardingPreferencesFactory;
import app.prefs.PaymentPreferences;
import app.prefs.PaymentPreferencesFactory;
import app.prefs.PlannerOptionsPreferences;
import app.prefs.PlannerOptionsPreferencesFactory;

import app.security.EpochClock;
import app.security.EpochClockFactory;
import app.security.TokenSigner;
import app.security.TokenSignerFactory;

import app.snackbar.BaseActivityMembersInjector;
import app.snackbar.MessageBanner;
import app.snackbar.MessageBannerFactory;

import auth.AuthAccount;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import http.BaseUrl;
import http.HttpCache;
import http.HttpClient;

import app.network.LoggingInterceptor;

import inject.Provider;

import injectsupport.InjectionHelper;

import injectutil.DoubleCheck;
import injectutil.InstanceFactory;
import injectutil.MapBuilder;
import injectutil.Preconditions;

import j$.time.Clock;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import nl.dralara.DralaRaApplication;
import nl.dralara.services.RalvoLorService;
import nl.dralara.ui.AppAuthActivity;
import nl.dralara.ui.MainActivity;
import nl.dralara.ui.StartActivity;

import random.RandomSource;

import retrofit2.Retrofit;

/**
 * The raw Provider casts in the map builders make the unchecked and rawtypes suppressions
 * necessary. Fields assigned in initialize(), not in the constructor, account for the
 * initialization suppression.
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
  private final AppModule appModule;

  private final Application application;

  private final Auth0Module auth0Module;

  private final AccountNetworkModule accountNetworkModule;

  // Held as a field so that the anonymous providers and the subcomponent factories below can reach
  // this component. Inside those inner classes, a bare `this` would refer to the inner object
  // instead.
  private final DaggerAppComponent appComponent = this;

  private Provider<StartSubcomponent.Factory> startSubcomponentFactoryProvider;

  private Provider<MainSubcomponent.Factory> mainSubcomponentFactoryProvider;

  private Provider<AppAuthSubcomponent.Factory> appAuthSubcomponentFactoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<Context> contextProvider;

  private Provider<ResourceService> resourceServiceProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<SharedPreferences> developerSharedPreferencesProvider;

  private Provider<AppScope> appScopeProvider;

  private Provider<DeveloperPreferences> developerPreferencesProvider;

  private Provider<AnalyticsConsentService> analyticsConsentServiceProvider;

  private Provider<ConnectivityService> connectivityServiceProvider;

  private Provider<BaseUrl> baseUrlProvider;

  private Provider<Moshi> moshiProvider;

  private Provider<AppComponent> appComponentProvider;

  private Provider<Locale> localeProvider;

  private Provider<String> signingKeyProvider;

  private Provider<RandomSource> randomSourceProvider;

  private Provider<EpochClock> epochClockProvider;

  private Provider<TokenSigner> tokenSignerProvider;

  private Provider<SharedPreferences> appSharedPreferencesProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<SharedPreferences> locationSharedPreferencesProvider;

  private Provider<LocationPreferences> locationPreferencesProvider;

  private Provider<LocationService.Status> locationServiceStatusProvider;

  private Provider<HeadersInterceptor> headersInterceptorProvider;

  private Provider<LoggingInterceptor> loggingInterceptorProvider;

  private Provider<AnalyticsInterceptor> analyticsInterceptorProvider;

  private Provider<HttpCache> httpCacheProvider;

  private Provider<HttpClient> httpClientProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<JourneyApi> journeyApiProvider;

  private Provider<LocationService> locationServiceProvider;

  private Provider<JourneyService> journeyServiceProvider;

  private Provider<SupportChatClient> supportChatClientProvider;

  private Provider<FeatureToggleService> featureToggleServiceProvider;

  private Provider<StartupService> startupServiceProvider;

  private Provider<SharedPreferences> onboardingSharedPreferencesProvider;

  private Provider<OnboardingPreferences> onboardingPreferencesProvider;

  private Provider<OnboardingService> onboardingServiceProvider;

  private Provider<ErrorFormatterService> errorFormatterServiceProvider;

  private Provider<HomeApi> homeApiProvider;

  private Provider<MessageBanner> messageBannerProvider;

  private Provider<SharedPreferences> feedbackSharedPreferencesProvider;

  private Provider<FeedbackPreferences> feedbackPreferencesProvider;

  private Provider<FeedbackPromptPolicy> feedbackPromptPolicyProvider;

  private Provider<AppAuthService> appAuthServiceProvider;

  private Provider<SystemService> systemServiceProvider;

  private Provider<StoreAvailabilityChecker> storeAvailabilityCheckerProvider;

  private Provider<Clock> clockProvider;

  private Provider<TravelTextFormatter> travelTextFormatterProvider;

  private Provider<MapSettings> mapSettingsProvider;

  private Provider<SharedPreferences> consentSharedPreferencesProvider;

  private Provider<ConsentPreferences> consentPreferencesProvider;

  private Provider<SharedPreferences> accountSharedPreferencesProvider;

  private Provider<AccountPreferences> accountPreferencesProvider;

  private Provider<SharedPreferences> paymentSharedPreferencesProvider;

  private Provider<PaymentPreferences> paymentPreferencesProvider;

  private Provider<SharedPreferences> plannerOptionsSharedPreferencesProvider;

  private Provider<PlannerOptionsPreferences> plannerOptionsPreferencesProvider;

  private Provider<CurrentLocationSource> currentLocationSourceProvider;

  private Provider<LocationSettingsChecker> locationSettingsCheckerProvider;

  private Provider<CurrentLocationService> currentLocationServiceProvider;

  private Provider<HomeEditService> homeEditServiceProvider;

  private Provider<HomeRepository> homeRepositoryProvider;

  private Provider<PlanApi> planApiProvider;

  private Provider<PlannerService> plannerServiceProvider;

  private Provider<LocationApi> locationApiProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<PersonalSettingsApi> personalSettingsApiProvider;

  private Provider<ResponseCache> responseCacheProvider;

  private Provider<RentalApi> rentalApiProvider;

  private Provider<RentalRepository> rentalRepositoryProvider;

  private Provider<PersonalSettingsService> personalSettingsServiceProvider;

  private Provider<PersonalSettingsRepository> personalSettingsRepositoryProvider;

  private Provider<RentalOperatorService> rentalOperatorServiceProvider;

  private Provider<RentalAvailabilityService> rentalAvailabilityServiceProvider;

  private Provider<CalamityApi> calamityApiProvider;

  private Provider<CalamityRepository> calamityRepositoryProvider;

  private Provider<JourneyPriceLoader> journeyPriceLoaderProvider;

  private Provider<RalvoLorService> ralvoLorServiceProvider;

  private Provider<AuthAccount> authAccountProvider;

  private Provider<com.auth0.android.authentication.storage.e_2> credentialsManagerProvider;

  private Provider<AuthInterceptor> authInterceptorProvider;

  private Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  private Provider<HttpClient> accountHttpClientProvider;

  private Provider<BaseUrl> accountBaseUrlProvider;

  private Provider<Retrofit> accountRetrofitProvider;

  private Provider<UserDataApi> userDataApiProvider;

  private Provider<AccountService> accountServiceProvider;

  private Provider<LocationSettingsPrompt> locationSettingsPromptProvider;

  private Provider<HomeMessageFormatter> homeMessageFormatterProvider;

  private DaggerAppComponent(final NetworkModule networkModuleParam,
      final AccountNetworkModule accountNetworkModuleParam, final Auth0Module auth0ModuleParam,
      final AppModule appModuleParam, final PreferencesModule preferencesModuleParam,
      final AnalyticsModule analyticsModuleParam, final Application applicationParam) {
    // Only these four modules and the application are kept as fields. The accessors that bypass
    // the providers, such as context(), clock(), authAccount(), credentialsManager() and
    // userDataApi(), need them. The other modules are used only during initialize().
    this.appModule = appModuleParam;
    this.application = applicationParam;
    this.auth0Module = auth0ModuleParam;
    this.accountNetworkModule = accountNetworkModuleParam;
    initialize(networkModuleParam, accountNetworkModuleParam, auth0ModuleParam, appModuleParam, preferencesModuleParam, analyticsModuleParam, applicationParam);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
    // Only class-keyed injector factories exist here. The string-keyed map is always empty, and a
    // new dispatcher is built on every call.
    return DispatchingAndroidInjector_Factory.newInstance(androidInjectorFactoryProviders(), Collections.emptyMap());
  }

  private void initialize(final NetworkModule networkModuleParam,
      final AccountNetworkModule accountNetworkModuleParam, final Auth0Module auth0ModuleParam,
      final AppModule appModuleParam, final PreferencesModule preferencesModuleParam,
      final AnalyticsModule analyticsModuleParam, final Application applicationParam) {
    // Each get() returns a new factory that is bound to this component. The factories hold no
    // state, so repeated calls are harmless.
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
    // The order of assignments in initialize() matters. Each factory captures the provider field
    // as it stands at the moment of its call, so a provider must be assigned before any later line
    // passes it on; otherwise null is captured. This line also sets applicationProvider and
    // contextProvider inline, and almost every line after it depends on contextProvider.
    this.resourceServiceProvider = DoubleCheck.provider(ResourceServiceFactory.create(this.contextProvider = ContextFactory.create(appModuleParam, this.applicationProvider = InstanceFactory.create(applicationParam))));
    this.firebaseAnalyticsProvider = AnalyticsFactory.create(analyticsModuleParam, contextProvider);
    this.analyticsTrackerProvider = DoubleCheck.provider(AnalyticsTrackerFactory.create(resourceServiceProvider, firebaseAnalyticsProvider));
    this.developerSharedPreferencesProvider = DeveloperPrefsFactory.create(preferencesModuleParam, contextProvider);
    this.appScopeProvider = DoubleCheck.provider(AppScopeFactory.create());
    // developerPreferencesProvider is assigned inside this call, and it has to come before
    // BaseUrlFactory, SigningKeyFactory, ClockFactory and the other factories below that take it.
    // Moving it later would hand those factories a null provider.
    this.analyticsConsentServiceProvider = DoubleCheck.provider(AnalyticsConsentServiceFactory.create(this.developerPreferencesProvider = DoubleCheck.provider(DeveloperPreferencesFactory.create(developerSharedPreferencesProvider, appScopeProvider, resourceServiceProvider)), analyticsTrackerProvider));
    this.connectivityServiceProvider = DoubleCheck.provider(ConnectivityServiceFactory.create(appScopeProvider));
    // baseUrlProvider is unscoped and re-reads developer preferences on each get(). However,
    // retrofitProvider caches the first Retrofit it builds, so a later change would not reach that
    // shared instance.
    this.baseUrlProvider = BaseUrlFactory.create(networkModuleParam, developerPreferencesProvider);
    this.moshiProvider = DoubleCheck.provider(MoshiFactory.create(networkModuleParam));
    this.appComponentProvider = InstanceFactory.create(appComponent);
    this.localeProvider = LocaleFactory.create(appModuleParam);
    this.signingKeyProvider = SigningKeyFactory.create(appModuleParam, contextProvider, developerPreferencesProvider);
    this.randomSourceProvider = RandomSourceFactory.create(appModuleParam);
    this.epochClockProvider = DoubleCheck.provider(EpochClockFactory.create());
    // The token signer is cached, but the signing key and random source providers beneath it are
    // not. They are read only when the signer itself is first built.
    this.tokenSignerProvider = DoubleCheck.provider(TokenSignerFactory.create(signingKeyProvider, randomSourceProvider, epochClockProvider));
    this.appPreferencesProvider = DoubleCheck.provider(AppPreferencesFactory.create(this.appSharedPreferencesProvider = AppPrefsFactory.create(preferencesModuleParam, contextProvider), resourceServiceProvider));
    // locationPreferencesProvider and locationSharedPreferencesProvider are both assigned inline
    // here. They must exist before the location, journey and feedback providers further down
    // capture them.
    this.locationServiceStatusProvider = DoubleCheck.provider(LocationServiceStatusFactory.create(this.locationPreferencesProvider = DoubleCheck.provider(LocationPreferencesFactory.create(this.locationSharedPreferencesProvider = LocationPrefsFactory.create(preferencesModuleParam, contextProvider), developerPreferencesProvider, analyticsTrackerProvider)), connectivityServiceProvider));
    // Takes the consent service, token signer, app preferences and location status, so each of
    // those has to be assigned on an earlier line.
    this.headersInterceptorProvider = DoubleCheck.provider(HeadersInterceptorFactory.create(localeProvider, appScopeProvider, analyticsConsentServiceProvider, tokenSignerProvider, developerPreferencesProvider, appPreferencesProvider, locationServiceStatusProvider));
    this.loggingInterceptorProvider = LoggingInterceptorFactory.create(networkModuleParam);
    this.analyticsInterceptorProvider = DoubleCheck.provider(AnalyticsInterceptorFactory.create(analyticsTrackerProvider));
    this.httpCacheProvider = DoubleCheck.provider(HttpCacheFactory.create(networkModuleParam, contextProvider));
    // The HTTP client receives the component itself through appComponentProvider, alongside the
    // header, logging and analytics interceptors and the shared HTTP cache. Because it is wrapped
    // in DoubleCheck, one client serves every API built on retrofitProvider.
    this.httpClientProvider = DoubleCheck.provider(HttpClientFactory.create(networkModuleParam, appComponentProvider, headersInterceptorProvider, loggingInterceptorProvider, analyticsInterceptorProvider, httpCacheProvider));
    // retrofitProvider is assigned inline here and then reused by HomeApi, PlanApi, LocationApi,
    // PersonalSettingsApi, RentalApi and CalamityApi. All of those APIs therefore share one
    // Retrofit instance, built from baseUrlProvider, moshiProvider and httpClientProvider.
    this.journeyApiProvider = DoubleCheck.provider(JourneyApiFactory.create(networkModuleParam, this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(networkModuleParam, baseUrlProvider, moshiProvider, httpClientProvider))));
    this.locationServiceProvider = DoubleCheck.provider(LocationServiceFactory.create(contextProvider, locationPreferencesProvider, appPreferencesProvider, resourceServiceProvider, analyticsTrackerProvider));
    this.journeyServiceProvider = DoubleCheck.provider(JourneyServiceFactory.create(contextProvider, appScopeProvider, connectivityServiceProvider, journeyApiProvider, locationServiceStatusProvider, locationServiceProvider, developerPreferencesProvider, locationPreferencesProvider, analyticsTrackerProvider));
    this.supportChatClientProvider = DoubleCheck.provider(SupportChatClientFactory.create(resourceServiceProvider, appPreferencesProvider));
    // featureToggleServiceProvider is assigned inline as the first argument. It is also returned
    // later by featureToggleService(), which yields the same cached instance.
    this.startupServiceProvider = DoubleCheck.provider(StartupServiceFactory.create(this.featureToggleServiceProvider = DoubleCheck.provider(FeatureToggleServiceFactory.create(developerPreferencesProvider)), appScopeProvider, contextProvider, developerPreferencesProvider, appPreferencesProvider));
    this.onboardingServiceProvider = DoubleCheck.provider(OnboardingServiceFactory.create(this.onboardingPreferencesProvider = DoubleCheck.provider(OnboardingPreferencesFactory.create(this.onboardingSharedPreferencesProvider = OnboardingPrefsFactory.create(preferencesModuleParam, contextProvider), developerPreferencesProvider)), appScopeProvider));
    this.errorFormatterServiceProvider = DoubleCheck.provider(ErrorFormatterServiceFactory.create(resourceServiceProvider, moshiProvider));
    // homeApiProvider is first assigned here. The home edit service, home repository and home
    // message formatter lines below reuse it and must stay after this line.
    this.messageBannerProvider = DoubleCheck.provider(MessageBannerFactory.create(this.homeApiProvider = DoubleCheck.provider(HomeApiFactory.create(networkModuleParam, retrofitProvider))));
    this.feedbackPromptPolicyProvider = DoubleCheck.provider(FeedbackPromptPolicyFactory.create(this.feedbackPreferencesProvider = DoubleCheck.provider(FeedbackPreferencesFactory.create(this.feedbackSharedPreferencesProvider = FeedbackPrefsFactory.create(preferencesModuleParam, contextProvider), developerPreferencesProvider, locationPreferencesProvider)), appScopeProvider));
    this.appAuthServiceProvider = DoubleCheck.provider(AppAuthServiceFactory.create(contextProvider));
    this.systemServiceProvider = DoubleCheck.provider(SystemServiceFactory.create(contextProvider));
    this.storeAvailabilityCheckerProvider = DoubleCheck.provider(StoreAvailabilityCheckerFactory.create(resourceServiceProvider));
    // The clock provider is unscoped, so a new Clock is derived from developer preferences on
    // every get(). The travel text formatter caches only the clock it received when it was first
    // created.
    this.clockProvider = ClockFactory.create(appModuleParam, developerPreferencesProvider);
    this.travelTextFormatterProvider = DoubleCheck.provider(TravelTextFormatterFactory.create(resourceServiceProvider, localeProvider, clockProvider));
    this.mapSettingsProvider = DoubleCheck.provider(MapSettingsFactory.create());
    this.consentPreferencesProvider = DoubleCheck.provider(ConsentPreferencesFactory.create(this.consentSharedPreferencesProvider = ConsentPrefsFactory.create(preferencesModuleParam, contextProvider)));
    this.accountPreferencesProvider = DoubleCheck.provider(AccountPreferencesFactory.create(this.accountSharedPreferencesProvider = AccountPrefsFactory.create(preferencesModuleParam, contextProvider), developerPreferencesProvider));
    this.paymentPreferencesProvider = DoubleCheck.provider(PaymentPreferencesFactory.create(this.paymentSharedPreferencesProvider = PaymentPrefsFactory.create(preferencesModuleParam, contextProvider), developerPreferencesProvider));
    this.plannerOptionsPreferencesProvider = DoubleCheck.provider(PlannerOptionsPreferencesFactory.create(this.plannerOptionsSharedPreferencesProvider = PlannerOptionsPrefsFactory.create(preferencesModuleParam, contextProvider)));
    // currentLocationSourceProvider is unscoped. The settings checker and the current location
    // service each hold whichever source they got when they were built.
    this.currentLocationSourceProvider = CurrentLocationSourceFactory.create(appModuleParam, contextProvider, developerPreferencesProvider);
    this.locationSettingsCheckerProvider = DoubleCheck.provider(LocationSettingsCheckerFactory.create(contextProvider, currentLocationSourceProvider));
    this.currentLocationServiceProvider = DoubleCheck.provider(CurrentLocationServiceFactory.create(contextProvider, locationSettingsCheckerProvider, currentLocationSourceProvider, appPreferencesProvider));
    this.homeEditServiceProvider = DoubleCheck.provider(HomeEditServiceFactory.create(homeApiProvider));
    this.homeRepositoryProvider = DoubleCheck.provider(HomeRepositoryFactory.create(homeApiProvider, developerPreferencesProvider));
    this.plannerServiceProvider = DoubleCheck.provider(PlannerServiceFactory.create(this.planApiProvider = DoubleCheck.provider(PlanApiFactory.create(networkModuleParam, retrofitProvider)), journeyApiProvider, developerPreferencesProvider));
    this.locationRepositoryProvider = DoubleCheck.provider(LocationRepositoryFactory.create(this.locationApiProvider = DoubleCheck.provider(LocationApiFactory.create(networkModuleParam, retrofitProvider))));
    this.personalSettingsApiProvider = DoubleCheck.provider(PersonalSettingsApiFactory.create(networkModuleParam, retrofitProvider));
    this.responseCacheProvider = DoubleCheck.provider(ResponseCacheFactory.create(contextProvider, moshiProvider));
    this.rentalApiProvider = DoubleCheck.provider(RentalApiFactory.create(networkModuleParam, retrofitProvider));
    this.rentalRepositoryProvider = DoubleCheck.provider(RentalRepositoryFactory.create(responseCacheProvider, rentalApiProvider));
    // Depends on currentLocationServiceProvider, rentalRepositoryProvider and
    // accountPreferencesProvider. All three must already be assigned, which is why this line comes
    // after them.
    this.personalSettingsServiceProvider = DoubleCheck.provider(PersonalSettingsServiceFactory.create(personalSettingsApiProvider, currentLocationServiceProvider, rentalRepositoryProvider, accountPreferencesProvider, analyticsTrackerProvider));
    this.personalSettingsRepositoryProvider = DoubleCheck.provider(PersonalSettingsRepositoryFactory.create(personalSettingsApiProvider));
    this.rentalOperatorServiceProvider = DoubleCheck.provider(RentalOperatorServiceFactory.create(rentalApiProvider, resourceServiceProvider));
    this.rentalAvailabilityServiceProvider = DoubleCheck.provider(RentalAvailabilityServiceFactory.create(rentalApiProvider));
    this.calamityRepositoryProvider = DoubleCheck.provider(CalamityRepositoryFactory.create(this.calamityApiProvider = DoubleCheck.provider(CalamityApiFactory.create(networkModuleParam, retrofitProvider))));
    this.journeyPriceLoaderProvider = DoubleCheck.provider(JourneyPriceLoaderFactory.create(journeyApiProvider, developerPreferencesProvider));
    // Built last among the journey services because it needs personalSettingsServiceProvider and
    // rentalRepositoryProvider from the lines above.
    this.ralvoLorServiceProvider = DoubleCheck.provider(RalvoLorServiceFactory.create(journeyApiProvider, rentalApiProvider, rentalRepositoryProvider, personalSettingsServiceProvider));
    // credentialsManagerProvider and authAccountProvider are not wrapped in DoubleCheck. Each
    // get() therefore builds a fresh AuthAccount and credentials manager from auth0ModuleParam and
    // the context. The auth interceptor, the token authenticator and AccountService each pull
    // their own instance through this one provider.
    this.authInterceptorProvider = AuthInterceptorFactory.create(this.credentialsManagerProvider = CredentialsManagerFactory.create(auth0ModuleParam, this.authAccountProvider = AuthAccountFactory.create(auth0ModuleParam, contextProvider), contextProvider));
    this.tokenAuthenticatorProvider = TokenAuthenticatorFactory.create(credentialsManagerProvider);
    // This account client is separate from httpClientProvider. It uses the auth interceptor and
    // token authenticator in place of the headers interceptor, but it shares the HTTP cache,
    // logging and analytics interceptors. It is not cached, so every get() assembles a new client.
    this.accountHttpClientProvider = AccountHttpClientFactory.create(accountNetworkModuleParam, authInterceptorProvider, tokenAuthenticatorProvider, httpCacheProvider, loggingInterceptorProvider, analyticsInterceptorProvider);
    // The account Retrofit chain (base URL, Retrofit, UserDataApi) is unscoped. Only
    // accountServiceProvider below keeps a single UserDataApi, the one captured when it was first
    // created.
    this.userDataApiProvider = UserDataApiFactory.create(accountNetworkModuleParam, this.accountRetrofitProvider = AccountRetrofitFactory.create(accountNetworkModuleParam, this.accountBaseUrlProvider = AccountBaseUrlFactory.create(accountNetworkModuleParam, resourceServiceProvider), moshiProvider, accountHttpClientProvider));
    this.accountServiceProvider = DoubleCheck.provider(AccountServiceFactory.create(accountPreferencesProvider, userDataApiProvider, credentialsManagerProvider, appScopeProvider));
    this.locationSettingsPromptProvider = DoubleCheck.provider(LocationSettingsPromptFactory.create(locationSettingsCheckerProvider, contextProvider));
    this.homeMessageFormatterProvider = DoubleCheck.provider(HomeMessageFormatterFactory.create(homeApiProvider, resourceServiceProvider));
  }

  // The Android injector is set first, and then the activity's own fields. This mirrors
  // AppAuthSubcomponentImpl, which is the path taken through the dispatching injector.
  private AppAuthActivity injectAppAuthActivity(AppAuthActivity instance) {
    InjectionHelper.injectAndroidInjector(instance, dispatchingAndroidInjector());
    AppAuthActivityMembersInjector.injectAppAuthService(instance, appAuthServiceProvider.get());
    return instance;
  }

  private DaggerApplication injectDaggerApplication(DaggerApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    return instance;
  }

  // This direct inject path and MainSubcomponentImpl set the same fields from the same cached
  // providers. Both paths therefore hand out identical singletons, except for the view model
  // factory, which is always new.
  private MainActivity injectMainActivity(MainActivity instance) {
    InjectionHelper.injectAndroidInjector(instance, dispatchingAndroidInjector());
    BaseActivityMembersInjector.injectErrorFormatterService(instance, errorFormatterServiceProvider.get());
    BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
    BaseActivityMembersInjector.injectDeveloperPreferences(instance, developerPreferencesProvider.get());
    BaseActivityMembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseActivityMembersInjector.injectMessageBanner(instance, messageBannerProvider.get());
    MainActivityMembersInjector.injectJourneyService(instance, journeyServiceProvider.get());
    MainActivityMembersInjector.injectFeedbackPromptPolicy(instance, feedbackPromptPolicyProvider.get());
    return instance;
  }

  // Along with the Android injector, the application receives the cached analytics tracker,
  // consent service, journey service, support chat client and startup service.
  private DralaRaApplication injectDralaRaApplication(DralaRaApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    // These injectors run in order. Each get() on a DoubleCheck provider may build its whole
    // dependency chain on first use, so this is where the analytics, journey and startup graphs
    // are first created.
    ApplicationMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    ApplicationMembersInjector.injectAnalyticsConsentService(instance, analyticsConsentServiceProvider.get());
    ApplicationMembersInjector.injectJourneyService(instance, journeyServiceProvider.get());
    ApplicationMembersInjector.injectSupportChat(instance, supportChatClientProvider.get());
    ApplicationMembersInjector.injectStartupService(instance, startupServiceProvider.get());
    return instance;
  }

  private StartActivity injectStartActivity(StartActivity instance) {
    InjectionHelper.injectAndroidInjector(instance, dispatchingAndroidInjector());
    StartActivityMembersInjector.injectOnboardingService(instance, onboardingServiceProvider.get());
    return instance;
  }

  // The map holds exactly three entries: StartActivity, MainActivity and AppAuthActivity. The raw
  // Provider casts are needed because each field is typed as its own subcomponent factory, not as
  // AndroidInjector.Factory. An activity of any other class has no entry in this map.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> androidInjectorFactoryProviders() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(3).put(StartActivity.class, (Provider) startSubcomponentFactoryProvider)
        .put(MainActivity.class, (Provider) mainSubcomponentFactoryProvider).put(AppAuthActivity.class, (Provider) appAuthSubcomponentFactoryProvider).build();
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
    // AppViewModel is the only view model registered. A ViewModelFactory asked for any other class
    // gets no provider from this map.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(AppViewModel.class, (Provider) AppViewModelFactory.create());
  }

  private BaseUrl accountBaseUrl() {
    return AccountBaseUrlFactory.provideBaseUrl(accountNetworkModule, resourceServiceProvider.get());
  }

  // accountHttpClientProvider is wrapped lazily, so the account client is built only on first use.
  // That first use happens separately for each Retrofit returned here, because this method is not
  // cached.
  private Retrofit accountRetrofit() {
    return AccountRetrofitFactory.provideRetrofit(accountNetworkModule, accountBaseUrl(), moshiProvider.get(), DoubleCheck.lazy(accountHttpClientProvider));
  }

  // A new ViewModelFactory is created each time an activity is injected. The map behind it is also
  // rebuilt on each call.
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(viewModelProviders());
  }

  @Override
  public PlannerOptionsPreferences plannerOptionsPreferences() {
    return plannerOptionsPreferencesProvider.get();
  }

  @Override
  public CurrentLocationService currentLocationService() {
    return currentLocationServiceProvider.get();
  }

  @Override
  public OnboardingPreferences onboardingPreferences() {
    return onboardingPreferencesProvider.get();
  }

  @Override
  public PersonalSettingsRepository personalSettingsRepository() {
    return personalSettingsRepositoryProvider.get();
  }

  @Override
  public MapSettings mapSettings() {
    return mapSettingsProvider.get();
  }

  @Override
  public void inject(AppAuthActivity activity) {
    injectAppAuthActivity(activity);
  }

  @Override
  public void inject(DralaRaApplication app) {
    injectDralaRaApplication(app);
  }

  @Override
  public FeedbackPromptPolicy feedbackPromptPolicy() {
    return feedbackPromptPolicyProvider.get();
  }

  @Override
  public AppAuthService appAuthService() {
    return appAuthServiceProvider.get();
  }

  @Override
  public ConsentPreferences consentPreferences() {
    return consentPreferencesProvider.get();
  }

  @Override
  public Retrofit retrofit() {
    return retrofitProvider.get();
  }

  // Unlike most accessors, this one bypasses any provider field and builds a new credentials
  // manager on every call, using a fresh authAccount() and context().
  @Override
  public com.auth0.android.authentication.storage.e_2 credentialsManager() {
    return CredentialsManagerFactory.provideCredentialsManager(auth0Module, authAccount(), context());
  }

  @Override
  public LocationService locationService() {
    return locationServiceProvider.get();
  }

  @Override
  public HomeEditService homeEditService() {
    return homeEditServiceProvider.get();
  }

  // Every call builds a new account Retrofit and a new UserDataApi. The instance held by
  // accountService() was built on its own path and is a different object.
  @Override
  public UserDataApi userDataApi() {
    return UserDataApiFactory.provideUserDataApi(accountNetworkModule, accountRetrofit());
  }

  @Override
  public void inject(StartActivity activity) {
    injectStartActivity(activity);
  }

  @Override
  public PersonalSettingsService personalSettingsService() {
    return personalSettingsServiceProvider.get();
  }

  // Reads developer preferences on each call, so consecutive calls can return different Clock
  // instances if those preferences change.
  @Override
  public Clock clock() {
    return ClockFactory.provideClock(appModule, developerPreferencesProvider.get());
  }

  @Override
  public PaymentPreferences paymentPreferences() {
    return paymentPreferencesProvider.get();
  }

  @Override
  public ConnectivityService connectivityService() {
    return connectivityServiceProvider.get();
  }

  @Override
  public RentalOperatorService rentalOperatorService() {
    return rentalOperatorServiceProvider.get();
  }

  @Override
  public AnalyticsTracker analyticsTracker() {
    return analyticsTrackerProvider.get();
  }

  @Override
  public RentalAvailabilityService rentalAvailabilityService() {
    return rentalAvailabilityServiceProvider.get();
  }

  @Override
  public RalvoLorService ralvoLorService() {
    return ralvoLorServiceProvider.get();
  }

  @Override
  public StartupService startupService() {
    return startupServiceProvider.get();
  }

  @Override
  public OnboardingService onboardingService() {
    return onboardingServiceProvider.get();
  }

  @Override
  public JourneyService journeyService() {
    return journeyServiceProvider.get();
  }

  @Override
  public AnalyticsConsentService analyticsConsentService() {
    return analyticsConsentServiceProvider.get();
  }

  @Override
  public Context context() {
    // Not cached: each call asks ContextFactory again with the stored application.
    return ContextFactory.provideContext(appModule, application);
  }

  @Override
  public RentalRepository rentalRepository() {
    return rentalRepositoryProvider.get();
  }

  @Override
  public CalamityRepository calamityRepository() {
    return calamityRepositoryProvider.get();
  }

  @Override
  public LocationService.Status locationServiceStatus() {
    return locationServiceStatusProvider.get();
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public PlannerService plannerService() {
    return plannerServiceProvider.get();
  }

  @Override
  public HomeRepository homeRepository() {
    return homeRepositoryProvider.get();
  }

  @Override
  public SystemService systemService() {
    return systemServiceProvider.get();
  }

  // A new AuthAccount is built on every call, from the Auth0 module and the current context().
  @Override
  public AuthAccount authAccount() {
    return AuthAccountFactory.provideAuthAccount(auth0Module, context());
  }

  @Override
  public SupportChat supportChat() {
    return supportChatClientProvider.get();
  }

  @Override
  public Moshi moshi() {
    return moshiProvider.get();
  }

  @Override
  public LocationSettingsPrompt locationSettingsPrompt() {
    return locationSettingsPromptProvider.get();
  }

  @Override
  public FeedbackPreferences feedbackPreferences() {
    return feedbackPreferencesProvider.get();
  }

  @Override
  public JourneyPriceLoader journeyPriceLoader() {
    return journeyPriceLoaderProvider.get();
  }

  @Override
  public void inject(DaggerApplication application) {
    injectDaggerApplication(application);
  }

  @Override
  public AppScope appScope() {
    return appScopeProvider.get();
  }

  @Override
  public StoreAvailabilityChecker storeAvailabilityChecker() {
    return storeAvailabilityCheckerProvider.get();
  }

  @Override
  public LocationRepository locationRepository() {
    return locationRepositoryProvider.get();
  }

  @Override
  public FeatureToggleService featureToggleService() {
    return featureToggleServiceProvider.get();
  }

  @Override
  public ResourceService resourceService() {
    return resourceServiceProvider.get();
  }

  @Override
  public ErrorFormatterService errorFormatterService() {
    return errorFormatterServiceProvider.get();
  }

  @Override
  public DeveloperPreferences developerPreferences() {
    return developerPreferencesProvider.get();
  }

  @Override
  public TravelTextFormatter travelTextFormatter() {
    return travelTextFormatterProvider.get();
  }

  @Override
  public LocationSettingsChecker locationSettingsChecker() {
    return locationSettingsCheckerProvider.get();
  }

  @Override
  public AccountService accountService() {
    return accountServiceProvider.get();
  }

  // Ignores the activity it is created for and keeps only the parent component. Everything it
  // injects comes from the parent's providers.
  private static final class AppAuthSubcomponentImpl implements AppAuthSubcomponent {
    private final DaggerAppComponent appComponent;

    /**
     * The activity argument is only checked for null by the factory and is never stored.
     */
    private AppAuthSubcomponentImpl(DaggerAppComponent appComponent, AppAuthActivity activity) {
      this.appComponent = appComponent;
    }

    private AppAuthActivity injectAppAuthActivity(AppAuthActivity instance) {
      InjectionHelper.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjector());
      AppAuthActivityMembersInjector.injectAppAuthService(instance, appComponent.appAuthServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(AppAuthActivity activity) {
      injectAppAuthActivity(activity);
    }
  }

  // Holds no bindings of its own. Every field comes from the parent component, so services shared
  // with the application are the same cached objects.
  private static final class MainSubcomponentImpl implements MainSubcomponent {
    private final DaggerAppComponent appComponent;

    private MainSubcomponentImpl(DaggerAppComponent appComponent, MainActivity activity) {
      this.appComponent = appComponent;
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      InjectionHelper.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjector());
      BaseActivityMembersInjector.injectErrorFormatterService(instance, appComponent.errorFormatterServiceProvider.get());
      BaseActivityMembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactory());
      BaseActivityMembersInjector.injectDeveloperPreferences(instance, appComponent.developerPreferencesProvider.get());
      BaseActivityMembersInjector.injectAppPreferences(instance, appComponent.appPreferencesProvider.get());
      BaseActivityMembersInjector.injectMessageBanner(instance, appComponent.messageBannerProvider.get());
      MainActivityMembersInjector.injectJourneyService(instance, appComponent.journeyServiceProvider.get());
      MainActivityMembersInjector.injectFeedbackPromptPolicy(instance, appComponent.feedbackPromptPolicyProvider.get());
      return instance;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }
  }

  // Like the other subcomponents, it only forwards to the parent's onboarding service provider.
  private static final class StartSubcomponentImpl implements StartSubcomponent {
    private final DaggerAppComponent appComponent;

    private StartSubcomponentImpl(DaggerAppComponent appComponent, StartActivity activity) {
      this.appComponent = appComponent;
    }

    private StartActivity injectStartActivity(StartActivity instance) {
      InjectionHelper.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjector());
      StartActivityMembersInjector.injectOnboardingService(instance, appComponent.onboardingServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(StartActivity activity) {
      injectStartActivity(activity);
    }
  }

  // Created on demand by appAuthSubcomponentFactoryProvider for AppAuthActivity.
  private static final class AppAuthSubcomponentFactory implements AppAuthSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private AppAuthSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppAuthSubcomponent create(AppAuthActivity activity) {
      // A null activity is rejected here, before any subcomponent is built.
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
      // Rejects a null MainActivity before building the subcomponent.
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
      // Rejects a null StartActivity before building the subcomponent.
      Preconditions.checkNotNull(activity);
      return new StartSubcomponentImpl(appComponent, activity);
    }
  }

  // The application is the only input the caller supplies. All modules are created with their
  // no-argument constructors.
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public AppComponent build() {
      // Throws if application(...) was never called, so a component cannot exist without its
      // Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Every build() creates new modules and a new component. Two builds therefore share no
      // cached instances.
      return new DaggerAppComponent(new NetworkModule(), new AccountNetworkModule(), new Auth0Module(), new AppModule(), new PreferencesModule(), new AnalyticsModule(), application);
    }

    @Override
    public Builder application(Application application) {
      // Passing null fails right away, not later in build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
