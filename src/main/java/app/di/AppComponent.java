package app.di;

import com.auth0.android.authentication.storage.e_2;

import core.CoreComponent;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import injection.AndroidInjectorMembersInjector;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import app.di.LocationProvider;
import network.ConnectivityMonitor;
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
import planner.datetime.TimeFieldFragment;
import preferences.UserPreferences;
import repositories.AccountRepository;
import repositories.ContactsRepository;
import repositories.FavoritesRepository;
import app.core.HomeRepository;
import repositories.JourneyRepository;
import repositories.LocationRepository;
import repositories.MessageRepository;
import repositories.PlannerRepository;
import app.core.SettingsPermissionsService;
import repositories.StopRepository;
import repositories.TicketRepository;
import repositories.UserRouteRepository;
import services.AnalyticsService;
import services.DisruptionService;
import services.GeocodingService;
import services.NotificationService;
import services.SearchService;
import services.TimeService;
import subcomponents.DateTimePickerFragmentSubcomponent;
import subcomponents.FeatureIntroductionPagerFragmentSubcomponent;
import subcomponents.FromToContactsFragmentSubcomponent;
import subcomponents.FromToFragmentSubcomponent;
import subcomponents.HomeEditFragmentSubcomponent;
import subcomponents.HomeEditSaveLocationDetailFragmentSubcomponent;
import subcomponents.HomeEditSaveLocationSearchFragmentSubcomponent;
import subcomponents.HomeEditSaveStopDetailFragmentSubcomponent;
import subcomponents.HomeEditSaveStopSearchFragmentSubcomponent;
import subcomponents.HomeEditUserRouteFragmentSubcomponent;
import subcomponents.HomeEditUserRouteFromToFragmentSubcomponent;
import subcomponents.HomeEditUserRouteViaFragmentSubcomponent;
import subcomponents.HomeFragmentSubcomponent;
import subcomponents.HomeUserRouteFragmentSubcomponent;
import subcomponents.MaximumTimeSettingsFragmentSubcomponent;
import subcomponents.PlannerFragmentSubcomponent;
import subcomponents.PlannerSettingsFragmentSubcomponent;
import subcomponents.RouteFromToFragmentSubcomponent;
import subcomponents.RouteViaFragmentSubcomponent;
import app.di.SaveLocationDetailFragmentSubcomponent;
import app.di.SaveLocationSearchFragmentSubcomponent;
import subcomponents.SaveStopDetailFragmentSubcomponent;
import app.di.SaveStopSearchFragmentSubcomponent;
import subcomponents.SettingsFragmentSubcomponent;
import subcomponents.SpeedSettingsFragmentSubcomponent;
import subcomponents.TimeFieldFragmentSubcomponent;
import subcomponents.ViaContactsFragmentSubcomponent;
import subcomponents.ViaFragmentSubcomponent;
import tracking.EventTracker;
import tracking.ScreenTracker;

/**
 * Built only through factory(), because the constructor is private. One instance holds one
 * CoreComponent and hands out fragment injectors that draw their shared dependencies from it.
 */
public final class AppComponent implements InjectionComponent {

    /**
     * Each nested provider below follows one pattern: it keeps the CoreComponent and forwards get
     * to the matching accessor. checkNotNullFromComponent makes get throw NullPointerException
     * when that accessor returns null, so a missing binding fails at the first injection that
     * needs it, not later inside a fragment.
     */
    private static final class UserRouteRepositoryProvider implements Provider<UserRouteRepository> {
        private final CoreComponent coreComponent;

        UserRouteRepositoryProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public UserRouteRepository get() {
            return Preconditions.checkNotNullFromComponent(coreComponent.userRouteRepository());
        }
    }

    private static final class LocationRepositoryProvider implements Provider<LocationRepository> {
        private final CoreComponent coreComponent;

        LocationRepositoryProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public LocationRepository get() {
            return Preconditions.checkNotNullFromComponent(coreComponent.locationRepository());
        }
    }

    private static final class PlannerRepositoryProvider implements Provider<PlannerRepository> {
        private final CoreComponent coreComponent;

        PlannerRepositoryProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public PlannerRepository get() {
            return Preconditions.checkNotNullFromComponent(coreComponent.plannerRepository());
        }
    }

    private static final class StopRepositoryProvider implements Provider<StopRepository> {
        private final CoreComponent coreComponent;

        StopRepositoryProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public StopRepository get() {
            return Preconditions.checkNotNullFromComponent(coreComponent.stopRepository());
        }
    }

    private static final class HomeRepositoryProvider implements Provider<HomeRepository> {
        private final CoreComponent coreComponent;

        HomeRepositoryProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public HomeRepository get() {
            return Preconditions.checkNotNullFromComponent(coreComponent.homeRepository());
        }
    }

    /**
     * The type e_2 is used here as it stands. This provider forwards to credentialsStorage on
     * CoreComponent and applies the same null check as the other providers.
     */
    private static final class CredentialsStorageProvider implements Provider<e_2> {
        private final CoreComponent coreComponent;

        CredentialsStorageProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public e_2 get() {
            return Preconditions.checkNotNullFromComponent(coreComponent.credentialsStorage());
        }
    }

    private static final class ConnectivityMonitorProvider implements Provider<ConnectivityMonitor> {
        private final CoreComponent coreComponent;

        ConnectivityMonitorProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public ConnectivityMonitor get() {
            return Preconditions.checkNotNullFromComponent(coreComponent.connectivityMonitor());
        }
    }

    private static final class ContactsRepositoryProvider implements Provider<ContactsRepository> {
        private final CoreComponent coreComponent;

        ContactsRepositoryProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public ContactsRepository get() {
            return Preconditions.checkNotNullFromComponent(coreComponent.contactsRepository());
        }
    }

    private static final class FavoritesRepositoryProvider implements Provider<FavoritesRepository> {
        private final CoreComponent coreComponent;

        FavoritesRepositoryProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public FavoritesRepository get() {
            return Preconditions.checkNotNullFromComponent(coreComponent.favoritesRepository());
        }
    }

    private static final class GeocodingServiceProvider implements Provider<GeocodingService> {
        private final CoreComponent coreComponent;

        GeocodingServiceProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public GeocodingService get() {
            return Preconditions.checkNotNullFromComponent(coreComponent.geocodingService());
        }
    }

    private static final class AnalyticsServiceProvider implements Provider<AnalyticsService> {
        private final CoreComponent coreComponent;

        AnalyticsServiceProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public AnalyticsService get() {
            return Preconditions.checkNotNullFromComponent(coreComponent.analyticsService());
        }
    }

    private static final class TimeServiceProvider implements Provider<TimeService> {
        private final CoreComponent coreComponent;

        TimeServiceProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public TimeService get() {
            return Preconditions.checkNotNullFromComponent(coreComponent.timeService());
        }
    }

    private static final class SearchServiceProvider implements Provider<SearchService> {
        private final CoreComponent coreComponent;

        SearchServiceProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public SearchService get() {
            return Preconditions.checkNotNullFromComponent(coreComponent.searchService());
        }
    }

    private static final class EventTrackerProvider implements Provider<EventTracker> {
        private final CoreComponent coreComponent;

        EventTrackerProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public EventTracker get() {
            return Preconditions.checkNotNullFromComponent(coreComponent.eventTracker());
        }
    }

    private static final class JourneyRepositoryProvider implements Provider<JourneyRepository> {
        private final CoreComponent coreComponent;

        JourneyRepositoryProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public JourneyRepository get() {
            return Preconditions.checkNotNullFromComponent(coreComponent.journeyRepository());
        }
    }

    private static final class UserPreferencesProvider implements Provider<UserPreferences> {
        private final CoreComponent coreComponent;

        UserPreferencesProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public UserPreferences get() {
            return Preconditions.checkNotNullFromComponent(coreComponent.userPreferences());
        }
    }

    private static final class SettingsPermissionsServiceProvider implements Provider<SettingsPermissionsService> {
        private final CoreComponent coreComponent;

        SettingsPermissionsServiceProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public SettingsPermissionsService get() {
            return Preconditions.checkNotNullFromComponent(coreComponent.settingsPermissionsService());
        }
    }

