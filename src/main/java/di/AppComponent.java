package di;

import java.util.Map;

import androidx.lifecycle.ViewModel;
import cache.CacheManager;
import core.CoreRepository;
import planner.datetime.TimeFieldFragment;
import dependencies.AppDependencies;
import locationsave.detail.nav.SaveLocationViewModel;
import locationsave.SaveLocationViewModelFactory;
import locationsearch.LocationSearchViewModel;
import locationsearch.LocationSearchViewModelFactory;
import app.model.ViewModelFactory;
import navigation.NavigationViewModel;
import navigation.NavigationViewModelFactory;
import app.planner.FromToSearchViewModel;
import planner.FromToSearchViewModelFactory;
import app.planner.FromToViewModel;
import planner.FromToViewModelFactory;
import app.melmerix.UserRouteLocationViewModel;
import melmerix.UserRouteLocationViewModelFactory;
import app.location.savestop.SaveStopViewModel;
import savestop.SaveStopViewModelFactory;
import app.location.savestop.StopPlannerSearchViewModel;
import savestop.StopPlannerSearchViewModelFactory;
import session.SessionManager;
import app.snackbar.AccountFragmentMembers;
import subcomponent.FeatureDetailSubcomponent.FeatureDetailSubcomponentBuilder;
import subcomponent.FeatureIntroductionSubcomponent;
import subcomponent.FeatureIntroductionSubcomponent.FeatureIntroductionSubcomponentBuilder;
import subcomponent.FeatureSearchSubcomponent;
import subcomponent.FeatureSearchSubcomponent.FeatureSearchSubcomponentBuilder;
import subcomponent.FromToContactsSubcomponent.FromToContactsSubcomponentBuilder;
import subcomponent.FromToSubcomponent.FromToSubcomponentBuilder;
import subcomponent.HomeEditSaveLocationDetailSubcomponent.HomeEditSaveLocationDetailSubcomponentBuilder;
import subcomponent.HomeEditSaveLocationSearchSubcomponent.HomeEditSaveLocationSearchSubcomponentBuilder;
import subcomponent.HomeEditSaveStopDetailSubcomponent.HomeEditSaveStopDetailSubcomponentBuilder;
import subcomponent.HomeEditSaveStopSearchSubcomponent.HomeEditSaveStopSearchSubcomponentBuilder;
import subcomponent.HomeEditSubcomponent.HomeEditSubcomponentBuilder;
import subcomponent.HomeEditUserRouteFromToSubcomponent.HomeEditUserRouteFromToSubcomponentBuilder;
import subcomponent.HomeEditUserRouteSubcomponent.HomeEditUserRouteSubcomponentBuilder;
import subcomponent.HomeEditUserRouteViaSubcomponent.HomeEditUserRouteViaSubcomponentBuilder;
import subcomponent.HomeSubcomponent.HomeSubcomponentBuilder;
import subcomponent.HomeUserRouteSubcomponent.HomeUserRouteSubcomponentBuilder;
import subcomponent.MaximumTimeSettingsSubcomponent;
import subcomponent.PlannerSettingsSubcomponent.PlannerSettingsSubcomponentBuilder;
import subcomponent.PlannerSubcomponent.PlannerSubcomponentBuilder;
import subcomponent.RouteFromToSubcomponent.RouteFromToSubcomponentBuilder;
import subcomponent.RouteViaSubcomponent.RouteViaSubcomponentBuilder;
import subcomponent.SaveLocationDetailSubcomponent.SaveLocationDetailSubcomponentBuilder;
import subcomponent.SaveLocationSearchSubcomponent.SaveLocationSearchSubcomponentBuilder;
import subcomponent.SaveStopDetailSubcomponent.SaveStopDetailSubcomponentBuilder;
import subcomponent.SaveStopSearchSubcomponent.SaveStopSearchSubcomponentBuilder;
import subcomponent.SettingsSubcomponent;
import subcomponent.SpeedSettingsSubcomponent;
import subcomponent.ViaContactsSubcomponent.ViaContactsSubcomponentBuilder;
import subcomponent.ViaSubcomponent.ViaSubcomponentBuilder;
import app.planner.navigation.UserRouteViewModel;
import userroute.UserRouteViewModelFactory;
import nl.dralara.features.ui.feature_introduction.FeatureIntroductionPagerFragment;
import nl.dralara.features.ui.feature_introduction.FeatureIntroductionPagerFragmentMembersInjector;
import nl.dralara.features.ui.home.HomeViewModel;
import nl.dralara.features.ui.home.HomeViewModelFactory;
import nl.dralara.features.ui.home.home_edit.HomeEditViewModel;
import nl.dralara.features.ui.home.home_edit.HomeEditViewModelFactory;
import nl.dralara.features.ui.planner.PlannerViewModel;
import nl.dralara.features.ui.planner.PlannerViewModelFactory;
import nl.dralara.features.ui.plannersettings.PlannerSettingsViewModel;
import nl.dralara.features.ui.plannersettings.PlannerSettingsViewModelFactory;
import nl.dralara.features.ui.settings.MaximumTimeSettingsFragment;
import nl.dralara.features.ui.settings.MaximumTimeSettingsViewModel;
import nl.dralara.features.ui.settings.MaximumTimeSettingsViewModelFactory;
import nl.dralara.features.ui.settings.SettingsFragment;
import nl.dralara.features.ui.settings.SettingsOverviewViewModel;
import nl.dralara.features.ui.settings.SettingsOverviewViewModelFactory;
import nl.dralara.features.ui.settings.SpeedSettingsFragment;
import nl.dralara.features.ui.settings.SpeedSettingsViewModel;
import nl.dralara.features.ui.settings.SpeedSettingsViewModelFactory;

