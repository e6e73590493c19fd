package app.di;

import app.core.AnalyticsTracker;
import app.core.ConsentService;
import app.core.FeedbackPromptPolicy;
import app.core.HomeEditService;
import app.core.HomeRepository;
import app.core.SelmemexService;
import app.core.LocationService;
import app.core.Navigator;
import app.core.NetworkMonitor;
import app.core.PlannerService;
import app.core.SettingsPermissionsService;
import app.core.UserRouteService;
import app.formatting.TravelTextFormatter;
import app.location.CurrentLocationService;
import app.maps.MapProvider;
import app.prefs.AccountPreferences;
import app.prefs.AppPreferences;
import app.prefs.FeedbackPrefs;
import app.prefs.OnboardingPrefs;
import app.prefs.PaymentPreferences;
import app.prefs.PlannerOptionsPrefs;
import app.resources.ErrorFormatterService;
import app.resources.ResourceService;
import app.subcomponents.FeatureDetailSubcomponent;
import app.subcomponents.FeatureDetailSubcomponent.FeatureDetailSubcomponentBuilder;
import app.subcomponents.FeatureIntroductionSubcomponent;
import app.subcomponents.FeatureIntroductionSubcomponent.FeatureIntroductionSubcomponentBuilder;
import app.subcomponents.FeatureSearchSubcomponent;
import app.subcomponents.FeatureSearchSubcomponent.FeatureSearchSubcomponentBuilder;
import app.subcomponents.FromToContactsSubcomponent;
import app.subcomponents.FromToContactsSubcomponent.FromToContactsSubcomponentBuilder;
import app.subcomponents.FromToSubcomponent;
import app.subcomponents.FromToSubcomponent.FromToSubcomponentBuilder;
import app.subcomponents.HomeEditSaveLocationDetailSubcomponent;
import app.subcomponents.HomeEditSaveLocationDetailSubcomponent.HomeEditSaveLocationDetailSubcomponentBuilder;
import app.subcomponents.HomeEditSaveLocationSearchSubcomponent;
import app.subcomponents.HomeEditSaveLocationSearchSubcomponent.HomeEditSaveLocationSearchSubcomponentBuilder;
import app.subcomponents.HomeEditSaveStopDetailSubcomponent;
import app.subcomponents.HomeEditSaveStopDetailSubcomponent.HomeEditSaveStopDetailSubcomponentBuilder;
import app.subcomponents.HomeEditSaveStopSearchSubcomponent;
import app.subcomponents.HomeEditSaveStopSearchSubcomponent.HomeEditSaveStopSearchSubcomponentBuilder;
import app.subcomponents.HomeEditSubcomponent;
import app.subcomponents.HomeEditSubcomponent.HomeEditSubcomponentBuilder;
import app.subcomponents.HomeEditUserRouteFromToSubcomponent;
import app.subcomponents.HomeEditUserRouteFromToSubcomponent.HomeEditUserRouteFromToSubcomponentBuilder;
import app.subcomponents.HomeEditUserRouteSubcomponent;
import app.subcomponents.HomeEditUserRouteSubcomponent.HomeEditUserRouteSubcomponentBuilder;
import app.subcomponents.HomeEditUserRouteViaSubcomponent;
import app.subcomponents.HomeEditUserRouteViaSubcomponent.HomeEditUserRouteViaSubcomponentBuilder;
import app.subcomponents.HomeSubcomponent;
import app.subcomponents.HomeSubcomponent.HomeSubcomponentBuilder;
import app.subcomponents.HomeUserRouteSubcomponent;
import app.subcomponents.HomeUserRouteSubcomponent.HomeUserRouteSubcomponentBuilder;
import app.subcomponents.MaximumTimeSettingsSubcomponent;
import app.subcomponents.MaximumTimeSettingsSubcomponent.MaximumTimeSettingsSubcomponentBuilder;
import app.subcomponents.PlannerSettingsSubcomponent;
import app.subcomponents.PlannerSettingsSubcomponent.PlannerSettingsSubcomponentBuilder;
import app.subcomponents.PlannerSubcomponent;
import app.subcomponents.PlannerSubcomponent.PlannerSubcomponentBuilder;
import app.subcomponents.RouteFromToSubcomponent;
import app.subcomponents.RouteFromToSubcomponent.RouteFromToSubcomponentBuilder;
import app.subcomponents.RouteViaSubcomponent;
import app.subcomponents.RouteViaSubcomponent.RouteViaSubcomponentBuilder;
import app.subcomponents.SaveLocationDetailSubcomponent;
import app.subcomponents.SaveLocationDetailSubcomponent.SaveLocationDetailSubcomponentBuilder;
import app.subcomponents.SaveLocationSearchSubcomponent;
import app.subcomponents.SaveLocationSearchSubcomponent.SaveLocationSearchSubcomponentBuilder;
import app.subcomponents.SaveStopDetailSubcomponent;
import app.subcomponents.SaveStopDetailSubcomponent.SaveStopDetailSubcomponentBuilder;
import app.subcomponents.SaveStopSearchSubcomponent;
import app.subcomponents.SaveStopSearchSubcomponent.SaveStopSearchSubcomponentBuilder;
import app.subcomponents.SettingsSubcomponent;
import app.subcomponents.SettingsSubcomponent.SettingsSubcomponentBuilder;
import app.subcomponents.SpeedSettingsSubcomponent;
import app.subcomponents.SpeedSettingsSubcomponent.SpeedSettingsSubcomponentBuilder;
import app.subcomponents.ViaContactsSubcomponent;
import app.subcomponents.ViaContactsSubcomponent.ViaContactsSubcomponentBuilder;
import app.subcomponents.ViaSubcomponent;
import app.subcomponents.ViaSubcomponent.ViaSubcomponentBuilder;
import nl.dralara.features.ui.feature_introduction.FeatureIntroductionPagerFragment;
import nl.dralara.features.ui.home.HomeFragment;
import nl.dralara.features.ui.home.home_edit.HomeEditFragment;
import nl.dralara.features.ui.locations.FromToFragment;
import nl.dralara.features.ui.locations.ViaFragment;
import nl.dralara.features.ui.locations.contacts.FromToContactsFragment;
import nl.dralara.features.ui.locations.contacts.ViaContactsFragment;
import nl.dralara.features.ui.locations.save.detail.HomeEditSaveLocationDetailFragment;
import nl.dralara.features.ui.locations.save.detail.SaveLocationDetailFragment;
import nl.dralara.features.ui.locations.save.search.HomeEditSaveLocationSearchFragment;
import nl.dralara.features.ui.locations.save.search.SaveLocationSearchFragment;
import nl.dralara.features.ui.planner.PlannerFragment;
import nl.dralara.features.ui.plannersettings.PlannerSettingsFragment;
import nl.dralara.features.ui.settings.MaximumTimeSettingsFragment;
import nl.dralara.features.ui.settings.SettingsFragment;
import nl.dralara.features.ui.settings.SpeedSettingsFragment;
import nl.dralara.features.ui.stop.save.HomeEditSaveStopDetailFragment;
import nl.dralara.features.ui.stop.save.HomeEditSaveStopSearchFragment;
import nl.dralara.features.ui.stop.save.SaveStopDetailFragment;
import nl.dralara.features.ui.stop.save.SaveStopSearchFragment;
import nl.dralara.features.ui.user_route.HomeEditUserRouteFragment;
import nl.dralara.features.ui.user_route.HomeUserRouteFragment;
import nl.dralara.features.ui.user_route.route_locations.HomeEditUserRouteFromToFragment;
import nl.dralara.features.ui.user_route.route_locations.HomeEditUserMelmeRix;
import nl.dralara.features.ui.user_route.route_locations.RouteFromToFragment;
import nl.dralara.features.ui.user_route.route_locations.MelmeRix;
import planner.datetime.DateTimePickerFragment;
import planner.datetime.DateTimePickerInjector;
import planner.datetime.TimeFieldFragment;
import planner.datetime.TimeFieldFragmentInjector;