    /**
     * This is the only path to a new AppComponent. A null CoreComponent is rejected here with a
     * NullPointerException, before any provider can capture it.
     */
    private static final class Factory implements InjectionComponent.Factory {
        @Override
        public InjectionComponent create(CoreComponent coreComponent) {
            // This check runs before the constructor, so initialize never sees a null
            // coreComponent.
            Preconditions.checkNotNull(coreComponent);
            return new AppComponent(coreComponent);
        }
    }
    private Provider<FeatureIntroductionPagerFragmentSubcomponent.Factory> featureIntroductionPagerFragmentSubcomponentFactoryProvider;
    private Provider<SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;
    private Provider<SpeedSettingsFragmentSubcomponent.Factory> speedSettingsFragmentSubcomponentFactoryProvider;
    private Provider<MaximumTimeSettingsFragmentSubcomponent.Factory> maximumTimeSettingsFragmentSubcomponentFactoryProvider;
    private Provider<LocationProvider> locationProviderProvider;
    private Provider<TicketRepository> ticketRepositoryProvider;
    private Provider<ScreenTracker> screenTrackerProvider;
    private Provider<NotificationService> notificationServiceProvider;
    private Provider<DisruptionService> disruptionServiceProvider;
    private Provider<MessageRepository.Factory> messageRepositoryFactoryProvider;
    private Provider<AccountRepository> accountRepositoryProvider;
    private Provider<SettingsPermissionsService> settingsPermissionsServiceProvider;
    private Provider<UserPreferences> userPreferencesProvider;
    private Provider<JourneyRepository> journeyRepositoryProvider;
    private Provider<EventTracker> eventTrackerProvider;
    private Provider<SearchService> searchServiceProvider;
    private Provider<TimeService> timeServiceProvider;
    private Provider<AnalyticsService> analyticsServiceProvider;
    private Provider<GeocodingService> geocodingServiceProvider;
    private Provider<FavoritesRepository> favoritesRepositoryProvider;
    private Provider<ContactsRepository> contactsRepositoryProvider;
    private Provider<ConnectivityMonitor> connectivityMonitorProvider;
    private Provider<e_2> credentialsStorageProvider;
    private Provider<HomeRepository> homeRepositoryProvider;
    private Provider<StopRepository> stopRepositoryProvider;
    private Provider<PlannerRepository> plannerRepositoryProvider;
    private Provider<LocationRepository> locationRepositoryProvider;
    private Provider<UserRouteRepository> userRouteRepositoryProvider;
    private Provider<PlannerFragmentSubcomponent.Factory> plannerFragmentSubcomponentFactoryProvider;
    private Provider<PlannerSettingsFragmentSubcomponent.Factory> plannerSettingsFragmentSubcomponentFactoryProvider;
    private Provider<HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;
    private Provider<HomeEditFragmentSubcomponent.Factory> homeEditFragmentSubcomponentFactoryProvider;
    private Provider<ViaFragmentSubcomponent.Factory> viaFragmentSubcomponentFactoryProvider;
    private Provider<FromToFragmentSubcomponent.Factory> fromToFragmentSubcomponentFactoryProvider;
    private Provider<RouteViaFragmentSubcomponent.Factory> melmeRixSubcomponentFactoryProvider;
    private Provider<RouteFromToFragmentSubcomponent.Factory> routeFromToFragmentSubcomponentFactoryProvider;
    private Provider<DateTimePickerFragmentSubcomponent.Factory> dateTimePickerFragmentSubcomponentFactoryProvider;
    private Provider<TimeFieldFragmentSubcomponent.Factory> timeFieldFragmentSubcomponentFactoryProvider;
    private Provider<SaveLocationSearchFragmentSubcomponent.Factory> saveLocationSearchFragmentSubcomponentFactoryProvider;
    private Provider<SaveLocationDetailFragmentSubcomponent.Factory> saveLocationDetailFragmentSubcomponentFactoryProvider;
    private Provider<SaveStopSearchFragmentSubcomponent.Factory> saveStopSearchFragmentSubcomponentFactoryProvider;
    private Provider<SaveStopDetailFragmentSubcomponent.Factory> saveStopDetailFragmentSubcomponentFactoryProvider;
    private Provider<HomeUserRouteFragmentSubcomponent.Factory> homeUserRouteFragmentSubcomponentFactoryProvider;
    private Provider<HomeEditUserRouteFragmentSubcomponent.Factory> homeEditUserRouteFragmentSubcomponentFactoryProvider;
    private Provider<HomeEditUserRouteFromToFragmentSubcomponent.Factory> homeEditUserRouteFromToFragmentSubcomponentFactoryProvider;
    private Provider<HomeEditUserRouteViaFragmentSubcomponent.Factory> homeEditUserMelmeRixSubcomponentFactoryProvider;
    private Provider<HomeEditSaveLocationDetailFragmentSubcomponent.Factory> homeEditSaveLocationDetailFragmentSubcomponentFactoryProvider;
    private Provider<HomeEditSaveLocationSearchFragmentSubcomponent.Factory> homeEditSaveLocationSearchFragmentSubcomponentFactoryProvider;
    private Provider<HomeEditSaveStopDetailFragmentSubcomponent.Factory> homeEditSaveStopDetailFragmentSubcomponentFactoryProvider;
    private Provider<HomeEditSaveStopSearchFragmentSubcomponent.Factory> homeEditSaveStopSearchFragmentSubcomponentFactoryProvider;
    private Provider<FromToContactsFragmentSubcomponent.Factory> fromToContactsFragmentSubcomponentFactoryProvider;
    private Provider<ViaContactsFragmentSubcomponent.Factory> viaContactsFragmentSubcomponentFactoryProvider;
    // Handed to the subcomponent factories so they can reach this component's providers.
    private final AppComponent appComponent = this;
    private final CoreComponent coreComponent;