/*
 * Injection component: holds the providers of the subcomponent builders and the
 * subcomponents that inject the settings and feature introduction screens.
 */
public final class AppComponent implements InjectionComponent {
  private final AppDependencies dependencies;
  /**
   * Each field's type argument, not its name, tells which subcomponent builder it holds; for
   * example homeEditFactoryProvider holds the planner builder and favoriteProvider the planner
   * settings builder.
   */
  private d9.a_2<FeatureIntroductionSubcomponentBuilder> featureIntroductionBuilder;
  private d9.a_2<CacheManager> cacheManagerProvider;
  private d9.a_2<SessionManager> sessionManagerProvider;
  private d9.a_2<CoreRepository> coreRepositoryProvider;
  private d9.a_2<PlannerSubcomponentBuilder> homeEditFactoryProvider;
  private d9.a_2<PlannerSettingsSubcomponentBuilder> favoriteProvider;
  private d9.a_2<HomeSubcomponentBuilder> homeProvider;
  private d9.a_2<HomeEditSubcomponentBuilder> homeEditProvider;
  private d9.a_2<ViaSubcomponentBuilder> departureProvider;
  private d9.a_2<FromToSubcomponentBuilder> fromToBuilder;
  private d9.a_2<RouteViaSubcomponentBuilder> dataProvider;
  private d9.a_2<RouteFromToSubcomponentBuilder> favoritesBuilderProvider;
  private d9.a_2<FeatureDetailSubcomponentBuilder> searchProvider;
  private d9.a_2<FeatureSearchSubcomponentBuilder> mapProvider;
  private d9.a_2<SaveLocationSearchSubcomponentBuilder> alertProvider;
  private d9.a_2<SaveLocationDetailSubcomponentBuilder> favoriteStopProvider;
  private d9.a_2<SaveStopSearchSubcomponentBuilder> settingsProvider;
  private d9.a_2<SaveStopDetailSubcomponentBuilder> editProvider;
  private d9.a_2<HomeUserRouteSubcomponentBuilder> dispatcherProvider;
  private d9.a_2<HomeEditUserRouteSubcomponentBuilder> apiProvider2;
  private d9.a_2<HomeEditUserRouteFromToSubcomponentBuilder> storageProvider2;
  private d9.a_2<HomeEditUserRouteViaSubcomponentBuilder> analyticsProvider2;
  private d9.a_2<HomeEditSaveLocationDetailSubcomponentBuilder> analyticsProvider3;
  private d9.a_2<HomeEditSaveLocationSearchSubcomponentBuilder> alarmBuilderProvider;
  private d9.a_2<HomeEditSaveStopDetailSubcomponentBuilder> contextProvider;
  private d9.a_2<HomeEditSaveStopSearchSubcomponentBuilder> favouritesProvider;
  private d9.a_2<FromToContactsSubcomponentBuilder> apiProvider3;
  private d9.a_2<ViaContactsSubcomponentBuilder> authProvider;
  private final AppComponent self = this;

  /**
   * Builder for the feature search subcomponent: each call to create yields a new
   * ActivitySubcomponentImpl bound to this AppComponent and the given fragment.
   */
  private static final class SubcomponentFactory implements FeatureSearchSubcomponentBuilder {
    private final AppComponent component;

    private SubcomponentFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public FeatureSearchSubcomponent create(TimeFieldFragment fragment) {
      // The fragment is passed to w8.f_2.b before the subcomponent is built, so whatever that call
      // enforces happens before construction.
      w8.f_2.b(fragment);
      return new ActivitySubcomponentImpl(component, fragment);
    }
  }

  /**
   * Subcomponent for the feature introduction pager. It rebuilds the full set of sixteen view
   * model providers from the parent component, so its fragment can obtain any registered view
   * model through the injected factory.
   */
  private static final class FeatureIntroductionComponent implements FeatureIntroductionSubcomponent {
    private d9.a_2<PlannerViewModel> plannerViewModelProvider;
    private d9.a_2<PlannerSettingsViewModel> plannerSettingsViewModelProvider;
    private d9.a_2<FromToViewModel> fromToViewModelProvider;
    private d9.a_2<HomeViewModel> homeViewModelProvider;
    private d9.a_2<HomeEditViewModel> homeEditViewModelProvider;
    private d9.a_2<FromToSearchViewModel> fromToSearchViewModelProvider;
    private d9.a_2<SaveLocationViewModel> saveLocationViewModelProvider;
    private d9.a_2<SaveStopViewModel> saveStopViewModelProvider;
    private d9.a_2<StopPlannerSearchViewModel> stopPlannerSearchViewModelProvider;
    private d9.a_2<LocationSearchViewModel> locationSearchViewModelProvider;
    private d9.a_2<UserRouteViewModel> userRouteViewModelProvider;
    private d9.a_2<UserRouteLocationViewModel> userRouteLocationViewModelProvider;
    private d9.a_2<NavigationViewModel> navigationViewModelProvider;
    private d9.a_2<SettingsOverviewViewModel> settingsOverviewViewModelProvider;
    private d9.a_2<SpeedSettingsViewModel> speedSettingsViewModelProvider;
    private d9.a_2<MaximumTimeSettingsViewModel> maximumTimeSettingsViewModelProvider;
    private final AppComponent component;