/**
 * Injection component for the fragments listed in the imports. It keeps only a reference to the
 * parent app.di2.AppComponent, and every dependency it hands out is read from that parent when a
 * provider or injector asks for it. Nothing is cached in this class, so whatever lifetime the
 * parent gives an object is the lifetime the fragments see.
 */
public final class AppComponent implements InjectionComponent {
    /**
     * Self-reference kept so the nested builders and injectors can be handed this instance. Each
     * builder receives it through its constructor.
     */
    private final AppComponent appComponent = this;
    /**
     * Set once per instance and never reassigned in the code shown. All providers and injectors
     * below read from it, so it must be set before any of them is created.
     */
    private final app.di2.AppComponent dependencies;

    // Adapters exposing the parent component's provision methods as providers.
    private static final class NavigatorProvider implements d9.a_2<Navigator> {
        private final app.di2.AppComponent dependencies;

        /**
         * Stores the parent without calling it. The getter only runs when get() is invoked, so
         * creating a provider never forces the parent to build the object.
         */
        NavigatorProvider(app.di2.AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public Navigator get() {
            // The parent's result is passed through w8.f_2.e before it is returned. Every provider
            // in this class follows the same pattern, so a new provider should too, to behave the
            // same way.
            return w8.f_2.e(dependencies.getNavigator());
        }
    }