    /**
     * initialize must run in the constructor, since inject and the injector map read the provider
     * fields and would hit null if they were used before it ran.
     */
    private AppComponent(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
        // The coreComponent argument and the field hold the same reference, so passing the
        // argument instead of reading the field makes no difference.
        initialize(coreComponent);
    }

    /**
     * A new injector is built on every call from the current factory map, with an empty second
     * map, so only fragment classes listed in injectorFactoryMap can be injected through it.
     * Injecting any other class fails at the dispatcher, not here.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), Collections.emptyMap());
    }

    /**
     * Each call returns a new, stateless Factory, and every create call on it builds a separate
     * AppComponent.
     */
    public static InjectionComponent.Factory factory() {
        return new Factory();
    }

    /**
     * Every field is assigned here and nothing is read during construction, so the order of these
     * assignments carries no dependency. The subcomponent factory providers come first and the
     * CoreComponent-backed providers after them; either block could move without changing
     * behaviour.
     */
    private void initialize(CoreComponent coreComponent) {
        // Each anonymous provider returns a new subcomponent factory on every get call rather than
        // caching one, so two injections of the same fragment class receive separate factories.
        // All of them capture appComponent, so the factories can reach the CoreComponent-backed
        // providers assigned later in this method.
        plannerFragmentSubcomponentFactoryProvider = new Provider<PlannerFragmentSubcomponent.Factory>() {
            @Override
            public PlannerFragmentSubcomponent.Factory get() {
                return new PlannerFragmentSubcomponentFactory(appComponent);
            }
        };
        plannerSettingsFragmentSubcomponentFactoryProvider = new Provider<PlannerSettingsFragmentSubcomponent.Factory>() {
            @Override
            public PlannerSettingsFragmentSubcomponent.Factory get() {
                return new PlannerSettingsFragmentSubcomponentFactory(appComponent);
            }
        };
        homeFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentSubcomponent.Factory>() {
            @Override
            public HomeFragmentSubcomponent.Factory get() {
                return new HomeFragmentSubcomponentFactory(appComponent);
            }
        };
        homeEditFragmentSubcomponentFactoryProvider = new Provider<HomeEditFragmentSubcomponent.Factory>() {
            @Override
            public HomeEditFragmentSubcomponent.Factory get() {
                return new HomeEditFragmentSubcomponentFactory(appComponent);
            }
        };
        viaFragmentSubcomponentFactoryProvider = new Provider<ViaFragmentSubcomponent.Factory>() {
            @Override
            public ViaFragmentSubcomponent.Factory get() {
                return new ViaFragmentSubcomponentFactory(appComponent);
            }
        };
        fromToFragmentSubcomponentFactoryProvider = new Provider<FromToFragmentSubcomponent.Factory>() {
            @Override
            public FromToFragmentSubcomponent.Factory get() {
                return new FromToFragmentSubcomponentFactory(appComponent);
            }
        };
        melmeRixSubcomponentFactoryProvider = new Provider<RouteViaFragmentSubcomponent.Factory>() {
            @Override
            public RouteViaFragmentSubcomponent.Factory get() {
                return new MelmeRixSubcomponentFactory(appComponent);
            }
        };
        routeFromToFragmentSubcomponentFactoryProvider = new Provider<RouteFromToFragmentSubcomponent.Factory>() {
            @Override
            public RouteFromToFragmentSubcomponent.Factory get() {
                return new RouteFromToFragmentSubcomponentFactory(appComponent);
            }
        };
        dateTimePickerFragmentSubcomponentFactoryProvider = new Provider<DateTimePickerFragmentSubcomponent.Factory>() {
            @Override
            public DateTimePickerFragmentSubcomponent.Factory get() {
                return new DateTimePickerFragmentSubcomponentFactory(appComponent);
            }
        };
        timeFieldFragmentSubcomponentFactoryProvider = new Provider<TimeFieldFragmentSubcomponent.Factory>() {
            @Override
            public TimeFieldFragmentSubcomponent.Factory get() {
                return new TimeFieldFragmentSubcomponentFactory(appComponent);
            }
        };
        saveLocationSearchFragmentSubcomponentFactoryProvider = new Provider<SaveLocationSearchFragmentSubcomponent.Factory>() {
            @Override
            public SaveLocationSearchFragmentSubcomponent.Factory get() {
                return new SaveLocationSearchFragmentSubcomponentFactory(appComponent);
            }
        };
        saveLocationDetailFragmentSubcomponentFactoryProvider = new Provider<SaveLocationDetailFragmentSubcomponent.Factory>() {
            @Override
            public SaveLocationDetailFragmentSubcomponent.Factory get() {
                return new SaveLocationDetailFragmentSubcomponentFactory(appComponent);
            }
        };
        saveStopSearchFragmentSubcomponentFactoryProvider = new Provider<SaveStopSearchFragmentSubcomponent.Factory>() {
            @Override
            public SaveStopSearchFragmentSubcomponent.Factory get() {
                return new SaveStopSearchFragmentSubcomponentFactory(appComponent);
            }
        };
        saveStopDetailFragmentSubcomponentFactoryProvider = new Provider<SaveStopDetailFragmentSubcomponent.Factory>() {
            @Override
            public SaveStopDetailFragmentSubcomponent.Factory get() {
                return new SaveStopDetailFragmentSubcomponentFactory(appComponent);
            }
        };
        homeUserRouteFragmentSubcomponentFactoryProvider = new Provider<HomeUserRouteFragmentSubcomponent.Factory>() {
            @Override
            public HomeUserRouteFragmentSubcomponent.Factory get() {
                return new HomeUserRouteFragmentSubcomponentFactory(appComponent);
            }
        };
        homeEditUserRouteFragmentSubcomponentFactoryProvider = new Provider<HomeEditUserRouteFragmentSubcomponent.Factory>() {
            @Override
            public HomeEditUserRouteFragmentSubcomponent.Factory get() {
                return new HomeEditUserRouteFragmentSubcomponentFactory(appComponent);
            }
        };
        homeEditUserRouteFromToFragmentSubcomponentFactoryProvider = new Provider<HomeEditUserRouteFromToFragmentSubcomponent.Factory>() {
            @Override
            public HomeEditUserRouteFromToFragmentSubcomponent.Factory get() {
                return new HomeEditUserRouteFromToFragmentSubcomponentFactory(appComponent);
            }
        };
        homeEditUserMelmeRixSubcomponentFactoryProvider = new Provider<HomeEditUserRouteViaFragmentSubcomponent.Factory>() {
            @Override
            public HomeEditUserRouteViaFragmentSubcomponent.Factory get() {
                return new HomeEditUserMelmeRixSubcomponentFactory(appComponent);
            }
        };
        homeEditSaveLocationDetailFragmentSubcomponentFactoryProvider = new Provider<HomeEditSaveLocationDetailFragmentSubcomponent.Factory>() {
            @Override
            public HomeEditSaveLocationDetailFragmentSubcomponent.Factory get() {
                return new HomeEditSaveLocationDetailFragmentSubcomponentFactory(appComponent);
            }
        };
        homeEditSaveLocationSearchFragmentSubcomponentFactoryProvider = new Provider<HomeEditSaveLocationSearchFragmentSubcomponent.Factory>() {
            @Override
            public HomeEditSaveLocationSearchFragmentSubcomponent.Factory get() {
                return new HomeEditSaveLocationSearchFragmentSubcomponentFactory(appComponent);
            }
        };
        homeEditSaveStopDetailFragmentSubcomponentFactoryProvider = new Provider<HomeEditSaveStopDetailFragmentSubcomponent.Factory>() {
            @Override
            public HomeEditSaveStopDetailFragmentSubcomponent.Factory get() {
                return new HomeEditSaveStopDetailFragmentSubcomponentFactory(appComponent);
            }
        };
        homeEditSaveStopSearchFragmentSubcomponentFactoryProvider = new Provider<HomeEditSaveStopSearchFragmentSubcomponent.Factory>() {
            @Override
            public HomeEditSaveStopSearchFragmentSubcomponent.Factory get() {
                return new HomeEditSaveStopSearchFragmentSubcomponentFactory(appComponent);
            }
        };
        fromToContactsFragmentSubcomponentFactoryProvider = new Provider<FromToContactsFragmentSubcomponent.Factory>() {
            @Override
            public FromToContactsFragmentSubcomponent.Factory get() {
                return new FromToContactsFragmentSubcomponentFactory(appComponent);
            }
        };
        viaContactsFragmentSubcomponentFactoryProvider = new Provider<ViaContactsFragmentSubcomponent.Factory>() {
            @Override
            public ViaContactsFragmentSubcomponent.Factory get() {
                return new ViaContactsFragmentSubcomponentFactory(appComponent);
            }
        };
        featureIntroductionPagerFragmentSubcomponentFactoryProvider = new Provider<FeatureIntroductionPagerFragmentSubcomponent.Factory>() {
            @Override
            public FeatureIntroductionPagerFragmentSubcomponent.Factory get() {
                return new FeatureIntroductionPagerFragmentSubcomponentFactory(appComponent);
            }
        };
        settingsFragmentSubcomponentFactoryProvider = new Provider<SettingsFragmentSubcomponent.Factory>() {
            @Override
            public SettingsFragmentSubcomponent.Factory get() {
                return new SettingsFragmentSubcomponentFactory(appComponent);
            }
        };
        speedSettingsFragmentSubcomponentFactoryProvider = new Provider<SpeedSettingsFragmentSubcomponent.Factory>() {
            @Override
            public SpeedSettingsFragmentSubcomponent.Factory get() {
                return new SpeedSettingsFragmentSubcomponentFactory(appComponent);
            }
        };
        maximumTimeSettingsFragmentSubcomponentFactoryProvider = new Provider<MaximumTimeSettingsFragmentSubcomponent.Factory>() {
            @Override
            public MaximumTimeSettingsFragmentSubcomponent.Factory get() {
                return new MaximumTimeSettingsFragmentSubcomponentFactory(appComponent);
            }
        };
        // These providers wrap the single coreComponent passed in. Each one reads its dependency
        // from coreComponent on each get call, so whatever scoping coreComponent applies to that
        // dependency is what the fragments see.
        locationProviderProvider = new LocationProviderProvider(coreComponent);
        ticketRepositoryProvider = new TicketRepositoryProvider(coreComponent);
        screenTrackerProvider = new ScreenTrackerProvider(coreComponent);
        notificationServiceProvider = new NotificationServiceProvider(coreComponent);
        disruptionServiceProvider = new DisruptionServiceProvider(coreComponent);
        messageRepositoryFactoryProvider = new MessageRepositoryFactoryProvider(coreComponent);
        accountRepositoryProvider = new AccountRepositoryProvider(coreComponent);
        settingsPermissionsServiceProvider = new SettingsPermissionsServiceProvider(coreComponent);
        userPreferencesProvider = new UserPreferencesProvider(coreComponent);
        journeyRepositoryProvider = new JourneyRepositoryProvider(coreComponent);
        eventTrackerProvider = new EventTrackerProvider(coreComponent);
        searchServiceProvider = new SearchServiceProvider(coreComponent);
        timeServiceProvider = new TimeServiceProvider(coreComponent);
        analyticsServiceProvider = new AnalyticsServiceProvider(coreComponent);
        geocodingServiceProvider = new GeocodingServiceProvider(coreComponent);
        favoritesRepositoryProvider = new FavoritesRepositoryProvider(coreComponent);
        contactsRepositoryProvider = new ContactsRepositoryProvider(coreComponent);
        connectivityMonitorProvider = new ConnectivityMonitorProvider(coreComponent);
        credentialsStorageProvider = new CredentialsStorageProvider(coreComponent);
        homeRepositoryProvider = new HomeRepositoryProvider(coreComponent);
        stopRepositoryProvider = new StopRepositoryProvider(coreComponent);
        plannerRepositoryProvider = new PlannerRepositoryProvider(coreComponent);
        locationRepositoryProvider = new LocationRepositoryProvider(coreComponent);
        userRouteRepositoryProvider = new UserRouteRepositoryProvider(coreComponent);
    }