    private FeatureIntroductionComponent(AppComponent component, FeatureIntroductionPagerFragment featureIntroductionPagerFragment) {
      this.component = component;
      initialize(featureIntroductionPagerFragment);
    }

    /**
     * All providers are created once, when the subcomponent is constructed; later injections reuse
     * them. The order of assignments does not matter, because each one reads only parent getters
     * and no field set earlier in this method.
     */
    private void initialize(FeatureIntroductionPagerFragment featureIntroductionPagerFragment) {
      this.plannerViewModelProvider = PlannerViewModelFactory.create(getWorkerProvider(component), getStatsProvider(component), getCacheProvider(component), getTripProvider(component), getLocationProvider(component), getRouteBuilder(component), getSessionProvider(component));
      this.plannerSettingsViewModelProvider = PlannerSettingsViewModelFactory.create(getWorkerProvider(component), getTripProvider(component), getCacheProvider(component));
      this.fromToViewModelProvider = FromToViewModelFactory.create(getClientProvider(component), getCacheProvider(component), getInjectorProvider(component));
      // This home view model takes sixteen providers in a fixed positional order, so reordering or
      // dropping an argument changes what each parameter receives; the factory's parameter list is
      // the only guide, since several getters share types.
      this.homeViewModelProvider = HomeViewModelFactory.create(getNetworkProvider(component), getCacheProvider(component), getClientProvider(component), getStatsProvider(component), getServiceProvider(component), getWorkerProvider(component), getPlaceProvider(component), getStopProvider(component), getPlanProvider(component), getLineProvider(component), getRouteProvider(component), getApiProvider(component), getRouteBuilder(component), getSessionProvider(component), getTokenProvider(component), getStorageProvider(component));
      this.homeEditViewModelProvider = HomeEditViewModelFactory.create(getConfigProvider(component), getAccountProvider(component), getPrefsProvider(component), getCacheProvider(component), getNetworkProvider(component));
      this.fromToSearchViewModelProvider = FromToSearchViewModelFactory.create(getPrefsProvider(component), getCacheProvider(component));
      this.saveLocationViewModelProvider = SaveLocationViewModelFactory.create(getPrefsProvider(component));
      this.saveStopViewModelProvider = SaveStopViewModelFactory.create(getPrefsProvider(component));
      this.stopPlannerSearchViewModelProvider = StopPlannerSearchViewModelFactory.create(getPrefsProvider(component), getInjectorProvider(component), getClientProvider(component), getCacheProvider(component));
      this.locationSearchViewModelProvider = LocationSearchViewModelFactory.create(getPrefsProvider(component), getInjectorProvider(component), getClientProvider(component), getCacheProvider(component));
      this.userRouteViewModelProvider = UserRouteViewModelFactory.create(getAccountProvider(component), getCacheProvider(component), getSessionProvider(component));
      this.userRouteLocationViewModelProvider = UserRouteLocationViewModelFactory.create(getPrefsProvider(component), getInjectorProvider(component), getClientProvider(component), getCacheProvider(component));
      this.navigationViewModelProvider = NavigationViewModelFactory.create(getPrefsProvider(component), getCacheProvider(component), getProfileProvider(component));
      this.settingsOverviewViewModelProvider = SettingsOverviewViewModelFactory.create(getCacheProvider(component));
      this.speedSettingsViewModelProvider = SpeedSettingsViewModelFactory.create(getCacheProvider(component), getUserProvider(component));
      this.maximumTimeSettingsViewModelProvider = MaximumTimeSettingsViewModelFactory.create(getCacheProvider(component), getUserProvider(component));
    }

    /**
     * Besides the members every account fragment receives, this screen also gets the network
     * client and the journey repository, so this method has two more steps than the settings
     * components.
     */
    private FeatureIntroductionPagerFragment injectFeatureIntroductionPagerFragment(FeatureIntroductionPagerFragment instance) {
      // A new factory, and with it a new map, is built on every injection; the providers inside
      // are the ones created in initialize.
      AccountFragmentMembers.injectViewModelFactory(instance, createViewModelFactory());
      // Every dependency from AppDependencies goes through w8.f_2.e before it is injected, as for
      // the other members below; keep that wrapping when adding a member.
      AccountFragmentMembers.injectTicketStore(instance, w8.f_2.e(getDependencies(component).getTicketStore()));
      AccountFragmentMembers.injectAnalytics(instance, w8.f_2.e(getDependencies(component).getAnalyticsService()));
      AccountFragmentMembers.injectCrashReporter(instance, w8.f_2.e(getDependencies(component).getCrashReporter()));
      AccountFragmentMembers.injectActivityRegistry(instance, w8.f_2.e(getDependencies(component).getActivityRegistry()));
      FeatureIntroductionPagerFragmentMembersInjector.injectNetworkClient(instance, w8.f_2.e(getDependencies(component).getNetworkClient()));
      FeatureIntroductionPagerFragmentMembersInjector.injectJourneyRepository(instance, w8.f_2.e(getDependencies(component).getJourneyRepository()));
      return instance;
    }