    private static final class ProfileProvider implements d9.a_2<NetworkMonitor> {
        private final app.di2.AppComponent dependencies;

        ProfileProvider(app.di2.AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Declared as NetworkMonitor and backed by the parent's getNetworkMonitor(). The class
         * name has no bearing on what is supplied.
         */
        @Override
        public NetworkMonitor get() {
            return w8.f_2.e(dependencies.getNetworkMonitor());
        }
    }

    private static final class PrefsProvider implements d9.a_2<LocationService> {
        private final app.di2.AppComponent dependencies;

        PrefsProvider(app.di2.AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Supplies a LocationService from getLocationService(). As with every provider here, the
         * value is fetched lazily on each get().
         */
        @Override
        public LocationService get() {
            return w8.f_2.e(dependencies.getLocationService());
        }
    }

    private static final class AccountProvider implements d9.a_2<UserRouteService> {
        private final app.di2.AppComponent dependencies;

        AccountProvider(app.di2.AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Exposed as UserRouteService, and the value comes from the parent's getRemoteConfig().
         * Only the declared return type tells consumers what they get.
         */
        @Override
        public UserRouteService get() {
            return w8.f_2.e(dependencies.getRemoteConfig());
        }
    }

    private static final class ConfigProvider implements d9.a_2<HomeEditService> {
        private final app.di2.AppComponent dependencies;

        ConfigProvider(app.di2.AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Exposed as HomeEditService, with the value taken from getApiService().
         */
        @Override
        public HomeEditService get() {
            return w8.f_2.e(dependencies.getApiService());
        }
    }

    private static final class AuthStorageProvider implements d9.a_2<com.auth0.android.authentication.storage.e_2> {
        private final app.di2.AppComponent dependencies;

        AuthStorageProvider(app.di2.AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Exposed as the auth0 storage type com.auth0.android.authentication.storage.e_2, taken
         * from getCredentialsStorage(). The type is named exactly as it stands.
         */
        @Override
        public com.auth0.android.authentication.storage.e_2 get() {
            return w8.f_2.e(dependencies.getCredentialsStorage());
        }
    }

    private static final class MapServiceProvider implements d9.a_2<MapProvider> {
        private final app.di2.AppComponent dependencies;

        MapServiceProvider(app.di2.AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public MapProvider get() {
            return w8.f_2.e(dependencies.getMapProvider());
        }
    }

    private static final class ApiProvider implements d9.a_2<ConsentService> {
        private final app.di2.AppComponent dependencies;

        ApiProvider(app.di2.AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Exposed as ConsentService, with the value taken from getActivityRegistry().
         */
        @Override
        public ConsentService get() {
            return w8.f_2.e(dependencies.getActivityRegistry());
        }
    }

    private static final class RouteProvider implements d9.a_2<FeedbackPromptPolicy> {
        private final app.di2.AppComponent dependencies;

        RouteProvider(app.di2.AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Exposed as FeedbackPromptPolicy, with the value taken from getUserRepository().
         */
        @Override
        public FeedbackPromptPolicy get() {
            return w8.f_2.e(dependencies.getUserRepository());
        }
    }