    /**
     * A new DispatchingAndroidInjector is built and injected on every call, so each
     * AppInjectionModule instance gets an injector of its own, backed by this component's
     * providers.
     */
    private AppInjectionModule injectAppInjectionModule(AppInjectionModule instance) {
        AndroidInjectorMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
        return instance;
    }

    // Maps each fragment class to the factory of the subcomponent that injects it.
    @SuppressWarnings({"rawtypes", "unchecked"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
        // The map holds exactly 28 entries, one per fragment class below; newMapBuilder is sized
        // to that count, so adding or removing a fragment binding means changing this number and
        // the put calls together. Each fragment class may appear only once, because a class key
        // routes to a single subcomponent factory.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(28)
                .put(PlannerFragment.class, (Provider) plannerFragmentSubcomponentFactoryProvider)
                .put(PlannerSettingsFragment.class, (Provider) plannerSettingsFragmentSubcomponentFactoryProvider)
                .put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider)
                .put(HomeEditFragment.class, (Provider) homeEditFragmentSubcomponentFactoryProvider)
                .put(ViaFragment.class, (Provider) viaFragmentSubcomponentFactoryProvider)
                .put(FromToFragment.class, (Provider) fromToFragmentSubcomponentFactoryProvider)
                .put(MelmeRix.class, (Provider) melmeRixSubcomponentFactoryProvider)
                .put(RouteFromToFragment.class, (Provider) routeFromToFragmentSubcomponentFactoryProvider)
                .put(DateTimePickerFragment.class, (Provider) dateTimePickerFragmentSubcomponentFactoryProvider)
                .put(TimeFieldFragment.class, (Provider) timeFieldFragmentSubcomponentFactoryProvider)
                .put(SaveLocationSearchFragment.class, (Provider) saveLocationSearchFragmentSubcomponentFactoryProvider)
                .put(SaveLocationDetailFragment.class, (Provider) saveLocationDetailFragmentSubcomponentFactoryProvider)
                .put(SaveStopSearchFragment.class, (Provider) saveStopSearchFragmentSubcomponentFactoryProvider)
                .put(SaveStopDetailFragment.class, (Provider) saveStopDetailFragmentSubcomponentFactoryProvider)
                .put(HomeUserRouteFragment.class, (Provider) homeUserRouteFragmentSubcomponentFactoryProvider)
                .put(HomeEditUserRouteFragment.class, (Provider) homeEditUserRouteFragmentSubcomponentFactoryProvider)
                .put(HomeEditUserRouteFromToFragment.class, (Provider) homeEditUserRouteFromToFragmentSubcomponentFactoryProvider)
                .put(HomeEditUserMelmeRix.class, (Provider) homeEditUserMelmeRixSubcomponentFactoryProvider)
                .put(HomeEditSaveLocationDetailFragment.class, (Provider) homeEditSaveLocationDetailFragmentSubcomponentFactoryProvider)
                .put(HomeEditSaveLocationSearchFragment.class, (Provider) homeEditSaveLocationSearchFragmentSubcomponentFactoryProvider)
                .put(HomeEditSaveStopDetailFragment.class, (Provider) homeEditSaveStopDetailFragmentSubcomponentFactoryProvider)
                .put(HomeEditSaveStopSearchFragment.class, (Provider) homeEditSaveStopSearchFragmentSubcomponentFactoryProvider)
                .put(FromToContactsFragment.class, (Provider) fromToContactsFragmentSubcomponentFactoryProvider)
                .put(ViaContactsFragment.class, (Provider) viaContactsFragmentSubcomponentFactoryProvider)
                .put(FeatureIntroductionPagerFragment.class, (Provider) featureIntroductionPagerFragmentSubcomponentFactoryProvider)
                .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider)
                .put(SpeedSettingsFragment.class, (Provider) speedSettingsFragmentSubcomponentFactoryProvider)
                .put(MaximumTimeSettingsFragment.class, (Provider) maximumTimeSettingsFragmentSubcomponentFactoryProvider)
                .build();
    }

    /**
     * The only members-injection entry point on this component; it returns nothing, and the
     * instance is filled in place.
     */
    @Override
    public void inject(AppInjectionModule instance) {
        injectAppInjectionModule(instance);
    }
}