    /**
     * Builds the class-to-provider map used by ViewModelFactory, with sixteen entries, one per
     * provider field. Adding a view model means a new field, a new line in initialize and a new
     * .c(...) entry here, and the number passed to b should follow the entry count. Each key class
     * may appear only once.
     */
    private Map<Class<? extends ViewModel>, d9.a_2<ViewModel>> createViewModelMap() {
      // The raw (d9.a_2) casts make each provider fit the shared value type, which also switches
      // off the compiler check that a key and its provider agree. Every class key must be paired
      // with the provider built by that same view model's factory, or the lookup returns an object
      // of the wrong class.
      return w8.e_2.<Class<? extends ViewModel>, d9.a_2<ViewModel>>b(16).c(PlannerViewModel.class, (d9.a_2) plannerViewModelProvider).c(PlannerSettingsViewModel.class, (d9.a_2) plannerSettingsViewModelProvider).c(FromToViewModel.class, (d9.a_2) fromToViewModelProvider).c(HomeViewModel.class, (d9.a_2) homeViewModelProvider).c(HomeEditViewModel.class, (d9.a_2) homeEditViewModelProvider).c(FromToSearchViewModel.class, (d9.a_2) fromToSearchViewModelProvider).c(SaveLocationViewModel.class, (d9.a_2) saveLocationViewModelProvider).c(SaveStopViewModel.class, (d9.a_2) saveStopViewModelProvider).c(StopPlannerSearchViewModel.class, (d9.a_2) stopPlannerSearchViewModelProvider).c(LocationSearchViewModel.class, (d9.a_2) locationSearchViewModelProvider).c(UserRouteViewModel.class, (d9.a_2) userRouteViewModelProvider).c(UserRouteLocationViewModel.class, (d9.a_2) userRouteLocationViewModelProvider).c(NavigationViewModel.class, (d9.a_2) navigationViewModelProvider).c(SettingsOverviewViewModel.class, (d9.a_2) settingsOverviewViewModelProvider).c(SpeedSettingsViewModel.class, (d9.a_2) speedSettingsViewModelProvider).c(MaximumTimeSettingsViewModel.class, (d9.a_2) maximumTimeSettingsViewModelProvider).a();
    }

    /**
     * Wraps a freshly built map; the factory only knows the view models listed in
     * createViewModelMap, so a class missing there cannot be created through it.
     */
    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    /**
     * Entry point used for the pager fragment; the fragment is filled in place and nothing is
     * returned to the caller.
     */
    @Override
    public void inject(FeatureIntroductionPagerFragment featureIntroductionPagerFragment) {
      injectFeatureIntroductionPagerFragment(featureIntroductionPagerFragment);
    }
  }

  /**
   * Subcomponent for the maximum time settings screen. Apart from its field names it builds the
   * same providers and map as SettingsComponent and SpeedSettingsComponent; changes to one should
   * be made to all of them, or screens will see different sets of view models.
   */
  private static final class MaximumTimeSettingsComponent implements MaximumTimeSettingsSubcomponent {
    /**
     * Field names in this component differ from the sibling components, but the types and the
     * factories assigned in initialize are the same; read each field by its type argument.
     */
    private d9.a_2<PlannerViewModel> plannerViewModelProvider;
    private d9.a_2<PlannerSettingsViewModel> plannerSettingsViewModelProvider;
    private d9.a_2<FromToViewModel> stationsViewModelProvider;
    private d9.a_2<HomeViewModel> homeViewModelProvider;
    private d9.a_2<HomeEditViewModel> homeEditViewModelProvider;
    private d9.a_2<FromToSearchViewModel> routeViewModelProvider;
    private d9.a_2<SaveLocationViewModel> timeTableViewModelProvider;
    private d9.a_2<SaveStopViewModel> tripViewModelProvider;
    private d9.a_2<StopPlannerSearchViewModel> departuresViewModelProvider;
    private d9.a_2<LocationSearchViewModel> searchViewModelProvider;
    private d9.a_2<UserRouteViewModel> mapViewModelProvider;
    private d9.a_2<UserRouteLocationViewModel> favouritesViewModelProvider;
    private d9.a_2<NavigationViewModel> historyViewModelProvider;
    private d9.a_2<SettingsOverviewViewModel> settingsViewModelProvider;
    private d9.a_2<SpeedSettingsViewModel> settingsSpeedViewModelProvider;
    private d9.a_2<MaximumTimeSettingsViewModel> settingsLocaleViewModelProvider;
    private final AppComponent component;

    private MaximumTimeSettingsComponent(AppComponent component, MaximumTimeSettingsFragment maximumTimeSettingsFragment) {
      this.component = component;
      initialize(maximumTimeSettingsFragment);
    }