    private static final class LineProvider implements d9.a_2<FeedbackPrefs> {
        private final app.di2.AppComponent dependencies;

        LineProvider(app.di2.AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Exposed as FeedbackPrefs, with the value taken from getRouteRepository().
         */
        @Override
        public FeedbackPrefs get() {
            return w8.f_2.e(dependencies.getRouteRepository());
        }
    }

    private static final class PlanProvider implements d9.a_2<AccountPreferences> {
        private final app.di2.AppComponent dependencies;

        PlanProvider(app.di2.AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Exposed as AccountPreferences, with the value taken from getFavouritesRepository().
         */
        @Override
        public AccountPreferences get() {
            return w8.f_2.e(dependencies.getFavouritesRepository());
        }
    }

    private static final class PaymentPreferencesProvider implements d9.a_2<PaymentPreferences> {
        private final app.di2.AppComponent dependencies;

        PaymentPreferencesProvider(app.di2.AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Exposed as PaymentPreferences, with the value taken from getProfileService().
         */
        @Override
        public PaymentPreferences get() {
            return w8.f_2.e(dependencies.getProfileService());
        }
    }

    private static final class AppPreferencesProvider implements d9.a_2<AppPreferences> {
        private final app.di2.AppComponent dependencies;

        AppPreferencesProvider(app.di2.AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Exposed as AppPreferences, with the value taken from getStopsSource().
         */
        @Override
        public AppPreferences get() {
            return w8.f_2.e(dependencies.getStopsSource());
        }
    }

    private static final class ServiceProvider implements d9.a_2<ErrorFormatterService> {
        private final app.di2.AppComponent dependencies;

        ServiceProvider(app.di2.AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Exposed as ErrorFormatterService, with the value taken from getTicketStore().
         */
        @Override
        public ErrorFormatterService get() {
            return w8.f_2.e(dependencies.getTicketStore());
        }
    }

    private static final class NetworkProvider implements d9.a_2<HomeRepository> {
        private final app.di2.AppComponent dependencies;

        NetworkProvider(app.di2.AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Exposed as HomeRepository, with the value taken from getDeviceInfo().
         */
        @Override
        public HomeRepository get() {
            return w8.f_2.e(dependencies.getDeviceInfo());
        }
    }

    private static final class InjectorProvider implements d9.a_2<CurrentLocationService> {
        private final app.di2.AppComponent dependencies;

        InjectorProvider(app.di2.AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Exposed as CurrentLocationService, with the value taken from getSearchService().
         */
        @Override
        public CurrentLocationService get() {
            return w8.f_2.e(dependencies.getSearchService());
        }
    }

    private static final class ClientProvider implements d9.a_2<SettingsPermissionsService> {
        private final app.di2.AppComponent dependencies;

        ClientProvider(app.di2.AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Exposed as SettingsPermissionsService, with the value taken from getClientProvider().
         */
        @Override
        public SettingsPermissionsService get() {
            return w8.f_2.e(dependencies.getClientProvider());
        }
    }

    private static final class AnalyticsTrackerProvider implements d9.a_2<AnalyticsTracker> {
        private final app.di2.AppComponent dependencies;

        AnalyticsTrackerProvider(app.di2.AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public AnalyticsTracker get() {
            return w8.f_2.e(dependencies.getAnalyticsService());
        }
    }

    private static final class RouteBuilderProvider implements d9.a_2<SelmemexService.ConsentChecker> {
        private final app.di2.AppComponent dependencies;

        RouteBuilderProvider(app.di2.AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Exposed as the nested SelmemexService.ConsentChecker type, taken from
         * getConsentStateProvider().
         */
        @Override
        public SelmemexService.ConsentChecker get() {
            return w8.f_2.e(dependencies.getConsentStateProvider());
        }
    }

    private static final class LocationProvider implements d9.a_2<OnboardingPrefs> {
        private final app.di2.AppComponent dependencies;

        LocationProvider(app.di2.AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Exposed as OnboardingPrefs, with the value taken from getJourneyRepository().
         */
        @Override
        public OnboardingPrefs get() {
            return w8.f_2.e(dependencies.getJourneyRepository());
        }
    }

