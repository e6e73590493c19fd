/*
 * Builds the injection graph that fills fragment members from a parent component that is passed to
 * builder().createComponent. A call to inject(AppInjectionModule) gives the module a
 * DispatchingAndroidInjector whose map keys 28 classes to providers of builders. Each builder
 * rejects a null fragment and constructs a per-fragment subcomponent. Most subcomponents turn the
 * parent-backed providers held by the outer instance into view model providers when they are
 * constructed, and on inject they set a ViewModelFactory plus services read straight from the
 * parent. The outer instance's provider fields are the state that every subcomponent shares, so a
 * subcomponent must be created only after initialize has finished.
 */
package app.di;

import com.auth0.android.authentication.storage.SecureCredentialsManager;
import android.content.Context;
import app.api.PersonalSettingsApi;
import app.core.PersonalSettingsService;
import app.core.PersonalSettingsServiceFactory;
import app.di3.PreferencesModule;
import app.di3.ProvidePersonalSettingsPrefsFactory;
import app.feature.BuildConfig;
import app.feature.EmojiSequenceDetector;
import app.feature.EmojiSequenceDetectorFactory;
import app.prefs.TravelSpeedPrefsFactory;



import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;


import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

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
import app.core.HomeRepository;
import app.core.SettingsPermissionsService;
import app.core.AnalyticsTracker;
import app.core.ConsentService;
import app.core.FeedbackPromptPolicy;
import app.core.HomeEditService;
import app.core.SelmemexService;
import app.core.LocationService;
import app.core.Navigator;
import app.core.NetworkMonitor;
import app.core.PlannerService;
import app.core.UserRouteService;
import app.formatting.TravelTextFormatter;
import app.location.CurrentLocationService;
import app.integrations.MapProvider;
import app.prefs.AccountPreferences;
import app.prefs.AppPreferences;
import app.prefs.FeedbackPrefs;
import app.prefs.OnboardingPrefs;
import app.prefs.PaymentPreferences;
import app.prefs.PlannerOptionsPrefs;
import resources.ErrorFormatterService;
import resources.ResourceService;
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
import planner.datetime.DateTimePickerInjector;
import planner.datetime.TimeFieldFragmentInjector;
import androidx.lifecycle.ViewModel;
import app.planner.FromToSearchViewModel;
import app.planner.FromToSearchViewModelFactory;
import app.planner.FromToViewModel;
import app.planner.FromToViewModelFactory;
import app.model.ViewModelFactory;
import app.navigation.NavigationViewModel;
import app.navigation.NavigationViewModelFactory;
import app.core.ContactAddressSearchFactory;
import locationsave.detail.nav.SaveLocationViewModel;
import app.savelocation.SaveLocationViewModelFactory;
import app.snackbar.AccountFragmentMembers;
import app.location.savestop.SaveStopViewModel;
import app.location.savestop.SaveStopViewModelFactory;
import app.location.savestop.StopPlannerSearchViewModel;
import app.location.savestop.StopPlannerSearchViewModelFactory;
import app.planner.navigation.UserRouteViewModel;
import app.userroute.UserRouteViewModelFactory;
import app.melmerix.UserRouteLocationViewModel;
import app.userroutelocation.UserRouteLocationViewModelFactory;
import nl.dralara.features.ui.home.HomeViewModel;
import nl.dralara.features.ui.home.HomeViewModelFactory;
import nl.dralara.features.ui.home.home_edit.HomeEditViewModel;
import nl.dralara.features.ui.home.home_edit.HomeEditViewModelFactory;
import nl.dralara.features.ui.planner.PlannerViewModel;
import nl.dralara.features.ui.planner.PlannerViewModelFactory;
import nl.dralara.features.ui.plannersettings.PlannerSettingsViewModel;
import nl.dralara.features.ui.plannersettings.PlannerSettingsViewModelFactory;
import nl.dralara.features.ui.settings.MaximumTimeSettingsViewModel;
import nl.dralara.features.ui.settings.MaximumTimeSettingsViewModelFactory;
import nl.dralara.features.ui.settings.SettingsOverviewViewModel;
import nl.dralara.features.ui.settings.SettingsOverviewViewModelFactory;
import nl.dralara.features.ui.settings.SpeedSettingsViewModel;
import nl.dralara.features.ui.settings.SpeedSettingsViewModelFactory;
import nl.dralara.ui.locations.LocationsFragmentMembers;
import app.injectors.DateTimePickerSubcomponent;
import app.injectors.TimeFieldSubcomponent;
import nl.dralara.features.ui.home.HomeFragmentMembersInjector;
import nl.dralara.features.ui.home.HomeMembersInjector;
import nl.dralara.features.ui.planner.PlannerFragmentMembersInjector;
import nl.dralara.features.ui.planner.PlannerMembersInjector;
import nl.dralara.features.ui.feature_introduction.FeatureIntroductionPagerFragmentMembersInjector;

/**
 * Built only through builder(), because the constructor is private. One instance holds the app
 * component and hands out fragment injectors that draw their shared dependencies from it.
 */
public final class AppComponent implements InjectionComponent {
    /**
     * Set once per instance and never reassigned. All providers and injectors below read from it,
     * so it must be set before any of them is created.
     */
    private final app.di2.AppComponent dependencies;

  /**
   * The same object as this, kept in a final field so the anonymous builder providers in
   * initialize can hand it to each builder they create. Field initializers run before the
   * constructor body, so it is already non-null when initialize runs, and every builder is bound
   * to the component that created it.
   */
  private final AppComponent self = this;
  /**
   * Keyed to FeatureIntroductionPagerFragment in injectorFactoryMap. Each get returns a fresh
   * FeatureIntroductionSubcomponentBuilderImpl, so no builder state carries over from one fragment
   * injection to the next.
   */
  private Provider<FeatureIntroductionSubcomponentBuilder> featureIntroductionBuilder;
  /**
   * Holds the SettingsSubcomponentBuilder provider and is keyed to SettingsFragment. Its get calls
   * yield SettingsSubcomponentBuilderImpl instances, which build SettingsComponent.
   */
  private Provider<SettingsSubcomponentBuilder> homeFactoryProvider;
  /**
   * Keyed to SpeedSettingsFragment. Its builders create SpeedSettingsComponent, which injects the
   * five account members and a fourteen-entry view model map.
   */
  private Provider<SpeedSettingsSubcomponentBuilder> speedSettingsBuilder;
  /**
   * Keyed to MaximumTimeSettingsFragment. Its builders create MaximumTimeSettingsComponent, one
   * per fragment injection.
   */
  private Provider<MaximumTimeSettingsSubcomponentBuilder> maximumTimeSettingsBuilder;
  /**
   * Holds the PlannerSubcomponentBuilder provider and is keyed to PlannerFragment. The resulting
   * PlannerFragmentComponent injects ten members, the largest set in this graph.
   */
  private Provider<PlannerSubcomponentBuilder> homeEditFactoryProvider;
  /**
   * Holds the PlannerSettingsSubcomponentBuilder provider and is keyed to PlannerSettingsFragment,
   * which leads to PlannerSettingsFragmentComponent.
   */
  private Provider<PlannerSettingsSubcomponentBuilder> favoriteProvider;
  /**
   * Keyed to HomeFragment. Its builders create HomeFragmentComponent, which adds app preferences
   * and build config to the account members.
   */
  private Provider<HomeSubcomponentBuilder> homeProvider;
  /**
   * Keyed to HomeEditFragment, which leads to HomeEditFragmentComponent.
   */
  private Provider<HomeEditSubcomponentBuilder> homeEditProvider;
  /**
   * Holds the ViaSubcomponentBuilder provider and is keyed to ViaFragment. Each builder creates a
   * ViaComponent.
   */
  private Provider<ViaSubcomponentBuilder> departureProvider;
  /**
   * Keyed to FromToFragment. Each builder creates a FromToComponent.
   */
  private Provider<FromToSubcomponentBuilder> fromToBuilder;
  /**
   * Holds the RouteViaSubcomponentBuilder provider and is keyed to MelmeRix. Each builder creates
   * a RouteViaComponent.
   */
  private Provider<RouteViaSubcomponentBuilder> dataProvider;
  /**
   * Holds the RouteFromToSubcomponentBuilder provider and is keyed to RouteFromToFragment, which
   * leads to RouteFromToComponent.
   */
  private Provider<RouteFromToSubcomponentBuilder> favoritesBuilderProvider;
  /**
   * Holds the FeatureDetailSubcomponentBuilder provider and is keyed to DateTimePickerFragment.
   * Its builder is DetailInjectorFactory, whose DetailInjector sets two members and builds no view
   * model map.
   */
  private Provider<FeatureDetailSubcomponentBuilder> searchProvider;
  /**
   * Holds the FeatureSearchSubcomponentBuilder provider and is keyed to TimeFieldFragment. Its
   * builder is SubcomponentFactory, whose ActivitySubcomponentImpl injects only a formatter.
   */
  private Provider<FeatureSearchSubcomponentBuilder> mapProvider;
  /**
   * Holds the SaveLocationSearchSubcomponentBuilder provider and is keyed to
   * SaveLocationSearchFragment, which leads to SaveLocationSearchFragmentSubcomponentImpl.
   */
  private Provider<SaveLocationSearchSubcomponentBuilder> alertProvider;
  /**
   * Holds the SaveLocationDetailSubcomponentBuilder provider and is keyed to
   * SaveLocationDetailFragment, which leads to SaveLocationDetailFragmentSubcomponentImpl.
   */
  private Provider<SaveLocationDetailSubcomponentBuilder> favoriteStopProvider;
  /**
   * Holds the SaveStopSearchSubcomponentBuilder provider and is keyed to SaveStopSearchFragment,
   * which leads to SaveStopSearchFragmentSubcomponentImpl.
   */
  private Provider<SaveStopSearchSubcomponentBuilder> settingsProvider;
  /**
   * Holds the SaveStopDetailSubcomponentBuilder provider and is keyed to SaveStopDetailFragment,
   * which leads to SaveStopDetailSubcomponentImpl.
   */
  private Provider<SaveStopDetailSubcomponentBuilder> editProvider;
  /**
   * Holds the HomeUserRouteSubcomponentBuilder provider and is keyed to HomeUserRouteFragment,
   * which leads to HomeUserRouteSubcomponentImpl.
   */
  private Provider<HomeUserRouteSubcomponentBuilder> dispatcherProvider;
  /**
   * Holds the HomeEditUserRouteSubcomponentBuilder provider and is keyed to
   * HomeEditUserRouteFragment, which leads to HomeEditUserRouteSubcomponentImpl.
   */
  private Provider<HomeEditUserRouteSubcomponentBuilder> apiProvider2;
  /**
   * Holds the HomeEditUserRouteFromToSubcomponentBuilder provider and is keyed to
   * HomeEditUserRouteFromToFragment, which leads to HomeEditUserRouteFromToSubcomponentImpl.
   */
  private Provider<HomeEditUserRouteFromToSubcomponentBuilder> storageProvider2;
  /**
   * Holds the HomeEditUserRouteViaSubcomponentBuilder provider and is keyed to
   * HomeEditUserMelmeRix. Its builder returns a UserRouteViaSubcomponent.
   */
  private Provider<HomeEditUserRouteViaSubcomponentBuilder> analyticsProvider2;
  /**
   * Holds the HomeEditSaveLocationDetailSubcomponentBuilder provider and is keyed to
   * HomeEditSaveLocationDetailFragment.
   */
  private Provider<HomeEditSaveLocationDetailSubcomponentBuilder> analyticsProvider3;
  /**
   * Holds the HomeEditSaveLocationSearchSubcomponentBuilder provider and is keyed to
   * HomeEditSaveLocationSearchFragment.
   */
  private Provider<HomeEditSaveLocationSearchSubcomponentBuilder> alarmBuilderProvider;
  /**
   * Holds the HomeEditSaveStopDetailSubcomponentBuilder provider and is keyed to
   * HomeEditSaveStopDetailFragment. This field is separate from the nested ContextProvider class,
   * which supplies an Android Context.
   */
  private Provider<HomeEditSaveStopDetailSubcomponentBuilder> contextProvider;
  /**
   * Holds the HomeEditSaveStopSearchSubcomponentBuilder provider and is keyed to
   * HomeEditSaveStopSearchFragment, which leads to HomeEditSaveStopSearchComponent.
   */
  private Provider<HomeEditSaveStopSearchSubcomponentBuilder> favouritesProvider;
  /**
   * Holds the FromToContactsSubcomponentBuilder provider and is keyed to FromToContactsFragment.
   * That component builds fifteen view model providers, including the navigation one.
   */
  private Provider<FromToContactsSubcomponentBuilder> apiProvider3;
  /**
   * Holds the ViaContactsSubcomponentBuilder provider and is keyed to ViaContactsFragment. Like
   * the from-to contacts component, its map has fifteen entries.
   */
  private Provider<ViaContactsSubcomponentBuilder> authProvider;

  /**
   * Providers over the parent's provision methods, shared by every subcomponent below through
   * the static accessors at the end of this block.
   */
  private Provider<ResourceService> cacheProvider;
  /**
   * Backed by PrefsProvider, which calls the parent's getLocationService() on every get. It is
   * passed to the HomeEdit, FromToSearch, SaveLocation, SaveStop, StopPlannerSearch,
   * UserRouteLocation and Navigation view model factories, and it is the only input of the
   * SaveLocation and SaveStop factories.
   */
  private Provider<LocationService> prefsProvider;
  /**
   * Backed by ClientProvider and typed SettingsPermissionsService. It reaches the FromTo, Home,
   * StopPlannerSearch and UserRouteLocation factories and ContactAddressSearchFactory. Fragments
   * get their settings and permissions service from a separate parent getter, so changing this
   * field does not change what injectTimeLineService receives.
   */
  private Provider<SettingsPermissionsService> clientProvider;
  /**
   * Backed by InjectorProvider and the parent's getCurrentLocationService(). It is an input to the
   * FromTo, StopPlannerSearch and UserRouteLocation factories, which receive the provider rather
   * than the service itself.
   */
  private Provider<CurrentLocationService> injectorProvider;
  /**
   * Backed by TravelTextFormatterProvider, which reads getFormatter(). It feeds the Planner,
   * PlannerSettings and Home view model factories, and each of them lists it first among its
   * arguments, except Home.
   */
  private Provider<TravelTextFormatter> workerProvider;
  /**
   * Supplies the parent's AnalyticsTracker to the Planner, Home and UserRoute view model
   * factories. Fragment analytics members are set from the same parent getter, but directly rather
   * than through this provider.
   */
  private Provider<AnalyticsTracker> analyticsTrackerProvider;
  /**
   * The only provider here that is not a direct parent adapter. It is composed in the last
   * statement of initialize and is consumed only by the SpeedSettings and MaximumTimeSettings view
   * model factories, which pair it with cacheProvider.
   */
  private Provider<PersonalSettingsService> userProvider;
  /**
   * Backed by PlannerOptionsPrefsProvider. It is read by the Planner and PlannerSettings view
   * model factories.
   */
  private Provider<PlannerOptionsPrefs> tripProvider;
  /**
   * Backed by PlannerServiceProvider. It is given to the Planner factory in second position and to
   * the Home factory in fourth position.
   */
  private Provider<PlannerService> statsProvider;
  /**
   * Backed by RouteBuilderProvider, which asks the parent for getConsentStateProvider(). It
   * reaches the Planner and Home factories, in sixth and thirteenth argument position
   * respectively.
   */
  private Provider<SelmemexService.ConsentChecker> routeBuilder;
  /**
   * Backed by NetworkProvider and the parent's getHomeRepository(). It is the first argument of
   * the Home factory and the last of the HomeEdit factory.
   */
  private Provider<HomeRepository> networkProvider;
  /**
   * Backed by AccountProvider. It feeds HomeEditViewModelFactory and UserRouteViewModelFactory, in
   * second and first position.
   */
  private Provider<UserRouteService> accountProvider;
  /**
   * The only binding that does not come from the parent: EmojiSequenceDetectorFactory supplies it.
   * It is passed only to HomeViewModelFactory, as the fifteenth argument.
   */
  private Provider<EmojiSequenceDetector> tokenProvider;
  /**
   * Backed by AuthStorageProvider. It is read twice: by HomeViewModelFactory and by
   * PersonalSettingsServiceFactory when userProvider is composed.
   */
  private Provider<SecureCredentialsManager> storageProvider;
  /**
   * Backed by PaymentPreferencesProvider. HomeViewModelFactory is its only consumer.
   */
  private Provider<PaymentPreferences> stopProvider;
  /**
   * Backed by ServiceProvider. HomeViewModelFactory gets this provider, while every fragment's
   * injectTicketStore receives getErrorFormatterService() straight from the parent.
   */
  private Provider<ErrorFormatterService> serviceProvider;
  /**
   * Backed by RouteProvider and the parent's getFeedbackPromptPolicy(). It is read only by
   * HomeViewModelFactory.
   */
  private Provider<FeedbackPromptPolicy> routeProvider;
  private Provider<NetworkMonitor> profileProvider;
  /**
   * Backed by PlanProvider and getAccountPreferences(). HomeViewModelFactory is its only consumer.
   */
  private Provider<AccountPreferences> planProvider;
  /**
   * Backed by AppPreferencesProvider. It is a Home factory input, and HomeFragment and
   * PlannerFragment receive getAppPreferences() from the parent directly during injection.
   */
  private Provider<AppPreferences> placeProvider;
  /**
   * Backed by OnboardingPrefsProvider. It is an input to PlannerViewModelFactory only, while
   * FeatureIntroductionPagerFragment gets getOnboardingPrefs() directly.
   */
  private Provider<OnboardingPrefs> locationProvider;
  /**
   * Backed by LineProvider and getFeedbackPrefs(). HomeViewModelFactory is its only consumer.
   */
  private Provider<FeedbackPrefs> lineProvider;
  /**
   * Backed by ConfigProvider and getHomeEditService(). It is the first argument of
   * HomeEditViewModelFactory and is used nowhere else.
   */
  private Provider<HomeEditService> configProvider;
  /**
   * Backed by ApiProvider and getConsentService(). It goes to HomeViewModelFactory, and the same
   * parent getter also feeds each fragment's injectActivityRegistry directly.
   */
  private Provider<ConsentService> apiProvider;

    /**
     * Private, so the only way in is ComponentFactory.createComponent, which has already rejected
     * a null parent by the time this runs.
     */
    private AppComponent(app.di2.AppComponent dependencies) {
        // Stored before initialize runs, so the static getDependencies accessor returns the parent
        // for any subcomponent built later. initialize itself takes the parent as a parameter
        // instead of reading this field.
        this.dependencies = dependencies;
        // Runs every assignment in one pass before the object is handed back, so no builder or
        // subcomponent can ever see an unassigned provider field through the static accessors.
        initialize(dependencies);
    }

    /**
     * Each call returns a new, stateless factory, and every createComponent call on it builds a
     * separate AppComponent.
     */
    public static InjectionComponent.Factory builder() {
        // Returns a fresh ComponentFactory on each call. It holds no fields, so two factories
        // behave the same, and each createComponent call on either builds an independent graph
        // with its own providers.
        return new ComponentFactory();
    }

    /**
     * Wraps the class-keyed builder map in a DispatchingAndroidInjector. The map is rebuilt here
     * on every call, but its values are the same provider fields, so every injector built from one
     * component reaches the same builder providers.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        // The second map is empty, so the class-keyed map from injectorFactoryMap holds every
        // binding. Dagger's dispatching injector looks up the runtime class of the instance, so
        // only those 28 exact classes can be injected through it.
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), Collections.emptyMap());
    }

    /**
     * Every field is assigned here and nothing is read during construction, so the order of these
     * assignments carries no dependency. Each builder provider returns a new builder on every get
     * call; all of them capture self, so the builders can reach the parent-backed providers
     * assigned after them.
     */
    private void initialize(final app.di2.AppComponent dependencies) {
        // Anonymous providers capture self rather than field values, so each builder reads the
        // outer component's fields at create time, after initialize has assigned all of them.
        this.featureIntroductionBuilder = new Provider<FeatureIntroductionSubcomponentBuilder>() {
            @Override
            public FeatureIntroductionSubcomponentBuilder get() {
                // Creates a new builder per get. Since a builder only stores the component,
                // creating one is cheap, and the real work happens later in create.
                return new FeatureIntroductionSubcomponentBuilderImpl(self);
            }
        };
        this.homeFactoryProvider = new Provider<SettingsSubcomponentBuilder>() {
            @Override
            public SettingsSubcomponentBuilder get() {
                return new SettingsSubcomponentBuilderImpl(self);
            }
        };
        this.speedSettingsBuilder = new Provider<SpeedSettingsSubcomponentBuilder>() {
            @Override
            public SpeedSettingsSubcomponentBuilder get() {
                return new SpeedSettingsSubcomponentBuilderImpl(self);
            }
        };
        this.maximumTimeSettingsBuilder = new Provider<MaximumTimeSettingsSubcomponentBuilder>() {
            @Override
            public MaximumTimeSettingsSubcomponentBuilder get() {
                return new MaximumTimeSettingsSubcomponentBuilderImpl(self);
            }
        };
        this.homeEditFactoryProvider = new Provider<PlannerSubcomponentBuilder>() {
            @Override
            public PlannerSubcomponentBuilder get() {
                return new PlannerSubcomponentBuilderImpl(self);
            }
        };
        this.favoriteProvider = new Provider<PlannerSettingsSubcomponentBuilder>() {
            @Override
            public PlannerSettingsSubcomponentBuilder get() {
                return new PlannerSettingsSubcomponentBuilderImpl(self);
            }
        };
        this.homeProvider = new Provider<HomeSubcomponentBuilder>() {
            @Override
            public HomeSubcomponentBuilder get() {
                return new HomeSubcomponentBuilderImpl(self);
            }
        };
        this.homeEditProvider = new Provider<HomeEditSubcomponentBuilder>() {
            @Override
            public HomeEditSubcomponentBuilder get() {
                return new HomeEditSubcomponentBuilderImpl(self);
            }
        };
        this.departureProvider = new Provider<ViaSubcomponentBuilder>() {
            @Override
            public ViaSubcomponentBuilder get() {
                return new ViaSubcomponentBuilderImpl(self);
            }
        };
        this.fromToBuilder = new Provider<FromToSubcomponentBuilder>() {
            @Override
            public FromToSubcomponentBuilder get() {
                return new FromToSubcomponentBuilderImpl(self);
            }
        };
        this.dataProvider = new Provider<RouteViaSubcomponentBuilder>() {
            @Override
            public RouteViaSubcomponentBuilder get() {
                return new RouteViaSubcomponentBuilderImpl(self);
            }
        };
        this.favoritesBuilderProvider = new Provider<RouteFromToSubcomponentBuilder>() {
            @Override
            public RouteFromToSubcomponentBuilder get() {
                return new RouteFromToSubcomponentBuilderImpl(self);
            }
        };
        // The builder type here is DetailInjectorFactory, the DateTimePickerFragment builder. The
        // DetailInjector it creates reads the parent directly and builds no view model providers.
        this.searchProvider = new Provider<FeatureDetailSubcomponentBuilder>() {
            @Override
            public FeatureDetailSubcomponentBuilder get() {
                return new DetailInjectorFactory(self);
            }
        };
        // Returns SubcomponentFactory, the builder for TimeFieldFragment. Its
        // ActivitySubcomponentImpl sets just the formatter member from the parent.
        this.mapProvider = new Provider<FeatureSearchSubcomponentBuilder>() {
            @Override
            public FeatureSearchSubcomponentBuilder get() {
                return new SubcomponentFactory(self);
            }
        };
        this.alertProvider = new Provider<SaveLocationSearchSubcomponentBuilder>() {
            @Override
            public SaveLocationSearchSubcomponentBuilder get() {
                return new SaveLocationSearchSubcomponentBuilderImpl(self);
            }
        };
        this.favoriteStopProvider = new Provider<SaveLocationDetailSubcomponentBuilder>() {
            @Override
            public SaveLocationDetailSubcomponentBuilder get() {
                return new SaveLocationDetailSubcomponentBuilderImpl(self);
            }
        };
        this.settingsProvider = new Provider<SaveStopSearchSubcomponentBuilder>() {
            @Override
            public SaveStopSearchSubcomponentBuilder get() {
                return new SaveStopSearchSubcomponentBuilderImpl(self);
            }
        };
        this.editProvider = new Provider<SaveStopDetailSubcomponentBuilder>() {
            @Override
            public SaveStopDetailSubcomponentBuilder get() {
                return new SaveStopDetailSubcomponentBuilderImpl(self);
            }
        };
        this.dispatcherProvider = new Provider<HomeUserRouteSubcomponentBuilder>() {
            @Override
            public HomeUserRouteSubcomponentBuilder get() {
                return new HomeUserRouteSubcomponentBuilderImpl(self);
            }
        };
        this.apiProvider2 = new Provider<HomeEditUserRouteSubcomponentBuilder>() {
            @Override
            public HomeEditUserRouteSubcomponentBuilder get() {
                return new HomeEditUserRouteSubcomponentBuilderImpl(self);
            }
        };
        this.storageProvider2 = new Provider<HomeEditUserRouteFromToSubcomponentBuilder>() {
            @Override
            public HomeEditUserRouteFromToSubcomponentBuilder get() {
                return new HomeEditUserRouteFromToSubcomponentBuilderImpl(self);
            }
        };
        this.analyticsProvider2 = new Provider<HomeEditUserRouteViaSubcomponentBuilder>() {
            @Override
            public HomeEditUserRouteViaSubcomponentBuilder get() {
                return new HomeEditUserRouteViaSubcomponentBuilderImpl(self);
            }
        };
        this.analyticsProvider3 = new Provider<HomeEditSaveLocationDetailSubcomponentBuilder>() {
            @Override
            public HomeEditSaveLocationDetailSubcomponentBuilder get() {
                return new HomeEditSaveLocationDetailSubcomponentBuilderImpl(self);
            }
        };
        this.alarmBuilderProvider = new Provider<HomeEditSaveLocationSearchSubcomponentBuilder>() {
            @Override
            public HomeEditSaveLocationSearchSubcomponentBuilder get() {
                return new HomeEditSaveLocationSearchSubcomponentBuilderImpl(self);
            }
        };
        this.contextProvider = new Provider<HomeEditSaveStopDetailSubcomponentBuilder>() {
            @Override
            public HomeEditSaveStopDetailSubcomponentBuilder get() {
                return new HomeEditSaveStopDetailSubcomponentBuilderImpl(self);
            }
        };
        this.favouritesProvider = new Provider<HomeEditSaveStopSearchSubcomponentBuilder>() {
            @Override
            public HomeEditSaveStopSearchSubcomponentBuilder get() {
                return new HomeEditSaveStopSearchSubcomponentBuilderImpl(self);
            }
        };
        this.apiProvider3 = new Provider<FromToContactsSubcomponentBuilder>() {
            @Override
            public FromToContactsSubcomponentBuilder get() {
                return new FromToContactsSubcomponentBuilderImpl(self);
            }
        };
        this.authProvider = new Provider<ViaContactsSubcomponentBuilder>() {
            @Override
            public ViaContactsSubcomponentBuilder get() {
                return new ViaContactsSubcomponentBuilderImpl(self);
            }
        };
        // From here on, each parent binding is wrapped in an adapter whose get calls one parent
        // getter and applies checkNotNullFromComponent. The adapter constructors only store the
        // parent, so no parent getter is called while these lines run.
        this.cacheProvider = new CacheProvider(dependencies);
        this.prefsProvider = new PrefsProvider(dependencies);
        this.clientProvider = new ClientProvider(dependencies);
        this.injectorProvider = new InjectorProvider(dependencies);
        this.workerProvider = new TravelTextFormatterProvider(dependencies);
        this.analyticsTrackerProvider = new AnalyticsTrackerProvider(dependencies);
        this.tripProvider = new PlannerOptionsPrefsProvider(dependencies);
        this.statsProvider = new PlannerServiceProvider(dependencies);
        this.routeBuilder = new RouteBuilderProvider(dependencies);
        this.networkProvider = new NetworkProvider(dependencies);
        this.accountProvider = new AccountProvider(dependencies);
        // Comes from EmojiSequenceDetectorFactory.getInstance(), not from the parent. The
        // HomeViewModel detector input therefore does not vary with the parent component passed to
        // builder().
        this.tokenProvider = EmojiSequenceDetectorFactory.getInstance();
        // Must stay above the userProvider assignment at the end of initialize, which passes this
        // field's current value to PersonalSettingsServiceFactory. Moved below it, that call would
        // receive null instead of this adapter.
        this.storageProvider = new AuthStorageProvider(dependencies);
        this.stopProvider = new PaymentPreferencesProvider(dependencies);
        this.serviceProvider = new ServiceProvider(dependencies);
        this.routeProvider = new RouteProvider(dependencies);
        this.profileProvider = new ProfileProvider(dependencies);
        this.planProvider = new PlanProvider(dependencies);
        this.placeProvider = new AppPreferencesProvider(dependencies);
        this.locationProvider = new OnboardingPrefsProvider(dependencies);
        this.lineProvider = new LineProvider(dependencies);
        this.configProvider = new ConfigProvider(dependencies);
        // Last parent adapter. The userProvider statement after it chains PreferencesModule and
        // ContextProvider through two prefs factories, then combines the result with the settings
        // API, storageProvider and build config providers.
        this.apiProvider = new ApiProvider(dependencies);
        // The personal settings service is not a parent binding: it is built here from the
        // personal settings preferences, the settings API, the credentials and the build config.
        this.userProvider = PersonalSettingsServiceFactory.create(TravelSpeedPrefsFactory.create(ProvidePersonalSettingsPrefsFactory.create(new PreferencesModule(), new ContextProvider(dependencies))), new PersonalSettingsApiProvider(dependencies), storageProvider, new BuildConfigProvider(dependencies));
    }

    /**
     * A new DispatchingAndroidInjector is built and injected on every call, so each
     * AppInjectionModule receives an injector over the current factory map.
     */
    private AppInjectionModule injectAppInjectionModule(AppInjectionModule instance) {
        // Runs only after construction, so every value in the map is an assigned builder provider.
        // A second inject call on the same module replaces its injector with a new one built over
        // the same providers.
        instance.setAndroidInjector(dispatchingAndroidInjector());
        // Returns the same module instance it was given. inject discards the result, so the return
        // value only allows chaining.
        return instance;
    }