    /**
     * Same sixteen assignments as in the other settings components; the speed and maximum time
     * view models both draw on the cache and user providers.
     */
    private void initialize(MaximumTimeSettingsFragment maximumTimeSettingsFragment) {
      this.plannerViewModelProvider = PlannerViewModelFactory.create(getWorkerProvider(component), getStatsProvider(component), getCacheProvider(component), getTripProvider(component), getLocationProvider(component), getRouteBuilder(component), getSessionProvider(component));
      this.plannerSettingsViewModelProvider = PlannerSettingsViewModelFactory.create(getWorkerProvider(component), getTripProvider(component), getCacheProvider(component));
      this.stationsViewModelProvider = FromToViewModelFactory.create(getClientProvider(component), getCacheProvider(component), getInjectorProvider(component));
      this.homeViewModelProvider = HomeViewModelFactory.create(getNetworkProvider(component), getCacheProvider(component), getClientProvider(component), getStatsProvider(component), getServiceProvider(component), getWorkerProvider(component), getPlaceProvider(component), getStopProvider(component), getPlanProvider(component), getLineProvider(component), getRouteProvider(component), getApiProvider(component), getRouteBuilder(component), getSessionProvider(component), getTokenProvider(component), getStorageProvider(component));
      this.homeEditViewModelProvider = HomeEditViewModelFactory.create(getConfigProvider(component), getAccountProvider(component), getPrefsProvider(component), getCacheProvider(component), getNetworkProvider(component));
      this.routeViewModelProvider = FromToSearchViewModelFactory.create(getPrefsProvider(component), getCacheProvider(component));
      this.timeTableViewModelProvider = SaveLocationViewModelFactory.create(getPrefsProvider(component));
      this.tripViewModelProvider = SaveStopViewModelFactory.create(getPrefsProvider(component));
      this.departuresViewModelProvider = StopPlannerSearchViewModelFactory.create(getPrefsProvider(component), getInjectorProvider(component), getClientProvider(component), getCacheProvider(component));
      this.searchViewModelProvider = LocationSearchViewModelFactory.create(getPrefsProvider(component), getInjectorProvider(component), getClientProvider(component), getCacheProvider(component));
      this.mapViewModelProvider = UserRouteViewModelFactory.create(getAccountProvider(component), getCacheProvider(component), getSessionProvider(component));
      this.favouritesViewModelProvider = UserRouteLocationViewModelFactory.create(getPrefsProvider(component), getInjectorProvider(component), getClientProvider(component), getCacheProvider(component));
      this.historyViewModelProvider = NavigationViewModelFactory.create(getPrefsProvider(component), getCacheProvider(component), getProfileProvider(component));
      this.settingsViewModelProvider = SettingsOverviewViewModelFactory.create(getCacheProvider(component));
      this.settingsSpeedViewModelProvider = SpeedSettingsViewModelFactory.create(getCacheProvider(component), getUserProvider(component));
      this.settingsLocaleViewModelProvider = MaximumTimeSettingsViewModelFactory.create(getCacheProvider(component), getUserProvider(component));
    }