    private static final class PlannerOptionsPrefsProvider implements d9.a_2<PlannerOptionsPrefs> {
        private final app.di2.AppComponent dependencies;

        PlannerOptionsPrefsProvider(app.di2.AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Exposed as PlannerOptionsPrefs, with the value taken from getLocationRepository().
         */
        @Override
        public PlannerOptionsPrefs get() {
            return w8.f_2.e(dependencies.getLocationRepository());
        }
    }

    private static final class CacheProvider implements d9.a_2<ResourceService> {
        private final app.di2.AppComponent dependencies;

        CacheProvider(app.di2.AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Exposed as ResourceService, with the value taken from getTicketService().
         */
        @Override
        public ResourceService get() {
            return w8.f_2.e(dependencies.getTicketService());
        }
    }

    private static final class PlannerServiceProvider implements d9.a_2<PlannerService> {
        private final app.di2.AppComponent dependencies;

        PlannerServiceProvider(app.di2.AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Exposed as PlannerService, with the value taken from getSessionStore().
         */
        @Override
        public PlannerService get() {
            return w8.f_2.e(dependencies.getSessionStore());
        }
    }

    private static final class TravelTextFormatterProvider implements d9.a_2<TravelTextFormatter> {
        private final app.di2.AppComponent dependencies;

        TravelTextFormatterProvider(app.di2.AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public TravelTextFormatter get() {
            // TimeFieldFragment injection below reads getFormatter() directly rather than going
            // through this provider. Both read the same parent getter, so changing the source here
            // alone would not change what that fragment receives.
            return w8.f_2.e(dependencies.getFormatter());
        }
    }

    /**
     * Each builder below makes one subcomponent per fragment instance. The builder holds the
     * shared AppComponent, so every subcomponent it makes reads from the same parent dependencies.
     */
    private static final class MaximumTimeSettingsSubcomponentBuilderImpl implements MaximumTimeSettingsSubcomponentBuilder {
        private final AppComponent component;

        /**
         * Private constructor: builders are meant to be created only inside this class.
         */
        private MaximumTimeSettingsSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public MaximumTimeSettingsSubcomponent create(MaximumTimeSettingsFragment fragment) {
            // The fragment is passed to w8.f_2.b before the subcomponent is built. Every builder
            // here follows the same order, so keep that check ahead of the constructor call.
            w8.f_2.b(fragment);
            // A new subcomponent is made on every create call. Two calls for the same fragment
            // give two separate objects.
            return new MaximumTimeSettingsComponent(component, fragment);
        }
    }

    private static final class SpeedSettingsSubcomponentBuilderImpl implements SpeedSettingsSubcomponentBuilder {
        private final AppComponent component;

        private SpeedSettingsSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public SpeedSettingsSubcomponent create(SpeedSettingsFragment fragment) {
            w8.f_2.b(fragment);
            return new SpeedSettingsComponent(component, fragment);
        }
    }

    private static final class SettingsSubcomponentBuilderImpl implements SettingsSubcomponentBuilder {
        private final AppComponent component;

        private SettingsSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public SettingsSubcomponent create(SettingsFragment fragment) {
            w8.f_2.b(fragment);
            return new SettingsComponent(component, fragment);
        }
    }

    private static final class FeatureIntroductionSubcomponentBuilderImpl implements FeatureIntroductionSubcomponentBuilder {
        private final AppComponent component;

        private FeatureIntroductionSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public FeatureIntroductionSubcomponent create(FeatureIntroductionPagerFragment fragment) {
            w8.f_2.b(fragment);
            return new FeatureIntroductionComponent(component, fragment);
        }
    }

    private static final class ViaContactsSubcomponentBuilderImpl implements ViaContactsSubcomponentBuilder {
        private final AppComponent component;

        private ViaContactsSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public ViaContactsSubcomponent create(ViaContactsFragment fragment) {
            w8.f_2.b(fragment);
            return new ViaContactsComponent(component, fragment);
        }
    }

    private static final class FromToContactsSubcomponentBuilderImpl implements FromToContactsSubcomponentBuilder {
        private final AppComponent component;