    // Maps each fragment class to the builder of the subcomponent that injects it.
    @SuppressWarnings({"rawtypes", "unchecked"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
        // The map holds exactly 28 entries, one per fragment class below; newMapBuilder is sized
        // to that count, so adding or removing a fragment binding means changing this number and
        // the put calls together. Each fragment class may appear only once, because a class key
        // routes to a single subcomponent builder.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(28)
                .put(PlannerFragment.class, (Provider) homeEditFactoryProvider)
                .put(PlannerSettingsFragment.class, (Provider) favoriteProvider)
                .put(HomeFragment.class, (Provider) homeProvider)
                .put(HomeEditFragment.class, (Provider) homeEditProvider)
                .put(ViaFragment.class, (Provider) departureProvider)
                .put(FromToFragment.class, (Provider) fromToBuilder)
                .put(MelmeRix.class, (Provider) dataProvider)
                .put(RouteFromToFragment.class, (Provider) favoritesBuilderProvider)
                .put(DateTimePickerFragment.class, (Provider) searchProvider)
                .put(TimeFieldFragment.class, (Provider) mapProvider)
                .put(SaveLocationSearchFragment.class, (Provider) alertProvider)
                .put(SaveLocationDetailFragment.class, (Provider) favoriteStopProvider)
                .put(SaveStopSearchFragment.class, (Provider) settingsProvider)
                .put(SaveStopDetailFragment.class, (Provider) editProvider)
                .put(HomeUserRouteFragment.class, (Provider) dispatcherProvider)
                .put(HomeEditUserRouteFragment.class, (Provider) apiProvider2)
                .put(HomeEditUserRouteFromToFragment.class, (Provider) storageProvider2)
                .put(HomeEditUserMelmeRix.class, (Provider) analyticsProvider2)
                .put(HomeEditSaveLocationDetailFragment.class, (Provider) analyticsProvider3)
                .put(HomeEditSaveLocationSearchFragment.class, (Provider) alarmBuilderProvider)
                .put(HomeEditSaveStopDetailFragment.class, (Provider) contextProvider)
                .put(HomeEditSaveStopSearchFragment.class, (Provider) favouritesProvider)
                .put(FromToContactsFragment.class, (Provider) apiProvider3)
                .put(ViaContactsFragment.class, (Provider) authProvider)
                .put(FeatureIntroductionPagerFragment.class, (Provider) featureIntroductionBuilder)
                .put(SettingsFragment.class, (Provider) homeFactoryProvider)
                .put(SpeedSettingsFragment.class, (Provider) speedSettingsBuilder)
                .put(MaximumTimeSettingsFragment.class, (Provider) maximumTimeSettingsBuilder)
                .build();
    }

    /**
     * Sole injection entry point of this component: it fills the given module rather than
     * returning anything, and it reads no fragment.
     */
    @Override
    public void inject(AppInjectionModule instance) {
        // Delegates without checking the module for null. A null module fails inside
        // injectAppInjectionModule when setAndroidInjector is called on it.
        injectAppInjectionModule(instance);
    }

    // Static accessors: the nested subcomponents are static classes and reach this component's
    // parent and providers through these.
    static app.di2.AppComponent getDependencies(AppComponent c) { return c.dependencies; }
    /**
     * The ResourceService provider. It is the most widely shared input, passed to every view model
     * factory except SaveLocation and SaveStop, and to NavigationViewModelFactory in the contacts
     * components.
     */
    static Provider<ResourceService> getCacheProvider(AppComponent c) { return c.cacheProvider; }
    /**
     * Accessors read the field at call time and cache nothing. A subcomponent built from a fully
     * constructed component therefore always receives the assigned provider.
     */
    static Provider<LocationService> getPrefsProvider(AppComponent c) { return c.prefsProvider; }
    static Provider<SettingsPermissionsService> getClientProvider(AppComponent c) { return c.clientProvider; }
    static Provider<CurrentLocationService> getInjectorProvider(AppComponent c) { return c.injectorProvider; }
    static Provider<TravelTextFormatter> getWorkerProvider(AppComponent c) { return c.workerProvider; }
    static Provider<AnalyticsTracker> getAnalyticsTrackerProvider(AppComponent c) { return c.analyticsTrackerProvider; }
    /**
     * Returns the one composed PersonalSettingsService provider. Every subcomponent's
     * SpeedSettings and MaximumTimeSettings factories receive this same object rather than
     * rebuilding the prefs chain.
     */
    static Provider<PersonalSettingsService> getUserProvider(AppComponent c) { return c.userProvider; }
    static Provider<PlannerOptionsPrefs> getTripProvider(AppComponent c) { return c.tripProvider; }
    static Provider<PlannerService> getStatsProvider(AppComponent c) { return c.statsProvider; }
    /**
     * Returns the ConsentChecker provider that the Planner and Home factories use, in sixth and
     * thirteenth argument position.
     */
    static Provider<SelmemexService.ConsentChecker> getRouteBuilder(AppComponent c) { return c.routeBuilder; }
    static Provider<HomeRepository> getNetworkProvider(AppComponent c) { return c.networkProvider; }
    static Provider<UserRouteService> getAccountProvider(AppComponent c) { return c.accountProvider; }
    /**
     * Returns the provider taken from EmojiSequenceDetectorFactory. HomeViewModelFactory is its
     * only caller.
     */
    static Provider<EmojiSequenceDetector> getTokenProvider(AppComponent c) { return c.tokenProvider; }
    /**
     * Returns the SecureCredentialsManager provider, which is the sixteenth and last argument of
     * HomeViewModelFactory.
     */
    static Provider<SecureCredentialsManager> getStorageProvider(AppComponent c) { return c.storageProvider; }
    static Provider<PaymentPreferences> getStopProvider(AppComponent c) { return c.stopProvider; }
    static Provider<ErrorFormatterService> getServiceProvider(AppComponent c) { return c.serviceProvider; }
    static Provider<FeedbackPromptPolicy> getRouteProvider(AppComponent c) { return c.routeProvider; }
    static Provider<NetworkMonitor> getProfileProvider(AppComponent c) { return c.profileProvider; }
    static Provider<AccountPreferences> getPlanProvider(AppComponent c) { return c.planProvider; }
    static Provider<AppPreferences> getPlaceProvider(AppComponent c) { return c.placeProvider; }
    static Provider<OnboardingPrefs> getLocationProvider(AppComponent c) { return c.locationProvider; }
    static Provider<FeedbackPrefs> getLineProvider(AppComponent c) { return c.lineProvider; }
    static Provider<HomeEditService> getConfigProvider(AppComponent c) { return c.configProvider; }
    /**
     * Returns the ConsentService provider, which is the twelfth argument of HomeViewModelFactory.
     */
    static Provider<ConsentService> getApiProvider(AppComponent c) { return c.apiProvider; }

    /**
     * Supplies the parent's Context. One instance is built in initialize for the personal settings
     * prefs chain, and each contacts subcomponent builds another one for
     * ContactAddressSearchFactory.
     */
    private static final class ContextProvider implements Provider<Context> {
        private final app.di2.AppComponent dependencies;

        ContextProvider(app.di2.AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public Context get() {
            // getContext() runs on every get, so each get uses whatever Context the parent returns
            // at that moment. A null return becomes a NullPointerException here instead of
            // reaching the prefs factory.
            return Preconditions.checkNotNullFromComponent(dependencies.getContext());
        }
    }

    /**
     * Feeds PersonalSettingsServiceFactory only. No subcomponent reads the personal settings API
     * directly.
     */
    private static final class PersonalSettingsApiProvider implements Provider<PersonalSettingsApi> {
        private final app.di2.AppComponent dependencies;

        PersonalSettingsApiProvider(app.di2.AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public PersonalSettingsApi get() {
            // Called only when the composed personal settings service asks for its API. A null
            // from the parent throws NullPointerException at that point, not during initialize.
            return Preconditions.checkNotNullFromComponent(dependencies.getPersonalSettingsApi());
        }
    }

    /**
     * Used only in the userProvider chain. Fragments that need BuildConfig read getBuildConfig()
     * on the parent directly rather than through this adapter.
     */
    private static final class BuildConfigProvider implements Provider<BuildConfig> {
        private final app.di2.AppComponent dependencies;

        BuildConfigProvider(app.di2.AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public BuildConfig get() {
            // Each get asks the parent again, so nothing here caches the BuildConfig instance.
            return Preconditions.checkNotNullFromComponent(dependencies.getBuildConfig());
        }
    }
    // Adapters exposing the parent component's provision methods as providers.
    private static final class NavigatorProvider implements Provider<Navigator> {
        private final app.di2.AppComponent dependencies;

        NavigatorProvider(app.di2.AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public Navigator get() {
            // The parent's result is passed through Preconditions.checkNotNullFromComponent before
            // it is returned. Every provider in this class follows the same pattern, so a new
            // provider should too, to behave the same way.
            return Preconditions.checkNotNullFromComponent(dependencies.getNavigator());
        }
    }

    private static final class ProfileProvider implements Provider<NetworkMonitor> {
        private final app.di2.AppComponent dependencies;

        ProfileProvider(app.di2.AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public NetworkMonitor get() {
            return Preconditions.checkNotNullFromComponent(dependencies.getNetworkMonitor());
        }
    }

    /**
     * Backs prefsProvider and returns the parent's LocationService. Its seven consumers are listed
     * on that field.
     */
    private static final class PrefsProvider implements Provider<LocationService> {
        private final app.di2.AppComponent dependencies;

        PrefsProvider(app.di2.AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public LocationService get() {
            // A null LocationService from the parent stops any view model built through this
            // provider with NullPointerException.
            return Preconditions.checkNotNullFromComponent(dependencies.getLocationService());
        }
    }

    /**
     * Backs accountProvider. HomeEditViewModelFactory and UserRouteViewModelFactory are its two
     * consumers.
     */
    private static final class AccountProvider implements Provider<UserRouteService> {
        private final app.di2.AppComponent dependencies;

        AccountProvider(app.di2.AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Exposed as UserRouteService, and the value comes from the parent's getUserRouteService().
         * Only the declared return type tells consumers what they get.
         */
        @Override
        public UserRouteService get() {
            return Preconditions.checkNotNullFromComponent(dependencies.getUserRouteService());
        }
    }

    /**
     * Backs configProvider, whose only consumer is the first argument of HomeEditViewModelFactory.
     */
    private static final class ConfigProvider implements Provider<HomeEditService> {
        private final app.di2.AppComponent dependencies;

        ConfigProvider(app.di2.AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Exposed as HomeEditService, with the value taken from getHomeEditService().
         */
        @Override
        public HomeEditService get() {
            return Preconditions.checkNotNullFromComponent(dependencies.getHomeEditService());
        }
    }

    /**
     * Backs storageProvider. Its value reaches both HomeViewModelFactory and
     * PersonalSettingsServiceFactory, so a null from getCredentialsStorage() affects both the home
     * screen and the speed and time settings screens.
     */
    private static final class AuthStorageProvider implements Provider<SecureCredentialsManager> {
        private final app.di2.AppComponent dependencies;

        AuthStorageProvider(app.di2.AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Exposed as the auth0 storage type SecureCredentialsManager, taken
         * from getCredentialsStorage(). The type is named exactly as it stands.
         */
        @Override
        public SecureCredentialsManager get() {
            return Preconditions.checkNotNullFromComponent(dependencies.getCredentialsStorage());
        }
    }

    /**
     * Wraps the parent's getMapProvider() in the same null-checked adapter shape as its siblings.
     */
    private static final class MapServiceProvider implements Provider<MapProvider> {
        private final app.di2.AppComponent dependencies;

        MapServiceProvider(app.di2.AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public MapProvider get() {
            return Preconditions.checkNotNullFromComponent(dependencies.getMapProvider());
        }
    }

    /**
     * Backs apiProvider, consumed by HomeViewModelFactory. Fragment activity registries are filled
     * from the same parent getter without this adapter.
     */
    private static final class ApiProvider implements Provider<ConsentService> {
        private final app.di2.AppComponent dependencies;

        ApiProvider(app.di2.AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Exposed as ConsentService, with the value taken from getConsentService().
         */
        @Override
        public ConsentService get() {
            return Preconditions.checkNotNullFromComponent(dependencies.getConsentService());
        }
    }

    /**
     * Backs routeProvider, which reaches HomeViewModelFactory as its eleventh argument.
     */
    private static final class RouteProvider implements Provider<FeedbackPromptPolicy> {
        private final app.di2.AppComponent dependencies;

        RouteProvider(app.di2.AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Exposed as FeedbackPromptPolicy, with the value taken from getFeedbackPromptPolicy().
         */
        @Override
        public FeedbackPromptPolicy get() {
            return Preconditions.checkNotNullFromComponent(dependencies.getFeedbackPromptPolicy());
        }
    }

    /**
     * Backs lineProvider, which is the tenth argument of HomeViewModelFactory.
     */
    private static final class LineProvider implements Provider<FeedbackPrefs> {
        private final app.di2.AppComponent dependencies;

        LineProvider(app.di2.AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Exposed as FeedbackPrefs, with the value taken from getFeedbackPrefs().
         */
        @Override
        public FeedbackPrefs get() {
            return Preconditions.checkNotNullFromComponent(dependencies.getFeedbackPrefs());
        }
    }

    /**
     * Backs planProvider, which is the ninth argument of HomeViewModelFactory.
     */
    private static final class PlanProvider implements Provider<AccountPreferences> {
        private final app.di2.AppComponent dependencies;

        PlanProvider(app.di2.AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Exposed as AccountPreferences, with the value taken from getAccountPreferences().
         */
        @Override
        public AccountPreferences get() {
            return Preconditions.checkNotNullFromComponent(dependencies.getAccountPreferences());
        }
    }

    /**
     * Backs stopProvider, which is the eighth argument of HomeViewModelFactory.
     */
    private static final class PaymentPreferencesProvider implements Provider<PaymentPreferences> {
        private final app.di2.AppComponent dependencies;

        PaymentPreferencesProvider(app.di2.AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Exposed as PaymentPreferences, with the value taken from getPaymentPreferences().
         */
        @Override
        public PaymentPreferences get() {
            return Preconditions.checkNotNullFromComponent(dependencies.getPaymentPreferences());
        }
    }

    /**
     * Backs placeProvider, which is the seventh argument of HomeViewModelFactory.
     */
    private static final class AppPreferencesProvider implements Provider<AppPreferences> {
        private final app.di2.AppComponent dependencies;

        AppPreferencesProvider(app.di2.AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Exposed as AppPreferences, with the value taken from getAppPreferences().
         */
        @Override
        public AppPreferences get() {
            return Preconditions.checkNotNullFromComponent(dependencies.getAppPreferences());
        }
    }

    /**
     * Backs serviceProvider, which is the fifth argument of HomeViewModelFactory.
     */
    private static final class ServiceProvider implements Provider<ErrorFormatterService> {
        private final app.di2.AppComponent dependencies;

        ServiceProvider(app.di2.AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Exposed as ErrorFormatterService, with the value taken from getErrorFormatterService().
         */
        @Override
        public ErrorFormatterService get() {
            return Preconditions.checkNotNullFromComponent(dependencies.getErrorFormatterService());
        }
    }

    /**
     * Backs networkProvider. It is read by both the Home and HomeEdit factories.
     */
    private static final class NetworkProvider implements Provider<HomeRepository> {
        private final app.di2.AppComponent dependencies;

        NetworkProvider(app.di2.AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Exposed as HomeRepository, with the value taken from getHomeRepository().
         */
        @Override
        public HomeRepository get() {
            return Preconditions.checkNotNullFromComponent(dependencies.getHomeRepository());
        }
    }

    /**
     * Backs injectorProvider. It is the third argument of FromToViewModelFactory and the second of
     * the StopPlannerSearch and UserRouteLocation factories.
     */
    private static final class InjectorProvider implements Provider<CurrentLocationService> {
        private final app.di2.AppComponent dependencies;

        InjectorProvider(app.di2.AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Exposed as CurrentLocationService, with the value taken from getCurrentLocationService().
         */
        @Override
        public CurrentLocationService get() {
            return Preconditions.checkNotNullFromComponent(dependencies.getCurrentLocationService());
        }
    }

    /**
     * Backs clientProvider. It reads the parent getter named getClientProvider(), typed
     * SettingsPermissionsService, which is a different getter from the
     * getSettingsPermissionsService() that the fragment injectors call.
     */
    private static final class ClientProvider implements Provider<SettingsPermissionsService> {
        private final app.di2.AppComponent dependencies;

        ClientProvider(app.di2.AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public SettingsPermissionsService get() {
            // Called once per get. Several view model factories and ContactAddressSearchFactory
            // hold this adapter, so every one of them sees the parent's current value.
            return Preconditions.checkNotNullFromComponent(dependencies.getClientProvider());
        }
    }

    /**
     * Backs analyticsTrackerProvider. It is the last argument of the Planner factory, the
     * fourteenth of Home and the third of UserRoute.
     */
    private static final class AnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
        private final app.di2.AppComponent dependencies;

        AnalyticsTrackerProvider(app.di2.AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public AnalyticsTracker get() {
            return Preconditions.checkNotNullFromComponent(dependencies.getAnalyticsTracker());
        }
    }

    /**
     * Backs routeBuilder, the ConsentChecker provider shared by the Planner and Home factories.
     */
    private static final class RouteBuilderProvider implements Provider<SelmemexService.ConsentChecker> {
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
            return Preconditions.checkNotNullFromComponent(dependencies.getConsentStateProvider());
        }
    }

    /**
     * Backs locationProvider. PlannerViewModelFactory takes it as its fifth argument.
     */
    private static final class OnboardingPrefsProvider implements Provider<OnboardingPrefs> {
        private final app.di2.AppComponent dependencies;

        OnboardingPrefsProvider(app.di2.AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Exposed as OnboardingPrefs, with the value taken from getOnboardingPrefs().
         */
        @Override
        public OnboardingPrefs get() {
            return Preconditions.checkNotNullFromComponent(dependencies.getOnboardingPrefs());
        }
    }

    /**
     * Backs tripProvider. It is the fourth argument of PlannerViewModelFactory and the second of
     * PlannerSettingsViewModelFactory.
     */
    private static final class PlannerOptionsPrefsProvider implements Provider<PlannerOptionsPrefs> {
        private final app.di2.AppComponent dependencies;

        PlannerOptionsPrefsProvider(app.di2.AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Exposed as PlannerOptionsPrefs, with the value taken from getPlannerOptionsPrefs().
         */
        @Override
        public PlannerOptionsPrefs get() {
            return Preconditions.checkNotNullFromComponent(dependencies.getPlannerOptionsPrefs());
        }
    }

    /**
     * Backs cacheProvider, the ResourceService provider that almost every view model factory
     * takes.
     */
    private static final class CacheProvider implements Provider<ResourceService> {
        private final app.di2.AppComponent dependencies;

        CacheProvider(app.di2.AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Exposed as ResourceService, with the value taken from getResourceService().
         */
        @Override
        public ResourceService get() {
            return Preconditions.checkNotNullFromComponent(dependencies.getResourceService());
        }
    }

    /**
     * Backs statsProvider, the PlannerService provider for the Planner and Home factories.
     */
    private static final class PlannerServiceProvider implements Provider<PlannerService> {
        private final app.di2.AppComponent dependencies;

        PlannerServiceProvider(app.di2.AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        /**
         * Exposed as PlannerService, with the value taken from getPlannerService().
         */
        @Override
        public PlannerService get() {
            return Preconditions.checkNotNullFromComponent(dependencies.getPlannerService());
        }
    }

    /**
     * Backs workerProvider. The TimeFieldFragment injector and PlannerFragmentComponent call
     * getFormatter() on the parent directly instead of through this adapter.
     */
    private static final class TravelTextFormatterProvider implements Provider<TravelTextFormatter> {
        private final app.di2.AppComponent dependencies;

        TravelTextFormatterProvider(app.di2.AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public TravelTextFormatter get() {
            // A null formatter from the parent raises NullPointerException here, at the moment a
            // view model that needs it is built.
            return Preconditions.checkNotNullFromComponent(dependencies.getFormatter());
        }
    }

    /**
     * Returned by maximumTimeSettingsBuilder.get(). It stores only the outer component, so each
     * create call gives an independent MaximumTimeSettingsComponent with its own fourteen
     * providers.
     */
    private static final class MaximumTimeSettingsSubcomponentBuilderImpl implements MaximumTimeSettingsSubcomponentBuilder {
        private final AppComponent component;

        private MaximumTimeSettingsSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public MaximumTimeSettingsSubcomponent create(MaximumTimeSettingsFragment fragment) {
            // The fragment is passed to Preconditions.checkNotNull before the subcomponent is
            // built. Every builder here follows the same order, so keep that check ahead of the
            // constructor call.
            Preconditions.checkNotNull(fragment);
            // The new component builds all of its view model providers inside its constructor, so
            // this line is where the per-fragment provider graph is created.
            return new MaximumTimeSettingsComponent(component, fragment);
        }
    }

    /**
     * Returned by speedSettingsBuilder.get(). Its only state is the outer component reference.
     */
    private static final class SpeedSettingsSubcomponentBuilderImpl implements SpeedSettingsSubcomponentBuilder {
        private final AppComponent component;

        private SpeedSettingsSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public SpeedSettingsSubcomponent create(SpeedSettingsFragment fragment) {
            // A null fragment stops here with NullPointerException, before SpeedSettingsComponent
            // creates any provider.
            Preconditions.checkNotNull(fragment);
            // Each call yields a new SpeedSettingsComponent. Two injections of the same fragment
            // therefore get two separate provider sets.
            return new SpeedSettingsComponent(component, fragment);
        }
    }

    /**
     * Returned by homeFactoryProvider.get() for SettingsFragment. It holds no state beyond the
     * component.
     */
    private static final class SettingsSubcomponentBuilderImpl implements SettingsSubcomponentBuilder {
        private final AppComponent component;

        private SettingsSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public SettingsSubcomponent create(SettingsFragment fragment) {
            // Rejects a null SettingsFragment before construction.
            Preconditions.checkNotNull(fragment);
            // SettingsComponent runs initialize in its constructor, so it is ready to inject as
            // soon as this returns.
            return new SettingsComponent(component, fragment);
        }
    }

    /**
     * Returned by featureIntroductionBuilder.get(). Its component is the only one that injects the
     * feature introduction service and the onboarding prefs.
     */
    private static final class FeatureIntroductionSubcomponentBuilderImpl implements FeatureIntroductionSubcomponentBuilder {
        private final AppComponent component;

        private FeatureIntroductionSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public FeatureIntroductionSubcomponent create(FeatureIntroductionPagerFragment fragment) {
            // Null check on the pager fragment, applied before the fourteen providers are built.
            Preconditions.checkNotNull(fragment);
            // The returned FeatureIntroductionComponent is what the dispatching injector then
            // calls inject on.
            return new FeatureIntroductionComponent(component, fragment);
        }
    }

    /**
     * Returned by authProvider.get(). Its component is one of two that also builds a
     * NavigationViewModel provider, which gives a fifteen-entry map.
     */
    private static final class ViaContactsSubcomponentBuilderImpl implements ViaContactsSubcomponentBuilder {
        private final AppComponent component;

        private ViaContactsSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public ViaContactsSubcomponent create(ViaContactsFragment fragment) {
            // Rejects a null ViaContactsFragment.
            Preconditions.checkNotNull(fragment);
            // ViaContactsComponent creates a new ContextProvider during its own initialize, so
            // each contacts subcomponent has its own adapter over the same parent.
            return new ViaContactsComponent(component, fragment);
        }
    }

    /**
     * Returned by apiProvider3.get(). It mirrors the via contacts builder, with
     * FromToContactsFragment as its input.
     */
    private static final class FromToContactsSubcomponentBuilderImpl implements FromToContactsSubcomponentBuilder {
        private final AppComponent component;

        private FromToContactsSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public FromToContactsSubcomponent create(FromToContactsFragment fragment) {
            // Null check first, as in every builder in this class.
            Preconditions.checkNotNull(fragment);
            // FromToContactsComponent builds fifteen providers, including the navigation view
            // model provider.
            return new FromToContactsComponent(component, fragment);
        }
    }

    /**
     * Returned by favouritesProvider.get(). It creates HomeEditSaveStopSearchComponent, which
     * injects both account and locations members.
     */
    private static final class HomeEditSaveStopSearchSubcomponentBuilderImpl implements HomeEditSaveStopSearchSubcomponentBuilder {
        private final AppComponent component;

        private HomeEditSaveStopSearchSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public HomeEditSaveStopSearchSubcomponent create(HomeEditSaveStopSearchFragment fragment) {
            // Rejects a null fragment before any provider work starts.
            Preconditions.checkNotNull(fragment);
            return new HomeEditSaveStopSearchComponent(component, fragment);
        }
    }

    /**
     * Returned by contextProvider.get() for HomeEditSaveStopDetailFragment. The component injects
     * only the five account members.
     */
    private static final class HomeEditSaveStopDetailSubcomponentBuilderImpl implements HomeEditSaveStopDetailSubcomponentBuilder {
        private final AppComponent component;

        private HomeEditSaveStopDetailSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public HomeEditSaveStopDetailSubcomponent create(HomeEditSaveStopDetailFragment fragment) {
            // A null fragment throws here, so the component constructor never sees null.
            Preconditions.checkNotNull(fragment);
            return new HomeEditSaveStopDetailComponent(component, fragment);
        }
    }

    /**
     * Returned by alarmBuilderProvider.get() for HomeEditSaveLocationSearchFragment.
     */
    private static final class HomeEditSaveLocationSearchSubcomponentBuilderImpl implements HomeEditSaveLocationSearchSubcomponentBuilder {
        private final AppComponent component;

        private HomeEditSaveLocationSearchSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public HomeEditSaveLocationSearchSubcomponent create(HomeEditSaveLocationSearchFragment fragment) {
            // Null check ahead of construction.
            Preconditions.checkNotNull(fragment);
            // The constructed subcomponent runs setupProviders at once, so its fourteen providers
            // exist before inject is called.
            return new HomeEditSaveLocationSearchSubcomponentImpl(component, fragment);
        }
    }

    /**
     * Returned by analyticsProvider3.get() for HomeEditSaveLocationDetailFragment.
     */
    private static final class HomeEditSaveLocationDetailSubcomponentBuilderImpl implements HomeEditSaveLocationDetailSubcomponentBuilder {
        private final AppComponent component;

        private HomeEditSaveLocationDetailSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public HomeEditSaveLocationDetailSubcomponent create(HomeEditSaveLocationDetailFragment fragment) {
            // Null check ahead of construction.
            Preconditions.checkNotNull(fragment);
            return new HomeEditSaveLocationDetailSubcomponentImpl(component, fragment);
        }
    }

    /**
     * Returned by analyticsProvider2.get(), the provider keyed to HomeEditUserMelmeRix in
     * injectorFactoryMap.
     */
    private static final class HomeEditUserRouteViaSubcomponentBuilderImpl implements HomeEditUserRouteViaSubcomponentBuilder {
        private final AppComponent component;

        private HomeEditUserRouteViaSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public HomeEditUserRouteViaSubcomponent create(HomeEditUserMelmeRix fragment) {
            Preconditions.checkNotNull(fragment);
            // The class name UserRouteViaSubcomponent differs from the builder's naming pattern.
            // It is still the type this builder returns for HomeEditUserMelmeRix.
            return new UserRouteViaSubcomponent(component, fragment);
        }
    }

    /**
     * Returned by storageProvider2.get() for HomeEditUserRouteFromToFragment.
     */
    private static final class HomeEditUserRouteFromToSubcomponentBuilderImpl implements HomeEditUserRouteFromToSubcomponentBuilder {
        private final AppComponent component;

        private HomeEditUserRouteFromToSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public HomeEditUserRouteFromToSubcomponent create(HomeEditUserRouteFromToFragment fragment) {
            // Null check ahead of construction.
            Preconditions.checkNotNull(fragment);
            // The new component offers fourteen view models and seven injected members.
            return new HomeEditUserRouteFromToSubcomponentImpl(component, fragment);
        }
    }

    /**
     * Returned by apiProvider2.get() for HomeEditUserRouteFragment.
     */
    private static final class HomeEditUserRouteSubcomponentBuilderImpl implements HomeEditUserRouteSubcomponentBuilder {
        private final AppComponent component;

        private HomeEditUserRouteSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public HomeEditUserRouteSubcomponent create(HomeEditUserRouteFragment fragment) {
            // Null check ahead of construction.
            Preconditions.checkNotNull(fragment);
            // HomeEditUserRouteSubcomponentImpl adds PlannerMembersInjector.injectBuildConfig to
            // the five account members.
            return new HomeEditUserRouteSubcomponentImpl(component, fragment);
        }
    }

    /**
     * Returned by dispatcherProvider.get() for HomeUserRouteFragment.
     */
    private static final class HomeUserRouteSubcomponentBuilderImpl implements HomeUserRouteSubcomponentBuilder {
        private final AppComponent component;

        private HomeUserRouteSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public HomeUserRouteSubcomponent create(HomeUserRouteFragment fragment) {
            // Null check ahead of construction.
            Preconditions.checkNotNull(fragment);
            // Its component injects the same six members as the home edit user route component.
            return new HomeUserRouteSubcomponentImpl(component, fragment);
        }
    }

    /**
     * Returned by editProvider.get() for SaveStopDetailFragment.
     */
    private static final class SaveStopDetailSubcomponentBuilderImpl implements SaveStopDetailSubcomponentBuilder {
        private final AppComponent component;

        private SaveStopDetailSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public SaveStopDetailSubcomponent create(SaveStopDetailFragment fragment) {
            // Null check ahead of construction.
            Preconditions.checkNotNull(fragment);
            return new SaveStopDetailSubcomponentImpl(component, fragment);
        }
    }

    /**
     * Returned by settingsProvider.get() for SaveStopSearchFragment.
     */
    private static final class SaveStopSearchSubcomponentBuilderImpl implements SaveStopSearchSubcomponentBuilder {
        private final AppComponent component;

        private SaveStopSearchSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public SaveStopSearchSubcomponent create(SaveStopSearchFragment fragment) {
            // Null check ahead of construction.
            Preconditions.checkNotNull(fragment);
            // SaveStopSearchFragmentSubcomponentImpl builds its providers in initProviders, which
            // its constructor calls.
            return new SaveStopSearchFragmentSubcomponentImpl(component, fragment);
        }
    }

    /**
     * Returned by favoriteStopProvider.get() for SaveLocationDetailFragment.
     */
    private static final class SaveLocationDetailSubcomponentBuilderImpl implements SaveLocationDetailSubcomponentBuilder {
        private final AppComponent component;

        private SaveLocationDetailSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public SaveLocationDetailSubcomponent create(SaveLocationDetailFragment fragment) {
            // Null check ahead of construction.
            Preconditions.checkNotNull(fragment);
            return new SaveLocationDetailFragmentSubcomponentImpl(component, fragment);
        }
    }

    /**
     * Returned by alertProvider.get() for SaveLocationSearchFragment.
     */
    private static final class SaveLocationSearchSubcomponentBuilderImpl implements SaveLocationSearchSubcomponentBuilder {
        private final AppComponent component;

        private SaveLocationSearchSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public SaveLocationSearchSubcomponent create(SaveLocationSearchFragment fragment) {
            // Null check ahead of construction.
            Preconditions.checkNotNull(fragment);
            return new SaveLocationSearchFragmentSubcomponentImpl(component, fragment);
        }
    }

    /**
     * The TimeFieldFragment builder, returned by mapProvider.get(). Its result type is
     * FeatureSearchSubcomponent.
     */
    private static final class SubcomponentFactory implements FeatureSearchSubcomponentBuilder {
        private final AppComponent component;

        private SubcomponentFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public FeatureSearchSubcomponent create(TimeFieldFragment fragment) {
            // A null TimeFieldFragment throws NullPointerException here.
            Preconditions.checkNotNull(fragment);
            // ActivitySubcomponentImpl keeps only the component, so creating it does no provider
            // work at all.
            return new ActivitySubcomponentImpl(component, fragment);
        }
    }

    /**
     * The DateTimePickerFragment builder, returned by searchProvider.get(). It produces a
     * FeatureDetailSubcomponent.
     */
    private static final class DetailInjectorFactory implements FeatureDetailSubcomponentBuilder {
        private final AppComponent component;

        private DetailInjectorFactory(AppComponent component) {
            this.component = component;
        }

        @Override
        public FeatureDetailSubcomponent create(DateTimePickerFragment fragment) {
            // A null picker fragment throws NullPointerException here.
            Preconditions.checkNotNull(fragment);
            // DetailInjector, like ActivitySubcomponentImpl, stores just the component and reads
            // the parent only during inject.
            return new DetailInjector(component, fragment);
        }
    }

    /**
     * Returned by favoritesBuilderProvider.get() for RouteFromToFragment.
     */
    private static final class RouteFromToSubcomponentBuilderImpl implements RouteFromToSubcomponentBuilder {
        private final AppComponent component;

        private RouteFromToSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public RouteFromToSubcomponent create(RouteFromToFragment fragment) {
            // Null check ahead of construction.
            Preconditions.checkNotNull(fragment);
            return new RouteFromToComponent(component, fragment);
        }
    }

    /**
     * Returned by dataProvider.get() for MelmeRix.
     */
    private static final class RouteViaSubcomponentBuilderImpl implements RouteViaSubcomponentBuilder {
        private final AppComponent component;

        private RouteViaSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public RouteViaSubcomponent create(MelmeRix fragment) {
            // Null check ahead of construction.
            Preconditions.checkNotNull(fragment);
            // RouteViaComponent injects the same seven members as the other location list screens.
            return new RouteViaComponent(component, fragment);
        }
    }

    /**
     * Returned by fromToBuilder.get() for FromToFragment.
     */
    private static final class FromToSubcomponentBuilderImpl implements FromToSubcomponentBuilder {
        private final AppComponent component;

        private FromToSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public FromToSubcomponent create(FromToFragment fragment) {
            // Null check ahead of construction.
            Preconditions.checkNotNull(fragment);
            return new FromToComponent(component, fragment);
        }
    }

    /**
     * Returned by departureProvider.get() for ViaFragment.
     */
    private static final class ViaSubcomponentBuilderImpl implements ViaSubcomponentBuilder {
        private final AppComponent component;

        private ViaSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public ViaSubcomponent create(ViaFragment fragment) {
            // Null check ahead of construction.
            Preconditions.checkNotNull(fragment);
            return new ViaComponent(component, fragment);
        }
    }

    /**
     * Returned by homeEditProvider.get() for HomeEditFragment.
     */
    private static final class HomeEditSubcomponentBuilderImpl implements HomeEditSubcomponentBuilder {
        private final AppComponent component;

        private HomeEditSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public HomeEditSubcomponent create(HomeEditFragment fragment) {
            // Null check ahead of construction.
            Preconditions.checkNotNull(fragment);
            // HomeEditFragmentComponent injects six members, five shared with the settings screens
            // plus one HomeMembersInjector value.
            return new HomeEditFragmentComponent(component, fragment);
        }
    }

    /**
     * Returned by homeProvider.get() for HomeFragment.
     */
    private static final class HomeSubcomponentBuilderImpl implements HomeSubcomponentBuilder {
        private final AppComponent component;

        private HomeSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public HomeSubcomponent create(HomeFragment fragment) {
            // Null check ahead of construction.
            Preconditions.checkNotNull(fragment);
            return new HomeFragmentComponent(component, fragment);
        }
    }

    /**
     * Returned by favoriteProvider.get() for PlannerSettingsFragment.
     */
    private static final class PlannerSettingsSubcomponentBuilderImpl implements PlannerSettingsSubcomponentBuilder {
        private final AppComponent component;

        private PlannerSettingsSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public PlannerSettingsSubcomponent create(PlannerSettingsFragment fragment) {
            // Null check ahead of construction.
            Preconditions.checkNotNull(fragment);
            return new PlannerSettingsFragmentComponent(component, fragment);
        }
    }

    /**
     * Returned by homeEditFactoryProvider.get() for PlannerFragment.
     */
    private static final class PlannerSubcomponentBuilderImpl implements PlannerSubcomponentBuilder {
        private final AppComponent component;

        private PlannerSubcomponentBuilderImpl(AppComponent component) {
            this.component = component;
        }

        @Override
        public PlannerSubcomponent create(PlannerFragment fragment) {
            // Null check ahead of construction.
            Preconditions.checkNotNull(fragment);
            // PlannerFragmentComponent injects ten members, the most of any subcomponent here.
            return new PlannerFragmentComponent(component, fragment);
        }
    }

    /**
     * The stateless Factory that builder() returns. It is the only code path that calls the
     * private AppComponent constructor.
     */
    private static final class ComponentFactory implements InjectionComponent.Factory {
        @Override
        public InjectionComponent createComponent(app.di2.AppComponent dependencies) {
            // The parent is passed to Preconditions.checkNotNull before construction, the same step
            // the builders apply to fragments.
            Preconditions.checkNotNull(dependencies);
            // Construction runs initialize synchronously, so the returned component is ready for
            // inject as soon as this call returns.
            return new AppComponent(dependencies);
        }
    }

    /**
     * Injector for TimeFieldFragment. The fragment given to the constructor is not stored; only
     * inject touches a fragment.
     */
    private static final class ActivitySubcomponentImpl implements FeatureSearchSubcomponent {
        /**
         * Only link back to the parent. The injector reads the formatter through it each time
         * inject runs.
         */
        private final AppComponent appComponent;

        /**
         * Stores the component alone, so constructing this injector calls no parent getter.
         */
        private ActivitySubcomponentImpl(AppComponent appComponent, TimeFieldFragment timeFieldFragment) {
            this.appComponent = appComponent;
        }

        /**
         * Returns the same fragment it receives. inject ignores the result, so the return exists
         * only for chaining.
         */
        private TimeFieldFragment injectProperties(TimeFieldFragment injectInstance) {
            // Reads getFormatter() from the parent at inject time, the same getter
            // TravelTextFormatterProvider uses. A null result throws NullPointerException and
            // leaves the fragment's formatter member unset.
            TimeFieldFragmentInjector.injectFormatter(injectInstance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getFormatter()));
            return injectInstance;
        }

        /**
         * Entry point called by the dispatching injector after the builder has created this
         * subcomponent.
         */
        @Override
        public void inject(TimeFieldFragment injectInstance) {
            injectProperties(injectInstance);
        }
    }

    /**
     * Injector for DateTimePickerFragment. It sets two members read from the parent on each inject
     * and builds no view model map.
     */
    private static final class DetailInjector implements FeatureDetailSubcomponent {
        /**
         * The parent is reached through this reference via the static getDependencies accessor.
         */
        private final AppComponent appComponent;

        private DetailInjector(AppComponent appComponent, DateTimePickerFragment dateTimePickerFragment) {
            this.appComponent = appComponent;
        }

        private DateTimePickerFragment injectProperties(DateTimePickerFragment injectInstance) {
            // getPlannerDateRangeService() feeds injectPreferenceStore. If that getter returns
            // null, the exception stops the method before the analytics member below is set.
            DateTimePickerInjector.injectPreferenceStore(injectInstance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getPlannerDateRangeService()));
            // getAnalyticsTracker() is the same parent getter that AnalyticsTrackerProvider uses.
            // Here it is injected directly into the fragment instead of through that provider.
            DateTimePickerInjector.injectAnalyticsService(injectInstance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getAnalyticsTracker()));
            // Returns the fragment unchanged. inject does not use the value.
            return injectInstance;
        }

        @Override
        public void inject(DateTimePickerFragment injectInstance) {
            // Delegates to injectProperties. The two members are always set in the same order:
            // preference store first, analytics second.
            injectProperties(injectInstance);
        }
    }

  /**
   * Subcomponent for the save-location search screen. It registers fourteen view model providers
   * and injects both the account and the locations members into the fragment.
   */
  private static final class HomeEditSaveLocationSearchSubcomponentImpl
      implements HomeEditSaveLocationSearchSubcomponent {
    /**
     * Provider for PlannerViewModel, built once in setupProviders and looked up through
     * viewModelsMap under PlannerViewModel.class.
     */
    private Provider<PlannerViewModel> plannerViewModelProvider;

    private Provider<PlannerSettingsViewModel> plannerSettingsViewModelProvider;

    private Provider<FromToViewModel> fromToViewModelProvider;

    /**
     * Provider for HomeViewModel, the factory with the most inputs: sixteen providers from the
     * outer component.
     */
    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<HomeEditViewModel> homeEditViewModelProvider;

    private Provider<FromToSearchViewModel> fromToSearchViewModelProvider;

    private Provider<SaveLocationViewModel> saveLocationViewModelProvider;

    private Provider<SaveStopViewModel> saveStopViewModelProvider;

    private Provider<StopPlannerSearchViewModel> stopPlannerSearchViewModelProvider;


    private Provider<UserRouteViewModel> userRouteViewModelProvider;

    private Provider<UserRouteLocationViewModel> userRouteLocationViewModelProvider;


    /**
     * Provider for SettingsOverviewViewModel, whose factory takes only the ResourceService
     * provider.
     */
    private Provider<SettingsOverviewViewModel> settingsOverviewViewModelProvider;

    private Provider<SpeedSettingsViewModel> speedSettingsViewModelProvider;

    private Provider<MaximumTimeSettingsViewModel> maximumTimeSettingsViewModelProvider;

    /**
     * Final reference to the outer component. Every accessor call in setupProviders reads through
     * it, so it must be assigned before setupProviders runs.
     */
    private final AppComponent appComponent;

    /**
     * Builds all fourteen view model providers during construction, so the builder's create call
     * does this work for each fragment it injects.
     */
    private HomeEditSaveLocationSearchSubcomponentImpl(
        AppComponent appComponent, HomeEditSaveLocationSearchFragment arg0) {
      // Must precede setupProviders. The static accessors dereference this field, and a null here
      // would throw NullPointerException on the first factory call.
      this.appComponent = appComponent;

      // Fills the fourteen provider fields. viewModelsMap reads them later, so inject is only
      // valid once the constructor has returned.
      setupProviders(arg0);
    }

    /**
     * Hands app-level providers, not resolved values, to each factory's create method. None of the
     * fourteen assignments reads another field of this class, so their order is free.
     */
    private void setupProviders(HomeEditSaveLocationSearchFragment arg0) {

      // Seven inputs in this order: formatter, planner service, resources, planner options prefs,
      // onboarding prefs, consent checker and analytics tracker. The order must match
      // PlannerViewModelFactory.create's parameter list.
      this.plannerViewModelProvider =
          PlannerViewModelFactory.create(
              getWorkerProvider(appComponent),
              getStatsProvider(appComponent),
              getCacheProvider(appComponent),
              getTripProvider(appComponent),
              getLocationProvider(appComponent),
              getRouteBuilder(appComponent),
              getAnalyticsTrackerProvider(appComponent));

      // Three inputs: formatter, planner options prefs and resources. This factory and the Planner
      // factory are the only consumers of tripProvider.
      this.plannerSettingsViewModelProvider =
          PlannerSettingsViewModelFactory.create(
              getWorkerProvider(appComponent),
              getTripProvider(appComponent),
              getCacheProvider(appComponent));

      // Settings and permissions, resources and current location, in that order.
      this.fromToViewModelProvider =
          FromToViewModelFactory.create(
              getClientProvider(appComponent),
              getCacheProvider(appComponent),
              getInjectorProvider(appComponent));

      // Sixteen providers in a fixed order. The first is the home repository and the last is the
      // credentials storage; the token provider in fifteenth place is the one binding not taken
      // from the parent.
      this.homeViewModelProvider =
          HomeViewModelFactory.create(
              getNetworkProvider(appComponent),
              getCacheProvider(appComponent),
              getClientProvider(appComponent),
              getStatsProvider(appComponent),
              getServiceProvider(appComponent),
              getWorkerProvider(appComponent),
              getPlaceProvider(appComponent),
              getStopProvider(appComponent),
              getPlanProvider(appComponent),
              getLineProvider(appComponent),
              getRouteProvider(appComponent),
              getApiProvider(appComponent),
              getRouteBuilder(appComponent),
              getAnalyticsTrackerProvider(appComponent),
              getTokenProvider(appComponent),
              getStorageProvider(appComponent));

      // Five inputs: home edit service, user route service, location service, resources and home
      // repository. HomeEditViewModelFactory is the only consumer of configProvider.
      this.homeEditViewModelProvider =
          HomeEditViewModelFactory.create(
              getConfigProvider(appComponent),
              getAccountProvider(appComponent),
              getPrefsProvider(appComponent),
              getCacheProvider(appComponent),
              getNetworkProvider(appComponent));

      // Location service and resources only.
      this.fromToSearchViewModelProvider =
          FromToSearchViewModelFactory.create(
              getPrefsProvider(appComponent), getCacheProvider(appComponent));

      // The location service is the only input, as for the SaveStop factory that follows.
      this.saveLocationViewModelProvider =
          SaveLocationViewModelFactory.create(getPrefsProvider(appComponent));

      // Same single input as SaveLocationViewModelFactory, the location service provider.
      this.saveStopViewModelProvider =
          SaveStopViewModelFactory.create(getPrefsProvider(appComponent));

      // Location service, current location, settings and permissions, and resources, the same four
      // inputs in the same order as UserRouteLocationViewModelFactory.
      this.stopPlannerSearchViewModelProvider =
          StopPlannerSearchViewModelFactory.create(
              getPrefsProvider(appComponent),
              getInjectorProvider(appComponent),
              getClientProvider(appComponent),
              getCacheProvider(appComponent));


      // User route service, resources and analytics tracker.
      this.userRouteViewModelProvider =
          UserRouteViewModelFactory.create(
              getAccountProvider(appComponent),
              getCacheProvider(appComponent),
              getAnalyticsTrackerProvider(appComponent));

      // Same four providers in the same order as StopPlannerSearchViewModelFactory.
      this.userRouteLocationViewModelProvider =
          UserRouteLocationViewModelFactory.create(
              getPrefsProvider(appComponent),
              getInjectorProvider(appComponent),
              getClientProvider(appComponent),
              getCacheProvider(appComponent));


      // Resources only. This is the smallest factory input set next to SaveLocation and SaveStop.
      this.settingsOverviewViewModelProvider =
          SettingsOverviewViewModelFactory.create(getCacheProvider(appComponent));

      // Resources plus the composed personal settings service provider, which is shared across all
      // subcomponents.
      this.speedSettingsViewModelProvider =
          SpeedSettingsViewModelFactory.create(
              getCacheProvider(appComponent), getUserProvider(appComponent));

      // Same two inputs as the speed settings factory above.
      this.maximumTimeSettingsViewModelProvider =
          MaximumTimeSettingsViewModelFactory.create(
              getCacheProvider(appComponent), getUserProvider(appComponent));
    }

    /**
     * Sets seven members in a fixed order: the ViewModelFactory, four AccountFragmentMembers
     * values and two LocationsFragmentMembers values. Each parent getter is called at this point
     * rather than through a provider, so every injection reads the parent afresh, and the first
     * null stops the rest.
     */
    private HomeEditSaveLocationSearchFragment injectFragment(
        HomeEditSaveLocationSearchFragment instance) {
      // A new ViewModelFactory over a newly built map on each call. The providers inside it are
      // the ones built once in setupProviders.
      AccountFragmentMembers.injectViewModelFactory(instance, viewModelFactory());
      // The parent's ErrorFormatterService is what injectTicketStore receives.
      AccountFragmentMembers.injectTicketStore(
          instance,
          Preconditions.checkNotNullFromComponent(getDependencies(appComponent).getErrorFormatterService()));
      // The analytics member takes the parent's tracker directly, not the analyticsTrackerProvider
      // adapter, though both read the same getter.
      AccountFragmentMembers.injectAnalyticsService(
          instance,
          Preconditions.checkNotNullFromComponent(
              getDependencies(appComponent).getAnalyticsTracker()));
      // injectCrashReporter receives the parent's getStoreAvailabilityChecker() result.
      AccountFragmentMembers.injectCrashReporter(
          instance,
          Preconditions.checkNotNullFromComponent(getDependencies(appComponent).getStoreAvailabilityChecker()));
      // injectActivityRegistry receives the parent's ConsentService, the same getter that backs
      // apiProvider.
      AccountFragmentMembers.injectActivityRegistry(
          instance,
          Preconditions.checkNotNullFromComponent(
              getDependencies(appComponent).getConsentService()));
      // injectSearchService receives the parent's CurrentLocationService.
      LocationsFragmentMembers.injectSearchService(
          instance,
          Preconditions.checkNotNullFromComponent(getDependencies(appComponent).getCurrentLocationService()));
      // injectTimeLineService receives getSettingsPermissionsService(), not the
      // getClientProvider() value that the view model factories use.
      LocationsFragmentMembers.injectTimeLineService(
          instance,
          Preconditions.checkNotNullFromComponent(
              getDependencies(appComponent).getSettingsPermissionsService()));
      // Returns the injected fragment. inject does not use it.
      return instance;
    }

    /**
     * Maps each view model class to its provider, so the view model factory can look up a provider
     * by the requested class. The declared size of fourteen matches the fourteen entries put below.
     * Adding a view model means adding both a put call and raising this count.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelsMap() {
      // Builds a new map on every call. The keys are view model classes, and the values are the
      // provider fields assigned in setupProviders, cast to the raw Provider type.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(14)
          .put(PlannerViewModel.class, (Provider) plannerViewModelProvider)
          .put(PlannerSettingsViewModel.class, (Provider) plannerSettingsViewModelProvider)
          .put(FromToViewModel.class, (Provider) fromToViewModelProvider)
          .put(HomeViewModel.class, (Provider) homeViewModelProvider)
          .put(HomeEditViewModel.class, (Provider) homeEditViewModelProvider)
          .put(FromToSearchViewModel.class, (Provider) fromToSearchViewModelProvider)
          .put(SaveLocationViewModel.class, (Provider) saveLocationViewModelProvider)
          .put(SaveStopViewModel.class, (Provider) saveStopViewModelProvider)
          .put(StopPlannerSearchViewModel.class, (Provider) stopPlannerSearchViewModelProvider)
          .put(UserRouteViewModel.class, (Provider) userRouteViewModelProvider)
          .put(UserRouteLocationViewModel.class, (Provider) userRouteLocationViewModelProvider)
          .put(SettingsOverviewViewModel.class, (Provider) settingsOverviewViewModelProvider)
          .put(SpeedSettingsViewModel.class, (Provider) speedSettingsViewModelProvider)
          .put(MaximumTimeSettingsViewModel.class, (Provider) maximumTimeSettingsViewModelProvider)
          .build();
    }

    /**
     * Called once per inject. The factory object itself is not kept by this subcomponent.
     */
    private ViewModelFactory viewModelFactory() {
      // The map is built here, so a provider field still null at this point would be stored as a
      // null value under its class key.
      return new ViewModelFactory(viewModelsMap());
    }

    /**
     * Called by the dispatching injector right after the builder has created this instance.
     */
    @Override
    public void inject(HomeEditSaveLocationSearchFragment arg0) {
      // Delegates to injectFragment. All seven members are set before this returns, or none after
      // the first failing getter.
      injectFragment(arg0);
    }
  }

  /**
   * Subcomponent for the save-location detail screen. It uses the same fourteen view model
   * providers as the search screen, but injects only the account fragment members.
   */
  private static final class HomeEditSaveLocationDetailSubcomponentImpl
      implements HomeEditSaveLocationDetailSubcomponent {
    /**
     * Provider for PlannerViewModel. This detail screen's provider fields hold the same kinds of
     * providers as the search screen's, but they are separate objects.
     */
    private Provider<PlannerViewModel> plannerViewModelProvider;

    private Provider<PlannerSettingsViewModel> plannerSettingsViewModelProvider;

    private Provider<FromToViewModel> fromToViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<HomeEditViewModel> homeEditViewModelProvider;

    private Provider<FromToSearchViewModel> fromToSearchViewModelProvider;

    private Provider<SaveLocationViewModel> saveLocationViewModelProvider;

    private Provider<SaveStopViewModel> saveStopViewModelProvider;

    private Provider<StopPlannerSearchViewModel> stopPlannerSearchViewModelProvider;


    private Provider<UserRouteViewModel> userRouteViewModelProvider;

    private Provider<UserRouteLocationViewModel> userRouteLocationViewModelProvider;


    private Provider<SettingsOverviewViewModel> settingsOverviewViewModelProvider;

    private Provider<SpeedSettingsViewModel> speedSettingsViewModelProvider;

    private Provider<MaximumTimeSettingsViewModel> maximumTimeSettingsViewModelProvider;

    /**
     * Outer component reference, assigned in the constructor before setupProviders reads it.
     */
    private final AppComponent appComponent;

    /**
     * Constructed once per HomeEditSaveLocationDetailFragment injection by its builder.
     */
    private HomeEditSaveLocationDetailSubcomponentImpl(
        AppComponent appComponent, HomeEditSaveLocationDetailFragment arg0) {
      // Must come before setupProviders, whose accessor calls read this field.
      this.appComponent = appComponent;

      // Builds all fourteen providers now. Later injections only rebuild the map and the factory.
      setupProviders(arg0);
    }

    /**
     * Same fourteen factory calls and argument orders as the save-location search subcomponent. A
     * change to a factory's parameters must be made here as well.
     */
    private void setupProviders(HomeEditSaveLocationDetailFragment arg0) {

      // Seven inputs, identical to the Planner provider in every sibling subcomponent.
      this.plannerViewModelProvider =
          PlannerViewModelFactory.create(
              getWorkerProvider(appComponent),
              getStatsProvider(appComponent),
              getCacheProvider(appComponent),
              getTripProvider(appComponent),
              getLocationProvider(appComponent),
              getRouteBuilder(appComponent),
              getAnalyticsTrackerProvider(appComponent));

      this.plannerSettingsViewModelProvider =
          PlannerSettingsViewModelFactory.create(
              getWorkerProvider(appComponent),
              getTripProvider(appComponent),
              getCacheProvider(appComponent));

      this.fromToViewModelProvider =
          FromToViewModelFactory.create(
              getClientProvider(appComponent),
              getCacheProvider(appComponent),
              getInjectorProvider(appComponent));

      // Sixteen inputs in the shared order, from home repository to credentials storage.
      this.homeViewModelProvider =
          HomeViewModelFactory.create(
              getNetworkProvider(appComponent),
              getCacheProvider(appComponent),
              getClientProvider(appComponent),
              getStatsProvider(appComponent),
              getServiceProvider(appComponent),
              getWorkerProvider(appComponent),
              getPlaceProvider(appComponent),
              getStopProvider(appComponent),
              getPlanProvider(appComponent),
              getLineProvider(appComponent),
              getRouteProvider(appComponent),
              getApiProvider(appComponent),
              getRouteBuilder(appComponent),
              getAnalyticsTrackerProvider(appComponent),
              getTokenProvider(appComponent),
              getStorageProvider(appComponent));

      // Five inputs for HomeEditViewModelFactory, with configProvider first.
      this.homeEditViewModelProvider =
          HomeEditViewModelFactory.create(
              getConfigProvider(appComponent),
              getAccountProvider(appComponent),
              getPrefsProvider(appComponent),
              getCacheProvider(appComponent),
              getNetworkProvider(appComponent));

      this.fromToSearchViewModelProvider =
          FromToSearchViewModelFactory.create(
              getPrefsProvider(appComponent), getCacheProvider(appComponent));

      this.saveLocationViewModelProvider =
          SaveLocationViewModelFactory.create(getPrefsProvider(appComponent));

      this.saveStopViewModelProvider =
          SaveStopViewModelFactory.create(getPrefsProvider(appComponent));

      this.stopPlannerSearchViewModelProvider =
          StopPlannerSearchViewModelFactory.create(
              getPrefsProvider(appComponent),
              getInjectorProvider(appComponent),
              getClientProvider(appComponent),
              getCacheProvider(appComponent));


      this.userRouteViewModelProvider =
          UserRouteViewModelFactory.create(
              getAccountProvider(appComponent),
              getCacheProvider(appComponent),
              getAnalyticsTrackerProvider(appComponent));

      this.userRouteLocationViewModelProvider =
          UserRouteLocationViewModelFactory.create(
              getPrefsProvider(appComponent),
              getInjectorProvider(appComponent),
              getClientProvider(appComponent),
              getCacheProvider(appComponent));


      this.settingsOverviewViewModelProvider =
          SettingsOverviewViewModelFactory.create(getCacheProvider(appComponent));

      this.speedSettingsViewModelProvider =
          SpeedSettingsViewModelFactory.create(
              getCacheProvider(appComponent), getUserProvider(appComponent));

      this.maximumTimeSettingsViewModelProvider =
          MaximumTimeSettingsViewModelFactory.create(
              getCacheProvider(appComponent), getUserProvider(appComponent));
    }

    /**
     * Sets five members: the view model factory plus four account members read directly from the
     * parent at inject time.
     */
    private HomeEditSaveLocationDetailFragment injectFragment(
        HomeEditSaveLocationDetailFragment instance) {
      // A new ViewModelFactory and map per inject call, over providers built once.
      AccountFragmentMembers.injectViewModelFactory(instance, viewModelFactory());
      // The ticket store member gets the parent's ErrorFormatterService.
      AccountFragmentMembers.injectTicketStore(
          instance,
          Preconditions.checkNotNullFromComponent(getDependencies(appComponent).getErrorFormatterService()));
      AccountFragmentMembers.injectAnalyticsService(
          instance,
          Preconditions.checkNotNullFromComponent(
              getDependencies(appComponent).getAnalyticsTracker()));
      // The crash reporter member gets the parent's getStoreAvailabilityChecker() value.
      AccountFragmentMembers.injectCrashReporter(
          instance,
          Preconditions.checkNotNullFromComponent(getDependencies(appComponent).getStoreAvailabilityChecker()));
      // The activity registry member gets the parent's ConsentService. This is the last member set
      // on this screen.
      AccountFragmentMembers.injectActivityRegistry(
          instance,
          Preconditions.checkNotNullFromComponent(
              getDependencies(appComponent).getConsentService()));
      return instance;
    }

    /**
     * Holds fourteen entries for a declared size of fourteen. Keep the count and the put calls in
     * step when adding or removing a view model.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelsMap() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(14)
          .put(PlannerViewModel.class, (Provider) plannerViewModelProvider)
          .put(PlannerSettingsViewModel.class, (Provider) plannerSettingsViewModelProvider)
          .put(FromToViewModel.class, (Provider) fromToViewModelProvider)
          .put(HomeViewModel.class, (Provider) homeViewModelProvider)
          .put(HomeEditViewModel.class, (Provider) homeEditViewModelProvider)
          .put(FromToSearchViewModel.class, (Provider) fromToSearchViewModelProvider)
          .put(SaveLocationViewModel.class, (Provider) saveLocationViewModelProvider)
          .put(SaveStopViewModel.class, (Provider) saveStopViewModelProvider)
          .put(StopPlannerSearchViewModel.class, (Provider) stopPlannerSearchViewModelProvider)
          .put(UserRouteViewModel.class, (Provider) userRouteViewModelProvider)
          .put(UserRouteLocationViewModel.class, (Provider) userRouteLocationViewModelProvider)
          .put(SettingsOverviewViewModel.class, (Provider) settingsOverviewViewModelProvider)
          .put(SpeedSettingsViewModel.class, (Provider) speedSettingsViewModelProvider)
          .put(MaximumTimeSettingsViewModel.class, (Provider) maximumTimeSettingsViewModelProvider)
          .build();
    }

    /**
     * Rebuilt on every call from viewModelsMap. No factory instance is kept in a field.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelsMap());
    }

    @Override
    public void inject(HomeEditSaveLocationDetailFragment arg0) {
      // Delegates to injectFragment, which sets the five members in a fixed order.
      injectFragment(arg0);
    }
  }

  /**
   * Per-fragment component for HomeEditUserMelmeRix, created by
   * HomeEditUserRouteViaSubcomponentBuilderImpl. It injects the same seven members as the location
   * list screens.
   */
  private static final class UserRouteViaSubcomponent
      implements HomeEditUserRouteViaSubcomponent {
    private Provider<PlannerViewModel> plannerViewModelProvider;

    private Provider<PlannerSettingsViewModel> plannerSettingsViewModelProvider;

    private Provider<FromToViewModel> fromToViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<HomeEditViewModel> homeEditViewModelProvider;

    private Provider<FromToSearchViewModel> fromToSearchViewModelProvider;

    private Provider<SaveLocationViewModel> saveLocationViewModelProvider;

    private Provider<SaveStopViewModel> saveStopViewModelProvider;

    private Provider<StopPlannerSearchViewModel> stopPlannerSearchViewModelProvider;


    private Provider<UserRouteViewModel> userRouteViewModelProvider;

    private Provider<UserRouteLocationViewModel> userRouteLocationViewModelProvider;


    private Provider<SettingsOverviewViewModel> settingsOverviewViewModelProvider;

    private Provider<SpeedSettingsViewModel> speedSettingsViewModelProvider;

    private Provider<MaximumTimeSettingsViewModel> maximumTimeSettingsViewModelProvider;

    /**
     * Outer component, reached through the static accessors during setup and injection.
     */
    private final AppComponent appComponent;

    /**
     * One instance per injection of a HomeEditUserMelmeRix.
     */
    private UserRouteViaSubcomponent(
        AppComponent appComponent, HomeEditUserMelmeRix arg0) {
      // Assigned before setupProviders so that the accessor calls there do not dereference null.
      this.appComponent = appComponent;

      setupProviders(arg0);
    }

    /**
     * Builds the fourteen view model providers from outer providers. Nothing in it depends on the
     * order of the assignments.
     */
    private void setupProviders(HomeEditUserMelmeRix arg0) {

      // Planner provider with seven inputs, in the same order used throughout this class.
      this.plannerViewModelProvider =
          PlannerViewModelFactory.create(
              getWorkerProvider(appComponent),
              getStatsProvider(appComponent),
              getCacheProvider(appComponent),
              getTripProvider(appComponent),
              getLocationProvider(appComponent),
              getRouteBuilder(appComponent),
              getAnalyticsTrackerProvider(appComponent));

      this.plannerSettingsViewModelProvider =
          PlannerSettingsViewModelFactory.create(
              getWorkerProvider(appComponent),
              getTripProvider(appComponent),
              getCacheProvider(appComponent));

      this.fromToViewModelProvider =
          FromToViewModelFactory.create(
              getClientProvider(appComponent),
              getCacheProvider(appComponent),
              getInjectorProvider(appComponent));

      // HomeViewModel provider over the sixteen shared inputs.
      this.homeViewModelProvider =
          HomeViewModelFactory.create(
              getNetworkProvider(appComponent),
              getCacheProvider(appComponent),
              getClientProvider(appComponent),
              getStatsProvider(appComponent),
              getServiceProvider(appComponent),
              getWorkerProvider(appComponent),
              getPlaceProvider(appComponent),
              getStopProvider(appComponent),
              getPlanProvider(appComponent),
              getLineProvider(appComponent),
              getRouteProvider(appComponent),
              getApiProvider(appComponent),
              getRouteBuilder(appComponent),
              getAnalyticsTrackerProvider(appComponent),
              getTokenProvider(appComponent),
              getStorageProvider(appComponent));

      this.homeEditViewModelProvider =
          HomeEditViewModelFactory.create(
              getConfigProvider(appComponent),
              getAccountProvider(appComponent),
              getPrefsProvider(appComponent),
              getCacheProvider(appComponent),
              getNetworkProvider(appComponent));

      this.fromToSearchViewModelProvider =
          FromToSearchViewModelFactory.create(
              getPrefsProvider(appComponent), getCacheProvider(appComponent));

      this.saveLocationViewModelProvider =
          SaveLocationViewModelFactory.create(getPrefsProvider(appComponent));

      this.saveStopViewModelProvider =
          SaveStopViewModelFactory.create(getPrefsProvider(appComponent));

      this.stopPlannerSearchViewModelProvider =
          StopPlannerSearchViewModelFactory.create(
              getPrefsProvider(appComponent),
              getInjectorProvider(appComponent),
              getClientProvider(appComponent),
              getCacheProvider(appComponent));


      this.userRouteViewModelProvider =
          UserRouteViewModelFactory.create(
              getAccountProvider(appComponent),
              getCacheProvider(appComponent),
              getAnalyticsTrackerProvider(appComponent));

      this.userRouteLocationViewModelProvider =
          UserRouteLocationViewModelFactory.create(
              getPrefsProvider(appComponent),
              getInjectorProvider(appComponent),
              getClientProvider(appComponent),
              getCacheProvider(appComponent));


      this.settingsOverviewViewModelProvider =
          SettingsOverviewViewModelFactory.create(getCacheProvider(appComponent));

      this.speedSettingsViewModelProvider =
          SpeedSettingsViewModelFactory.create(
              getCacheProvider(appComponent), getUserProvider(appComponent));

      this.maximumTimeSettingsViewModelProvider =
          MaximumTimeSettingsViewModelFactory.create(
              getCacheProvider(appComponent), getUserProvider(appComponent));
    }

    /**
     * Sets seven members: the view model factory, four account members and two locations members,
     * each read from the parent when this runs.
     */
    private HomeEditUserMelmeRix injectFragment(HomeEditUserMelmeRix instance) {
      // A new ViewModelFactory for this fragment, built over the map assembled in viewModelsMap.
      AccountFragmentMembers.injectViewModelFactory(instance, viewModelFactory());
      AccountFragmentMembers.injectTicketStore(
          instance,
          Preconditions.checkNotNullFromComponent(getDependencies(appComponent).getErrorFormatterService()));
      AccountFragmentMembers.injectAnalyticsService(
          instance,
          Preconditions.checkNotNullFromComponent(
              getDependencies(appComponent).getAnalyticsTracker()));
      AccountFragmentMembers.injectCrashReporter(
          instance,
          Preconditions.checkNotNullFromComponent(getDependencies(appComponent).getStoreAvailabilityChecker()));
      AccountFragmentMembers.injectActivityRegistry(
          instance,
          Preconditions.checkNotNullFromComponent(
              getDependencies(appComponent).getConsentService()));
      // The search service member receives the parent's CurrentLocationService.
      LocationsFragmentMembers.injectSearchService(
          instance,
          Preconditions.checkNotNullFromComponent(getDependencies(appComponent).getCurrentLocationService()));
      // The timeline service member receives getSettingsPermissionsService().
      LocationsFragmentMembers.injectTimeLineService(
          instance,
          Preconditions.checkNotNullFromComponent(
              getDependencies(appComponent).getSettingsPermissionsService()));
      return instance;
    }

    /**
     * Fourteen entries for a declared size of fourteen. Each key class must map to the provider of
     * that same type, because the casts remove any compile-time check of the pairing.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelsMap() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(14)
          .put(PlannerViewModel.class, (Provider) plannerViewModelProvider)
          .put(PlannerSettingsViewModel.class, (Provider) plannerSettingsViewModelProvider)
          .put(FromToViewModel.class, (Provider) fromToViewModelProvider)
          .put(HomeViewModel.class, (Provider) homeViewModelProvider)
          .put(HomeEditViewModel.class, (Provider) homeEditViewModelProvider)
          .put(FromToSearchViewModel.class, (Provider) fromToSearchViewModelProvider)
          .put(SaveLocationViewModel.class, (Provider) saveLocationViewModelProvider)
          .put(SaveStopViewModel.class, (Provider) saveStopViewModelProvider)
          .put(StopPlannerSearchViewModel.class, (Provider) stopPlannerSearchViewModelProvider)
          .put(UserRouteViewModel.class, (Provider) userRouteViewModelProvider)
          .put(UserRouteLocationViewModel.class, (Provider) userRouteLocationViewModelProvider)
          .put(SettingsOverviewViewModel.class, (Provider) settingsOverviewViewModelProvider)
          .put(SpeedSettingsViewModel.class, (Provider) speedSettingsViewModelProvider)
          .put(MaximumTimeSettingsViewModel.class, (Provider) maximumTimeSettingsViewModelProvider)
          .build();
    }

    /**
     * A new factory per call over a newly built fourteen-entry map.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelsMap());
    }

    @Override
    public void inject(HomeEditUserMelmeRix arg0) {
      // Delegates to injectFragment.
      injectFragment(arg0);
    }
  }

    private static final class TimeFieldSubcomponentFactory implements TimeFieldSubcomponent.Factory {

        private final AppComponent appComponent;

        private TimeFieldSubcomponentFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public TimeFieldSubcomponent create(TimeFieldFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new TimeFieldFragmentSubcomponentImpl(appComponent, fragment);
        }

    }

    /**
     * Per-fragment component for SaveStopSearchFragment. It injects seven members, including both
     * locations services.
     */
    private static final class SaveStopSearchFragmentSubcomponentImpl implements SaveStopSearchSubcomponent {

        /**
         * Outer component, set first in the constructor so initProviders can use the static
         * accessors.
         */
        private final AppComponent appComponent;

        /**
         * The fourteen provider fields below are assigned only in initProviders. createViewModelMap
         * reads them, so the map is correct only after the constructor has finished.
         */
        private Provider<PlannerViewModel> plannerViewModelProvider;

        private Provider<PlannerSettingsViewModel> plannerSettingsViewModelProvider;

        private Provider<FromToViewModel> fromToViewModelProvider;

        private Provider<HomeViewModel> homeViewModelProvider;

        private Provider<HomeEditViewModel> homeEditViewModelProvider;

        private Provider<FromToSearchViewModel> fromToSearchViewModelProvider;

        private Provider<SaveLocationViewModel> saveLocationViewModelProvider;

        private Provider<SaveStopViewModel> saveStopViewModelProvider;

        private Provider<StopPlannerSearchViewModel> stopPlannerSearchViewModelProvider;


        private Provider<UserRouteViewModel> userRouteViewModelProvider;

        private Provider<UserRouteLocationViewModel> userRouteLocationViewModelProvider;


        private Provider<SettingsOverviewViewModel> settingsOverviewViewModelProvider;

        private Provider<SpeedSettingsViewModel> speedSettingsViewModelProvider;

        private Provider<MaximumTimeSettingsViewModel> maximumTimeSettingsViewModelProvider;

        /**
         * Constructed by SaveStopSearchSubcomponentBuilderImpl after it has null-checked the
         * fragment.
         */
        private SaveStopSearchFragmentSubcomponentImpl(AppComponent appComponent, SaveStopSearchFragment fragment) {
            this.appComponent = appComponent;
            // Runs after appComponent is assigned. Reversing the two lines would make every
            // accessor call throw NullPointerException.
            initProviders(fragment);
        }

        /**
         * Same fourteen factory calls as the other subcomponents, written in a compact form. The
         * argument order for each factory must stay the same as in its siblings.
         */
        private void initProviders(SaveStopSearchFragment fragment) {
            // Seven inputs for the Planner view model, from formatter through analytics tracker.
            this.plannerViewModelProvider = PlannerViewModelFactory.create(getWorkerProvider(appComponent),
                    getStatsProvider(appComponent), getCacheProvider(appComponent),
                    getTripProvider(appComponent), getLocationProvider(appComponent),
                    getRouteBuilder(appComponent), getAnalyticsTrackerProvider(appComponent));
            // PlannerSettings provider over the formatter, planner options prefs and resources.
            this.plannerSettingsViewModelProvider = PlannerSettingsViewModelFactory.create(getWorkerProvider(appComponent), getTripProvider(appComponent), getCacheProvider(appComponent));
            this.fromToViewModelProvider = FromToViewModelFactory.create(getClientProvider(appComponent), getCacheProvider(appComponent), getInjectorProvider(appComponent));
            // HomeViewModel provider with the shared sixteen inputs.
            this.homeViewModelProvider = HomeViewModelFactory.create(getNetworkProvider(appComponent), getCacheProvider(appComponent),
                    getClientProvider(appComponent), getStatsProvider(appComponent), getServiceProvider(appComponent),
                    getWorkerProvider(appComponent), getPlaceProvider(appComponent), getStopProvider(appComponent),
                    getPlanProvider(appComponent), getLineProvider(appComponent), getRouteProvider(appComponent),
                    getApiProvider(appComponent), getRouteBuilder(appComponent), getAnalyticsTrackerProvider(appComponent),
                    getTokenProvider(appComponent), getStorageProvider(appComponent));
            // HomeEdit provider with its five inputs.
            this.homeEditViewModelProvider = HomeEditViewModelFactory.create(getConfigProvider(appComponent), getAccountProvider(appComponent),
                    getPrefsProvider(appComponent), getCacheProvider(appComponent), getNetworkProvider(appComponent));
            this.fromToSearchViewModelProvider = FromToSearchViewModelFactory.create(getPrefsProvider(appComponent), getCacheProvider(appComponent));
            this.saveLocationViewModelProvider = SaveLocationViewModelFactory.create(getPrefsProvider(appComponent));
            this.saveStopViewModelProvider = SaveStopViewModelFactory.create(getPrefsProvider(appComponent));
            // StopPlannerSearch provider with location, current location, settings permissions and
            // resources.
            this.stopPlannerSearchViewModelProvider = StopPlannerSearchViewModelFactory.create(getPrefsProvider(appComponent), getInjectorProvider(appComponent),
                    getClientProvider(appComponent), getCacheProvider(appComponent));
            this.userRouteViewModelProvider = UserRouteViewModelFactory.create(getAccountProvider(appComponent), getCacheProvider(appComponent),
                    getAnalyticsTrackerProvider(appComponent));
            this.userRouteLocationViewModelProvider = UserRouteLocationViewModelFactory.create(getPrefsProvider(appComponent), getInjectorProvider(appComponent),
                    getClientProvider(appComponent), getCacheProvider(appComponent));
            this.settingsOverviewViewModelProvider = SettingsOverviewViewModelFactory.create(getCacheProvider(appComponent));
            // Speed settings provider built from resources and the shared userProvider.
            this.speedSettingsViewModelProvider = SpeedSettingsViewModelFactory.create(getCacheProvider(appComponent), getUserProvider(appComponent));
            this.maximumTimeSettingsViewModelProvider = MaximumTimeSettingsViewModelFactory.create(getCacheProvider(appComponent), getUserProvider(appComponent));
        }

        /**
         * Sets seven members in a fixed order, each read from the parent at this moment.
         */
        private SaveStopSearchFragment injectFields(SaveStopSearchFragment instance) {
            // createViewModelFactory builds a new map over the fields filled in initProviders.
            AccountFragmentMembers.injectViewModelFactory(instance, createViewModelFactory());
            AccountFragmentMembers.injectTicketStore(instance, Preconditions.checkNotNullFromComponent(getDependencies(appComponent).getErrorFormatterService()));
            AccountFragmentMembers.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(getDependencies(appComponent).getAnalyticsTracker()));
            AccountFragmentMembers.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(getDependencies(appComponent).getStoreAvailabilityChecker()));
            AccountFragmentMembers.injectActivityRegistry(instance, Preconditions.checkNotNullFromComponent(getDependencies(appComponent).getConsentService()));
            // The two locations members come last: the current location service first, then the
            // settings and permissions service.
            LocationsFragmentMembers.injectSearchService(instance, Preconditions.checkNotNullFromComponent(getDependencies(appComponent).getCurrentLocationService()));
            LocationsFragmentMembers.injectTimeLineService(instance, Preconditions.checkNotNullFromComponent(getDependencies(appComponent).getSettingsPermissionsService()));
            return instance;
        }

        /**
         * Maps each ViewModel class to its provider. The builder is sized for the 14 entries that
         * follow, so adding a ViewModel means adding a field, a line in initProviders and an entry
         * here.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(14)
                    .put(PlannerViewModel.class, (Provider) plannerViewModelProvider)
                    .put(PlannerSettingsViewModel.class, (Provider) plannerSettingsViewModelProvider)
                    .put(FromToViewModel.class, (Provider) fromToViewModelProvider)
                    .put(HomeViewModel.class, (Provider) homeViewModelProvider)
                    .put(HomeEditViewModel.class, (Provider) homeEditViewModelProvider)
                    .put(FromToSearchViewModel.class, (Provider) fromToSearchViewModelProvider)
                    .put(SaveLocationViewModel.class, (Provider) saveLocationViewModelProvider)
                    .put(SaveStopViewModel.class, (Provider) saveStopViewModelProvider)
                    .put(StopPlannerSearchViewModel.class, (Provider) stopPlannerSearchViewModelProvider)
                    .put(UserRouteViewModel.class, (Provider) userRouteViewModelProvider)
                    .put(UserRouteLocationViewModel.class, (Provider) userRouteLocationViewModelProvider)
                    .put(SettingsOverviewViewModel.class, (Provider) settingsOverviewViewModelProvider)
                    .put(SpeedSettingsViewModel.class, (Provider) speedSettingsViewModelProvider)
                    .put(MaximumTimeSettingsViewModel.class, (Provider) maximumTimeSettingsViewModelProvider)
                    .build();
        }

        /**
         * A new factory per call. Nothing here caches it between injections.
         */
        private ViewModelFactory createViewModelFactory() {
            return new ViewModelFactory(createViewModelMap());
        }

        /**
         * Entry point used by the dispatching injector after this subcomponent is created.
         */
        @Override
        public void inject(SaveStopSearchFragment fragment) {
            injectFields(fragment);
        }

    }

    /**
     * Per-fragment component for SaveLocationDetailFragment. It injects five members and no
     * locations services.
     */
    private static final class SaveLocationDetailFragmentSubcomponentImpl implements SaveLocationDetailSubcomponent {

        /**
         * Outer component reference, read by initProviders and injectFields.
         */
        private final AppComponent appComponent;

        private Provider<PlannerViewModel> plannerViewModelProvider;

        private Provider<PlannerSettingsViewModel> plannerSettingsViewModelProvider;

        private Provider<FromToViewModel> fromToViewModelProvider;

        private Provider<HomeViewModel> homeViewModelProvider;

        private Provider<HomeEditViewModel> homeEditViewModelProvider;

        private Provider<FromToSearchViewModel> fromToSearchViewModelProvider;

        private Provider<SaveLocationViewModel> saveLocationViewModelProvider;

        private Provider<SaveStopViewModel> saveStopViewModelProvider;

        private Provider<StopPlannerSearchViewModel> stopPlannerSearchViewModelProvider;


        private Provider<UserRouteViewModel> userRouteViewModelProvider;

        private Provider<UserRouteLocationViewModel> userRouteLocationViewModelProvider;


        private Provider<SettingsOverviewViewModel> settingsOverviewViewModelProvider;

        private Provider<SpeedSettingsViewModel> speedSettingsViewModelProvider;

        private Provider<MaximumTimeSettingsViewModel> maximumTimeSettingsViewModelProvider;

        /**
         * Built by SaveLocationDetailSubcomponentBuilderImpl after the fragment has passed its
         * null check.
         */
        private SaveLocationDetailFragmentSubcomponentImpl(AppComponent appComponent, SaveLocationDetailFragment fragment) {
            this.appComponent = appComponent;
            // Fills every provider field before the instance is returned.
            initProviders(fragment);
        }

        /**
         * Fourteen factory calls with the same argument orders as every sibling.
         */
        private void initProviders(SaveLocationDetailFragment fragment) {
            // Planner provider with its seven shared inputs.
            this.plannerViewModelProvider = PlannerViewModelFactory.create(getWorkerProvider(appComponent),
                    getStatsProvider(appComponent), getCacheProvider(appComponent),
                    getTripProvider(appComponent), getLocationProvider(appComponent),
                    getRouteBuilder(appComponent), getAnalyticsTrackerProvider(appComponent));
            this.plannerSettingsViewModelProvider = PlannerSettingsViewModelFactory.create(getWorkerProvider(appComponent), getTripProvider(appComponent), getCacheProvider(appComponent));
            this.fromToViewModelProvider = FromToViewModelFactory.create(getClientProvider(appComponent), getCacheProvider(appComponent), getInjectorProvider(appComponent));
            // Home provider with its sixteen shared inputs.
            this.homeViewModelProvider = HomeViewModelFactory.create(getNetworkProvider(appComponent), getCacheProvider(appComponent),
                    getClientProvider(appComponent), getStatsProvider(appComponent), getServiceProvider(appComponent),
                    getWorkerProvider(appComponent), getPlaceProvider(appComponent), getStopProvider(appComponent),
                    getPlanProvider(appComponent), getLineProvider(appComponent), getRouteProvider(appComponent),
                    getApiProvider(appComponent), getRouteBuilder(appComponent), getAnalyticsTrackerProvider(appComponent),
                    getTokenProvider(appComponent), getStorageProvider(appComponent));
            this.homeEditViewModelProvider = HomeEditViewModelFactory.create(getConfigProvider(appComponent), getAccountProvider(appComponent),
                    getPrefsProvider(appComponent), getCacheProvider(appComponent), getNetworkProvider(appComponent));
            this.fromToSearchViewModelProvider = FromToSearchViewModelFactory.create(getPrefsProvider(appComponent), getCacheProvider(appComponent));
            this.saveLocationViewModelProvider = SaveLocationViewModelFactory.create(getPrefsProvider(appComponent));
            this.saveStopViewModelProvider = SaveStopViewModelFactory.create(getPrefsProvider(appComponent));
            this.stopPlannerSearchViewModelProvider = StopPlannerSearchViewModelFactory.create(getPrefsProvider(appComponent), getInjectorProvider(appComponent),
                    getClientProvider(appComponent), getCacheProvider(appComponent));
            this.userRouteViewModelProvider = UserRouteViewModelFactory.create(getAccountProvider(appComponent), getCacheProvider(appComponent),
                    getAnalyticsTrackerProvider(appComponent));
            this.userRouteLocationViewModelProvider = UserRouteLocationViewModelFactory.create(getPrefsProvider(appComponent), getInjectorProvider(appComponent),
                    getClientProvider(appComponent), getCacheProvider(appComponent));
            this.settingsOverviewViewModelProvider = SettingsOverviewViewModelFactory.create(getCacheProvider(appComponent));
            this.speedSettingsViewModelProvider = SpeedSettingsViewModelFactory.create(getCacheProvider(appComponent), getUserProvider(appComponent));
            this.maximumTimeSettingsViewModelProvider = MaximumTimeSettingsViewModelFactory.create(getCacheProvider(appComponent), getUserProvider(appComponent));
        }

        /**
         * Five members: the view model factory, then ticket store, analytics, crash reporter and
         * activity registry from the parent.
         */
        private SaveLocationDetailFragment injectFields(SaveLocationDetailFragment instance) {
            // New factory per inject call over the providers built in initProviders.
            AccountFragmentMembers.injectViewModelFactory(instance, createViewModelFactory());
            AccountFragmentMembers.injectTicketStore(instance, Preconditions.checkNotNullFromComponent(getDependencies(appComponent).getErrorFormatterService()));
            AccountFragmentMembers.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(getDependencies(appComponent).getAnalyticsTracker()));
            // The crash reporter member gets getStoreAvailabilityChecker() from the parent.
            AccountFragmentMembers.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(getDependencies(appComponent).getStoreAvailabilityChecker()));
            AccountFragmentMembers.injectActivityRegistry(instance, Preconditions.checkNotNullFromComponent(getDependencies(appComponent).getConsentService()));
            return instance;
        }

        /**
         * The 14 keys must stay one-to-one with the provider fields initialised above.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(14)
                    .put(PlannerViewModel.class, (Provider) plannerViewModelProvider)
                    .put(PlannerSettingsViewModel.class, (Provider) plannerSettingsViewModelProvider)
                    .put(FromToViewModel.class, (Provider) fromToViewModelProvider)
                    .put(HomeViewModel.class, (Provider) homeViewModelProvider)
                    .put(HomeEditViewModel.class, (Provider) homeEditViewModelProvider)
                    .put(FromToSearchViewModel.class, (Provider) fromToSearchViewModelProvider)
                    .put(SaveLocationViewModel.class, (Provider) saveLocationViewModelProvider)
                    .put(SaveStopViewModel.class, (Provider) saveStopViewModelProvider)
                    .put(StopPlannerSearchViewModel.class, (Provider) stopPlannerSearchViewModelProvider)
                    .put(UserRouteViewModel.class, (Provider) userRouteViewModelProvider)
                    .put(UserRouteLocationViewModel.class, (Provider) userRouteLocationViewModelProvider)
                    .put(SettingsOverviewViewModel.class, (Provider) settingsOverviewViewModelProvider)
                    .put(SpeedSettingsViewModel.class, (Provider) speedSettingsViewModelProvider)
                    .put(MaximumTimeSettingsViewModel.class, (Provider) maximumTimeSettingsViewModelProvider)
                    .build();
        }

        /**
         * Rebuilds the map on each call, so the factory always reflects the current provider
         * fields.
         */
        private ViewModelFactory createViewModelFactory() {
            return new ViewModelFactory(createViewModelMap());
        }

        @Override
        public void inject(SaveLocationDetailFragment fragment) {
            // Delegates to injectFields.
            injectFields(fragment);
        }

    }

    /**
     * Per-fragment component for SaveLocationSearchFragment. It injects seven members, including
     * both locations services.
     */
    private static final class SaveLocationSearchFragmentSubcomponentImpl implements SaveLocationSearchSubcomponent {

        /**
         * Outer component, assigned before initProviders runs.
         */
        private final AppComponent appComponent;

        private Provider<PlannerViewModel> plannerViewModelProvider;

        private Provider<PlannerSettingsViewModel> plannerSettingsViewModelProvider;

        private Provider<FromToViewModel> fromToViewModelProvider;

        private Provider<HomeViewModel> homeViewModelProvider;

        private Provider<HomeEditViewModel> homeEditViewModelProvider;

        private Provider<FromToSearchViewModel> fromToSearchViewModelProvider;

        private Provider<SaveLocationViewModel> saveLocationViewModelProvider;

        private Provider<SaveStopViewModel> saveStopViewModelProvider;

        private Provider<StopPlannerSearchViewModel> stopPlannerSearchViewModelProvider;


        private Provider<UserRouteViewModel> userRouteViewModelProvider;

        private Provider<UserRouteLocationViewModel> userRouteLocationViewModelProvider;


        private Provider<SettingsOverviewViewModel> settingsOverviewViewModelProvider;

        private Provider<SpeedSettingsViewModel> speedSettingsViewModelProvider;

        private Provider<MaximumTimeSettingsViewModel> maximumTimeSettingsViewModelProvider;

        /**
         * Built by SaveLocationSearchSubcomponentBuilderImpl for one fragment injection.
         */
        private SaveLocationSearchFragmentSubcomponentImpl(AppComponent appComponent, SaveLocationSearchFragment fragment) {
            this.appComponent = appComponent;
            // Fills all fourteen provider fields.
            initProviders(fragment);
        }

        /**
         * The same fourteen factory calls as its siblings, each given app-level providers through
         * the static accessors.
         */
        private void initProviders(SaveLocationSearchFragment fragment) {
            // Planner provider with seven inputs.
            this.plannerViewModelProvider = PlannerViewModelFactory.create(getWorkerProvider(appComponent),
                    getStatsProvider(appComponent), getCacheProvider(appComponent),
                    getTripProvider(appComponent), getLocationProvider(appComponent),
                    getRouteBuilder(appComponent), getAnalyticsTrackerProvider(appComponent));
            this.plannerSettingsViewModelProvider = PlannerSettingsViewModelFactory.create(getWorkerProvider(appComponent), getTripProvider(appComponent), getCacheProvider(appComponent));
            this.fromToViewModelProvider = FromToViewModelFactory.create(getClientProvider(appComponent), getCacheProvider(appComponent), getInjectorProvider(appComponent));
            // Home provider with sixteen inputs.
            this.homeViewModelProvider = HomeViewModelFactory.create(getNetworkProvider(appComponent), getCacheProvider(appComponent),
                    getClientProvider(appComponent), getStatsProvider(appComponent), getServiceProvider(appComponent),
                    getWorkerProvider(appComponent), getPlaceProvider(appComponent), getStopProvider(appComponent),
                    getPlanProvider(appComponent), getLineProvider(appComponent), getRouteProvider(appComponent),
                    getApiProvider(appComponent), getRouteBuilder(appComponent), getAnalyticsTrackerProvider(appComponent),
                    getTokenProvider(appComponent), getStorageProvider(appComponent));
            this.homeEditViewModelProvider = HomeEditViewModelFactory.create(getConfigProvider(appComponent), getAccountProvider(appComponent),
                    getPrefsProvider(appComponent), getCacheProvider(appComponent), getNetworkProvider(appComponent));
            this.fromToSearchViewModelProvider = FromToSearchViewModelFactory.create(getPrefsProvider(appComponent), getCacheProvider(appComponent));
            this.saveLocationViewModelProvider = SaveLocationViewModelFactory.create(getPrefsProvider(appComponent));
            this.saveStopViewModelProvider = SaveStopViewModelFactory.create(getPrefsProvider(appComponent));
            this.stopPlannerSearchViewModelProvider = StopPlannerSearchViewModelFactory.create(getPrefsProvider(appComponent), getInjectorProvider(appComponent),
                    getClientProvider(appComponent), getCacheProvider(appComponent));
            this.userRouteViewModelProvider = UserRouteViewModelFactory.create(getAccountProvider(appComponent), getCacheProvider(appComponent),
                    getAnalyticsTrackerProvider(appComponent));
            this.userRouteLocationViewModelProvider = UserRouteLocationViewModelFactory.create(getPrefsProvider(appComponent), getInjectorProvider(appComponent),
                    getClientProvider(appComponent), getCacheProvider(appComponent));
            this.settingsOverviewViewModelProvider = SettingsOverviewViewModelFactory.create(getCacheProvider(appComponent));
            this.speedSettingsViewModelProvider = SpeedSettingsViewModelFactory.create(getCacheProvider(appComponent), getUserProvider(appComponent));
            this.maximumTimeSettingsViewModelProvider = MaximumTimeSettingsViewModelFactory.create(getCacheProvider(appComponent), getUserProvider(appComponent));
        }

        /**
         * Sets seven members, each read from the parent at call time, in the same order as the
         * other location list screens.
         */
        private SaveLocationSearchFragment injectFields(SaveLocationSearchFragment instance) {
            // New view model factory per inject.
            AccountFragmentMembers.injectViewModelFactory(instance, createViewModelFactory());
            AccountFragmentMembers.injectTicketStore(instance, Preconditions.checkNotNullFromComponent(getDependencies(appComponent).getErrorFormatterService()));
            AccountFragmentMembers.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(getDependencies(appComponent).getAnalyticsTracker()));
            AccountFragmentMembers.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(getDependencies(appComponent).getStoreAvailabilityChecker()));
            AccountFragmentMembers.injectActivityRegistry(instance, Preconditions.checkNotNullFromComponent(getDependencies(appComponent).getConsentService()));
            // Search service member set from the parent's CurrentLocationService.
            LocationsFragmentMembers.injectSearchService(instance, Preconditions.checkNotNullFromComponent(getDependencies(appComponent).getCurrentLocationService()));
            // Timeline service member set from getSettingsPermissionsService().
            LocationsFragmentMembers.injectTimeLineService(instance, Preconditions.checkNotNullFromComponent(getDependencies(appComponent).getSettingsPermissionsService()));
            return instance;
        }

        /**
         * The capacity of 14 matches the number of put calls.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(14)
                    .put(PlannerViewModel.class, (Provider) plannerViewModelProvider)
                    .put(PlannerSettingsViewModel.class, (Provider) plannerSettingsViewModelProvider)
                    .put(FromToViewModel.class, (Provider) fromToViewModelProvider)
                    .put(HomeViewModel.class, (Provider) homeViewModelProvider)
                    .put(HomeEditViewModel.class, (Provider) homeEditViewModelProvider)
                    .put(FromToSearchViewModel.class, (Provider) fromToSearchViewModelProvider)
                    .put(SaveLocationViewModel.class, (Provider) saveLocationViewModelProvider)
                    .put(SaveStopViewModel.class, (Provider) saveStopViewModelProvider)
                    .put(StopPlannerSearchViewModel.class, (Provider) stopPlannerSearchViewModelProvider)
                    .put(UserRouteViewModel.class, (Provider) userRouteViewModelProvider)
                    .put(UserRouteLocationViewModel.class, (Provider) userRouteLocationViewModelProvider)
                    .put(SettingsOverviewViewModel.class, (Provider) settingsOverviewViewModelProvider)
                    .put(SpeedSettingsViewModel.class, (Provider) speedSettingsViewModelProvider)
                    .put(MaximumTimeSettingsViewModel.class, (Provider) maximumTimeSettingsViewModelProvider)
                    .build();
        }

        /**
         * Builds a new map and a new factory on each call.
         */
        private ViewModelFactory createViewModelFactory() {
            return new ViewModelFactory(createViewModelMap());
        }

        @Override
        public void inject(SaveLocationSearchFragment fragment) {
            // Delegates to injectFields.
            injectFields(fragment);
        }

    }

    private static final class TimeFieldFragmentSubcomponentImpl implements TimeFieldSubcomponent {

        private final AppComponent appComponent;

        private TimeFieldFragmentSubcomponentImpl(AppComponent appComponent, TimeFieldFragment fragment) {
            this.appComponent = appComponent;
        }

        private TimeFieldFragment injectProperties(TimeFieldFragment instance) {
            TimeFieldFragmentInjector.injectFormatter(instance, Preconditions.checkNotNullFromComponent(getDependencies(appComponent).getFormatter()));
            return instance;
        }

        @Override
        public void inject(TimeFieldFragment fragment) {
            injectProperties(fragment);
        }

    }

    private static final class DateTimePickerFragmentSubcomponentImpl implements DateTimePickerSubcomponent {

        private final AppComponent appComponent;

        private DateTimePickerFragmentSubcomponentImpl(AppComponent appComponent, DateTimePickerFragment fragment) {
            this.appComponent = appComponent;
        }

        private DateTimePickerFragment injectProperties(DateTimePickerFragment instance) {
            DateTimePickerInjector.injectPreferenceStore(instance, Preconditions.checkNotNullFromComponent(getDependencies(appComponent).getPlannerDateRangeService()));
            DateTimePickerInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(getDependencies(appComponent).getAnalyticsTracker()));
            return instance;
        }

        @Override
        public void inject(DateTimePickerFragment fragment) {
            injectProperties(fragment);
        }

    }
  /**
   * Per-fragment component for HomeEditFragment. It sets six members: the five shared account
   * members and one HomeMembersInjector value.
   */
  private static final class HomeEditFragmentComponent implements HomeEditSubcomponent {
    /**
     * Provider for PlannerViewModel, built once when this component is constructed.
     */
    private Provider<PlannerViewModel> plannerViewModelFactoryProvider;

    private Provider<PlannerSettingsViewModel> plannerSettingsViewModelFactoryProvider;

    private Provider<FromToViewModel> fromToViewModelFactoryProvider;

    private Provider<HomeViewModel> homeViewModelFactoryProvider;

    private Provider<HomeEditViewModel> homeEditViewModelFactoryProvider;

    private Provider<FromToSearchViewModel> fromToSearchViewModelFactoryProvider;

    private Provider<SaveLocationViewModel> saveLocationViewModelFactoryProvider;

    private Provider<SaveStopViewModel> saveStopViewModelFactoryProvider;

    private Provider<StopPlannerSearchViewModel> stopPlannerSearchViewModelFactoryProvider;


    private Provider<UserRouteViewModel> userRouteViewModelFactoryProvider;

    private Provider<UserRouteLocationViewModel> userRouteLocationViewModelFactoryProvider;


    private Provider<SettingsOverviewViewModel> settingsOverviewViewModelFactoryProvider;

    private Provider<SpeedSettingsViewModel> speedSettingsViewModelFactoryProvider;

    private Provider<MaximumTimeSettingsViewModel> maximumTimeSettingsViewModelFactoryProvider;

    /**
     * Outer component, assigned before initialize reads the static accessors through it.
     */
    private final AppComponent component;

    /**
     * Built by HomeEditSubcomponentBuilderImpl for one HomeEditFragment injection.
     */
    private HomeEditFragmentComponent(AppComponent component, HomeEditFragment fragment) {
      this.component = component;

      // Builds every provider before the component is handed back to the dispatching injector.
      initialize(fragment);
    }

    private void initialize(final HomeEditFragment fragment) {
      // All fourteen providers are built once, when the component is constructed, and then reused
      // for every injection. The fragment argument is never read here. The same fourteen
      // assignments appear in all four fragment components, so a change to a factory's arguments
      // has to be repeated in each one.
      this.plannerViewModelFactoryProvider = PlannerViewModelFactory.create(getWorkerProvider(component), getStatsProvider(component), getCacheProvider(component), getTripProvider(component), getLocationProvider(component), getRouteBuilder(component), getAnalyticsTrackerProvider(component));

      // PlannerSettings provider with formatter, planner options prefs and resources.
      this.plannerSettingsViewModelFactoryProvider = PlannerSettingsViewModelFactory.create(getWorkerProvider(component), getTripProvider(component), getCacheProvider(component));

      this.fromToViewModelFactoryProvider = FromToViewModelFactory.create(getClientProvider(component), getCacheProvider(component), getInjectorProvider(component));

      // Home provider with the sixteen shared inputs in their fixed order.
      this.homeViewModelFactoryProvider = HomeViewModelFactory.create(getNetworkProvider(component), getCacheProvider(component), getClientProvider(component), getStatsProvider(component), getServiceProvider(component), getWorkerProvider(component), getPlaceProvider(component), getStopProvider(component), getPlanProvider(component), getLineProvider(component), getRouteProvider(component), getApiProvider(component), getRouteBuilder(component), getAnalyticsTrackerProvider(component), getTokenProvider(component), getStorageProvider(component));

      // HomeEdit provider with home edit service, user route service, location service, resources
      // and home repository.
      this.homeEditViewModelFactoryProvider = HomeEditViewModelFactory.create(getConfigProvider(component), getAccountProvider(component), getPrefsProvider(component), getCacheProvider(component), getNetworkProvider(component));

      this.fromToSearchViewModelFactoryProvider = FromToSearchViewModelFactory.create(getPrefsProvider(component), getCacheProvider(component));

      this.saveLocationViewModelFactoryProvider = SaveLocationViewModelFactory.create(getPrefsProvider(component));

      this.saveStopViewModelFactoryProvider = SaveStopViewModelFactory.create(getPrefsProvider(component));

      this.stopPlannerSearchViewModelFactoryProvider = StopPlannerSearchViewModelFactory.create(getPrefsProvider(component), getInjectorProvider(component), getClientProvider(component), getCacheProvider(component));


      this.userRouteViewModelFactoryProvider = UserRouteViewModelFactory.create(getAccountProvider(component), getCacheProvider(component), getAnalyticsTrackerProvider(component));

      this.userRouteLocationViewModelFactoryProvider = UserRouteLocationViewModelFactory.create(getPrefsProvider(component), getInjectorProvider(component), getClientProvider(component), getCacheProvider(component));


      this.settingsOverviewViewModelFactoryProvider = SettingsOverviewViewModelFactory.create(getCacheProvider(component));

      this.speedSettingsViewModelFactoryProvider = SpeedSettingsViewModelFactory.create(getCacheProvider(component), getUserProvider(component));

      this.maximumTimeSettingsViewModelFactoryProvider = MaximumTimeSettingsViewModelFactory.create(getCacheProvider(component), getUserProvider(component));
    }

    /**
     * Sets six members in a fixed order, with every parent value read at this moment.
     */
    private HomeEditFragment injectHomeEditFragment(HomeEditFragment instance) {
      // New factory per inject over the map from the long-named map method below.
      AccountFragmentMembers.injectViewModelFactory(instance, viewModelFactory());
      AccountFragmentMembers.injectTicketStore(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getErrorFormatterService()));
      AccountFragmentMembers.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getAnalyticsTracker()));
      AccountFragmentMembers.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getStoreAvailabilityChecker()));
      AccountFragmentMembers.injectActivityRegistry(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getConsentService()));
      // HomeMembersInjector.injectSettings receives the value of a dedicated parent getter. Only
      // this component and HomeFragmentComponent set that member.
      HomeMembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getIntercom()));
      // Returns the same fragment. inject does not use the return value.
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelFactoryMapOfClassOfAndProviderOfViewModelFactory() {
      // The builder is sized for exactly 14 entries, one per view model type listed here. Adding a
      // view model means raising this count and adding a put for it. Keys are view model classes,
      // so each class may appear only once. The raw (Provider) casts let a typed provider sit
      // under the shared Provider<ViewModel> value type. Only the classes listed here can be
      // resolved through the resulting ViewModelFactory.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(14).put(PlannerViewModel.class, (Provider) plannerViewModelFactoryProvider).put(PlannerSettingsViewModel.class, (Provider) plannerSettingsViewModelFactoryProvider).put(FromToViewModel.class, (Provider) fromToViewModelFactoryProvider).put(HomeViewModel.class, (Provider) homeViewModelFactoryProvider).put(HomeEditViewModel.class, (Provider) homeEditViewModelFactoryProvider).put(FromToSearchViewModel.class, (Provider) fromToSearchViewModelFactoryProvider).put(SaveLocationViewModel.class, (Provider) saveLocationViewModelFactoryProvider).put(SaveStopViewModel.class, (Provider) saveStopViewModelFactoryProvider).put(StopPlannerSearchViewModel.class, (Provider) stopPlannerSearchViewModelFactoryProvider).put(UserRouteViewModel.class, (Provider) userRouteViewModelFactoryProvider).put(UserRouteLocationViewModel.class, (Provider) userRouteLocationViewModelFactoryProvider).put(SettingsOverviewViewModel.class, (Provider) settingsOverviewViewModelFactoryProvider).put(SpeedSettingsViewModel.class, (Provider) speedSettingsViewModelFactoryProvider).put(MaximumTimeSettingsViewModel.class, (Provider) maximumTimeSettingsViewModelFactoryProvider).build();
    }

    /**
     * Called once per inject and builds a new map each time.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelFactoryMapOfClassOfAndProviderOfViewModelFactory());
    }

    @Override
    public void inject(HomeEditFragment homeEditFragment) {
      // Delegates to injectHomeEditFragment.
      injectHomeEditFragment(homeEditFragment);
    }
  }

  /**
   * Injector for HomeFragment, with the same fourteen view model providers as the other fragment
   * components.
   */
  private static final class HomeFragmentComponent implements HomeSubcomponent {
    private Provider<PlannerViewModel> plannerViewModelFactoryProvider;

    private Provider<PlannerSettingsViewModel> plannerSettingsViewModelFactoryProvider;

    private Provider<FromToViewModel> fromToViewModelFactoryProvider;

    private Provider<HomeViewModel> homeViewModelFactoryProvider;

    private Provider<HomeEditViewModel> homeEditViewModelFactoryProvider;

    private Provider<FromToSearchViewModel> fromToSearchViewModelFactoryProvider;

    private Provider<SaveLocationViewModel> saveLocationViewModelFactoryProvider;

    private Provider<SaveStopViewModel> saveStopViewModelFactoryProvider;

    private Provider<StopPlannerSearchViewModel> stopPlannerSearchViewModelFactoryProvider;


    private Provider<UserRouteViewModel> userRouteViewModelFactoryProvider;

    private Provider<UserRouteLocationViewModel> userRouteLocationViewModelFactoryProvider;


    private Provider<SettingsOverviewViewModel> settingsOverviewViewModelFactoryProvider;

    private Provider<SpeedSettingsViewModel> speedSettingsViewModelFactoryProvider;

    private Provider<MaximumTimeSettingsViewModel> maximumTimeSettingsViewModelFactoryProvider;

    /**
     * Outer component, set before initialize.
     */
    private final AppComponent component;

    /**
     * Built by HomeSubcomponentBuilderImpl for one HomeFragment injection.
     */
    private HomeFragmentComponent(AppComponent component, HomeFragment fragment) {
      this.component = component;

      initialize(fragment);
    }

    /**
     * Fourteen factory calls with the same argument lists as the HomeEdit component.
     */
    private void initialize(final HomeFragment fragment) {
      // Planner provider with seven inputs.
      this.plannerViewModelFactoryProvider = PlannerViewModelFactory.create(getWorkerProvider(component), getStatsProvider(component), getCacheProvider(component), getTripProvider(component), getLocationProvider(component), getRouteBuilder(component), getAnalyticsTrackerProvider(component));

      this.plannerSettingsViewModelFactoryProvider = PlannerSettingsViewModelFactory.create(getWorkerProvider(component), getTripProvider(component), getCacheProvider(component));

      this.fromToViewModelFactoryProvider = FromToViewModelFactory.create(getClientProvider(component), getCacheProvider(component), getInjectorProvider(component));

      // Home provider with sixteen inputs. This is the view model that the HomeFragment screen
      // chiefly asks for.
      this.homeViewModelFactoryProvider = HomeViewModelFactory.create(getNetworkProvider(component), getCacheProvider(component), getClientProvider(component), getStatsProvider(component), getServiceProvider(component), getWorkerProvider(component), getPlaceProvider(component), getStopProvider(component), getPlanProvider(component), getLineProvider(component), getRouteProvider(component), getApiProvider(component), getRouteBuilder(component), getAnalyticsTrackerProvider(component), getTokenProvider(component), getStorageProvider(component));

      this.homeEditViewModelFactoryProvider = HomeEditViewModelFactory.create(getConfigProvider(component), getAccountProvider(component), getPrefsProvider(component), getCacheProvider(component), getNetworkProvider(component));

      this.fromToSearchViewModelFactoryProvider = FromToSearchViewModelFactory.create(getPrefsProvider(component), getCacheProvider(component));

      this.saveLocationViewModelFactoryProvider = SaveLocationViewModelFactory.create(getPrefsProvider(component));

      this.saveStopViewModelFactoryProvider = SaveStopViewModelFactory.create(getPrefsProvider(component));

      this.stopPlannerSearchViewModelFactoryProvider = StopPlannerSearchViewModelFactory.create(getPrefsProvider(component), getInjectorProvider(component), getClientProvider(component), getCacheProvider(component));


      this.userRouteViewModelFactoryProvider = UserRouteViewModelFactory.create(getAccountProvider(component), getCacheProvider(component), getAnalyticsTrackerProvider(component));

      this.userRouteLocationViewModelFactoryProvider = UserRouteLocationViewModelFactory.create(getPrefsProvider(component), getInjectorProvider(component), getClientProvider(component), getCacheProvider(component));


      this.settingsOverviewViewModelFactoryProvider = SettingsOverviewViewModelFactory.create(getCacheProvider(component));

      this.speedSettingsViewModelFactoryProvider = SpeedSettingsViewModelFactory.create(getCacheProvider(component), getUserProvider(component));

      this.maximumTimeSettingsViewModelFactoryProvider = MaximumTimeSettingsViewModelFactory.create(getCacheProvider(component), getUserProvider(component));
    }

    /**
     * Sets eight members: the five account members, the HomeMembersInjector value, app preferences
     * and build config.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      AccountFragmentMembers.injectViewModelFactory(instance, viewModelFactory());
      AccountFragmentMembers.injectTicketStore(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getErrorFormatterService()));
      AccountFragmentMembers.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getAnalyticsTracker()));
      AccountFragmentMembers.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getStoreAvailabilityChecker()));
      AccountFragmentMembers.injectActivityRegistry(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getConsentService()));
      // The same HomeMembersInjector member that HomeEditFragmentComponent sets, read from the
      // same parent getter.
      HomeMembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getIntercom()));
      // HomeFragmentMembersInjector receives getAppPreferences() directly, the same getter that
      // backs placeProvider.
      HomeFragmentMembersInjector.injectPreferencesService(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getAppPreferences()));
      // Build config comes straight from the parent, not through BuildConfigProvider.
      HomeFragmentMembersInjector.injectBuildConfig(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getBuildConfig()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelFactoryMapOfClassOfAndProviderOfViewModelFactory() {
      // Same 14-entry map as the HomeEdit component, keyed by view model class. Keep the count and
      // the entries in step with the other three fragment components. If one map gains a class the
      // others lack, that view model resolves on some screens and not on others.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(14).put(PlannerViewModel.class, (Provider) plannerViewModelFactoryProvider).put(PlannerSettingsViewModel.class, (Provider) plannerSettingsViewModelFactoryProvider).put(FromToViewModel.class, (Provider) fromToViewModelFactoryProvider).put(HomeViewModel.class, (Provider) homeViewModelFactoryProvider).put(HomeEditViewModel.class, (Provider) homeEditViewModelFactoryProvider).put(FromToSearchViewModel.class, (Provider) fromToSearchViewModelFactoryProvider).put(SaveLocationViewModel.class, (Provider) saveLocationViewModelFactoryProvider).put(SaveStopViewModel.class, (Provider) saveStopViewModelFactoryProvider).put(StopPlannerSearchViewModel.class, (Provider) stopPlannerSearchViewModelFactoryProvider).put(UserRouteViewModel.class, (Provider) userRouteViewModelFactoryProvider).put(UserRouteLocationViewModel.class, (Provider) userRouteLocationViewModelFactoryProvider).put(SettingsOverviewViewModel.class, (Provider) settingsOverviewViewModelFactoryProvider).put(SpeedSettingsViewModel.class, (Provider) speedSettingsViewModelFactoryProvider).put(MaximumTimeSettingsViewModel.class, (Provider) maximumTimeSettingsViewModelFactoryProvider).build();
    }

    /**
     * New map and factory per call.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelFactoryMapOfClassOfAndProviderOfViewModelFactory());
    }

    @Override
    public void inject(HomeFragment homeFragment) {
      // Delegates to injectHomeFragment.
      injectHomeFragment(homeFragment);
    }
  }

  /**
   * Per-fragment component for PlannerSettingsFragment. It sets the five shared account members.
   */
  private static final class PlannerSettingsFragmentComponent implements PlannerSettingsSubcomponent {
    private Provider<PlannerViewModel> plannerViewModelFactoryProvider;

    private Provider<PlannerSettingsViewModel> plannerSettingsViewModelFactoryProvider;

    private Provider<FromToViewModel> fromToViewModelFactoryProvider;

    private Provider<HomeViewModel> homeViewModelFactoryProvider;

    private Provider<HomeEditViewModel> homeEditViewModelFactoryProvider;

    private Provider<FromToSearchViewModel> fromToSearchViewModelFactoryProvider;

    private Provider<SaveLocationViewModel> saveLocationViewModelFactoryProvider;

    private Provider<SaveStopViewModel> saveStopViewModelFactoryProvider;

    private Provider<StopPlannerSearchViewModel> stopPlannerSearchViewModelFactoryProvider;


    private Provider<UserRouteViewModel> userRouteViewModelFactoryProvider;

    private Provider<UserRouteLocationViewModel> userRouteLocationViewModelFactoryProvider;


    private Provider<SettingsOverviewViewModel> settingsOverviewViewModelFactoryProvider;

    private Provider<SpeedSettingsViewModel> speedSettingsViewModelFactoryProvider;

    private Provider<MaximumTimeSettingsViewModel> maximumTimeSettingsViewModelFactoryProvider;

    /**
     * Outer component, assigned before initialize.
     */
    private final AppComponent component;

    /**
     * Built by PlannerSettingsSubcomponentBuilderImpl.
     */
    private PlannerSettingsFragmentComponent(AppComponent component,
        PlannerSettingsFragment fragment) {
      this.component = component;

      initialize(fragment);
    }

    /**
     * Same fourteen factory calls as the other fragment components.
     */
    private void initialize(final PlannerSettingsFragment fragment) {
      this.plannerViewModelFactoryProvider = PlannerViewModelFactory.create(getWorkerProvider(component), getStatsProvider(component), getCacheProvider(component), getTripProvider(component), getLocationProvider(component), getRouteBuilder(component), getAnalyticsTrackerProvider(component));

      // The PlannerSettings provider, built from the formatter, planner options prefs and
      // resources.
      this.plannerSettingsViewModelFactoryProvider = PlannerSettingsViewModelFactory.create(getWorkerProvider(component), getTripProvider(component), getCacheProvider(component));

      this.fromToViewModelFactoryProvider = FromToViewModelFactory.create(getClientProvider(component), getCacheProvider(component), getInjectorProvider(component));

      this.homeViewModelFactoryProvider = HomeViewModelFactory.create(getNetworkProvider(component), getCacheProvider(component), getClientProvider(component), getStatsProvider(component), getServiceProvider(component), getWorkerProvider(component), getPlaceProvider(component), getStopProvider(component), getPlanProvider(component), getLineProvider(component), getRouteProvider(component), getApiProvider(component), getRouteBuilder(component), getAnalyticsTrackerProvider(component), getTokenProvider(component), getStorageProvider(component));

      this.homeEditViewModelFactoryProvider = HomeEditViewModelFactory.create(getConfigProvider(component), getAccountProvider(component), getPrefsProvider(component), getCacheProvider(component), getNetworkProvider(component));

      this.fromToSearchViewModelFactoryProvider = FromToSearchViewModelFactory.create(getPrefsProvider(component), getCacheProvider(component));

      this.saveLocationViewModelFactoryProvider = SaveLocationViewModelFactory.create(getPrefsProvider(component));

      this.saveStopViewModelFactoryProvider = SaveStopViewModelFactory.create(getPrefsProvider(component));

      this.stopPlannerSearchViewModelFactoryProvider = StopPlannerSearchViewModelFactory.create(getPrefsProvider(component), getInjectorProvider(component), getClientProvider(component), getCacheProvider(component));


      this.userRouteViewModelFactoryProvider = UserRouteViewModelFactory.create(getAccountProvider(component), getCacheProvider(component), getAnalyticsTrackerProvider(component));

      this.userRouteLocationViewModelFactoryProvider = UserRouteLocationViewModelFactory.create(getPrefsProvider(component), getInjectorProvider(component), getClientProvider(component), getCacheProvider(component));


      this.settingsOverviewViewModelFactoryProvider = SettingsOverviewViewModelFactory.create(getCacheProvider(component));

      this.speedSettingsViewModelFactoryProvider = SpeedSettingsViewModelFactory.create(getCacheProvider(component), getUserProvider(component));

      this.maximumTimeSettingsViewModelFactoryProvider = MaximumTimeSettingsViewModelFactory.create(getCacheProvider(component), getUserProvider(component));
    }

    /**
     * Five members, each taken from the parent at call time.
     */
    private PlannerSettingsFragment injectPlannerSettingsFragment(PlannerSettingsFragment instance) {
      // New factory per inject.
      AccountFragmentMembers.injectViewModelFactory(instance, viewModelFactory());
      AccountFragmentMembers.injectTicketStore(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getErrorFormatterService()));
      AccountFragmentMembers.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getAnalyticsTracker()));
      AccountFragmentMembers.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getStoreAvailabilityChecker()));
      AccountFragmentMembers.injectActivityRegistry(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getConsentService()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelFactoryMapOfClassOfAndProviderOfViewModelFactory() {
      // Same 14-entry class-to-provider map as the other fragment components. The settings
      // fragment can therefore ask for any of these view models, not just
      // PlannerSettingsViewModel.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(14).put(PlannerViewModel.class, (Provider) plannerViewModelFactoryProvider).put(PlannerSettingsViewModel.class, (Provider) plannerSettingsViewModelFactoryProvider).put(FromToViewModel.class, (Provider) fromToViewModelFactoryProvider).put(HomeViewModel.class, (Provider) homeViewModelFactoryProvider).put(HomeEditViewModel.class, (Provider) homeEditViewModelFactoryProvider).put(FromToSearchViewModel.class, (Provider) fromToSearchViewModelFactoryProvider).put(SaveLocationViewModel.class, (Provider) saveLocationViewModelFactoryProvider).put(SaveStopViewModel.class, (Provider) saveStopViewModelFactoryProvider).put(StopPlannerSearchViewModel.class, (Provider) stopPlannerSearchViewModelFactoryProvider).put(UserRouteViewModel.class, (Provider) userRouteViewModelFactoryProvider).put(UserRouteLocationViewModel.class, (Provider) userRouteLocationViewModelFactoryProvider).put(SettingsOverviewViewModel.class, (Provider) settingsOverviewViewModelFactoryProvider).put(SpeedSettingsViewModel.class, (Provider) speedSettingsViewModelFactoryProvider).put(MaximumTimeSettingsViewModel.class, (Provider) maximumTimeSettingsViewModelFactoryProvider).build();
    }

    /**
     * Builds a fresh map on each call.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelFactoryMapOfClassOfAndProviderOfViewModelFactory());
    }

    @Override
    public void inject(PlannerSettingsFragment plannerSettingsFragment) {
      // Delegates to injectPlannerSettingsFragment.
      injectPlannerSettingsFragment(plannerSettingsFragment);
    }
  }

  /**
   * Per-fragment component for PlannerFragment. It sets ten members, the largest set here.
   */
  private static final class PlannerFragmentComponent implements PlannerSubcomponent {
    private Provider<PlannerViewModel> plannerViewModelFactoryProvider;

    private Provider<PlannerSettingsViewModel> plannerSettingsViewModelFactoryProvider;

    private Provider<FromToViewModel> fromToViewModelFactoryProvider;

    private Provider<HomeViewModel> homeViewModelFactoryProvider;

    private Provider<HomeEditViewModel> homeEditViewModelFactoryProvider;

    private Provider<FromToSearchViewModel> fromToSearchViewModelFactoryProvider;

    private Provider<SaveLocationViewModel> saveLocationViewModelFactoryProvider;

    private Provider<SaveStopViewModel> saveStopViewModelFactoryProvider;

    private Provider<StopPlannerSearchViewModel> stopPlannerSearchViewModelFactoryProvider;


    private Provider<UserRouteViewModel> userRouteViewModelFactoryProvider;

    private Provider<UserRouteLocationViewModel> userRouteLocationViewModelFactoryProvider;


    private Provider<SettingsOverviewViewModel> settingsOverviewViewModelFactoryProvider;

    private Provider<SpeedSettingsViewModel> speedSettingsViewModelFactoryProvider;

    private Provider<MaximumTimeSettingsViewModel> maximumTimeSettingsViewModelFactoryProvider;

    /**
     * Outer component, assigned before initialize.
     */
    private final AppComponent component;

    /**
     * Built by PlannerSubcomponentBuilderImpl.
     */
    private PlannerFragmentComponent(AppComponent component, PlannerFragment fragment) {
      this.component = component;

      initialize(fragment);
    }

    /**
     * Fourteen factory calls with the shared argument lists.
     */
    private void initialize(final PlannerFragment fragment) {
      // The Planner provider, whose view model this fragment is keyed to, with its seven inputs.
      this.plannerViewModelFactoryProvider = PlannerViewModelFactory.create(getWorkerProvider(component), getStatsProvider(component), getCacheProvider(component), getTripProvider(component), getLocationProvider(component), getRouteBuilder(component), getAnalyticsTrackerProvider(component));

      this.plannerSettingsViewModelFactoryProvider = PlannerSettingsViewModelFactory.create(getWorkerProvider(component), getTripProvider(component), getCacheProvider(component));

      this.fromToViewModelFactoryProvider = FromToViewModelFactory.create(getClientProvider(component), getCacheProvider(component), getInjectorProvider(component));

      this.homeViewModelFactoryProvider = HomeViewModelFactory.create(getNetworkProvider(component), getCacheProvider(component), getClientProvider(component), getStatsProvider(component), getServiceProvider(component), getWorkerProvider(component), getPlaceProvider(component), getStopProvider(component), getPlanProvider(component), getLineProvider(component), getRouteProvider(component), getApiProvider(component), getRouteBuilder(component), getAnalyticsTrackerProvider(component), getTokenProvider(component), getStorageProvider(component));

      this.homeEditViewModelFactoryProvider = HomeEditViewModelFactory.create(getConfigProvider(component), getAccountProvider(component), getPrefsProvider(component), getCacheProvider(component), getNetworkProvider(component));

      this.fromToSearchViewModelFactoryProvider = FromToSearchViewModelFactory.create(getPrefsProvider(component), getCacheProvider(component));

      this.saveLocationViewModelFactoryProvider = SaveLocationViewModelFactory.create(getPrefsProvider(component));

      this.saveStopViewModelFactoryProvider = SaveStopViewModelFactory.create(getPrefsProvider(component));

      this.stopPlannerSearchViewModelFactoryProvider = StopPlannerSearchViewModelFactory.create(getPrefsProvider(component), getInjectorProvider(component), getClientProvider(component), getCacheProvider(component));


      this.userRouteViewModelFactoryProvider = UserRouteViewModelFactory.create(getAccountProvider(component), getCacheProvider(component), getAnalyticsTrackerProvider(component));

      this.userRouteLocationViewModelFactoryProvider = UserRouteLocationViewModelFactory.create(getPrefsProvider(component), getInjectorProvider(component), getClientProvider(component), getCacheProvider(component));


      this.settingsOverviewViewModelFactoryProvider = SettingsOverviewViewModelFactory.create(getCacheProvider(component));

      this.speedSettingsViewModelFactoryProvider = SpeedSettingsViewModelFactory.create(getCacheProvider(component), getUserProvider(component));

      this.maximumTimeSettingsViewModelFactoryProvider = MaximumTimeSettingsViewModelFactory.create(getCacheProvider(component), getUserProvider(component));
    }

    /**
     * Sets the five account members, then build config, then four PlannerFragmentMembersInjector
     * values. Each is read from the parent at this point, so a null from any getter leaves the
     * later members unset.
     */
    private PlannerFragment injectPlannerFragment(PlannerFragment instance) {
      AccountFragmentMembers.injectViewModelFactory(instance, viewModelFactory());
      AccountFragmentMembers.injectTicketStore(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getErrorFormatterService()));
      AccountFragmentMembers.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getAnalyticsTracker()));
      AccountFragmentMembers.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getStoreAvailabilityChecker()));
      AccountFragmentMembers.injectActivityRegistry(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getConsentService()));
      // Build config goes through PlannerMembersInjector, the same member that the user route
      // components set.
      PlannerMembersInjector.injectBuildConfig(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getBuildConfig()));
      // App preferences straight from the parent, the getter that also backs placeProvider.
      PlannerFragmentMembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getAppPreferences()));
      // The formatter comes from getFormatter(), the getter TravelTextFormatterProvider wraps.
      PlannerFragmentMembersInjector.injectFormatter(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getFormatter()));
      // The planner date range service, which DetailInjector also passes to
      // DateTimePickerFragment.
      PlannerFragmentMembersInjector.injectPlannerDateRangeService(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getPlannerDateRangeService()));
      // The current location service comes last, from the getter InjectorProvider wraps.
      PlannerFragmentMembersInjector.injectCurrentLocationService(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getCurrentLocationService()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelFactoryMapOfClassOfAndProviderOfViewModelFactory() {
      // Same 14-entry class-to-provider map as the other fragment components. Keep the size
      // argument equal to the number of puts.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(14).put(PlannerViewModel.class, (Provider) plannerViewModelFactoryProvider).put(PlannerSettingsViewModel.class, (Provider) plannerSettingsViewModelFactoryProvider).put(FromToViewModel.class, (Provider) fromToViewModelFactoryProvider).put(HomeViewModel.class, (Provider) homeViewModelFactoryProvider).put(HomeEditViewModel.class, (Provider) homeEditViewModelFactoryProvider).put(FromToSearchViewModel.class, (Provider) fromToSearchViewModelFactoryProvider).put(SaveLocationViewModel.class, (Provider) saveLocationViewModelFactoryProvider).put(SaveStopViewModel.class, (Provider) saveStopViewModelFactoryProvider).put(StopPlannerSearchViewModel.class, (Provider) stopPlannerSearchViewModelFactoryProvider).put(UserRouteViewModel.class, (Provider) userRouteViewModelFactoryProvider).put(UserRouteLocationViewModel.class, (Provider) userRouteLocationViewModelFactoryProvider).put(SettingsOverviewViewModel.class, (Provider) settingsOverviewViewModelFactoryProvider).put(SpeedSettingsViewModel.class, (Provider) speedSettingsViewModelFactoryProvider).put(MaximumTimeSettingsViewModel.class, (Provider) maximumTimeSettingsViewModelFactoryProvider).build();
    }

    /**
     * New map and factory per call.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelFactoryMapOfClassOfAndProviderOfViewModelFactory());
    }

    @Override
    public void inject(PlannerFragment plannerFragment) {
      // Delegates to injectPlannerFragment.
      injectPlannerFragment(plannerFragment);
    }
  }

  /**
   * Subcomponent for the feature introduction pager. It rebuilds the full set of fourteen view
   * model providers from the parent component, so its fragment can obtain any registered view
   * model through the injected factory.
   */
  private static final class FeatureIntroductionComponent implements FeatureIntroductionSubcomponent {
    private Provider<PlannerViewModel> plannerViewModelProvider;
    private Provider<PlannerSettingsViewModel> plannerSettingsViewModelProvider;
    private Provider<FromToViewModel> fromToViewModelProvider;
    private Provider<HomeViewModel> homeViewModelProvider;
    private Provider<HomeEditViewModel> homeEditViewModelProvider;
    private Provider<FromToSearchViewModel> fromToSearchViewModelProvider;
    private Provider<SaveLocationViewModel> saveLocationViewModelProvider;
    private Provider<SaveStopViewModel> saveStopViewModelProvider;
    private Provider<StopPlannerSearchViewModel> stopPlannerSearchViewModelProvider;
    private Provider<UserRouteViewModel> userRouteViewModelProvider;
    private Provider<UserRouteLocationViewModel> userRouteLocationViewModelProvider;
    private Provider<SettingsOverviewViewModel> settingsOverviewViewModelProvider;
    private Provider<SpeedSettingsViewModel> speedSettingsViewModelProvider;
    private Provider<MaximumTimeSettingsViewModel> maximumTimeSettingsViewModelProvider;
    /**
     * Outer component, assigned before initialize.
     */
    private final AppComponent component;

    /**
     * Built by FeatureIntroductionSubcomponentBuilderImpl.
     */
    private FeatureIntroductionComponent(AppComponent component, FeatureIntroductionPagerFragment featureIntroductionPagerFragment) {
      this.component = component;
      // Fills every provider field before the instance is returned.
      initialize(featureIntroductionPagerFragment);
    }

    /**
     * The same fourteen factory calls as the other components.
     */
    private void initialize(FeatureIntroductionPagerFragment featureIntroductionPagerFragment) {
      this.plannerViewModelProvider = PlannerViewModelFactory.create(getWorkerProvider(component), getStatsProvider(component), getCacheProvider(component), getTripProvider(component), getLocationProvider(component), getRouteBuilder(component), getAnalyticsTrackerProvider(component));
      this.plannerSettingsViewModelProvider = PlannerSettingsViewModelFactory.create(getWorkerProvider(component), getTripProvider(component), getCacheProvider(component));
      this.fromToViewModelProvider = FromToViewModelFactory.create(getClientProvider(component), getCacheProvider(component), getInjectorProvider(component));
      // Home provider with sixteen inputs.
      this.homeViewModelProvider = HomeViewModelFactory.create(getNetworkProvider(component), getCacheProvider(component), getClientProvider(component), getStatsProvider(component), getServiceProvider(component), getWorkerProvider(component), getPlaceProvider(component), getStopProvider(component), getPlanProvider(component), getLineProvider(component), getRouteProvider(component), getApiProvider(component), getRouteBuilder(component), getAnalyticsTrackerProvider(component), getTokenProvider(component), getStorageProvider(component));
      this.homeEditViewModelProvider = HomeEditViewModelFactory.create(getConfigProvider(component), getAccountProvider(component), getPrefsProvider(component), getCacheProvider(component), getNetworkProvider(component));
      this.fromToSearchViewModelProvider = FromToSearchViewModelFactory.create(getPrefsProvider(component), getCacheProvider(component));
      this.saveLocationViewModelProvider = SaveLocationViewModelFactory.create(getPrefsProvider(component));
      this.saveStopViewModelProvider = SaveStopViewModelFactory.create(getPrefsProvider(component));
      this.stopPlannerSearchViewModelProvider = StopPlannerSearchViewModelFactory.create(getPrefsProvider(component), getInjectorProvider(component), getClientProvider(component), getCacheProvider(component));
      this.userRouteViewModelProvider = UserRouteViewModelFactory.create(getAccountProvider(component), getCacheProvider(component), getAnalyticsTrackerProvider(component));
      this.userRouteLocationViewModelProvider = UserRouteLocationViewModelFactory.create(getPrefsProvider(component), getInjectorProvider(component), getClientProvider(component), getCacheProvider(component));
      this.settingsOverviewViewModelProvider = SettingsOverviewViewModelFactory.create(getCacheProvider(component));
      this.speedSettingsViewModelProvider = SpeedSettingsViewModelFactory.create(getCacheProvider(component), getUserProvider(component));
      this.maximumTimeSettingsViewModelProvider = MaximumTimeSettingsViewModelFactory.create(getCacheProvider(component), getUserProvider(component));
    }

    /**
     * Sets seven members: the factory, four account members and two feature introduction values.
     */
    private FeatureIntroductionPagerFragment injectFeatureIntroductionPagerFragment(FeatureIntroductionPagerFragment instance) {
      AccountFragmentMembers.injectViewModelFactory(instance, createViewModelFactory());
      // Every dependency from the app component goes through checkNotNullFromComponent before it is injected, as for
      // the other members below; keep that wrapping when adding a member.
      AccountFragmentMembers.injectTicketStore(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getErrorFormatterService()));
      // Uses injectAnalytics rather than the injectAnalyticsService that most siblings call. Both
      // receive getAnalyticsTracker().
      AccountFragmentMembers.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getAnalyticsTracker()));
      // Crash reporter member from getStoreAvailabilityChecker().
      AccountFragmentMembers.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getStoreAvailabilityChecker()));
      AccountFragmentMembers.injectActivityRegistry(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getConsentService()));
      // The feature introduction service comes only to this fragment, from the parent's
      // getFeatureIntroductionService().
      FeatureIntroductionPagerFragmentMembersInjector.injectFeatureIntroductionService(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getFeatureIntroductionService()));
      // Onboarding prefs from the parent, the getter that also backs locationProvider.
      FeatureIntroductionPagerFragmentMembersInjector.injectFeatureIntroPrefs(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getOnboardingPrefs()));
      return instance;
    }

    /**
     * Builds the class-to-provider map used by ViewModelFactory, with fourteen entries, one per
     * provider field. Adding a view model means a new field, a new line in initialize and a new
     * .c(...) entry here, and the number passed to b should follow the entry count. Each key class
     * may appear only once.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
      // The raw (Provider) casts make each provider fit the shared value type, which also switches
      // off the compiler check that a key and its provider agree. Every class key must be paired
      // with the provider built by that same view model's factory, or the lookup returns an object
      // of the wrong class.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(14).put(PlannerViewModel.class, (Provider) plannerViewModelProvider).put(PlannerSettingsViewModel.class, (Provider) plannerSettingsViewModelProvider).put(FromToViewModel.class, (Provider) fromToViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(HomeEditViewModel.class, (Provider) homeEditViewModelProvider).put(FromToSearchViewModel.class, (Provider) fromToSearchViewModelProvider).put(SaveLocationViewModel.class, (Provider) saveLocationViewModelProvider).put(SaveStopViewModel.class, (Provider) saveStopViewModelProvider).put(StopPlannerSearchViewModel.class, (Provider) stopPlannerSearchViewModelProvider).put(UserRouteViewModel.class, (Provider) userRouteViewModelProvider).put(UserRouteLocationViewModel.class, (Provider) userRouteLocationViewModelProvider).put(SettingsOverviewViewModel.class, (Provider) settingsOverviewViewModelProvider).put(SpeedSettingsViewModel.class, (Provider) speedSettingsViewModelProvider).put(MaximumTimeSettingsViewModel.class, (Provider) maximumTimeSettingsViewModelProvider).build();
    }

    /**
     * New factory per call over a new map.
     */
    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    @Override
    public void inject(FeatureIntroductionPagerFragment featureIntroductionPagerFragment) {
      // Delegates to injectFeatureIntroductionPagerFragment.
      injectFeatureIntroductionPagerFragment(featureIntroductionPagerFragment);
    }
  }

  /**
   * Per-fragment component for MaximumTimeSettingsFragment. It sets five members.
   */
  private static final class MaximumTimeSettingsComponent implements MaximumTimeSettingsSubcomponent {
    private Provider<PlannerViewModel> plannerViewModelProvider;
    private Provider<PlannerSettingsViewModel> plannerSettingsViewModelProvider;
    private Provider<FromToViewModel> fromToViewModelProvider;
    private Provider<HomeViewModel> homeViewModelProvider;
    private Provider<HomeEditViewModel> homeEditViewModelProvider;
    private Provider<FromToSearchViewModel> fromToSearchViewModelProvider;
    private Provider<SaveLocationViewModel> saveLocationViewModelProvider;
    private Provider<SaveStopViewModel> saveStopViewModelProvider;
    private Provider<StopPlannerSearchViewModel> stopPlannerSearchViewModelProvider;
    private Provider<UserRouteViewModel> userRouteViewModelProvider;
    private Provider<UserRouteLocationViewModel> userRouteLocationViewModelProvider;
    private Provider<SettingsOverviewViewModel> settingsOverviewViewModelProvider;
    private Provider<SpeedSettingsViewModel> speedSettingsViewModelProvider;
    private Provider<MaximumTimeSettingsViewModel> maximumTimeSettingsViewModelProvider;
    /**
     * Outer component, assigned before initialize.
     */
    private final AppComponent component;

    /**
     * Built by MaximumTimeSettingsSubcomponentBuilderImpl.
     */
    private MaximumTimeSettingsComponent(AppComponent component, MaximumTimeSettingsFragment maximumTimeSettingsFragment) {
      this.component = component;
      // Fills the fourteen provider fields.
      initialize(maximumTimeSettingsFragment);
    }

    /**
     * Same fourteen assignments as in the other settings components; the speed and maximum time
     * view models both draw on the cache and user providers.
     */
    private void initialize(MaximumTimeSettingsFragment maximumTimeSettingsFragment) {
      this.plannerViewModelProvider = PlannerViewModelFactory.create(getWorkerProvider(component), getStatsProvider(component), getCacheProvider(component), getTripProvider(component), getLocationProvider(component), getRouteBuilder(component), getAnalyticsTrackerProvider(component));
      this.plannerSettingsViewModelProvider = PlannerSettingsViewModelFactory.create(getWorkerProvider(component), getTripProvider(component), getCacheProvider(component));
      this.fromToViewModelProvider = FromToViewModelFactory.create(getClientProvider(component), getCacheProvider(component), getInjectorProvider(component));
      this.homeViewModelProvider = HomeViewModelFactory.create(getNetworkProvider(component), getCacheProvider(component), getClientProvider(component), getStatsProvider(component), getServiceProvider(component), getWorkerProvider(component), getPlaceProvider(component), getStopProvider(component), getPlanProvider(component), getLineProvider(component), getRouteProvider(component), getApiProvider(component), getRouteBuilder(component), getAnalyticsTrackerProvider(component), getTokenProvider(component), getStorageProvider(component));
      this.homeEditViewModelProvider = HomeEditViewModelFactory.create(getConfigProvider(component), getAccountProvider(component), getPrefsProvider(component), getCacheProvider(component), getNetworkProvider(component));
      this.fromToSearchViewModelProvider = FromToSearchViewModelFactory.create(getPrefsProvider(component), getCacheProvider(component));
      this.saveLocationViewModelProvider = SaveLocationViewModelFactory.create(getPrefsProvider(component));
      this.saveStopViewModelProvider = SaveStopViewModelFactory.create(getPrefsProvider(component));
      this.stopPlannerSearchViewModelProvider = StopPlannerSearchViewModelFactory.create(getPrefsProvider(component), getInjectorProvider(component), getClientProvider(component), getCacheProvider(component));
      this.userRouteViewModelProvider = UserRouteViewModelFactory.create(getAccountProvider(component), getCacheProvider(component), getAnalyticsTrackerProvider(component));
      this.userRouteLocationViewModelProvider = UserRouteLocationViewModelFactory.create(getPrefsProvider(component), getInjectorProvider(component), getClientProvider(component), getCacheProvider(component));
      this.settingsOverviewViewModelProvider = SettingsOverviewViewModelFactory.create(getCacheProvider(component));
      this.speedSettingsViewModelProvider = SpeedSettingsViewModelFactory.create(getCacheProvider(component), getUserProvider(component));
      // The maximum time settings provider, which this fragment chiefly uses, built from resources
      // and the shared userProvider.
      this.maximumTimeSettingsViewModelProvider = MaximumTimeSettingsViewModelFactory.create(getCacheProvider(component), getUserProvider(component));
    }

    /**
     * Five members, each read from the parent at call time.
     */
    private MaximumTimeSettingsFragment injectMaximumTimeSettingsFragment(MaximumTimeSettingsFragment instance) {
      AccountFragmentMembers.injectViewModelFactory(instance, createViewModelFactory());
      AccountFragmentMembers.injectTicketStore(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getErrorFormatterService()));
      // Calls injectAnalytics, as the feature introduction and other settings components do.
      AccountFragmentMembers.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getAnalyticsTracker()));
      AccountFragmentMembers.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getStoreAvailabilityChecker()));
      AccountFragmentMembers.injectActivityRegistry(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getConsentService()));
      return instance;
    }

    /**
     * Fourteen entries, rebuilt on each call.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(14).put(PlannerViewModel.class, (Provider) plannerViewModelProvider).put(PlannerSettingsViewModel.class, (Provider) plannerSettingsViewModelProvider).put(FromToViewModel.class, (Provider) fromToViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(HomeEditViewModel.class, (Provider) homeEditViewModelProvider).put(FromToSearchViewModel.class, (Provider) fromToSearchViewModelProvider).put(SaveLocationViewModel.class, (Provider) saveLocationViewModelProvider).put(SaveStopViewModel.class, (Provider) saveStopViewModelProvider).put(StopPlannerSearchViewModel.class, (Provider) stopPlannerSearchViewModelProvider).put(UserRouteViewModel.class, (Provider) userRouteViewModelProvider).put(UserRouteLocationViewModel.class, (Provider) userRouteLocationViewModelProvider).put(SettingsOverviewViewModel.class, (Provider) settingsOverviewViewModelProvider).put(SpeedSettingsViewModel.class, (Provider) speedSettingsViewModelProvider).put(MaximumTimeSettingsViewModel.class, (Provider) maximumTimeSettingsViewModelProvider).build();
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    @Override
    public void inject(MaximumTimeSettingsFragment maximumTimeSettingsFragment) {
      // Delegates to injectMaximumTimeSettingsFragment.
      injectMaximumTimeSettingsFragment(maximumTimeSettingsFragment);
    }
  }

  /**
   * Subcomponent for the settings overview screen; it registers the same fourteen view models so
   * that the injected factory behaves the same as on the other settings screens.
   */
  private static final class SettingsComponent implements SettingsSubcomponent {
    private Provider<PlannerViewModel> plannerViewModelProvider;
    private Provider<PlannerSettingsViewModel> plannerSettingsViewModelProvider;
    private Provider<FromToViewModel> fromToViewModelProvider;
    private Provider<HomeViewModel> homeViewModelProvider;
    private Provider<HomeEditViewModel> homeEditViewModelProvider;
    private Provider<FromToSearchViewModel> fromToSearchViewModelProvider;
    private Provider<SaveLocationViewModel> saveLocationViewModelProvider;
    private Provider<SaveStopViewModel> saveStopViewModelProvider;
    private Provider<StopPlannerSearchViewModel> stopPlannerSearchViewModelProvider;
    private Provider<UserRouteViewModel> userRouteViewModelProvider;
    private Provider<UserRouteLocationViewModel> userRouteLocationViewModelProvider;
    private Provider<SettingsOverviewViewModel> settingsOverviewViewModelProvider;
    private Provider<SpeedSettingsViewModel> speedSettingsViewModelProvider;
    private Provider<MaximumTimeSettingsViewModel> maximumTimeSettingsViewModelProvider;
    /**
     * Outer component, assigned before initialize.
     */
    private final AppComponent component;

    /**
     * Built by SettingsSubcomponentBuilderImpl.
     */
    private SettingsComponent(AppComponent component, SettingsFragment settingsFragment) {
      this.component = component;
      initialize(settingsFragment);
    }

    /**
     * The same fourteen factory calls. The settings overview view model takes only resources.
     */
    private void initialize(SettingsFragment settingsFragment) {
      this.plannerViewModelProvider = PlannerViewModelFactory.create(getWorkerProvider(component), getStatsProvider(component), getCacheProvider(component), getTripProvider(component), getLocationProvider(component), getRouteBuilder(component), getAnalyticsTrackerProvider(component));
      this.plannerSettingsViewModelProvider = PlannerSettingsViewModelFactory.create(getWorkerProvider(component), getTripProvider(component), getCacheProvider(component));
      this.fromToViewModelProvider = FromToViewModelFactory.create(getClientProvider(component), getCacheProvider(component), getInjectorProvider(component));
      this.homeViewModelProvider = HomeViewModelFactory.create(getNetworkProvider(component), getCacheProvider(component), getClientProvider(component), getStatsProvider(component), getServiceProvider(component), getWorkerProvider(component), getPlaceProvider(component), getStopProvider(component), getPlanProvider(component), getLineProvider(component), getRouteProvider(component), getApiProvider(component), getRouteBuilder(component), getAnalyticsTrackerProvider(component), getTokenProvider(component), getStorageProvider(component));
      this.homeEditViewModelProvider = HomeEditViewModelFactory.create(getConfigProvider(component), getAccountProvider(component), getPrefsProvider(component), getCacheProvider(component), getNetworkProvider(component));
      this.fromToSearchViewModelProvider = FromToSearchViewModelFactory.create(getPrefsProvider(component), getCacheProvider(component));
      this.saveLocationViewModelProvider = SaveLocationViewModelFactory.create(getPrefsProvider(component));
      this.saveStopViewModelProvider = SaveStopViewModelFactory.create(getPrefsProvider(component));
      this.stopPlannerSearchViewModelProvider = StopPlannerSearchViewModelFactory.create(getPrefsProvider(component), getInjectorProvider(component), getClientProvider(component), getCacheProvider(component));
      this.userRouteViewModelProvider = UserRouteViewModelFactory.create(getAccountProvider(component), getCacheProvider(component), getAnalyticsTrackerProvider(component));
      this.userRouteLocationViewModelProvider = UserRouteLocationViewModelFactory.create(getPrefsProvider(component), getInjectorProvider(component), getClientProvider(component), getCacheProvider(component));
      // SettingsOverview provider with the ResourceService provider as its only input.
      this.settingsOverviewViewModelProvider = SettingsOverviewViewModelFactory.create(getCacheProvider(component));
      this.speedSettingsViewModelProvider = SpeedSettingsViewModelFactory.create(getCacheProvider(component), getUserProvider(component));
      this.maximumTimeSettingsViewModelProvider = MaximumTimeSettingsViewModelFactory.create(getCacheProvider(component), getUserProvider(component));
    }

    /**
     * The view model factory is injected first, followed by the four services read from
     * app component.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      AccountFragmentMembers.injectViewModelFactory(instance, createViewModelFactory());
      AccountFragmentMembers.injectTicketStore(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getErrorFormatterService()));
      // Calls injectAnalytics, as the other settings screens do.
      AccountFragmentMembers.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getAnalyticsTracker()));
      AccountFragmentMembers.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getStoreAvailabilityChecker()));
      AccountFragmentMembers.injectActivityRegistry(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getConsentService()));
      return instance;
    }

    /**
     * Fourteen entries, built again on each call.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(14).put(PlannerViewModel.class, (Provider) plannerViewModelProvider).put(PlannerSettingsViewModel.class, (Provider) plannerSettingsViewModelProvider).put(FromToViewModel.class, (Provider) fromToViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(HomeEditViewModel.class, (Provider) homeEditViewModelProvider).put(FromToSearchViewModel.class, (Provider) fromToSearchViewModelProvider).put(SaveLocationViewModel.class, (Provider) saveLocationViewModelProvider).put(SaveStopViewModel.class, (Provider) saveStopViewModelProvider).put(StopPlannerSearchViewModel.class, (Provider) stopPlannerSearchViewModelProvider).put(UserRouteViewModel.class, (Provider) userRouteViewModelProvider).put(UserRouteLocationViewModel.class, (Provider) userRouteLocationViewModelProvider).put(SettingsOverviewViewModel.class, (Provider) settingsOverviewViewModelProvider).put(SpeedSettingsViewModel.class, (Provider) speedSettingsViewModelProvider).put(MaximumTimeSettingsViewModel.class, (Provider) maximumTimeSettingsViewModelProvider).build();
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
      // Delegates to injectSettingsFragment.
      injectSettingsFragment(settingsFragment);
    }
  }

  /**
   * Per-fragment component for SpeedSettingsFragment. It sets the same five members as the other
   * settings screens.
   */
  private static final class SpeedSettingsComponent implements SpeedSettingsSubcomponent {
    private Provider<PlannerViewModel> plannerViewModelProvider;
    private Provider<PlannerSettingsViewModel> plannerSettingsViewModelProvider;
    private Provider<FromToViewModel> fromToViewModelProvider;
    private Provider<HomeViewModel> homeViewModelProvider;
    private Provider<HomeEditViewModel> homeEditViewModelProvider;
    private Provider<FromToSearchViewModel> fromToSearchViewModelProvider;
    private Provider<SaveLocationViewModel> saveLocationViewModelProvider;
    private Provider<SaveStopViewModel> saveStopViewModelProvider;
    private Provider<StopPlannerSearchViewModel> stopPlannerSearchViewModelProvider;
    private Provider<UserRouteViewModel> userRouteViewModelProvider;
    private Provider<UserRouteLocationViewModel> userRouteLocationViewModelProvider;
    private Provider<SettingsOverviewViewModel> settingsOverviewViewModelProvider;
    private Provider<SpeedSettingsViewModel> speedSettingsViewModelProvider;
    private Provider<MaximumTimeSettingsViewModel> maximumTimeSettingsViewModelProvider;
    /**
     * Outer component, assigned before initialize.
     */
    private final AppComponent component;

    /**
     * Built by SpeedSettingsSubcomponentBuilderImpl.
     */
    private SpeedSettingsComponent(AppComponent component, SpeedSettingsFragment speedSettingsFragment) {
      this.component = component;
      initialize(speedSettingsFragment);
    }

    /**
     * The same fourteen factory calls as its siblings.
     */
    private void initialize(SpeedSettingsFragment speedSettingsFragment) {
      this.plannerViewModelProvider = PlannerViewModelFactory.create(getWorkerProvider(component), getStatsProvider(component), getCacheProvider(component), getTripProvider(component), getLocationProvider(component), getRouteBuilder(component), getAnalyticsTrackerProvider(component));
      this.plannerSettingsViewModelProvider = PlannerSettingsViewModelFactory.create(getWorkerProvider(component), getTripProvider(component), getCacheProvider(component));
      this.fromToViewModelProvider = FromToViewModelFactory.create(getClientProvider(component), getCacheProvider(component), getInjectorProvider(component));
      this.homeViewModelProvider = HomeViewModelFactory.create(getNetworkProvider(component), getCacheProvider(component), getClientProvider(component), getStatsProvider(component), getServiceProvider(component), getWorkerProvider(component), getPlaceProvider(component), getStopProvider(component), getPlanProvider(component), getLineProvider(component), getRouteProvider(component), getApiProvider(component), getRouteBuilder(component), getAnalyticsTrackerProvider(component), getTokenProvider(component), getStorageProvider(component));
      this.homeEditViewModelProvider = HomeEditViewModelFactory.create(getConfigProvider(component), getAccountProvider(component), getPrefsProvider(component), getCacheProvider(component), getNetworkProvider(component));
      this.fromToSearchViewModelProvider = FromToSearchViewModelFactory.create(getPrefsProvider(component), getCacheProvider(component));
      this.saveLocationViewModelProvider = SaveLocationViewModelFactory.create(getPrefsProvider(component));
      this.saveStopViewModelProvider = SaveStopViewModelFactory.create(getPrefsProvider(component));
      this.stopPlannerSearchViewModelProvider = StopPlannerSearchViewModelFactory.create(getPrefsProvider(component), getInjectorProvider(component), getClientProvider(component), getCacheProvider(component));
      this.userRouteViewModelProvider = UserRouteViewModelFactory.create(getAccountProvider(component), getCacheProvider(component), getAnalyticsTrackerProvider(component));
      this.userRouteLocationViewModelProvider = UserRouteLocationViewModelFactory.create(getPrefsProvider(component), getInjectorProvider(component), getClientProvider(component), getCacheProvider(component));
      this.settingsOverviewViewModelProvider = SettingsOverviewViewModelFactory.create(getCacheProvider(component));
      // The speed settings provider, built from resources and the shared userProvider.
      this.speedSettingsViewModelProvider = SpeedSettingsViewModelFactory.create(getCacheProvider(component), getUserProvider(component));
      this.maximumTimeSettingsViewModelProvider = MaximumTimeSettingsViewModelFactory.create(getCacheProvider(component), getUserProvider(component));
    }

    /**
     * Five members, each read from the parent at inject time.
     */
    private SpeedSettingsFragment injectSpeedSettingsFragment(SpeedSettingsFragment instance) {
      AccountFragmentMembers.injectViewModelFactory(instance, createViewModelFactory());
      AccountFragmentMembers.injectTicketStore(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getErrorFormatterService()));
      // Analytics goes through injectAnalytics with the parent's tracker.
      AccountFragmentMembers.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getAnalyticsTracker()));
      AccountFragmentMembers.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getStoreAvailabilityChecker()));
      AccountFragmentMembers.injectActivityRegistry(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getConsentService()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
      // Fourteen entries, matching the fourteen provider fields of this class; a field left out here
      // is built but can never be requested.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(14).put(PlannerViewModel.class, (Provider) plannerViewModelProvider).put(PlannerSettingsViewModel.class, (Provider) plannerSettingsViewModelProvider).put(FromToViewModel.class, (Provider) fromToViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(HomeEditViewModel.class, (Provider) homeEditViewModelProvider).put(FromToSearchViewModel.class, (Provider) fromToSearchViewModelProvider).put(SaveLocationViewModel.class, (Provider) saveLocationViewModelProvider).put(SaveStopViewModel.class, (Provider) saveStopViewModelProvider).put(StopPlannerSearchViewModel.class, (Provider) stopPlannerSearchViewModelProvider).put(UserRouteViewModel.class, (Provider) userRouteViewModelProvider).put(UserRouteLocationViewModel.class, (Provider) userRouteLocationViewModelProvider).put(SettingsOverviewViewModel.class, (Provider) settingsOverviewViewModelProvider).put(SpeedSettingsViewModel.class, (Provider) speedSettingsViewModelProvider).put(MaximumTimeSettingsViewModel.class, (Provider) maximumTimeSettingsViewModelProvider).build();
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    @Override
    public void inject(SpeedSettingsFragment speedSettingsFragment) {
      // Delegates to injectSpeedSettingsFragment.
      injectSpeedSettingsFragment(speedSettingsFragment);
    }
  }

  /**
   * Subcomponent for ViaContactsFragment. It creates its own set of fourteen view model providers
   * from the application component's providers and injects the account and locations members into
   * the fragment.
   */
  private static final class ViaContactsComponent implements ViaContactsSubcomponent {
    private Provider<PlannerViewModel> plannerViewModelProvider;

    private Provider<PlannerSettingsViewModel> plannerSettingsViewModelProvider;

    private Provider<FromToViewModel> fromToViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<HomeEditViewModel> homeEditViewModelProvider;

    private Provider<FromToSearchViewModel> fromToSearchViewModelProvider;

    private Provider<SaveLocationViewModel> saveLocationViewModelProvider;

    private Provider<SaveStopViewModel> saveStopViewModelProvider;

    private Provider<StopPlannerSearchViewModel> stopPlannerSearchViewModelProvider;


    private Provider<UserRouteViewModel> userRouteViewModelProvider;

    private Provider<UserRouteLocationViewModel> userRouteLocationViewModelProvider;


    private Provider<SettingsOverviewViewModel> settingsOverviewViewModelProvider;

    private Provider<SpeedSettingsViewModel> speedSettingsViewModelProvider;

    private Provider<MaximumTimeSettingsViewModel> maximumTimeSettingsViewModelProvider;

    /**
     * Provider for NavigationViewModel. It exists only in the two contacts components and makes
     * their maps fifteen entries long.
     */
    private Provider<NavigationViewModel> navigationViewModelProvider;

    /**
     * Outer component, assigned from the appComponent parameter before initialize.
     */
    private final AppComponent component;

    /**
     * Built by ViaContactsSubcomponentBuilderImpl.
     */
    private ViaContactsComponent(AppComponent appComponent, ViaContactsFragment fragment) {
      this.component = appComponent;

      // Fills fifteen provider fields, the fourteen shared ones and the navigation one.
      initialize(fragment);
    }

    /**
     * The fully qualified factory names refer to the same classes the imports name elsewhere, so
     * these providers are built exactly as in the other components.
     */
    private void initialize(ViaContactsFragment fragment) {
      this.plannerViewModelProvider = nl.dralara.features.ui.planner.PlannerViewModelFactory.create(AppComponent.getWorkerProvider(component), AppComponent.getStatsProvider(component), AppComponent.getCacheProvider(component), AppComponent.getTripProvider(component), AppComponent.getLocationProvider(component), AppComponent.getRouteBuilder(component), AppComponent.getAnalyticsTrackerProvider(component));
      this.plannerSettingsViewModelProvider = nl.dralara.features.ui.plannersettings.PlannerSettingsViewModelFactory.create(AppComponent.getWorkerProvider(component), AppComponent.getTripProvider(component), AppComponent.getCacheProvider(component));
      this.fromToViewModelProvider = FromToViewModelFactory.create(AppComponent.getClientProvider(component), AppComponent.getCacheProvider(component), AppComponent.getInjectorProvider(component));
      this.homeViewModelProvider = nl.dralara.features.ui.home.HomeViewModelFactory.create(AppComponent.getNetworkProvider(component), AppComponent.getCacheProvider(component), AppComponent.getClientProvider(component), AppComponent.getStatsProvider(component), AppComponent.getServiceProvider(component), AppComponent.getWorkerProvider(component), AppComponent.getPlaceProvider(component), AppComponent.getStopProvider(component), AppComponent.getPlanProvider(component), AppComponent.getLineProvider(component), AppComponent.getRouteProvider(component), AppComponent.getApiProvider(component), AppComponent.getRouteBuilder(component), AppComponent.getAnalyticsTrackerProvider(component), AppComponent.getTokenProvider(component), AppComponent.getStorageProvider(component));
      this.homeEditViewModelProvider = nl.dralara.features.ui.home.home_edit.HomeEditViewModelFactory.create(AppComponent.getConfigProvider(component), AppComponent.getAccountProvider(component), AppComponent.getPrefsProvider(component), AppComponent.getCacheProvider(component), AppComponent.getNetworkProvider(component));
      this.fromToSearchViewModelProvider = FromToSearchViewModelFactory.create(AppComponent.getPrefsProvider(component), AppComponent.getCacheProvider(component));
      this.saveLocationViewModelProvider = SaveLocationViewModelFactory.create(AppComponent.getPrefsProvider(component));
      this.saveStopViewModelProvider = SaveStopViewModelFactory.create(AppComponent.getPrefsProvider(component));
      this.stopPlannerSearchViewModelProvider = StopPlannerSearchViewModelFactory.create(AppComponent.getPrefsProvider(component), AppComponent.getInjectorProvider(component), AppComponent.getClientProvider(component), AppComponent.getCacheProvider(component));
      this.userRouteViewModelProvider = UserRouteViewModelFactory.create(AppComponent.getAccountProvider(component), AppComponent.getCacheProvider(component), AppComponent.getAnalyticsTrackerProvider(component));
      this.userRouteLocationViewModelProvider = UserRouteLocationViewModelFactory.create(AppComponent.getPrefsProvider(component), AppComponent.getInjectorProvider(component), AppComponent.getClientProvider(component), AppComponent.getCacheProvider(component));
      this.settingsOverviewViewModelProvider = nl.dralara.features.ui.settings.SettingsOverviewViewModelFactory.create(AppComponent.getCacheProvider(component));
      this.speedSettingsViewModelProvider = nl.dralara.features.ui.settings.SpeedSettingsViewModelFactory.create(AppComponent.getCacheProvider(component), AppComponent.getUserProvider(component));
      this.maximumTimeSettingsViewModelProvider = nl.dralara.features.ui.settings.MaximumTimeSettingsViewModelFactory.create(AppComponent.getCacheProvider(component), AppComponent.getUserProvider(component));
      // The navigation provider takes location service, resources and a contact address search
      // provider. That search provider is built from the settings and permissions provider and a
      // new ContextProvider over the parent, so each contacts component has its own context
      // adapter.
      this.navigationViewModelProvider = NavigationViewModelFactory.create(AppComponent.getPrefsProvider(component), AppComponent.getCacheProvider(component), ContactAddressSearchFactory.create(AppComponent.getClientProvider(component), new ContextProvider(AppComponent.getDependencies(component))));
    }

    /**
     * Sets seven members, each read from the parent at call time.
     */
    private ViaContactsFragment injectFragment(ViaContactsFragment fragment) {
      // The factory's map includes NavigationViewModel, so this fragment can request it.
      AccountFragmentMembers.injectViewModelFactory(fragment, createViewModelFactory());
      AccountFragmentMembers.injectTicketStore(fragment, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(component).getErrorFormatterService()));
      AccountFragmentMembers.injectAnalyticsService(fragment, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(component).getAnalyticsTracker()));
      AccountFragmentMembers.injectCrashReporter(fragment, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(component).getStoreAvailabilityChecker()));
      AccountFragmentMembers.injectActivityRegistry(fragment, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(component).getConsentService()));
      // Search service member from the parent's CurrentLocationService.
      LocationsFragmentMembers.injectSearchService(fragment, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(component).getCurrentLocationService()));
      // Timeline service member from getSettingsPermissionsService().
      LocationsFragmentMembers.injectTimeLineService(fragment, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(component).getSettingsPermissionsService()));
      return fragment;
    }

    /**
     * Builds a new map on each call, with an initial size of 15 that matches the fifteen entries
     * (the fourteen shared ones and the contacts list's NavigationViewModel).
     * Each view model class appears once as a key. If a view model is added here, its provider
     * field and its create call in initialize must be added as well, and the size should be raised
     * to match.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(15).put(PlannerViewModel.class, (Provider) plannerViewModelProvider).put(PlannerSettingsViewModel.class, (Provider) plannerSettingsViewModelProvider).put(FromToViewModel.class, (Provider) fromToViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(HomeEditViewModel.class, (Provider) homeEditViewModelProvider).put(FromToSearchViewModel.class, (Provider) fromToSearchViewModelProvider).put(SaveLocationViewModel.class, (Provider) saveLocationViewModelProvider).put(SaveStopViewModel.class, (Provider) saveStopViewModelProvider).put(StopPlannerSearchViewModel.class, (Provider) stopPlannerSearchViewModelProvider).put(UserRouteViewModel.class, (Provider) userRouteViewModelProvider).put(UserRouteLocationViewModel.class, (Provider) userRouteLocationViewModelProvider).put(SettingsOverviewViewModel.class, (Provider) settingsOverviewViewModelProvider).put(SpeedSettingsViewModel.class, (Provider) speedSettingsViewModelProvider).put(MaximumTimeSettingsViewModel.class, (Provider) maximumTimeSettingsViewModelProvider).put(NavigationViewModel.class, (Provider) navigationViewModelProvider).build();
    }

    /**
     * New factory per call over a fifteen-entry map.
     */
    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    @Override
    public void inject(ViaContactsFragment fragment) {
      // Delegates to injectFragment.
      injectFragment(fragment);
    }
  }

  /**
   * Subcomponent for FromToContactsFragment. Its wiring is the same as the via contacts
   * subcomponent: the same fifteen view model providers, the same four account members and the
   * same two locations members.
   */
  private static final class FromToContactsComponent implements FromToContactsSubcomponent {
    private Provider<PlannerViewModel> plannerViewModelProvider;

    private Provider<PlannerSettingsViewModel> plannerSettingsViewModelProvider;

    private Provider<FromToViewModel> fromToViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<HomeEditViewModel> homeEditViewModelProvider;

    private Provider<FromToSearchViewModel> fromToSearchViewModelProvider;

    private Provider<SaveLocationViewModel> saveLocationViewModelProvider;

    private Provider<SaveStopViewModel> saveStopViewModelProvider;

    private Provider<StopPlannerSearchViewModel> stopPlannerSearchViewModelProvider;


    private Provider<UserRouteViewModel> userRouteViewModelProvider;

    private Provider<UserRouteLocationViewModel> userRouteLocationViewModelProvider;


    private Provider<SettingsOverviewViewModel> settingsOverviewViewModelProvider;

    private Provider<SpeedSettingsViewModel> speedSettingsViewModelProvider;

    private Provider<MaximumTimeSettingsViewModel> maximumTimeSettingsViewModelProvider;

    /**
     * Navigation view model provider, as in the via contacts component.
     */
    private Provider<NavigationViewModel> navigationViewModelProvider;

    /**
     * Outer component, assigned before initialize.
     */
    private final AppComponent appComponent;

    /**
     * Built by FromToContactsSubcomponentBuilderImpl.
     */
    private FromToContactsComponent(AppComponent component, FromToContactsFragment fragment) {
      this.appComponent = component;

      initialize(fragment);
    }

    /**
     * Builds fifteen providers, with the navigation one last.
     */
    private void initialize(FromToContactsFragment fragment) {
      this.plannerViewModelProvider = nl.dralara.features.ui.planner.PlannerViewModelFactory.create(AppComponent.getWorkerProvider(appComponent), AppComponent.getStatsProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getTripProvider(appComponent), AppComponent.getLocationProvider(appComponent), AppComponent.getRouteBuilder(appComponent), AppComponent.getAnalyticsTrackerProvider(appComponent));
      this.plannerSettingsViewModelProvider = nl.dralara.features.ui.plannersettings.PlannerSettingsViewModelFactory.create(AppComponent.getWorkerProvider(appComponent), AppComponent.getTripProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.fromToViewModelProvider = FromToViewModelFactory.create(AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getInjectorProvider(appComponent));
      this.homeViewModelProvider = nl.dralara.features.ui.home.HomeViewModelFactory.create(AppComponent.getNetworkProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getStatsProvider(appComponent), AppComponent.getServiceProvider(appComponent), AppComponent.getWorkerProvider(appComponent), AppComponent.getPlaceProvider(appComponent), AppComponent.getStopProvider(appComponent), AppComponent.getPlanProvider(appComponent), AppComponent.getLineProvider(appComponent), AppComponent.getRouteProvider(appComponent), AppComponent.getApiProvider(appComponent), AppComponent.getRouteBuilder(appComponent), AppComponent.getAnalyticsTrackerProvider(appComponent), AppComponent.getTokenProvider(appComponent), AppComponent.getStorageProvider(appComponent));
      this.homeEditViewModelProvider = nl.dralara.features.ui.home.home_edit.HomeEditViewModelFactory.create(AppComponent.getConfigProvider(appComponent), AppComponent.getAccountProvider(appComponent), AppComponent.getPrefsProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getNetworkProvider(appComponent));
      this.fromToSearchViewModelProvider = FromToSearchViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.saveLocationViewModelProvider = SaveLocationViewModelFactory.create(AppComponent.getPrefsProvider(appComponent));
      this.saveStopViewModelProvider = SaveStopViewModelFactory.create(AppComponent.getPrefsProvider(appComponent));
      this.stopPlannerSearchViewModelProvider = StopPlannerSearchViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getInjectorProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.userRouteViewModelProvider = UserRouteViewModelFactory.create(AppComponent.getAccountProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getAnalyticsTrackerProvider(appComponent));
      this.userRouteLocationViewModelProvider = UserRouteLocationViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getInjectorProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.settingsOverviewViewModelProvider = nl.dralara.features.ui.settings.SettingsOverviewViewModelFactory.create(AppComponent.getCacheProvider(appComponent));
      this.speedSettingsViewModelProvider = nl.dralara.features.ui.settings.SpeedSettingsViewModelFactory.create(AppComponent.getCacheProvider(appComponent), AppComponent.getUserProvider(appComponent));
      this.maximumTimeSettingsViewModelProvider = nl.dralara.features.ui.settings.MaximumTimeSettingsViewModelFactory.create(AppComponent.getCacheProvider(appComponent), AppComponent.getUserProvider(appComponent));
      // Navigation provider over location service, resources and a contact address search provider
      // built from settings permissions and a fresh ContextProvider.
      this.navigationViewModelProvider = NavigationViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getCacheProvider(appComponent), ContactAddressSearchFactory.create(AppComponent.getClientProvider(appComponent), new ContextProvider(AppComponent.getDependencies(appComponent))));
    }

    /**
     * Seven members in the same order as the via contacts component.
     */
    private FromToContactsFragment injectFragment(FromToContactsFragment fragment) {
      AccountFragmentMembers.injectViewModelFactory(fragment, createViewModelFactory());
      AccountFragmentMembers.injectTicketStore(fragment, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getErrorFormatterService()));
      AccountFragmentMembers.injectAnalyticsService(fragment, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getAnalyticsTracker()));
      AccountFragmentMembers.injectCrashReporter(fragment, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getStoreAvailabilityChecker()));
      AccountFragmentMembers.injectActivityRegistry(fragment, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getConsentService()));
      LocationsFragmentMembers.injectSearchService(fragment, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getCurrentLocationService()));
      LocationsFragmentMembers.injectTimeLineService(fragment, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getSettingsPermissionsService()));
      return fragment;
    }

    /**
     * New map per call with capacity 15, one entry per view model class (with the contacts list's
     * NavigationViewModel). A class with no entry here has no provider in the factory that this
     * fragment receives.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(15).put(PlannerViewModel.class, (Provider) plannerViewModelProvider).put(PlannerSettingsViewModel.class, (Provider) plannerSettingsViewModelProvider).put(FromToViewModel.class, (Provider) fromToViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(HomeEditViewModel.class, (Provider) homeEditViewModelProvider).put(FromToSearchViewModel.class, (Provider) fromToSearchViewModelProvider).put(SaveLocationViewModel.class, (Provider) saveLocationViewModelProvider).put(SaveStopViewModel.class, (Provider) saveStopViewModelProvider).put(StopPlannerSearchViewModel.class, (Provider) stopPlannerSearchViewModelProvider).put(UserRouteViewModel.class, (Provider) userRouteViewModelProvider).put(UserRouteLocationViewModel.class, (Provider) userRouteLocationViewModelProvider).put(SettingsOverviewViewModel.class, (Provider) settingsOverviewViewModelProvider).put(SpeedSettingsViewModel.class, (Provider) speedSettingsViewModelProvider).put(MaximumTimeSettingsViewModel.class, (Provider) maximumTimeSettingsViewModelProvider).put(NavigationViewModel.class, (Provider) navigationViewModelProvider).build();
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    @Override
    public void inject(FromToContactsFragment fragment) {
      // Delegates to injectFragment.
      injectFragment(fragment);
    }
  }

  /**
   * Per-fragment component for HomeEditSaveStopSearchFragment. It sets seven members.
   */
  private static final class HomeEditSaveStopSearchComponent implements HomeEditSaveStopSearchSubcomponent {
    private Provider<PlannerViewModel> plannerViewModelProvider;

    private Provider<PlannerSettingsViewModel> plannerSettingsViewModelProvider;

    private Provider<FromToViewModel> fromToViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<HomeEditViewModel> homeEditViewModelProvider;

    private Provider<FromToSearchViewModel> fromToSearchViewModelProvider;

    private Provider<SaveLocationViewModel> saveLocationViewModelProvider;

    private Provider<SaveStopViewModel> saveStopViewModelProvider;

    private Provider<StopPlannerSearchViewModel> stopPlannerSearchViewModelProvider;


    private Provider<UserRouteViewModel> userRouteViewModelProvider;

    private Provider<UserRouteLocationViewModel> userRouteLocationViewModelProvider;


    private Provider<SettingsOverviewViewModel> settingsOverviewViewModelProvider;

    private Provider<SpeedSettingsViewModel> speedSettingsViewModelProvider;

    private Provider<MaximumTimeSettingsViewModel> maximumTimeSettingsViewModelProvider;

    /**
     * Outer component, assigned before initialize.
     */
    private final AppComponent appComponent;

    /**
     * Built by HomeEditSaveStopSearchSubcomponentBuilderImpl.
     */
    private HomeEditSaveStopSearchComponent(AppComponent component,
        HomeEditSaveStopSearchFragment fragment) {
      this.appComponent = component;

      initialize(fragment);
    }

    /**
     * Fourteen factory calls, with the argument orders shared across all components.
     */
    private void initialize(HomeEditSaveStopSearchFragment fragment) {
      this.plannerViewModelProvider = nl.dralara.features.ui.planner.PlannerViewModelFactory.create(AppComponent.getWorkerProvider(appComponent), AppComponent.getStatsProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getTripProvider(appComponent), AppComponent.getLocationProvider(appComponent), AppComponent.getRouteBuilder(appComponent), AppComponent.getAnalyticsTrackerProvider(appComponent));
      this.plannerSettingsViewModelProvider = nl.dralara.features.ui.plannersettings.PlannerSettingsViewModelFactory.create(AppComponent.getWorkerProvider(appComponent), AppComponent.getTripProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.fromToViewModelProvider = FromToViewModelFactory.create(AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getInjectorProvider(appComponent));
      this.homeViewModelProvider = nl.dralara.features.ui.home.HomeViewModelFactory.create(AppComponent.getNetworkProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getStatsProvider(appComponent), AppComponent.getServiceProvider(appComponent), AppComponent.getWorkerProvider(appComponent), AppComponent.getPlaceProvider(appComponent), AppComponent.getStopProvider(appComponent), AppComponent.getPlanProvider(appComponent), AppComponent.getLineProvider(appComponent), AppComponent.getRouteProvider(appComponent), AppComponent.getApiProvider(appComponent), AppComponent.getRouteBuilder(appComponent), AppComponent.getAnalyticsTrackerProvider(appComponent), AppComponent.getTokenProvider(appComponent), AppComponent.getStorageProvider(appComponent));
      this.homeEditViewModelProvider = nl.dralara.features.ui.home.home_edit.HomeEditViewModelFactory.create(AppComponent.getConfigProvider(appComponent), AppComponent.getAccountProvider(appComponent), AppComponent.getPrefsProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getNetworkProvider(appComponent));
      this.fromToSearchViewModelProvider = FromToSearchViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.saveLocationViewModelProvider = SaveLocationViewModelFactory.create(AppComponent.getPrefsProvider(appComponent));
      this.saveStopViewModelProvider = SaveStopViewModelFactory.create(AppComponent.getPrefsProvider(appComponent));
      // StopPlannerSearch provider, the one this search screen most directly relates to, with four
      // inputs.
      this.stopPlannerSearchViewModelProvider = StopPlannerSearchViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getInjectorProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.userRouteViewModelProvider = UserRouteViewModelFactory.create(AppComponent.getAccountProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getAnalyticsTrackerProvider(appComponent));
      this.userRouteLocationViewModelProvider = UserRouteLocationViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getInjectorProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.settingsOverviewViewModelProvider = nl.dralara.features.ui.settings.SettingsOverviewViewModelFactory.create(AppComponent.getCacheProvider(appComponent));
      this.speedSettingsViewModelProvider = nl.dralara.features.ui.settings.SpeedSettingsViewModelFactory.create(AppComponent.getCacheProvider(appComponent), AppComponent.getUserProvider(appComponent));
      this.maximumTimeSettingsViewModelProvider = nl.dralara.features.ui.settings.MaximumTimeSettingsViewModelFactory.create(AppComponent.getCacheProvider(appComponent), AppComponent.getUserProvider(appComponent));
    }

    /**
     * Seven members: the factory, four account members and two locations members.
     */
    private HomeEditSaveStopSearchFragment injectFragment(HomeEditSaveStopSearchFragment fragment) {
      AccountFragmentMembers.injectViewModelFactory(fragment, createViewModelFactory());
      AccountFragmentMembers.injectTicketStore(fragment, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getErrorFormatterService()));
      AccountFragmentMembers.injectAnalyticsService(fragment, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getAnalyticsTracker()));
      AccountFragmentMembers.injectCrashReporter(fragment, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getStoreAvailabilityChecker()));
      AccountFragmentMembers.injectActivityRegistry(fragment, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getConsentService()));
      LocationsFragmentMembers.injectSearchService(fragment, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getCurrentLocationService()));
      LocationsFragmentMembers.injectTimeLineService(fragment, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getSettingsPermissionsService()));
      return fragment;
    }

    /**
     * Keys must match the view model classes that the fragment asks ViewModelFactory for. The size
     * of 14 equals the number of entries.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(14).put(PlannerViewModel.class, (Provider) plannerViewModelProvider).put(PlannerSettingsViewModel.class, (Provider) plannerSettingsViewModelProvider).put(FromToViewModel.class, (Provider) fromToViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(HomeEditViewModel.class, (Provider) homeEditViewModelProvider).put(FromToSearchViewModel.class, (Provider) fromToSearchViewModelProvider).put(SaveLocationViewModel.class, (Provider) saveLocationViewModelProvider).put(SaveStopViewModel.class, (Provider) saveStopViewModelProvider).put(StopPlannerSearchViewModel.class, (Provider) stopPlannerSearchViewModelProvider).put(UserRouteViewModel.class, (Provider) userRouteViewModelProvider).put(UserRouteLocationViewModel.class, (Provider) userRouteLocationViewModelProvider).put(SettingsOverviewViewModel.class, (Provider) settingsOverviewViewModelProvider).put(SpeedSettingsViewModel.class, (Provider) speedSettingsViewModelProvider).put(MaximumTimeSettingsViewModel.class, (Provider) maximumTimeSettingsViewModelProvider).build();
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    @Override
    public void inject(HomeEditSaveStopSearchFragment fragment) {
      // Delegates to injectFragment.
      injectFragment(fragment);
    }
  }

  /**
   * Per-fragment component for HomeEditSaveStopDetailFragment. It sets five members.
   */
  private static final class HomeEditSaveStopDetailComponent implements HomeEditSaveStopDetailSubcomponent {
    private Provider<PlannerViewModel> plannerViewModelProvider;

    private Provider<PlannerSettingsViewModel> plannerSettingsViewModelProvider;

    private Provider<FromToViewModel> fromToViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<HomeEditViewModel> homeEditViewModelProvider;

    private Provider<FromToSearchViewModel> fromToSearchViewModelProvider;

    private Provider<SaveLocationViewModel> saveLocationViewModelProvider;

    private Provider<SaveStopViewModel> saveStopViewModelProvider;

    private Provider<StopPlannerSearchViewModel> stopPlannerSearchViewModelProvider;


    private Provider<UserRouteViewModel> userRouteViewModelProvider;

    private Provider<UserRouteLocationViewModel> userRouteLocationViewModelProvider;


    private Provider<SettingsOverviewViewModel> settingsOverviewViewModelProvider;

    private Provider<SpeedSettingsViewModel> speedSettingsViewModelProvider;

    private Provider<MaximumTimeSettingsViewModel> maximumTimeSettingsViewModelProvider;

    /**
     * Outer component, assigned before initialize.
     */
    private final AppComponent appComponent;

    /**
     * Built by HomeEditSaveStopDetailSubcomponentBuilderImpl.
     */
    private HomeEditSaveStopDetailComponent(AppComponent component,
        HomeEditSaveStopDetailFragment detailFragment) {
      this.appComponent = component;

      initialize(detailFragment);
    }

    /**
     * Fourteen factory calls with the shared argument orders.
     */
    private void initialize(HomeEditSaveStopDetailFragment detailFragment) {
      this.plannerViewModelProvider = nl.dralara.features.ui.planner.PlannerViewModelFactory.create(AppComponent.getWorkerProvider(appComponent), AppComponent.getStatsProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getTripProvider(appComponent), AppComponent.getLocationProvider(appComponent), AppComponent.getRouteBuilder(appComponent), AppComponent.getAnalyticsTrackerProvider(appComponent));
      this.plannerSettingsViewModelProvider = nl.dralara.features.ui.plannersettings.PlannerSettingsViewModelFactory.create(AppComponent.getWorkerProvider(appComponent), AppComponent.getTripProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.fromToViewModelProvider = FromToViewModelFactory.create(AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getInjectorProvider(appComponent));
      this.homeViewModelProvider = nl.dralara.features.ui.home.HomeViewModelFactory.create(AppComponent.getNetworkProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getStatsProvider(appComponent), AppComponent.getServiceProvider(appComponent), AppComponent.getWorkerProvider(appComponent), AppComponent.getPlaceProvider(appComponent), AppComponent.getStopProvider(appComponent), AppComponent.getPlanProvider(appComponent), AppComponent.getLineProvider(appComponent), AppComponent.getRouteProvider(appComponent), AppComponent.getApiProvider(appComponent), AppComponent.getRouteBuilder(appComponent), AppComponent.getAnalyticsTrackerProvider(appComponent), AppComponent.getTokenProvider(appComponent), AppComponent.getStorageProvider(appComponent));
      this.homeEditViewModelProvider = nl.dralara.features.ui.home.home_edit.HomeEditViewModelFactory.create(AppComponent.getConfigProvider(appComponent), AppComponent.getAccountProvider(appComponent), AppComponent.getPrefsProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getNetworkProvider(appComponent));
      this.fromToSearchViewModelProvider = FromToSearchViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.saveLocationViewModelProvider = SaveLocationViewModelFactory.create(AppComponent.getPrefsProvider(appComponent));
      // SaveStop provider with the location service as its only input.
      this.saveStopViewModelProvider = SaveStopViewModelFactory.create(AppComponent.getPrefsProvider(appComponent));
      this.stopPlannerSearchViewModelProvider = StopPlannerSearchViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getInjectorProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.userRouteViewModelProvider = UserRouteViewModelFactory.create(AppComponent.getAccountProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getAnalyticsTrackerProvider(appComponent));
      this.userRouteLocationViewModelProvider = UserRouteLocationViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getInjectorProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.settingsOverviewViewModelProvider = nl.dralara.features.ui.settings.SettingsOverviewViewModelFactory.create(AppComponent.getCacheProvider(appComponent));
      this.speedSettingsViewModelProvider = nl.dralara.features.ui.settings.SpeedSettingsViewModelFactory.create(AppComponent.getCacheProvider(appComponent), AppComponent.getUserProvider(appComponent));
      this.maximumTimeSettingsViewModelProvider = nl.dralara.features.ui.settings.MaximumTimeSettingsViewModelFactory.create(AppComponent.getCacheProvider(appComponent), AppComponent.getUserProvider(appComponent));
    }

    /**
     * Five members, read from the parent at call time.
     */
    private HomeEditSaveStopDetailFragment injectFragment(
        HomeEditSaveStopDetailFragment fragment) {
      AccountFragmentMembers.injectViewModelFactory(fragment, createViewModelFactory());
      AccountFragmentMembers.injectTicketStore(fragment, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getErrorFormatterService()));
      AccountFragmentMembers.injectAnalyticsService(fragment, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getAnalyticsTracker()));
      AccountFragmentMembers.injectCrashReporter(fragment, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getStoreAvailabilityChecker()));
      AccountFragmentMembers.injectActivityRegistry(fragment, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getConsentService()));
      return fragment;
    }

    /**
     * Same fourteen entries as the other subcomponents, built again on every call.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(14).put(PlannerViewModel.class, (Provider) plannerViewModelProvider).put(PlannerSettingsViewModel.class, (Provider) plannerSettingsViewModelProvider).put(FromToViewModel.class, (Provider) fromToViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(HomeEditViewModel.class, (Provider) homeEditViewModelProvider).put(FromToSearchViewModel.class, (Provider) fromToSearchViewModelProvider).put(SaveLocationViewModel.class, (Provider) saveLocationViewModelProvider).put(SaveStopViewModel.class, (Provider) saveStopViewModelProvider).put(StopPlannerSearchViewModel.class, (Provider) stopPlannerSearchViewModelProvider).put(UserRouteViewModel.class, (Provider) userRouteViewModelProvider).put(UserRouteLocationViewModel.class, (Provider) userRouteLocationViewModelProvider).put(SettingsOverviewViewModel.class, (Provider) settingsOverviewViewModelProvider).put(SpeedSettingsViewModel.class, (Provider) speedSettingsViewModelProvider).put(MaximumTimeSettingsViewModel.class, (Provider) maximumTimeSettingsViewModelProvider).build();
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    @Override
    public void inject(HomeEditSaveStopDetailFragment fragment) {
      // Delegates to injectFragment.
      injectFragment(fragment);
    }
  }

  /**
   * This subcomponent is built for one HomeEditUserRouteFromToFragment. It offers the full set of
   * 14 view models through the fragment's ViewModelFactory.
   */
  private static final class HomeEditUserRouteFromToSubcomponentImpl implements HomeEditUserRouteFromToSubcomponent {
    /**
     * Outer component, declared first in this class and assigned before initialize.
     */
    private final AppComponent appComponent;

    private Provider<PlannerViewModel> plannerViewModelProvider;

    private Provider<PlannerSettingsViewModel> plannerSettingsViewModelProvider;

    private Provider<FromToViewModel> fromToViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<HomeEditViewModel> homeEditViewModelProvider;

    private Provider<FromToSearchViewModel> fromToSearchViewModelProvider;

    private Provider<SaveLocationViewModel> saveLocationViewModelProvider;

    private Provider<SaveStopViewModel> saveStopViewModelProvider;

    private Provider<StopPlannerSearchViewModel> stopPlannerSearchViewModelProvider;


    private Provider<UserRouteViewModel> userRouteViewModelProvider;

    private Provider<UserRouteLocationViewModel> userRouteLocationViewModelProvider;


    private Provider<SettingsOverviewViewModel> settingsOverviewViewModelProvider;

    private Provider<SpeedSettingsViewModel> speedSettingsViewModelProvider;

    private Provider<MaximumTimeSettingsViewModel> maximumTimeSettingsViewModelProvider;

    /**
     * Built by HomeEditUserRouteFromToSubcomponentBuilderImpl.
     */
    private HomeEditUserRouteFromToSubcomponentImpl(AppComponent appComponent,
        HomeEditUserRouteFromToFragment arg) {
      this.appComponent = appComponent;

      initialize(arg);
    }

    /**
     * Fourteen factory calls with the shared argument orders.
     */
    private void initialize(HomeEditUserRouteFromToFragment arg) {
      this.plannerViewModelProvider = PlannerViewModelFactory.create(AppComponent.getWorkerProvider(appComponent), AppComponent.getStatsProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getTripProvider(appComponent), AppComponent.getLocationProvider(appComponent), AppComponent.getRouteBuilder(appComponent), AppComponent.getAnalyticsTrackerProvider(appComponent));
      this.plannerSettingsViewModelProvider = PlannerSettingsViewModelFactory.create(AppComponent.getWorkerProvider(appComponent), AppComponent.getTripProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.fromToViewModelProvider = FromToViewModelFactory.create(AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getInjectorProvider(appComponent));
      this.homeViewModelProvider = HomeViewModelFactory.create(AppComponent.getNetworkProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getStatsProvider(appComponent), AppComponent.getServiceProvider(appComponent), AppComponent.getWorkerProvider(appComponent), AppComponent.getPlaceProvider(appComponent), AppComponent.getStopProvider(appComponent), AppComponent.getPlanProvider(appComponent), AppComponent.getLineProvider(appComponent), AppComponent.getRouteProvider(appComponent), AppComponent.getApiProvider(appComponent), AppComponent.getRouteBuilder(appComponent), AppComponent.getAnalyticsTrackerProvider(appComponent), AppComponent.getTokenProvider(appComponent), AppComponent.getStorageProvider(appComponent));
      this.homeEditViewModelProvider = HomeEditViewModelFactory.create(AppComponent.getConfigProvider(appComponent), AppComponent.getAccountProvider(appComponent), AppComponent.getPrefsProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getNetworkProvider(appComponent));
      this.fromToSearchViewModelProvider = FromToSearchViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.saveLocationViewModelProvider = SaveLocationViewModelFactory.create(AppComponent.getPrefsProvider(appComponent));
      this.saveStopViewModelProvider = SaveStopViewModelFactory.create(AppComponent.getPrefsProvider(appComponent));
      this.stopPlannerSearchViewModelProvider = StopPlannerSearchViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getInjectorProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.userRouteViewModelProvider = UserRouteViewModelFactory.create(AppComponent.getAccountProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getAnalyticsTrackerProvider(appComponent));
      // UserRouteLocation provider with location, current location, settings permissions and
      // resources.
      this.userRouteLocationViewModelProvider = UserRouteLocationViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getInjectorProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.settingsOverviewViewModelProvider = SettingsOverviewViewModelFactory.create(AppComponent.getCacheProvider(appComponent));
      this.speedSettingsViewModelProvider = SpeedSettingsViewModelFactory.create(AppComponent.getCacheProvider(appComponent), AppComponent.getUserProvider(appComponent));
      this.maximumTimeSettingsViewModelProvider = MaximumTimeSettingsViewModelFactory.create(AppComponent.getCacheProvider(appComponent), AppComponent.getUserProvider(appComponent));
    }

    /**
     * The BaseFragment members are injected first, then the current location service and the
     * settings and permissions service. Every value taken from the app component goes through checkNotNullFromComponent before
     * it reaches the fragment.
     */
    private HomeEditUserRouteFromToFragment injectHomeEditUserRouteFromToFragment(
        HomeEditUserRouteFromToFragment instance) {
      AccountFragmentMembers.injectViewModelFactory(instance, viewModelFactory());
      AccountFragmentMembers.injectTicketStore(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getErrorFormatterService()));
      AccountFragmentMembers.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getAnalyticsTracker()));
      AccountFragmentMembers.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getStoreAvailabilityChecker()));
      AccountFragmentMembers.injectActivityRegistry(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getConsentService()));
      LocationsFragmentMembers.injectSearchService(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getCurrentLocationService()));
      LocationsFragmentMembers.injectTimeLineService(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getSettingsPermissionsService()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // The map is sized for exactly 14 entries and has exactly 14 puts, so adding or removing a
      // view model means changing both the count and the put chain together. The raw (Provider)
      // casts are needed because Provider<PlannerViewModel> is not a Provider<ViewModel> under
      // Java generics. The casts are unchecked, so each key class must match the type of the
      // provider put beside it, or the factory hands back the wrong view model.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(14).put(PlannerViewModel.class, (Provider) plannerViewModelProvider).put(PlannerSettingsViewModel.class, (Provider) plannerSettingsViewModelProvider).put(FromToViewModel.class, (Provider) fromToViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(HomeEditViewModel.class, (Provider) homeEditViewModelProvider).put(FromToSearchViewModel.class, (Provider) fromToSearchViewModelProvider).put(SaveLocationViewModel.class, (Provider) saveLocationViewModelProvider).put(SaveStopViewModel.class, (Provider) saveStopViewModelProvider).put(StopPlannerSearchViewModel.class, (Provider) stopPlannerSearchViewModelProvider).put(UserRouteViewModel.class, (Provider) userRouteViewModelProvider).put(UserRouteLocationViewModel.class, (Provider) userRouteLocationViewModelProvider).put(SettingsOverviewViewModel.class, (Provider) settingsOverviewViewModelProvider).put(SpeedSettingsViewModel.class, (Provider) speedSettingsViewModelProvider).put(MaximumTimeSettingsViewModel.class, (Provider) maximumTimeSettingsViewModelProvider).build();
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(HomeEditUserRouteFromToFragment fragment) {
      // Delegates to injectHomeEditUserRouteFromToFragment.
      injectHomeEditUserRouteFromToFragment(fragment);
    }
  }

  /**
   * This subcomponent is built for one HomeEditUserRouteFragment. It uses the same 14 view-model
   * bindings as its siblings.
   */
  private static final class HomeEditUserRouteSubcomponentImpl implements HomeEditUserRouteSubcomponent {
    /**
     * Outer component, assigned before initialize.
     */
    private final AppComponent appComponent;

    private Provider<PlannerViewModel> plannerViewModelProvider;

    private Provider<PlannerSettingsViewModel> plannerSettingsViewModelProvider;

    private Provider<FromToViewModel> fromToViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<HomeEditViewModel> homeEditViewModelProvider;

    private Provider<FromToSearchViewModel> fromToSearchViewModelProvider;

    private Provider<SaveLocationViewModel> saveLocationViewModelProvider;

    private Provider<SaveStopViewModel> saveStopViewModelProvider;

    private Provider<StopPlannerSearchViewModel> stopPlannerSearchViewModelProvider;


    private Provider<UserRouteViewModel> userRouteViewModelProvider;

    private Provider<UserRouteLocationViewModel> userRouteLocationViewModelProvider;


    private Provider<SettingsOverviewViewModel> settingsOverviewViewModelProvider;

    private Provider<SpeedSettingsViewModel> speedSettingsViewModelProvider;

    private Provider<MaximumTimeSettingsViewModel> maximumTimeSettingsViewModelProvider;

    /**
     * Built by HomeEditUserRouteSubcomponentBuilderImpl.
     */
    private HomeEditUserRouteSubcomponentImpl(AppComponent appComponent, HomeEditUserRouteFragment arg) {
      this.appComponent = appComponent;

      initialize(arg);
    }

    /**
     * Fourteen factory calls with the shared argument orders.
     */
    private void initialize(HomeEditUserRouteFragment arg) {
      this.plannerViewModelProvider = PlannerViewModelFactory.create(AppComponent.getWorkerProvider(appComponent), AppComponent.getStatsProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getTripProvider(appComponent), AppComponent.getLocationProvider(appComponent), AppComponent.getRouteBuilder(appComponent), AppComponent.getAnalyticsTrackerProvider(appComponent));
      this.plannerSettingsViewModelProvider = PlannerSettingsViewModelFactory.create(AppComponent.getWorkerProvider(appComponent), AppComponent.getTripProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.fromToViewModelProvider = FromToViewModelFactory.create(AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getInjectorProvider(appComponent));
      this.homeViewModelProvider = HomeViewModelFactory.create(AppComponent.getNetworkProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getStatsProvider(appComponent), AppComponent.getServiceProvider(appComponent), AppComponent.getWorkerProvider(appComponent), AppComponent.getPlaceProvider(appComponent), AppComponent.getStopProvider(appComponent), AppComponent.getPlanProvider(appComponent), AppComponent.getLineProvider(appComponent), AppComponent.getRouteProvider(appComponent), AppComponent.getApiProvider(appComponent), AppComponent.getRouteBuilder(appComponent), AppComponent.getAnalyticsTrackerProvider(appComponent), AppComponent.getTokenProvider(appComponent), AppComponent.getStorageProvider(appComponent));
      this.homeEditViewModelProvider = HomeEditViewModelFactory.create(AppComponent.getConfigProvider(appComponent), AppComponent.getAccountProvider(appComponent), AppComponent.getPrefsProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getNetworkProvider(appComponent));
      this.fromToSearchViewModelProvider = FromToSearchViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.saveLocationViewModelProvider = SaveLocationViewModelFactory.create(AppComponent.getPrefsProvider(appComponent));
      this.saveStopViewModelProvider = SaveStopViewModelFactory.create(AppComponent.getPrefsProvider(appComponent));
      this.stopPlannerSearchViewModelProvider = StopPlannerSearchViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getInjectorProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      // UserRoute provider with user route service, resources and analytics tracker.
      this.userRouteViewModelProvider = UserRouteViewModelFactory.create(AppComponent.getAccountProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getAnalyticsTrackerProvider(appComponent));
      this.userRouteLocationViewModelProvider = UserRouteLocationViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getInjectorProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.settingsOverviewViewModelProvider = SettingsOverviewViewModelFactory.create(AppComponent.getCacheProvider(appComponent));
      this.speedSettingsViewModelProvider = SpeedSettingsViewModelFactory.create(AppComponent.getCacheProvider(appComponent), AppComponent.getUserProvider(appComponent));
      this.maximumTimeSettingsViewModelProvider = MaximumTimeSettingsViewModelFactory.create(AppComponent.getCacheProvider(appComponent), AppComponent.getUserProvider(appComponent));
    }

    /**
     * The BaseFragment members are injected first, then the router. Every value taken from
     * app component goes through checkNotNullFromComponent before it is set.
     */
    private HomeEditUserRouteFragment injectHomeEditUserRouteFragment(
        HomeEditUserRouteFragment instance) {
      AccountFragmentMembers.injectViewModelFactory(instance, viewModelFactory());
      AccountFragmentMembers.injectTicketStore(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getErrorFormatterService()));
      AccountFragmentMembers.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getAnalyticsTracker()));
      AccountFragmentMembers.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getStoreAvailabilityChecker()));
      AccountFragmentMembers.injectActivityRegistry(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getConsentService()));
      // The router field is filled from the dependency's getBuildConfig() value. Keep this pairing if
      // either side is renamed.
      PlannerMembersInjector.injectBuildConfig(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getBuildConfig()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // Fourteen entries, rebuilt on each call.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(14).put(PlannerViewModel.class, (Provider) plannerViewModelProvider).put(PlannerSettingsViewModel.class, (Provider) plannerSettingsViewModelProvider).put(FromToViewModel.class, (Provider) fromToViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(HomeEditViewModel.class, (Provider) homeEditViewModelProvider).put(FromToSearchViewModel.class, (Provider) fromToSearchViewModelProvider).put(SaveLocationViewModel.class, (Provider) saveLocationViewModelProvider).put(SaveStopViewModel.class, (Provider) saveStopViewModelProvider).put(StopPlannerSearchViewModel.class, (Provider) stopPlannerSearchViewModelProvider).put(UserRouteViewModel.class, (Provider) userRouteViewModelProvider).put(UserRouteLocationViewModel.class, (Provider) userRouteLocationViewModelProvider).put(SettingsOverviewViewModel.class, (Provider) settingsOverviewViewModelProvider).put(SpeedSettingsViewModel.class, (Provider) speedSettingsViewModelProvider).put(MaximumTimeSettingsViewModel.class, (Provider) maximumTimeSettingsViewModelProvider).build();
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(HomeEditUserRouteFragment fragment) {
      // Delegates to injectHomeEditUserRouteFragment.
      injectHomeEditUserRouteFragment(fragment);
    }
  }

  /**
   * This subcomponent is built for one HomeUserRouteFragment. It uses the same 14 view-model
   * bindings as its siblings.
   */
  private static final class HomeUserRouteSubcomponentImpl implements HomeUserRouteSubcomponent {
    /**
     * Outer component, assigned before initialize.
     */
    private final AppComponent appComponent;

    private Provider<PlannerViewModel> plannerViewModelProvider;

    private Provider<PlannerSettingsViewModel> plannerSettingsViewModelProvider;

    private Provider<FromToViewModel> fromToViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<HomeEditViewModel> homeEditViewModelProvider;

    private Provider<FromToSearchViewModel> fromToSearchViewModelProvider;

    private Provider<SaveLocationViewModel> saveLocationViewModelProvider;

    private Provider<SaveStopViewModel> saveStopViewModelProvider;

    private Provider<StopPlannerSearchViewModel> stopPlannerSearchViewModelProvider;


    private Provider<UserRouteViewModel> userRouteViewModelProvider;

    private Provider<UserRouteLocationViewModel> userRouteLocationViewModelProvider;


    private Provider<SettingsOverviewViewModel> settingsOverviewViewModelProvider;

    private Provider<SpeedSettingsViewModel> speedSettingsViewModelProvider;

    private Provider<MaximumTimeSettingsViewModel> maximumTimeSettingsViewModelProvider;

    /**
     * Built by HomeUserRouteSubcomponentBuilderImpl.
     */
    private HomeUserRouteSubcomponentImpl(AppComponent appComponent, HomeUserRouteFragment arg) {
      this.appComponent = appComponent;

      initialize(arg);
    }

    /**
     * Fourteen factory calls with the shared argument orders.
     */
    private void initialize(HomeUserRouteFragment arg) {
      this.plannerViewModelProvider = PlannerViewModelFactory.create(AppComponent.getWorkerProvider(appComponent), AppComponent.getStatsProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getTripProvider(appComponent), AppComponent.getLocationProvider(appComponent), AppComponent.getRouteBuilder(appComponent), AppComponent.getAnalyticsTrackerProvider(appComponent));
      this.plannerSettingsViewModelProvider = PlannerSettingsViewModelFactory.create(AppComponent.getWorkerProvider(appComponent), AppComponent.getTripProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.fromToViewModelProvider = FromToViewModelFactory.create(AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getInjectorProvider(appComponent));
      this.homeViewModelProvider = HomeViewModelFactory.create(AppComponent.getNetworkProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getStatsProvider(appComponent), AppComponent.getServiceProvider(appComponent), AppComponent.getWorkerProvider(appComponent), AppComponent.getPlaceProvider(appComponent), AppComponent.getStopProvider(appComponent), AppComponent.getPlanProvider(appComponent), AppComponent.getLineProvider(appComponent), AppComponent.getRouteProvider(appComponent), AppComponent.getApiProvider(appComponent), AppComponent.getRouteBuilder(appComponent), AppComponent.getAnalyticsTrackerProvider(appComponent), AppComponent.getTokenProvider(appComponent), AppComponent.getStorageProvider(appComponent));
      this.homeEditViewModelProvider = HomeEditViewModelFactory.create(AppComponent.getConfigProvider(appComponent), AppComponent.getAccountProvider(appComponent), AppComponent.getPrefsProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getNetworkProvider(appComponent));
      this.fromToSearchViewModelProvider = FromToSearchViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.saveLocationViewModelProvider = SaveLocationViewModelFactory.create(AppComponent.getPrefsProvider(appComponent));
      this.saveStopViewModelProvider = SaveStopViewModelFactory.create(AppComponent.getPrefsProvider(appComponent));
      this.stopPlannerSearchViewModelProvider = StopPlannerSearchViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getInjectorProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      // UserRoute provider, built from the same three inputs as in the edit variant.
      this.userRouteViewModelProvider = UserRouteViewModelFactory.create(AppComponent.getAccountProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getAnalyticsTrackerProvider(appComponent));
      this.userRouteLocationViewModelProvider = UserRouteLocationViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getInjectorProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.settingsOverviewViewModelProvider = SettingsOverviewViewModelFactory.create(AppComponent.getCacheProvider(appComponent));
      this.speedSettingsViewModelProvider = SpeedSettingsViewModelFactory.create(AppComponent.getCacheProvider(appComponent), AppComponent.getUserProvider(appComponent));
      this.maximumTimeSettingsViewModelProvider = MaximumTimeSettingsViewModelFactory.create(AppComponent.getCacheProvider(appComponent), AppComponent.getUserProvider(appComponent));
    }

    /**
     * The BaseFragment members are injected first, then the router from getBuildConfig(). Every
     * app component value goes through checkNotNullFromComponent.
     */
    private HomeUserRouteFragment injectHomeUserRouteFragment(HomeUserRouteFragment instance) {
      AccountFragmentMembers.injectViewModelFactory(instance, viewModelFactory());
      AccountFragmentMembers.injectTicketStore(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getErrorFormatterService()));
      AccountFragmentMembers.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getAnalyticsTracker()));
      AccountFragmentMembers.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getStoreAvailabilityChecker()));
      AccountFragmentMembers.injectActivityRegistry(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getConsentService()));
      // Build config goes through PlannerMembersInjector, as in the home edit user route and
      // planner components.
      PlannerMembersInjector.injectBuildConfig(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getBuildConfig()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // Fourteen entries, rebuilt per call.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(14).put(PlannerViewModel.class, (Provider) plannerViewModelProvider).put(PlannerSettingsViewModel.class, (Provider) plannerSettingsViewModelProvider).put(FromToViewModel.class, (Provider) fromToViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(HomeEditViewModel.class, (Provider) homeEditViewModelProvider).put(FromToSearchViewModel.class, (Provider) fromToSearchViewModelProvider).put(SaveLocationViewModel.class, (Provider) saveLocationViewModelProvider).put(SaveStopViewModel.class, (Provider) saveStopViewModelProvider).put(StopPlannerSearchViewModel.class, (Provider) stopPlannerSearchViewModelProvider).put(UserRouteViewModel.class, (Provider) userRouteViewModelProvider).put(UserRouteLocationViewModel.class, (Provider) userRouteLocationViewModelProvider).put(SettingsOverviewViewModel.class, (Provider) settingsOverviewViewModelProvider).put(SpeedSettingsViewModel.class, (Provider) speedSettingsViewModelProvider).put(MaximumTimeSettingsViewModel.class, (Provider) maximumTimeSettingsViewModelProvider).build();
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(HomeUserRouteFragment fragment) {
      // Delegates to injectHomeUserRouteFragment.
      injectHomeUserRouteFragment(fragment);
    }
  }

  /**
   * This subcomponent is built for one SaveStopDetailFragment. It uses the same 14 view-model
   * bindings as its siblings.
   */
  private static final class SaveStopDetailSubcomponentImpl implements SaveStopDetailSubcomponent {
    /**
     * Outer component, assigned before initialize.
     */
    private final AppComponent appComponent;

    private Provider<PlannerViewModel> plannerViewModelProvider;

    private Provider<PlannerSettingsViewModel> plannerSettingsViewModelProvider;

    private Provider<FromToViewModel> fromToViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<HomeEditViewModel> homeEditViewModelProvider;

    private Provider<FromToSearchViewModel> fromToSearchViewModelProvider;

    private Provider<SaveLocationViewModel> saveLocationViewModelProvider;

    private Provider<SaveStopViewModel> saveStopViewModelProvider;

    private Provider<StopPlannerSearchViewModel> stopPlannerSearchViewModelProvider;


    private Provider<UserRouteViewModel> userRouteViewModelProvider;

    private Provider<UserRouteLocationViewModel> userRouteLocationViewModelProvider;


    private Provider<SettingsOverviewViewModel> settingsOverviewViewModelProvider;

    private Provider<SpeedSettingsViewModel> speedSettingsViewModelProvider;

    private Provider<MaximumTimeSettingsViewModel> maximumTimeSettingsViewModelProvider;

    /**
     * Built by SaveStopDetailSubcomponentBuilderImpl.
     */
    private SaveStopDetailSubcomponentImpl(AppComponent appComponent, SaveStopDetailFragment arg) {
      this.appComponent = appComponent;

      initialize(arg);
    }

    /**
     * Fourteen factory calls with the shared argument orders.
     */
    private void initialize(SaveStopDetailFragment arg) {
      this.plannerViewModelProvider = PlannerViewModelFactory.create(AppComponent.getWorkerProvider(appComponent), AppComponent.getStatsProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getTripProvider(appComponent), AppComponent.getLocationProvider(appComponent), AppComponent.getRouteBuilder(appComponent), AppComponent.getAnalyticsTrackerProvider(appComponent));
      this.plannerSettingsViewModelProvider = PlannerSettingsViewModelFactory.create(AppComponent.getWorkerProvider(appComponent), AppComponent.getTripProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.fromToViewModelProvider = FromToViewModelFactory.create(AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getInjectorProvider(appComponent));
      this.homeViewModelProvider = HomeViewModelFactory.create(AppComponent.getNetworkProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getStatsProvider(appComponent), AppComponent.getServiceProvider(appComponent), AppComponent.getWorkerProvider(appComponent), AppComponent.getPlaceProvider(appComponent), AppComponent.getStopProvider(appComponent), AppComponent.getPlanProvider(appComponent), AppComponent.getLineProvider(appComponent), AppComponent.getRouteProvider(appComponent), AppComponent.getApiProvider(appComponent), AppComponent.getRouteBuilder(appComponent), AppComponent.getAnalyticsTrackerProvider(appComponent), AppComponent.getTokenProvider(appComponent), AppComponent.getStorageProvider(appComponent));
      this.homeEditViewModelProvider = HomeEditViewModelFactory.create(AppComponent.getConfigProvider(appComponent), AppComponent.getAccountProvider(appComponent), AppComponent.getPrefsProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getNetworkProvider(appComponent));
      this.fromToSearchViewModelProvider = FromToSearchViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.saveLocationViewModelProvider = SaveLocationViewModelFactory.create(AppComponent.getPrefsProvider(appComponent));
      // SaveStop provider from the location service alone.
      this.saveStopViewModelProvider = SaveStopViewModelFactory.create(AppComponent.getPrefsProvider(appComponent));
      this.stopPlannerSearchViewModelProvider = StopPlannerSearchViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getInjectorProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.userRouteViewModelProvider = UserRouteViewModelFactory.create(AppComponent.getAccountProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getAnalyticsTrackerProvider(appComponent));
      this.userRouteLocationViewModelProvider = UserRouteLocationViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getInjectorProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.settingsOverviewViewModelProvider = SettingsOverviewViewModelFactory.create(AppComponent.getCacheProvider(appComponent));
      this.speedSettingsViewModelProvider = SpeedSettingsViewModelFactory.create(AppComponent.getCacheProvider(appComponent), AppComponent.getUserProvider(appComponent));
      this.maximumTimeSettingsViewModelProvider = MaximumTimeSettingsViewModelFactory.create(AppComponent.getCacheProvider(appComponent), AppComponent.getUserProvider(appComponent));
    }

    /**
     * Five members: the factory and the four account members.
     */
    private SaveStopDetailFragment injectSaveStopDetailFragment(SaveStopDetailFragment instance) {
      AccountFragmentMembers.injectViewModelFactory(instance, viewModelFactory());
      AccountFragmentMembers.injectTicketStore(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getErrorFormatterService()));
      AccountFragmentMembers.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getAnalyticsTracker()));
      AccountFragmentMembers.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getStoreAvailabilityChecker()));
      AccountFragmentMembers.injectActivityRegistry(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getConsentService()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // Fourteen entries, rebuilt per call.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(14).put(PlannerViewModel.class, (Provider) plannerViewModelProvider).put(PlannerSettingsViewModel.class, (Provider) plannerSettingsViewModelProvider).put(FromToViewModel.class, (Provider) fromToViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(HomeEditViewModel.class, (Provider) homeEditViewModelProvider).put(FromToSearchViewModel.class, (Provider) fromToSearchViewModelProvider).put(SaveLocationViewModel.class, (Provider) saveLocationViewModelProvider).put(SaveStopViewModel.class, (Provider) saveStopViewModelProvider).put(StopPlannerSearchViewModel.class, (Provider) stopPlannerSearchViewModelProvider).put(UserRouteViewModel.class, (Provider) userRouteViewModelProvider).put(UserRouteLocationViewModel.class, (Provider) userRouteLocationViewModelProvider).put(SettingsOverviewViewModel.class, (Provider) settingsOverviewViewModelProvider).put(SpeedSettingsViewModel.class, (Provider) speedSettingsViewModelProvider).put(MaximumTimeSettingsViewModel.class, (Provider) maximumTimeSettingsViewModelProvider).build();
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(SaveStopDetailFragment fragment) {
      // Delegates to injectSaveStopDetailFragment.
      injectSaveStopDetailFragment(fragment);
    }
  }

  /**
   * This subcomponent is built for one FromToFragment. It offers the full set of
   * 14 view models through the fragment's ViewModelFactory.
   */
  private static final class FromToComponent implements FromToSubcomponent {
    /**
     * Outer component, assigned before initialize.
     */
    private final AppComponent appComponent;

    private Provider<PlannerViewModel> plannerViewModelProvider;

    private Provider<PlannerSettingsViewModel> plannerSettingsViewModelProvider;

    private Provider<FromToViewModel> fromToViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<HomeEditViewModel> homeEditViewModelProvider;

    private Provider<FromToSearchViewModel> fromToSearchViewModelProvider;

    private Provider<SaveLocationViewModel> saveLocationViewModelProvider;

    private Provider<SaveStopViewModel> saveStopViewModelProvider;

    private Provider<StopPlannerSearchViewModel> stopPlannerSearchViewModelProvider;


    private Provider<UserRouteViewModel> userRouteViewModelProvider;

    private Provider<UserRouteLocationViewModel> userRouteLocationViewModelProvider;


    private Provider<SettingsOverviewViewModel> settingsOverviewViewModelProvider;

    private Provider<SpeedSettingsViewModel> speedSettingsViewModelProvider;

    private Provider<MaximumTimeSettingsViewModel> maximumTimeSettingsViewModelProvider;

    /**
     * Built by FromToSubcomponentBuilderImpl.
     */
    private FromToComponent(AppComponent appComponent,
        FromToFragment arg) {
      this.appComponent = appComponent;

      initialize(arg);
    }

    /**
     * Fourteen factory calls with the shared argument orders.
     */
    private void initialize(FromToFragment arg) {
      this.plannerViewModelProvider = PlannerViewModelFactory.create(AppComponent.getWorkerProvider(appComponent), AppComponent.getStatsProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getTripProvider(appComponent), AppComponent.getLocationProvider(appComponent), AppComponent.getRouteBuilder(appComponent), AppComponent.getAnalyticsTrackerProvider(appComponent));
      this.plannerSettingsViewModelProvider = PlannerSettingsViewModelFactory.create(AppComponent.getWorkerProvider(appComponent), AppComponent.getTripProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      // FromTo provider with settings permissions, resources and current location.
      this.fromToViewModelProvider = FromToViewModelFactory.create(AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getInjectorProvider(appComponent));
      this.homeViewModelProvider = HomeViewModelFactory.create(AppComponent.getNetworkProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getStatsProvider(appComponent), AppComponent.getServiceProvider(appComponent), AppComponent.getWorkerProvider(appComponent), AppComponent.getPlaceProvider(appComponent), AppComponent.getStopProvider(appComponent), AppComponent.getPlanProvider(appComponent), AppComponent.getLineProvider(appComponent), AppComponent.getRouteProvider(appComponent), AppComponent.getApiProvider(appComponent), AppComponent.getRouteBuilder(appComponent), AppComponent.getAnalyticsTrackerProvider(appComponent), AppComponent.getTokenProvider(appComponent), AppComponent.getStorageProvider(appComponent));
      this.homeEditViewModelProvider = HomeEditViewModelFactory.create(AppComponent.getConfigProvider(appComponent), AppComponent.getAccountProvider(appComponent), AppComponent.getPrefsProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getNetworkProvider(appComponent));
      this.fromToSearchViewModelProvider = FromToSearchViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.saveLocationViewModelProvider = SaveLocationViewModelFactory.create(AppComponent.getPrefsProvider(appComponent));
      this.saveStopViewModelProvider = SaveStopViewModelFactory.create(AppComponent.getPrefsProvider(appComponent));
      this.stopPlannerSearchViewModelProvider = StopPlannerSearchViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getInjectorProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.userRouteViewModelProvider = UserRouteViewModelFactory.create(AppComponent.getAccountProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getAnalyticsTrackerProvider(appComponent));
      this.userRouteLocationViewModelProvider = UserRouteLocationViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getInjectorProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.settingsOverviewViewModelProvider = SettingsOverviewViewModelFactory.create(AppComponent.getCacheProvider(appComponent));
      this.speedSettingsViewModelProvider = SpeedSettingsViewModelFactory.create(AppComponent.getCacheProvider(appComponent), AppComponent.getUserProvider(appComponent));
      this.maximumTimeSettingsViewModelProvider = MaximumTimeSettingsViewModelFactory.create(AppComponent.getCacheProvider(appComponent), AppComponent.getUserProvider(appComponent));
    }

    /**
     * The BaseFragment members are injected first, then the current location service and the
     * settings and permissions service. Every value taken from the app component goes through checkNotNullFromComponent before
     * it reaches the fragment.
     */
    private FromToFragment injectFromToFragment(
        FromToFragment instance) {
      AccountFragmentMembers.injectViewModelFactory(instance, viewModelFactory());
      AccountFragmentMembers.injectTicketStore(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getErrorFormatterService()));
      AccountFragmentMembers.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getAnalyticsTracker()));
      AccountFragmentMembers.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getStoreAvailabilityChecker()));
      AccountFragmentMembers.injectActivityRegistry(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getConsentService()));
      LocationsFragmentMembers.injectSearchService(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getCurrentLocationService()));
      LocationsFragmentMembers.injectTimeLineService(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getSettingsPermissionsService()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // The map is sized for exactly 14 entries and has exactly 14 puts, so adding or removing a
      // view model means changing both the count and the put chain together. The raw (Provider)
      // casts are needed because Provider<PlannerViewModel> is not a Provider<ViewModel> under
      // Java generics. The casts are unchecked, so each key class must match the type of the
      // provider put beside it, or the factory hands back the wrong view model.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(14).put(PlannerViewModel.class, (Provider) plannerViewModelProvider).put(PlannerSettingsViewModel.class, (Provider) plannerSettingsViewModelProvider).put(FromToViewModel.class, (Provider) fromToViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(HomeEditViewModel.class, (Provider) homeEditViewModelProvider).put(FromToSearchViewModel.class, (Provider) fromToSearchViewModelProvider).put(SaveLocationViewModel.class, (Provider) saveLocationViewModelProvider).put(SaveStopViewModel.class, (Provider) saveStopViewModelProvider).put(StopPlannerSearchViewModel.class, (Provider) stopPlannerSearchViewModelProvider).put(UserRouteViewModel.class, (Provider) userRouteViewModelProvider).put(UserRouteLocationViewModel.class, (Provider) userRouteLocationViewModelProvider).put(SettingsOverviewViewModel.class, (Provider) settingsOverviewViewModelProvider).put(SpeedSettingsViewModel.class, (Provider) speedSettingsViewModelProvider).put(MaximumTimeSettingsViewModel.class, (Provider) maximumTimeSettingsViewModelProvider).build();
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(FromToFragment fragment) {
      // Delegates to injectFromToFragment.
      injectFromToFragment(fragment);
    }
  }

  /**
   * This subcomponent is built for one ViaFragment. It offers the full set of
   * 14 view models through the fragment's ViewModelFactory.
   */
  private static final class ViaComponent implements ViaSubcomponent {
    /**
     * Outer component, assigned before initialize.
     */
    private final AppComponent appComponent;

    private Provider<PlannerViewModel> plannerViewModelProvider;

    private Provider<PlannerSettingsViewModel> plannerSettingsViewModelProvider;

    private Provider<FromToViewModel> fromToViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<HomeEditViewModel> homeEditViewModelProvider;

    private Provider<FromToSearchViewModel> fromToSearchViewModelProvider;

    private Provider<SaveLocationViewModel> saveLocationViewModelProvider;

    private Provider<SaveStopViewModel> saveStopViewModelProvider;

    private Provider<StopPlannerSearchViewModel> stopPlannerSearchViewModelProvider;


    private Provider<UserRouteViewModel> userRouteViewModelProvider;

    private Provider<UserRouteLocationViewModel> userRouteLocationViewModelProvider;


    private Provider<SettingsOverviewViewModel> settingsOverviewViewModelProvider;

    private Provider<SpeedSettingsViewModel> speedSettingsViewModelProvider;

    private Provider<MaximumTimeSettingsViewModel> maximumTimeSettingsViewModelProvider;

    /**
     * Built by ViaSubcomponentBuilderImpl.
     */
    private ViaComponent(AppComponent appComponent,
        ViaFragment arg) {
      this.appComponent = appComponent;

      initialize(arg);
    }

    /**
     * Fourteen factory calls with the shared argument orders.
     */
    private void initialize(ViaFragment arg) {
      this.plannerViewModelProvider = PlannerViewModelFactory.create(AppComponent.getWorkerProvider(appComponent), AppComponent.getStatsProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getTripProvider(appComponent), AppComponent.getLocationProvider(appComponent), AppComponent.getRouteBuilder(appComponent), AppComponent.getAnalyticsTrackerProvider(appComponent));
      this.plannerSettingsViewModelProvider = PlannerSettingsViewModelFactory.create(AppComponent.getWorkerProvider(appComponent), AppComponent.getTripProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.fromToViewModelProvider = FromToViewModelFactory.create(AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getInjectorProvider(appComponent));
      this.homeViewModelProvider = HomeViewModelFactory.create(AppComponent.getNetworkProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getStatsProvider(appComponent), AppComponent.getServiceProvider(appComponent), AppComponent.getWorkerProvider(appComponent), AppComponent.getPlaceProvider(appComponent), AppComponent.getStopProvider(appComponent), AppComponent.getPlanProvider(appComponent), AppComponent.getLineProvider(appComponent), AppComponent.getRouteProvider(appComponent), AppComponent.getApiProvider(appComponent), AppComponent.getRouteBuilder(appComponent), AppComponent.getAnalyticsTrackerProvider(appComponent), AppComponent.getTokenProvider(appComponent), AppComponent.getStorageProvider(appComponent));
      this.homeEditViewModelProvider = HomeEditViewModelFactory.create(AppComponent.getConfigProvider(appComponent), AppComponent.getAccountProvider(appComponent), AppComponent.getPrefsProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getNetworkProvider(appComponent));
      this.fromToSearchViewModelProvider = FromToSearchViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.saveLocationViewModelProvider = SaveLocationViewModelFactory.create(AppComponent.getPrefsProvider(appComponent));
      // SaveStop provider from the location service.
      this.saveStopViewModelProvider = SaveStopViewModelFactory.create(AppComponent.getPrefsProvider(appComponent));
      this.stopPlannerSearchViewModelProvider = StopPlannerSearchViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getInjectorProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.userRouteViewModelProvider = UserRouteViewModelFactory.create(AppComponent.getAccountProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getAnalyticsTrackerProvider(appComponent));
      this.userRouteLocationViewModelProvider = UserRouteLocationViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getInjectorProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.settingsOverviewViewModelProvider = SettingsOverviewViewModelFactory.create(AppComponent.getCacheProvider(appComponent));
      this.speedSettingsViewModelProvider = SpeedSettingsViewModelFactory.create(AppComponent.getCacheProvider(appComponent), AppComponent.getUserProvider(appComponent));
      this.maximumTimeSettingsViewModelProvider = MaximumTimeSettingsViewModelFactory.create(AppComponent.getCacheProvider(appComponent), AppComponent.getUserProvider(appComponent));
    }

    /**
     * The BaseFragment members are injected first, then the current location service and the
     * settings and permissions service. Every value taken from the app component goes through checkNotNullFromComponent before
     * it reaches the fragment.
     */
    private ViaFragment injectViaFragment(
        ViaFragment instance) {
      AccountFragmentMembers.injectViewModelFactory(instance, viewModelFactory());
      AccountFragmentMembers.injectTicketStore(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getErrorFormatterService()));
      AccountFragmentMembers.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getAnalyticsTracker()));
      AccountFragmentMembers.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getStoreAvailabilityChecker()));
      AccountFragmentMembers.injectActivityRegistry(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getConsentService()));
      LocationsFragmentMembers.injectSearchService(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getCurrentLocationService()));
      LocationsFragmentMembers.injectTimeLineService(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getSettingsPermissionsService()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // The map is sized for exactly 14 entries and has exactly 14 puts, so adding or removing a
      // view model means changing both the count and the put chain together. The raw (Provider)
      // casts are needed because Provider<PlannerViewModel> is not a Provider<ViewModel> under
      // Java generics. The casts are unchecked, so each key class must match the type of the
      // provider put beside it, or the factory hands back the wrong view model.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(14).put(PlannerViewModel.class, (Provider) plannerViewModelProvider).put(PlannerSettingsViewModel.class, (Provider) plannerSettingsViewModelProvider).put(FromToViewModel.class, (Provider) fromToViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(HomeEditViewModel.class, (Provider) homeEditViewModelProvider).put(FromToSearchViewModel.class, (Provider) fromToSearchViewModelProvider).put(SaveLocationViewModel.class, (Provider) saveLocationViewModelProvider).put(SaveStopViewModel.class, (Provider) saveStopViewModelProvider).put(StopPlannerSearchViewModel.class, (Provider) stopPlannerSearchViewModelProvider).put(UserRouteViewModel.class, (Provider) userRouteViewModelProvider).put(UserRouteLocationViewModel.class, (Provider) userRouteLocationViewModelProvider).put(SettingsOverviewViewModel.class, (Provider) settingsOverviewViewModelProvider).put(SpeedSettingsViewModel.class, (Provider) speedSettingsViewModelProvider).put(MaximumTimeSettingsViewModel.class, (Provider) maximumTimeSettingsViewModelProvider).build();
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(ViaFragment fragment) {
      // Delegates to injectViaFragment.
      injectViaFragment(fragment);
    }
  }

  /**
   * This subcomponent is built for one RouteFromToFragment. It offers the full set of
   * 14 view models through the fragment's ViewModelFactory.
   */
  private static final class RouteFromToComponent implements RouteFromToSubcomponent {
    /**
     * Outer component, assigned before initialize.
     */
    private final AppComponent appComponent;

    private Provider<PlannerViewModel> plannerViewModelProvider;

    private Provider<PlannerSettingsViewModel> plannerSettingsViewModelProvider;

    private Provider<FromToViewModel> fromToViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<HomeEditViewModel> homeEditViewModelProvider;

    private Provider<FromToSearchViewModel> fromToSearchViewModelProvider;

    private Provider<SaveLocationViewModel> saveLocationViewModelProvider;

    private Provider<SaveStopViewModel> saveStopViewModelProvider;

    private Provider<StopPlannerSearchViewModel> stopPlannerSearchViewModelProvider;


    private Provider<UserRouteViewModel> userRouteViewModelProvider;

    private Provider<UserRouteLocationViewModel> userRouteLocationViewModelProvider;


    private Provider<SettingsOverviewViewModel> settingsOverviewViewModelProvider;

    private Provider<SpeedSettingsViewModel> speedSettingsViewModelProvider;

    private Provider<MaximumTimeSettingsViewModel> maximumTimeSettingsViewModelProvider;

    /**
     * Built by RouteFromToSubcomponentBuilderImpl.
     */
    private RouteFromToComponent(AppComponent appComponent,
        RouteFromToFragment arg) {
      this.appComponent = appComponent;

      initialize(arg);
    }

    /**
     * Fourteen factory calls with the shared argument orders.
     */
    private void initialize(RouteFromToFragment arg) {
      this.plannerViewModelProvider = PlannerViewModelFactory.create(AppComponent.getWorkerProvider(appComponent), AppComponent.getStatsProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getTripProvider(appComponent), AppComponent.getLocationProvider(appComponent), AppComponent.getRouteBuilder(appComponent), AppComponent.getAnalyticsTrackerProvider(appComponent));
      this.plannerSettingsViewModelProvider = PlannerSettingsViewModelFactory.create(AppComponent.getWorkerProvider(appComponent), AppComponent.getTripProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.fromToViewModelProvider = FromToViewModelFactory.create(AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getInjectorProvider(appComponent));
      this.homeViewModelProvider = HomeViewModelFactory.create(AppComponent.getNetworkProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getStatsProvider(appComponent), AppComponent.getServiceProvider(appComponent), AppComponent.getWorkerProvider(appComponent), AppComponent.getPlaceProvider(appComponent), AppComponent.getStopProvider(appComponent), AppComponent.getPlanProvider(appComponent), AppComponent.getLineProvider(appComponent), AppComponent.getRouteProvider(appComponent), AppComponent.getApiProvider(appComponent), AppComponent.getRouteBuilder(appComponent), AppComponent.getAnalyticsTrackerProvider(appComponent), AppComponent.getTokenProvider(appComponent), AppComponent.getStorageProvider(appComponent));
      this.homeEditViewModelProvider = HomeEditViewModelFactory.create(AppComponent.getConfigProvider(appComponent), AppComponent.getAccountProvider(appComponent), AppComponent.getPrefsProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getNetworkProvider(appComponent));
      this.fromToSearchViewModelProvider = FromToSearchViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.saveLocationViewModelProvider = SaveLocationViewModelFactory.create(AppComponent.getPrefsProvider(appComponent));
      // SaveStop provider from the location service.
      this.saveStopViewModelProvider = SaveStopViewModelFactory.create(AppComponent.getPrefsProvider(appComponent));
      this.stopPlannerSearchViewModelProvider = StopPlannerSearchViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getInjectorProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.userRouteViewModelProvider = UserRouteViewModelFactory.create(AppComponent.getAccountProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getAnalyticsTrackerProvider(appComponent));
      this.userRouteLocationViewModelProvider = UserRouteLocationViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getInjectorProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.settingsOverviewViewModelProvider = SettingsOverviewViewModelFactory.create(AppComponent.getCacheProvider(appComponent));
      this.speedSettingsViewModelProvider = SpeedSettingsViewModelFactory.create(AppComponent.getCacheProvider(appComponent), AppComponent.getUserProvider(appComponent));
      this.maximumTimeSettingsViewModelProvider = MaximumTimeSettingsViewModelFactory.create(AppComponent.getCacheProvider(appComponent), AppComponent.getUserProvider(appComponent));
    }

    /**
     * The BaseFragment members are injected first, then the current location service and the
     * settings and permissions service. Every value taken from the app component goes through checkNotNullFromComponent before
     * it reaches the fragment.
     */
    private RouteFromToFragment injectRouteFromToFragment(
        RouteFromToFragment instance) {
      AccountFragmentMembers.injectViewModelFactory(instance, viewModelFactory());
      AccountFragmentMembers.injectTicketStore(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getErrorFormatterService()));
      AccountFragmentMembers.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getAnalyticsTracker()));
      AccountFragmentMembers.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getStoreAvailabilityChecker()));
      AccountFragmentMembers.injectActivityRegistry(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getConsentService()));
      LocationsFragmentMembers.injectSearchService(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getCurrentLocationService()));
      LocationsFragmentMembers.injectTimeLineService(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getSettingsPermissionsService()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // The map is sized for exactly 14 entries and has exactly 14 puts, so adding or removing a
      // view model means changing both the count and the put chain together. The raw (Provider)
      // casts are needed because Provider<PlannerViewModel> is not a Provider<ViewModel> under
      // Java generics. The casts are unchecked, so each key class must match the type of the
      // provider put beside it, or the factory hands back the wrong view model.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(14).put(PlannerViewModel.class, (Provider) plannerViewModelProvider).put(PlannerSettingsViewModel.class, (Provider) plannerSettingsViewModelProvider).put(FromToViewModel.class, (Provider) fromToViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(HomeEditViewModel.class, (Provider) homeEditViewModelProvider).put(FromToSearchViewModel.class, (Provider) fromToSearchViewModelProvider).put(SaveLocationViewModel.class, (Provider) saveLocationViewModelProvider).put(SaveStopViewModel.class, (Provider) saveStopViewModelProvider).put(StopPlannerSearchViewModel.class, (Provider) stopPlannerSearchViewModelProvider).put(UserRouteViewModel.class, (Provider) userRouteViewModelProvider).put(UserRouteLocationViewModel.class, (Provider) userRouteLocationViewModelProvider).put(SettingsOverviewViewModel.class, (Provider) settingsOverviewViewModelProvider).put(SpeedSettingsViewModel.class, (Provider) speedSettingsViewModelProvider).put(MaximumTimeSettingsViewModel.class, (Provider) maximumTimeSettingsViewModelProvider).build();
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(RouteFromToFragment fragment) {
      // Delegates to injectRouteFromToFragment.
      injectRouteFromToFragment(fragment);
    }
  }

  /**
   * This subcomponent is built for one MelmeRix. It offers the full set of
   * 14 view models through the fragment's ViewModelFactory.
   */
  private static final class RouteViaComponent implements RouteViaSubcomponent {
    /**
     * Outer component, assigned before initialize.
     */
    private final AppComponent appComponent;

    private Provider<PlannerViewModel> plannerViewModelProvider;

    private Provider<PlannerSettingsViewModel> plannerSettingsViewModelProvider;

    private Provider<FromToViewModel> fromToViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<HomeEditViewModel> homeEditViewModelProvider;

    private Provider<FromToSearchViewModel> fromToSearchViewModelProvider;

    private Provider<SaveLocationViewModel> saveLocationViewModelProvider;

    private Provider<SaveStopViewModel> saveStopViewModelProvider;

    private Provider<StopPlannerSearchViewModel> stopPlannerSearchViewModelProvider;


    private Provider<UserRouteViewModel> userRouteViewModelProvider;

    private Provider<UserRouteLocationViewModel> userRouteLocationViewModelProvider;


    private Provider<SettingsOverviewViewModel> settingsOverviewViewModelProvider;

    private Provider<SpeedSettingsViewModel> speedSettingsViewModelProvider;

    private Provider<MaximumTimeSettingsViewModel> maximumTimeSettingsViewModelProvider;

    /**
     * Built by RouteViaSubcomponentBuilderImpl.
     */
    private RouteViaComponent(AppComponent appComponent,
        MelmeRix arg) {
      this.appComponent = appComponent;

      initialize(arg);
    }

    /**
     * Fourteen factory calls with the shared argument orders.
     */
    private void initialize(MelmeRix arg) {
      this.plannerViewModelProvider = PlannerViewModelFactory.create(AppComponent.getWorkerProvider(appComponent), AppComponent.getStatsProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getTripProvider(appComponent), AppComponent.getLocationProvider(appComponent), AppComponent.getRouteBuilder(appComponent), AppComponent.getAnalyticsTrackerProvider(appComponent));
      this.plannerSettingsViewModelProvider = PlannerSettingsViewModelFactory.create(AppComponent.getWorkerProvider(appComponent), AppComponent.getTripProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.fromToViewModelProvider = FromToViewModelFactory.create(AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getInjectorProvider(appComponent));
      this.homeViewModelProvider = HomeViewModelFactory.create(AppComponent.getNetworkProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getStatsProvider(appComponent), AppComponent.getServiceProvider(appComponent), AppComponent.getWorkerProvider(appComponent), AppComponent.getPlaceProvider(appComponent), AppComponent.getStopProvider(appComponent), AppComponent.getPlanProvider(appComponent), AppComponent.getLineProvider(appComponent), AppComponent.getRouteProvider(appComponent), AppComponent.getApiProvider(appComponent), AppComponent.getRouteBuilder(appComponent), AppComponent.getAnalyticsTrackerProvider(appComponent), AppComponent.getTokenProvider(appComponent), AppComponent.getStorageProvider(appComponent));
      this.homeEditViewModelProvider = HomeEditViewModelFactory.create(AppComponent.getConfigProvider(appComponent), AppComponent.getAccountProvider(appComponent), AppComponent.getPrefsProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getNetworkProvider(appComponent));
      this.fromToSearchViewModelProvider = FromToSearchViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.saveLocationViewModelProvider = SaveLocationViewModelFactory.create(AppComponent.getPrefsProvider(appComponent));
      // SaveStop provider from the location service.
      this.saveStopViewModelProvider = SaveStopViewModelFactory.create(AppComponent.getPrefsProvider(appComponent));
      this.stopPlannerSearchViewModelProvider = StopPlannerSearchViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getInjectorProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.userRouteViewModelProvider = UserRouteViewModelFactory.create(AppComponent.getAccountProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getAnalyticsTrackerProvider(appComponent));
      this.userRouteLocationViewModelProvider = UserRouteLocationViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getInjectorProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.settingsOverviewViewModelProvider = SettingsOverviewViewModelFactory.create(AppComponent.getCacheProvider(appComponent));
      this.speedSettingsViewModelProvider = SpeedSettingsViewModelFactory.create(AppComponent.getCacheProvider(appComponent), AppComponent.getUserProvider(appComponent));
      this.maximumTimeSettingsViewModelProvider = MaximumTimeSettingsViewModelFactory.create(AppComponent.getCacheProvider(appComponent), AppComponent.getUserProvider(appComponent));
    }

    /**
     * The BaseFragment members are injected first, then the current location service and the
     * settings and permissions service. Every value taken from the app component goes through checkNotNullFromComponent before
     * it reaches the fragment.
     */
    private MelmeRix injectMelmeRix(
        MelmeRix instance) {
      AccountFragmentMembers.injectViewModelFactory(instance, viewModelFactory());
      AccountFragmentMembers.injectTicketStore(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getErrorFormatterService()));
      AccountFragmentMembers.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getAnalyticsTracker()));
      AccountFragmentMembers.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getStoreAvailabilityChecker()));
      AccountFragmentMembers.injectActivityRegistry(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getConsentService()));
      LocationsFragmentMembers.injectSearchService(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getCurrentLocationService()));
      LocationsFragmentMembers.injectTimeLineService(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getSettingsPermissionsService()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // The map is sized for exactly 14 entries and has exactly 14 puts, so adding or removing a
      // view model means changing both the count and the put chain together. The raw (Provider)
      // casts are needed because Provider<PlannerViewModel> is not a Provider<ViewModel> under
      // Java generics. The casts are unchecked, so each key class must match the type of the
      // provider put beside it, or the factory hands back the wrong view model.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(14).put(PlannerViewModel.class, (Provider) plannerViewModelProvider).put(PlannerSettingsViewModel.class, (Provider) plannerSettingsViewModelProvider).put(FromToViewModel.class, (Provider) fromToViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(HomeEditViewModel.class, (Provider) homeEditViewModelProvider).put(FromToSearchViewModel.class, (Provider) fromToSearchViewModelProvider).put(SaveLocationViewModel.class, (Provider) saveLocationViewModelProvider).put(SaveStopViewModel.class, (Provider) saveStopViewModelProvider).put(StopPlannerSearchViewModel.class, (Provider) stopPlannerSearchViewModelProvider).put(UserRouteViewModel.class, (Provider) userRouteViewModelProvider).put(UserRouteLocationViewModel.class, (Provider) userRouteLocationViewModelProvider).put(SettingsOverviewViewModel.class, (Provider) settingsOverviewViewModelProvider).put(SpeedSettingsViewModel.class, (Provider) speedSettingsViewModelProvider).put(MaximumTimeSettingsViewModel.class, (Provider) maximumTimeSettingsViewModelProvider).build();
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(MelmeRix fragment) {
      // Delegates to injectMelmeRix.
      injectMelmeRix(fragment);
    }
  }

}