    /**
     * Injects only the members shared by all account fragments; unlike the feature introduction
     * screen it receives no network client or journey repository.
     */
    private MaximumTimeSettingsFragment injectMaximumTimeSettingsFragment(MaximumTimeSettingsFragment instance) {
      AccountFragmentMembers.injectViewModelFactory(instance, createViewModelFactory());
      AccountFragmentMembers.injectTicketStore(instance, w8.f_2.e(getDependencies(component).getTicketStore()));
      AccountFragmentMembers.injectAnalytics(instance, w8.f_2.e(getDependencies(component).getAnalyticsService()));
      AccountFragmentMembers.injectCrashReporter(instance, w8.f_2.e(getDependencies(component).getCrashReporter()));
      AccountFragmentMembers.injectActivityRegistry(instance, w8.f_2.e(getDependencies(component).getActivityRegistry()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, d9.a_2<ViewModel>> createViewModelMap() {
      // The field names here do not match their types; the map goes by the type. For example
      // stationsViewModelProvider is registered under FromToViewModel and
      // settingsLocaleViewModelProvider under MaximumTimeSettingsViewModel, so keep each key next
      // to the factory it was created from.
      return w8.e_2.<Class<? extends ViewModel>, d9.a_2<ViewModel>>b(16).c(PlannerViewModel.class, (d9.a_2) plannerViewModelProvider).c(PlannerSettingsViewModel.class, (d9.a_2) plannerSettingsViewModelProvider).c(FromToViewModel.class, (d9.a_2) stationsViewModelProvider).c(HomeViewModel.class, (d9.a_2) homeViewModelProvider).c(HomeEditViewModel.class, (d9.a_2) homeEditViewModelProvider).c(FromToSearchViewModel.class, (d9.a_2) routeViewModelProvider).c(SaveLocationViewModel.class, (d9.a_2) timeTableViewModelProvider).c(SaveStopViewModel.class, (d9.a_2) tripViewModelProvider).c(StopPlannerSearchViewModel.class, (d9.a_2) departuresViewModelProvider).c(LocationSearchViewModel.class, (d9.a_2) searchViewModelProvider).c(UserRouteViewModel.class, (d9.a_2) mapViewModelProvider).c(UserRouteLocationViewModel.class, (d9.a_2) favouritesViewModelProvider).c(NavigationViewModel.class, (d9.a_2) historyViewModelProvider).c(SettingsOverviewViewModel.class, (d9.a_2) settingsViewModelProvider).c(SpeedSettingsViewModel.class, (d9.a_2) settingsSpeedViewModelProvider).c(MaximumTimeSettingsViewModel.class, (d9.a_2) settingsLocaleViewModelProvider).a();
    }

    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    @Override
    public void inject(MaximumTimeSettingsFragment maximumTimeSettingsFragment) {
      injectMaximumTimeSettingsFragment(maximumTimeSettingsFragment);
    }
  }

  /**
   * Subcomponent for the settings overview screen; it registers the same sixteen view models so
   * that the injected factory behaves the same as on the other settings screens.
   */
  private static final class SettingsComponent implements SettingsSubcomponent {
    private d9.a_2<PlannerViewModel> plannerViewModelProvider;
    private d9.a_2<PlannerSettingsViewModel> plannerSettingsViewModelProvider;
    private d9.a_2<FromToViewModel> fromToViewModelProvider;
    private d9.a_2<HomeViewModel> homeViewModelProvider;
    private d9.a_2<HomeEditViewModel> homeEditViewModelProvider;
    private d9.a_2<FromToSearchViewModel> fromToSearchViewModelProvider;
    private d9.a_2<SaveLocationViewModel> saveLocationViewModelProvider;
    private d9.a_2<SaveStopViewModel> saveStopViewModelProvider;
    private d9.a_2<StopPlannerSearchViewModel> stopPlannerSearchViewModelProvider;
    private d9.a_2<LocationSearchViewModel> locationSearchViewModelProvider;
    private d9.a_2<UserRouteViewModel> userRouteViewModelProvider;
    private d9.a_2<UserRouteLocationViewModel> userRouteLocationViewModelProvider;
    private d9.a_2<NavigationViewModel> navigationViewModelProvider;
    private d9.a_2<SettingsOverviewViewModel> settingsOverviewViewModelProvider;
    private d9.a_2<SpeedSettingsViewModel> speedSettingsViewModelProvider;
    private d9.a_2<MaximumTimeSettingsViewModel> maximumTimeSettingsViewModelProvider;
    private final AppComponent component;

    private SettingsComponent(AppComponent component, SettingsFragment settingsFragment) {
      this.component = component;
      initialize(settingsFragment);
    }

    /**
     * Every provider comes from a getter on the parent component, so these view models share the
     * parent's underlying dependencies rather than owning their own copies.
     */
    private void initialize(SettingsFragment settingsFragment) {
      this.plannerViewModelProvider = PlannerViewModelFactory.create(getWorkerProvider(component), getStatsProvider(component), getCacheProvider(component), getTripProvider(component), getLocationProvider(component), getRouteBuilder(component), getSessionProvider(component));
      this.plannerSettingsViewModelProvider = PlannerSettingsViewModelFactory.create(getWorkerProvider(component), getTripProvider(component), getCacheProvider(component));
      this.fromToViewModelProvider = FromToViewModelFactory.create(getClientProvider(component), getCacheProvider(component), getInjectorProvider(component));
      this.homeViewModelProvider = HomeViewModelFactory.create(getNetworkProvider(component), getCacheProvider(component), getClientProvider(component), getStatsProvider(component), getServiceProvider(component), getWorkerProvider(component), getPlaceProvider(component), getStopProvider(component), getPlanProvider(component), getLineProvider(component), getRouteProvider(component), getApiProvider(component), getRouteBuilder(component), getSessionProvider(component), getTokenProvider(component), getStorageProvider(component));
      this.homeEditViewModelProvider = HomeEditViewModelFactory.create(getConfigProvider(component), getAccountProvider(component), getPrefsProvider(component), getCacheProvider(component), getNetworkProvider(component));
      this.fromToSearchViewModelProvider = FromToSearchViewModelFactory.create(getPrefsProvider(component), getCacheProvider(component));
      this.saveLocationViewModelProvider = SaveLocationViewModelFactory.create(getPrefsProvider(component));
      this.saveStopViewModelProvider = SaveStopViewModelFactory.create(getPrefsProvider(component));
      this.stopPlannerSearchViewModelProvider = StopPlannerSearchViewModelFactory.create(getPrefsProvider(component), getInjectorProvider(component), getClientProvider(component), getCacheProvider(component));
      this.locationSearchViewModelProvider = LocationSearchViewModelFactory.create(getPrefsProvider(component), getInjectorProvider(component), getClientProvider(component), getCacheProvider(component));
      this.userRouteViewModelProvider = UserRouteViewModelFactory.create(getAccountProvider(component), getCacheProvider(component), getSessionProvider(component));
      this.userRouteLocationViewModelProvider = UserRouteLocationViewModelFactory.create(getPrefsProvider(component), getInjectorProvider(component), getClientProvider(component), getCacheProvider(component));
      this.navigationViewModelProvider = NavigationViewModelFactory.create(getPrefsProvider(component), getCacheProvider(component), getProfileProvider(component));
      this.settingsOverviewViewModelProvider = SettingsOverviewViewModelFactory.create(getCacheProvider(component));
      this.speedSettingsViewModelProvider = SpeedSettingsViewModelFactory.create(getCacheProvider(component), getUserProvider(component));
      this.maximumTimeSettingsViewModelProvider = MaximumTimeSettingsViewModelFactory.create(getCacheProvider(component), getUserProvider(component));
    }

    /**
     * The view model factory is injected first, followed by the four services read from
     * AppDependencies.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      AccountFragmentMembers.injectViewModelFactory(instance, createViewModelFactory());
      AccountFragmentMembers.injectTicketStore(instance, w8.f_2.e(getDependencies(component).getTicketStore()));
      AccountFragmentMembers.injectAnalytics(instance, w8.f_2.e(getDependencies(component).getAnalyticsService()));
      AccountFragmentMembers.injectCrashReporter(instance, w8.f_2.e(getDependencies(component).getCrashReporter()));
      AccountFragmentMembers.injectActivityRegistry(instance, w8.f_2.e(getDependencies(component).getActivityRegistry()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, d9.a_2<ViewModel>> createViewModelMap() {
      // Keys and providers must stay paired the same way as in the other three components, since
      // the raw casts leave the pairing unchecked.
      return w8.e_2.<Class<? extends ViewModel>, d9.a_2<ViewModel>>b(16).c(PlannerViewModel.class, (d9.a_2) plannerViewModelProvider).c(PlannerSettingsViewModel.class, (d9.a_2) plannerSettingsViewModelProvider).c(FromToViewModel.class, (d9.a_2) fromToViewModelProvider).c(HomeViewModel.class, (d9.a_2) homeViewModelProvider).c(HomeEditViewModel.class, (d9.a_2) homeEditViewModelProvider).c(FromToSearchViewModel.class, (d9.a_2) fromToSearchViewModelProvider).c(SaveLocationViewModel.class, (d9.a_2) saveLocationViewModelProvider).c(SaveStopViewModel.class, (d9.a_2) saveStopViewModelProvider).c(StopPlannerSearchViewModel.class, (d9.a_2) stopPlannerSearchViewModelProvider).c(LocationSearchViewModel.class, (d9.a_2) locationSearchViewModelProvider).c(UserRouteViewModel.class, (d9.a_2) userRouteViewModelProvider).c(UserRouteLocationViewModel.class, (d9.a_2) userRouteLocationViewModelProvider).c(NavigationViewModel.class, (d9.a_2) navigationViewModelProvider).c(SettingsOverviewViewModel.class, (d9.a_2) settingsOverviewViewModelProvider).c(SpeedSettingsViewModel.class, (d9.a_2) speedSettingsViewModelProvider).c(MaximumTimeSettingsViewModel.class, (d9.a_2) maximumTimeSettingsViewModelProvider).a();
    }

    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }
  }

  /**
   * Subcomponent for the speed settings screen, built the same way as the other settings
   * components.
   */
  private static final class SpeedSettingsComponent implements SpeedSettingsSubcomponent {
    private d9.a_2<PlannerViewModel> plannerViewModelProvider;
    private d9.a_2<PlannerSettingsViewModel> plannerSettingsViewModelProvider;
    private d9.a_2<FromToViewModel> fromToViewModelProvider;
    private d9.a_2<HomeViewModel> homeViewModelProvider;
    private d9.a_2<HomeEditViewModel> homeEditViewModelProvider;
    private d9.a_2<FromToSearchViewModel> fromToSearchViewModelProvider;
    private d9.a_2<SaveLocationViewModel> saveLocationViewModelProvider;
    private d9.a_2<SaveStopViewModel> saveStopViewModelProvider;
    private d9.a_2<StopPlannerSearchViewModel> stopPlannerSearchViewModelProvider;
    private d9.a_2<LocationSearchViewModel> locationSearchViewModelProvider;
    private d9.a_2<UserRouteViewModel> userRouteViewModelProvider;
    private d9.a_2<UserRouteLocationViewModel> userRouteLocationViewModelProvider;
    private d9.a_2<NavigationViewModel> navigationViewModelProvider;
    private d9.a_2<SettingsOverviewViewModel> settingsOverviewViewModelProvider;
    private d9.a_2<SpeedSettingsViewModel> speedSettingsViewModelProvider;
    private d9.a_2<MaximumTimeSettingsViewModel> maximumTimeSettingsViewModelProvider;
    private final AppComponent component;

    private SpeedSettingsComponent(AppComponent component, SpeedSettingsFragment speedSettingsFragment) {
      this.component = component;
      initialize(speedSettingsFragment);
    }

    /**
     * Keep this list in step with the other components' initialize methods; a view model added in
     * only one of them is available only on that screen.
     */
    private void initialize(SpeedSettingsFragment speedSettingsFragment) {
      this.plannerViewModelProvider = PlannerViewModelFactory.create(getWorkerProvider(component), getStatsProvider(component), getCacheProvider(component), getTripProvider(component), getLocationProvider(component), getRouteBuilder(component), getSessionProvider(component));
      this.plannerSettingsViewModelProvider = PlannerSettingsViewModelFactory.create(getWorkerProvider(component), getTripProvider(component), getCacheProvider(component));
      this.fromToViewModelProvider = FromToViewModelFactory.create(getClientProvider(component), getCacheProvider(component), getInjectorProvider(component));
      this.homeViewModelProvider = HomeViewModelFactory.create(getNetworkProvider(component), getCacheProvider(component), getClientProvider(component), getStatsProvider(component), getServiceProvider(component), getWorkerProvider(component), getPlaceProvider(component), getStopProvider(component), getPlanProvider(component), getLineProvider(component), getRouteProvider(component), getApiProvider(component), getRouteBuilder(component), getSessionProvider(component), getTokenProvider(component), getStorageProvider(component));
      this.homeEditViewModelProvider = HomeEditViewModelFactory.create(getConfigProvider(component), getAccountProvider(component), getPrefsProvider(component), getCacheProvider(component), getNetworkProvider(component));
      this.fromToSearchViewModelProvider = FromToSearchViewModelFactory.create(getPrefsProvider(component), getCacheProvider(component));
      this.saveLocationViewModelProvider = SaveLocationViewModelFactory.create(getPrefsProvider(component));
      this.saveStopViewModelProvider = SaveStopViewModelFactory.create(getPrefsProvider(component));
      this.stopPlannerSearchViewModelProvider = StopPlannerSearchViewModelFactory.create(getPrefsProvider(component), getInjectorProvider(component), getClientProvider(component), getCacheProvider(component));
      this.locationSearchViewModelProvider = LocationSearchViewModelFactory.create(getPrefsProvider(component), getInjectorProvider(component), getClientProvider(component), getCacheProvider(component));
      this.userRouteViewModelProvider = UserRouteViewModelFactory.create(getAccountProvider(component), getCacheProvider(component), getSessionProvider(component));
      this.userRouteLocationViewModelProvider = UserRouteLocationViewModelFactory.create(getPrefsProvider(component), getInjectorProvider(component), getClientProvider(component), getCacheProvider(component));
      this.navigationViewModelProvider = NavigationViewModelFactory.create(getPrefsProvider(component), getCacheProvider(component), getProfileProvider(component));
      this.settingsOverviewViewModelProvider = SettingsOverviewViewModelFactory.create(getCacheProvider(component));
      this.speedSettingsViewModelProvider = SpeedSettingsViewModelFactory.create(getCacheProvider(component), getUserProvider(component));
      this.maximumTimeSettingsViewModelProvider = MaximumTimeSettingsViewModelFactory.create(getCacheProvider(component), getUserProvider(component));
    }

    /**
     * Same member set as the other settings screens; a new member added to AccountFragmentMembers
     * must be injected here as well as in the other three components.
     */
    private SpeedSettingsFragment injectSpeedSettingsFragment(SpeedSettingsFragment instance) {
      AccountFragmentMembers.injectViewModelFactory(instance, createViewModelFactory());
      AccountFragmentMembers.injectTicketStore(instance, w8.f_2.e(getDependencies(component).getTicketStore()));
      AccountFragmentMembers.injectAnalytics(instance, w8.f_2.e(getDependencies(component).getAnalyticsService()));
      AccountFragmentMembers.injectCrashReporter(instance, w8.f_2.e(getDependencies(component).getCrashReporter()));
      AccountFragmentMembers.injectActivityRegistry(instance, w8.f_2.e(getDependencies(component).getActivityRegistry()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, d9.a_2<ViewModel>> createViewModelMap() {
      // Sixteen entries, matching the sixteen provider fields of this class; a field left out here
      // is built but can never be requested.
      return w8.e_2.<Class<? extends ViewModel>, d9.a_2<ViewModel>>b(16).c(PlannerViewModel.class, (d9.a_2) plannerViewModelProvider).c(PlannerSettingsViewModel.class, (d9.a_2) plannerSettingsViewModelProvider).c(FromToViewModel.class, (d9.a_2) fromToViewModelProvider).c(HomeViewModel.class, (d9.a_2) homeViewModelProvider).c(HomeEditViewModel.class, (d9.a_2) homeEditViewModelProvider).c(FromToSearchViewModel.class, (d9.a_2) fromToSearchViewModelProvider).c(SaveLocationViewModel.class, (d9.a_2) saveLocationViewModelProvider).c(SaveStopViewModel.class, (d9.a_2) saveStopViewModelProvider).c(StopPlannerSearchViewModel.class, (d9.a_2) stopPlannerSearchViewModelProvider).c(LocationSearchViewModel.class, (d9.a_2) locationSearchViewModelProvider).c(UserRouteViewModel.class, (d9.a_2) userRouteViewModelProvider).c(UserRouteLocationViewModel.class, (d9.a_2) userRouteLocationViewModelProvider).c(NavigationViewModel.class, (d9.a_2) navigationViewModelProvider).c(SettingsOverviewViewModel.class, (d9.a_2) settingsOverviewViewModelProvider).c(SpeedSettingsViewModel.class, (d9.a_2) speedSettingsViewModelProvider).c(MaximumTimeSettingsViewModel.class, (d9.a_2) maximumTimeSettingsViewModelProvider).a();
    }

    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    @Override
    public void inject(SpeedSettingsFragment speedSettingsFragment) {
      injectSpeedSettingsFragment(speedSettingsFragment);
    }
  }
}