        private FromToContactsSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public FromToContactsSubcomponent create(FromToContactsFragment fragment) {
            w8.f_2.b(fragment);
            return new FromToContactsComponent(component, fragment);
        }
    }

    private static final class HomeEditSaveStopSearchSubcomponentBuilderImpl implements HomeEditSaveStopSearchSubcomponentBuilder {
        private final AppComponent component;

        private HomeEditSaveStopSearchSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public HomeEditSaveStopSearchSubcomponent create(HomeEditSaveStopSearchFragment fragment) {
            w8.f_2.b(fragment);
            return new HomeEditSaveStopSearchComponent(component, fragment);
        }
    }

    private static final class HomeEditSaveStopDetailSubcomponentBuilderImpl implements HomeEditSaveStopDetailSubcomponentBuilder {
        private final AppComponent component;

        private HomeEditSaveStopDetailSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public HomeEditSaveStopDetailSubcomponent create(HomeEditSaveStopDetailFragment fragment) {
            w8.f_2.b(fragment);
            return new HomeEditSaveStopDetailComponent(component, fragment);
        }
    }

    private static final class HomeEditSaveLocationSearchSubcomponentBuilderImpl implements HomeEditSaveLocationSearchSubcomponentBuilder {
        private final AppComponent component;

        private HomeEditSaveLocationSearchSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public HomeEditSaveLocationSearchSubcomponent create(HomeEditSaveLocationSearchFragment fragment) {
            w8.f_2.b(fragment);
            return new HomeEditSaveLocationSearchComponent(component, fragment);
        }
    }

    private static final class HomeEditSaveLocationDetailSubcomponentBuilderImpl implements HomeEditSaveLocationDetailSubcomponentBuilder {
        private final AppComponent component;

        private HomeEditSaveLocationDetailSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public HomeEditSaveLocationDetailSubcomponent create(HomeEditSaveLocationDetailFragment fragment) {
            w8.f_2.b(fragment);
            return new HomeEditSaveLocationDetailComponent(component, fragment);
        }
    }

    private static final class HomeEditUserRouteViaSubcomponentBuilderImpl implements HomeEditUserRouteViaSubcomponentBuilder {
        private final AppComponent component;

        private HomeEditUserRouteViaSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public HomeEditUserRouteViaSubcomponent create(HomeEditUserMelmeRix fragment) {
            w8.f_2.b(fragment);
            // The class name UserRouteViaSubcomponent differs from the builder's naming pattern.
            // It is still the type this builder returns for HomeEditUserMelmeRix.
            return new UserRouteViaSubcomponent(component, fragment);
        }
    }

    private static final class HomeEditUserRouteFromToSubcomponentBuilderImpl implements HomeEditUserRouteFromToSubcomponentBuilder {
        private final AppComponent component;

        private HomeEditUserRouteFromToSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public HomeEditUserRouteFromToSubcomponent create(HomeEditUserRouteFromToFragment fragment) {
            w8.f_2.b(fragment);
            return new HomeEditUserRouteFromToComponent(component, fragment);
        }
    }

    private static final class HomeEditUserRouteSubcomponentBuilderImpl implements HomeEditUserRouteSubcomponentBuilder {
        private final AppComponent component;

        private HomeEditUserRouteSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public HomeEditUserRouteSubcomponent create(HomeEditUserRouteFragment fragment) {
            w8.f_2.b(fragment);
            return new HomeEditUserRouteComponent(component, fragment);
        }
    }

    private static final class HomeUserRouteSubcomponentBuilderImpl implements HomeUserRouteSubcomponentBuilder {
        private final AppComponent component;

        private HomeUserRouteSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public HomeUserRouteSubcomponent create(HomeUserRouteFragment fragment) {
            w8.f_2.b(fragment);
            return new HomeUserRouteComponent(component, fragment);
        }
    }

    private static final class SaveStopDetailSubcomponentBuilderImpl implements SaveStopDetailSubcomponentBuilder {
        private final AppComponent component;

        private SaveStopDetailSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public SaveStopDetailSubcomponent create(SaveStopDetailFragment fragment) {
            w8.f_2.b(fragment);
            return new SaveStopDetailComponent(component, fragment);
        }
    }

    private static final class SaveStopSearchSubcomponentBuilderImpl implements SaveStopSearchSubcomponentBuilder {
        private final AppComponent component;

        private SaveStopSearchSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public SaveStopSearchSubcomponent create(SaveStopSearchFragment fragment) {
            w8.f_2.b(fragment);
            // Constructs SaveStopSearchFragmentSubcomponent rather than a ...Component class. The
            // name differs from the neighbouring builders, but the role is the same.
            return new SaveStopSearchFragmentSubcomponent(component, fragment);
        }
    }

    private static final class SaveLocationDetailSubcomponentBuilderImpl implements SaveLocationDetailSubcomponentBuilder {
        private final AppComponent component;

        private SaveLocationDetailSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public SaveLocationDetailSubcomponent create(SaveLocationDetailFragment fragment) {
            w8.f_2.b(fragment);
            return new SaveLocationDetailFragmentSubcomponent(component, fragment);
        }
    }

    private static final class SaveLocationSearchSubcomponentBuilderImpl implements SaveLocationSearchSubcomponentBuilder {
        private final AppComponent component;

        private SaveLocationSearchSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public SaveLocationSearchSubcomponent create(SaveLocationSearchFragment fragment) {
            w8.f_2.b(fragment);
            return new SaveLocationSearchFragmentSubcomponent(component, fragment);
        }
    }

    /**
     * Despite its interface name, this factory creates the subcomponent for TimeFieldFragment. The
     * injector it returns is ActivitySubcomponentImpl below.
     */
    private static final class SubcomponentFactory implements FeatureSearchSubcomponentBuilder {
        private final AppComponent component;

        private SubcomponentFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public FeatureSearchSubcomponent create(TimeFieldFragment fragment) {
            w8.f_2.b(fragment);
            // Binds TimeFieldFragment to ActivitySubcomponentImpl. That injector fills in only the
            // formatter.
            return new ActivitySubcomponentImpl(component, fragment);
        }
    }

    /**
     * Despite its interface name, this factory creates the subcomponent for
     * DateTimePickerFragment. The injector it returns is DetailInjector below.
     */
    private static final class DetailInjectorFactory implements FeatureDetailSubcomponentBuilder {
        private final AppComponent component;

        private DetailInjectorFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public FeatureDetailSubcomponent create(DateTimePickerFragment fragment) {
            w8.f_2.b(fragment);
            // Binds DateTimePickerFragment to DetailInjector. That injector sets a preference
            // store and an analytics service.
            return new DetailInjector(component, fragment);
        }
    }

    private static final class RouteFromToSubcomponentBuilderImpl implements RouteFromToSubcomponentBuilder {
        private final AppComponent component;

        private RouteFromToSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public RouteFromToSubcomponent create(RouteFromToFragment fragment) {
            w8.f_2.b(fragment);
            return new RouteFromToComponent(component, fragment);
        }
    }

    private static final class RouteViaSubcomponentBuilderImpl implements RouteViaSubcomponentBuilder {
        private final AppComponent component;

        private RouteViaSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public RouteViaSubcomponent create(MelmeRix fragment) {
            w8.f_2.b(fragment);
            return new RouteViaComponent(component, fragment);
        }
    }

    private static final class FromToSubcomponentBuilderImpl implements FromToSubcomponentBuilder {
        private final AppComponent component;

        private FromToSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public FromToSubcomponent create(FromToFragment fragment) {
            w8.f_2.b(fragment);
            return new FromToComponent(component, fragment);
        }
    }

    private static final class ViaSubcomponentBuilderImpl implements ViaSubcomponentBuilder {
        private final AppComponent component;

        private ViaSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public ViaSubcomponent create(ViaFragment fragment) {
            w8.f_2.b(fragment);
            return new ViaComponent(component, fragment);
        }
    }

    private static final class HomeEditSubcomponentBuilderImpl implements HomeEditSubcomponentBuilder {
        private final AppComponent component;

        private HomeEditSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public HomeEditSubcomponent create(HomeEditFragment fragment) {
            w8.f_2.b(fragment);
            return new HomeEditFragmentComponent(component, fragment);
        }
    }

    private static final class HomeSubcomponentBuilderImpl implements HomeSubcomponentBuilder {
        private final AppComponent component;

        private HomeSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public HomeSubcomponent create(HomeFragment fragment) {
            w8.f_2.b(fragment);
            return new HomeFragmentComponent(component, fragment);
        }
    }

    private static final class PlannerSettingsSubcomponentBuilderImpl implements PlannerSettingsSubcomponentBuilder {
        private final AppComponent component;

        private PlannerSettingsSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public PlannerSettingsSubcomponent create(PlannerSettingsFragment fragment) {
            w8.f_2.b(fragment);
            return new PlannerSettingsFragmentComponent(component, fragment);
        }
    }

    private static final class PlannerSubcomponentBuilderImpl implements PlannerSubcomponentBuilder {
        private final AppComponent component;

        private PlannerSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public PlannerSubcomponent create(PlannerFragment fragment) {
            w8.f_2.b(fragment);
            return new PlannerFragmentComponent(component, fragment);
        }
    }

    /**
     * Entry point that turns a parent app.di2.AppComponent into this InjectionComponent. Every
     * call returns a fresh AppComponent that holds the given parent.
     */
    private static final class ComponentFactory implements InjectionComponent.Factory {
        @Override
        public InjectionComponent createComponent(app.di2.AppComponent dependencies) {
            // The parent is passed to w8.f_2.b before construction, the same step the builders
            // apply to fragments.
            w8.f_2.b(dependencies);
            return new AppComponent(dependencies);
        }
    }

    /**
     * Injector for TimeFieldFragment. The fragment given to the constructor is not stored; only
     * injectMembers touches a fragment.
     */
    private static final class ActivitySubcomponentImpl implements FeatureSearchSubcomponent {
        private final AppComponent appComponent;

        private ActivitySubcomponentImpl(AppComponent appComponent, TimeFieldFragment timeFieldFragment) {
            this.appComponent = appComponent;
        }

        /**
         * Sets the formatter from the parent's getFormatter() on each call. Calling it again on
         * the same fragment reads the parent again and sets the field again.
         */
        private TimeFieldFragment injectProperties(TimeFieldFragment injectInstance) {
            // Reads the parent through AppComponent.getDependencies rather than through a provider
            // object, so no provider is created for this injection.
            TimeFieldFragmentInjector.injectFormatter(injectInstance, w8.f_2.e(AppComponent.getDependencies(appComponent).getFormatter()));
            return injectInstance;
        }

        /**
         * Delegates to injectProperties and discards its return value. The fragment is changed in
         * place.
         */
        @Override
        public void injectMembers(TimeFieldFragment injectInstance) {
            injectProperties(injectInstance);
        }
    }

    /**
     * Injector for DateTimePickerFragment. Like the one above, it ignores the fragment passed to
     * its constructor.
     */
    private static final class DetailInjector implements FeatureDetailSubcomponent {
        private final AppComponent appComponent;

        private DetailInjector(AppComponent appComponent, DateTimePickerFragment dateTimePickerFragment) {
            this.appComponent = appComponent;
        }

        /**
         * Sets the two fields in a fixed order: the preference store first, then the analytics
         * service. Each value is read from the parent at the moment of injection.
         */
        private DateTimePickerFragment injectProperties(DateTimePickerFragment injectInstance) {
            DateTimePickerInjector.injectPreferenceStore(injectInstance, w8.f_2.e(AppComponent.getDependencies(appComponent).getPreferenceStore()));
            // getAnalyticsService() is the same parent getter that AnalyticsTrackerProvider uses.
            // Here it is injected directly into the fragment instead of through that provider.
            DateTimePickerInjector.injectAnalyticsService(injectInstance, w8.f_2.e(AppComponent.getDependencies(appComponent).getAnalyticsService()));
            return injectInstance;
        }

        /**
         * Only the fields named in injectProperties are set. Any other injectable field on the
         * fragment is left as it was.
         */
        @Override
        public void injectMembers(DateTimePickerFragment injectInstance) {
            injectProperties(injectInstance);
        }
    }
}
