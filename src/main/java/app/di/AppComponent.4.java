package app.di;

import analytics.Analytics;
import androidx.lifecycle.ViewModel;
import app.core.Connectivity;
import app.location.savestop.SaveStopViewModel;
import app.location.savestop.SaveStopViewModelFactory;
import app.location.savestop.StopPlannerSearchViewModel;
import app.location.savestop.StopPlannerSearchViewModelFactory;
import app.navigation.NavigationViewModel;
import app.navigation.NavigationViewModelFactory;
import app.planner.FromToSearchViewModel;
import app.planner.FromToSearchViewModelFactory;
import app.planner.FromToViewModel;
import app.planner.FromToViewModelFactory;
import app.planner.navigation.UserRouteViewModel;
import app.planner.navigation.UserRouteViewModelFactory;
import app.melmerix.UserRouteLocationViewModel;
import app.melmerix.UserRouteLocationViewModelFactory;
import app.snackbar.AccountFragmentMembers;
import internal.MapBuilder;
import internal.Preconditions;
import java.util.Map;
import locationsave.detail.nav.SaveLocationViewModel;
import locationsave.detail.nav.SaveLocationViewModelFactory;
import nl.dralara.features.ui.home.HomeFragment;
import nl.dralara.features.ui.home.HomeFragmentMembersInjector;
import nl.dralara.features.ui.home.HomeMembersInjector;
import nl.dralara.features.ui.home.HomeViewModel;
import nl.dralara.features.ui.home.HomeViewModelFactory;
import nl.dralara.features.ui.home.home_edit.HomeEditFragment;
import nl.dralara.features.ui.home.home_edit.HomeEditViewModel;
import nl.dralara.features.ui.home.home_edit.HomeEditViewModelFactory;
import nl.dralara.features.ui.planner.PlannerFragment;
import nl.dralara.features.ui.planner.PlannerFragmentMembersInjector;
import nl.dralara.features.ui.planner.PlannerMembersInjector;
import nl.dralara.features.ui.planner.PlannerViewModel;
import nl.dralara.features.ui.planner.PlannerViewModelFactory;
import nl.dralara.features.ui.plannersettings.PlannerSettingsFragment;
import nl.dralara.features.ui.plannersettings.PlannerSettingsViewModel;
import nl.dralara.features.ui.plannersettings.PlannerSettingsViewModelFactory;
import nl.dralara.features.ui.settings.MaximumTimeSettingsViewModel;
import nl.dralara.features.ui.settings.MaximumTimeSettingsViewModelFactory;
import nl.dralara.features.ui.settings.SettingsOverviewViewModel;
import nl.dralara.features.ui.settings.SettingsOverviewViewModelFactory;
import nl.dralara.features.ui.settings.SpeedSettingsViewModel;
import nl.dralara.features.ui.settings.SpeedSettingsViewModelFactory;
import providers.Provider;
import search.SearchViewModel;
import search.SearchViewModelFactory;
import subcomponents.FeatureDetailSubcomponent;
import subcomponents.FeatureIntroductionSubcomponent;
import subcomponents.FeatureSearchSubcomponent;
import subcomponents.FromToContactsSubcomponent;
import subcomponents.FromToSubcomponent;
import subcomponents.HomeEditSaveLocationDetailSubcomponent;
import subcomponents.HomeEditSaveLocationSearchSubcomponent;
import subcomponents.HomeEditSaveStopDetailSubcomponent;
import subcomponents.HomeEditSaveStopSearchSubcomponent;
import subcomponents.HomeEditSubcomponent;
import subcomponents.HomeEditUserRouteFromToSubcomponent;
import subcomponents.HomeEditUserRouteSubcomponent;
import subcomponents.HomeEditUserRouteViaSubcomponent;
import subcomponents.HomeSubcomponent;
import subcomponents.HomeUserRouteSubcomponent;
import subcomponents.MaximumTimeSettingsSubcomponent;
import subcomponents.PlannerSettingsSubcomponent;
import subcomponents.PlannerSubcomponent;
import subcomponents.RouteFromToSubcomponent;
import subcomponents.RouteViaSubcomponent;
import subcomponents.SaveLocationDetailSubcomponent;
import subcomponents.SaveLocationSearchSubcomponent;
import subcomponents.SaveStopDetailSubcomponent;
import subcomponents.SaveStopSearchSubcomponent;
import subcomponents.SettingsSubcomponent;
import subcomponents.ViaContactsSubcomponent;
import subcomponents.ViaSubcomponent;
import planner.datetime.TimeFieldFragment;
import app.model.ViewModelFactory;

/**
 * Root injector for the screens below. Each nested fragment component keeps a reference to this
 * instance and reaches shared bindings through it, so every fragment built from one AppComponent
 * draws on the same root providers.
 */
public final class AppComponent implements InjectionComponent {
  /**
   * Refers to the enclosing instance under its fully qualified name, which keeps it distinct from
   * the app.di2.AppComponent dependency type below.
   */
  private final app.di.AppComponent self = this;

  private Provider<Analytics> analyticsProvider;

  private Provider<FeatureIntroductionSubcomponent.Factory> featureIntroductionFactoryProvider;

  private Provider<SettingsSubcomponent.Factory> settingsFactoryProvider;

  private Provider<MaximumTimeSettingsSubcomponent.Factory> maximumTimeSettingsFactoryProvider;

  private Provider<Connectivity> connectivityProvider;

  private Provider<PlannerSubcomponent.Factory> homeEditFactoryProvider;

  private Provider<PlannerSettingsSubcomponent.Factory> favoriteProvider;

  /**
   * Outside component that supplies the ticket store, analytics, crash reporter and the other
   * members the fragment injectors null-check. It is final, so it is fixed for the lifetime of
   * this component.
   */
  private final app.di2.AppComponent dependencies;

  private Provider<HomeSubcomponent.Factory> homeProvider;

  private Provider<HomeEditSubcomponent.Factory> homeEditProvider;

  private Provider<ViaSubcomponent.Factory> departureProvider;

  private Provider<FromToSubcomponent.Factory> fromToProvider;

  private Provider<RouteViaSubcomponent.Factory> dataProvider;

  private Provider<RouteFromToSubcomponent.Factory> favoritesProvider;

  private Provider<FeatureDetailSubcomponent.Factory> searchProvider;

  private Provider<FeatureSearchSubcomponent.Factory> mapProvider;

  private Provider<SaveLocationSearchSubcomponent.Factory> alertProvider;

  private Provider<SaveLocationDetailSubcomponent.Factory> favoriteStopProvider;

  private Provider<SaveStopSearchSubcomponent.Factory> settingsProvider;

  private Provider<SaveStopDetailSubcomponent.Factory> editProvider;

  private Provider<HomeUserRouteSubcomponent.Factory> dispatcherProvider;

  private Provider<HomeEditUserRouteSubcomponent.Factory> apiProvider2;

  private Provider<HomeEditUserRouteFromToSubcomponent.Factory> storageProvider2;

  private Provider<HomeEditUserRouteViaSubcomponent.Factory> analyticsProvider2;

  private Provider<HomeEditSaveLocationDetailSubcomponent.Factory> analyticsProvider3;

  private Provider<HomeEditSaveLocationSearchSubcomponent.Factory> alarmBuilderProvider;

  private Provider<HomeEditSaveStopDetailSubcomponent.Factory> contextProvider;

  private Provider<HomeEditSaveStopSearchSubcomponent.Factory> favouritesProvider;

  private Provider<FromToContactsSubcomponent.Factory> apiProvider3;

  private Provider<ViaContactsSubcomponent.Factory> authProvider;

  /**
   * Factory for FeatureSearchSubcomponent. It holds the root component and passes it to each
   * subcomponent it creates.
   */
  private static final class SubcomponentFactory
      implements FeatureSearchSubcomponent.Factory {
    private final AppComponent component;

    private SubcomponentFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public FeatureSearchSubcomponent create(TimeFieldFragment module) {
      // Rejects a null TimeFieldFragment before any subcomponent is constructed, so construction
      // never sees a null module.
      Preconditions.checkNotNull(module);
      return new ActivitySubcomponentImpl(component, module);
    }
  }
  /**
   * Injector for HomeEditFragment. It is static, so the root component is held explicitly in a
   * field rather than through an implicit outer reference.
   */
  private static final class HomeEditFragmentComponent implements HomeEditSubcomponent {
    private Provider<PlannerViewModel> plannerViewModelFactoryProvider;

    private Provider<PlannerSettingsViewModel> plannerSettingsViewModelFactoryProvider;

    private Provider<FromToViewModel> fromToViewModelFactoryProvider;

    private Provider<HomeViewModel> homeViewModelFactoryProvider;

    private Provider<HomeEditViewModel> homeEditViewModelFactoryProvider;

    private Provider<FromToSearchViewModel> fromToSearchViewModelFactoryProvider;

    private Provider<SaveLocationViewModel> saveLocationViewModelFactoryProvider;

    private Provider<SaveStopViewModel> saveStopViewModelFactoryProvider;

    private Provider<StopPlannerSearchViewModel> stopPlannerSearchViewModelFactoryProvider;

    private Provider<SearchViewModel> searchViewModelFactoryProvider;

    private Provider<UserRouteViewModel> userRouteViewModelFactoryProvider;

    private Provider<UserRouteLocationViewModel> userRouteLocationViewModelFactoryProvider;

    private Provider<NavigationViewModel> navigationViewModelFactoryProvider;

    private Provider<SettingsOverviewViewModel> settingsOverviewViewModelFactoryProvider;

    private Provider<SpeedSettingsViewModel> speedSettingsViewModelFactoryProvider;

    private Provider<MaximumTimeSettingsViewModel> maximumTimeSettingsViewModelFactoryProvider;

    private final AppComponent component;

    /**
     * The root component is stored before initialize runs, because every provider in initialize is
     * looked up through it. Reversing these two steps would pass a null component to every lookup.
     */
    private HomeEditFragmentComponent(AppComponent component, HomeEditFragment fragment) {
      this.component = component;

      initialize(fragment);
    }

    private void initialize(final HomeEditFragment fragment) {
      // All sixteen providers are built once, when the component is constructed, and then reused
      // for every injection. The fragment argument is never read here. The same sixteen
      // assignments appear in all four fragment components, so a change to a factory's arguments
      // has to be repeated in each one.
      this.plannerViewModelFactoryProvider = PlannerViewModelFactory.create(getWorkerProvider(component), getStatsProvider(component), getCacheProvider(component), getTripProvider(component), getLocationProvider(component), getRouteBuilder(component), getSessionProvider(component));

      this.plannerSettingsViewModelFactoryProvider = PlannerSettingsViewModelFactory.create(getWorkerProvider(component), getTripProvider(component), getCacheProvider(component));

      this.fromToViewModelFactoryProvider = FromToViewModelFactory.create(getClientProvider(component), getCacheProvider(component), getInjectorProvider(component));

      // HomeViewModel takes sixteen dependencies in this fixed positional order. The order must
      // match the parameter list of HomeViewModelFactory.create, because swapping two providers of
      // the same type would still compile.
      this.homeViewModelFactoryProvider = HomeViewModelFactory.create(getNetworkProvider(component), getCacheProvider(component), getClientProvider(component), getStatsProvider(component), getServiceProvider(component), getWorkerProvider(component), getPlaceProvider(component), getStopProvider(component), getPlanProvider(component), getLineProvider(component), getRouteProvider(component), getApiProvider(component), getRouteBuilder(component), getSessionProvider(component), getTokenProvider(component), getStorageProvider(component));

      this.homeEditViewModelFactoryProvider = HomeEditViewModelFactory.create(getConfigProvider(component), getAccountProvider(component), getPrefsProvider(component), getCacheProvider(component), getNetworkProvider(component));

      this.fromToSearchViewModelFactoryProvider = FromToSearchViewModelFactory.create(getPrefsProvider(component), getCacheProvider(component));

      this.saveLocationViewModelFactoryProvider = SaveLocationViewModelFactory.create(getPrefsProvider(component));

      this.saveStopViewModelFactoryProvider = SaveStopViewModelFactory.create(getPrefsProvider(component));

      this.stopPlannerSearchViewModelFactoryProvider = StopPlannerSearchViewModelFactory.create(getPrefsProvider(component), getInjectorProvider(component), getClientProvider(component), getCacheProvider(component));

      this.searchViewModelFactoryProvider = SearchViewModelFactory.create(getPrefsProvider(component), getInjectorProvider(component), getClientProvider(component), getCacheProvider(component));

      this.userRouteViewModelFactoryProvider = UserRouteViewModelFactory.create(getAccountProvider(component), getCacheProvider(component), getSessionProvider(component));

      this.userRouteLocationViewModelFactoryProvider = UserRouteLocationViewModelFactory.create(getPrefsProvider(component), getInjectorProvider(component), getClientProvider(component), getCacheProvider(component));

      this.navigationViewModelFactoryProvider = NavigationViewModelFactory.create(getPrefsProvider(component), getCacheProvider(component), getProfileProvider(component));

      this.settingsOverviewViewModelFactoryProvider = SettingsOverviewViewModelFactory.create(getCacheProvider(component));

      this.speedSettingsViewModelFactoryProvider = SpeedSettingsViewModelFactory.create(getCacheProvider(component), getUserProvider(component));

      this.maximumTimeSettingsViewModelFactoryProvider = MaximumTimeSettingsViewModelFactory.create(getCacheProvider(component), getUserProvider(component));
    }

    /**
     * The view model factory is injected first, then each dependency from the root. Every value
     * passes checkNotNullFromComponent, so a null from getDependencies fails here, during
     * injection, rather than later when the fragment uses it.
     */
    private HomeEditFragment injectHomeEditFragment(HomeEditFragment instance) {
      // Each call builds a fresh map and a fresh ViewModelFactory around the same long-lived
      // providers. Injecting the same fragment twice gives it a new factory object but not new
      // providers.
      AccountFragmentMembers.injectViewModelFactory(instance, viewModelFactory());
      AccountFragmentMembers.injectTicketStore(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getTicketStore()));
      AccountFragmentMembers.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getAnalyticsService()));
      AccountFragmentMembers.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getCrashReporter()));
      AccountFragmentMembers.injectActivityRegistry(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getActivityRegistry()));
      // Only the HomeEdit and Home components also inject this setting via HomeMembersInjector.
      // PlannerSettingsFragment does not receive it.
      HomeMembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getImageLoader()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelFactoryMapOfClassOfAndProviderOfViewModelFactory() {
      // The builder is sized for exactly 16 entries, one per view model type listed here. Adding a
      // view model means raising this count and adding a put for it. Keys are view model classes,
      // so each class may appear only once. The raw (Provider) casts let a typed provider sit
      // under the shared Provider<ViewModel> value type. Only the classes listed here can be
      // resolved through the resulting ViewModelFactory.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(16).put(PlannerViewModel.class, (Provider) plannerViewModelFactoryProvider).put(PlannerSettingsViewModel.class, (Provider) plannerSettingsViewModelFactoryProvider).put(FromToViewModel.class, (Provider) fromToViewModelFactoryProvider).put(HomeViewModel.class, (Provider) homeViewModelFactoryProvider).put(HomeEditViewModel.class, (Provider) homeEditViewModelFactoryProvider).put(FromToSearchViewModel.class, (Provider) fromToSearchViewModelFactoryProvider).put(SaveLocationViewModel.class, (Provider) saveLocationViewModelFactoryProvider).put(SaveStopViewModel.class, (Provider) saveStopViewModelFactoryProvider).put(StopPlannerSearchViewModel.class, (Provider) stopPlannerSearchViewModelFactoryProvider).put(SearchViewModel.class, (Provider) searchViewModelFactoryProvider).put(UserRouteViewModel.class, (Provider) userRouteViewModelFactoryProvider).put(UserRouteLocationViewModel.class, (Provider) userRouteLocationViewModelFactoryProvider).put(NavigationViewModel.class, (Provider) navigationViewModelFactoryProvider).put(SettingsOverviewViewModel.class, (Provider) settingsOverviewViewModelFactoryProvider).put(SpeedSettingsViewModel.class, (Provider) speedSettingsViewModelFactoryProvider).put(MaximumTimeSettingsViewModel.class, (Provider) maximumTimeSettingsViewModelFactoryProvider).build();
    }

    /**
     * Wraps a newly built class-to-provider map each time it is called. Nothing is cached between
     * calls.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelFactoryMapOfClassOfAndProviderOfViewModelFactory());
    }

    @Override
    public void inject(HomeEditFragment homeEditFragment) {
      injectHomeEditFragment(homeEditFragment);
    }
  }

  /**
   * Injector for HomeFragment, with the same sixteen view model providers as the other fragment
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

    private Provider<SearchViewModel> searchViewModelFactoryProvider;

    private Provider<UserRouteViewModel> userRouteViewModelFactoryProvider;

    private Provider<UserRouteLocationViewModel> userRouteLocationViewModelFactoryProvider;

    private Provider<NavigationViewModel> navigationViewModelFactoryProvider;

    private Provider<SettingsOverviewViewModel> settingsOverviewViewModelFactoryProvider;

    private Provider<SpeedSettingsViewModel> speedSettingsViewModelFactoryProvider;

    private Provider<MaximumTimeSettingsViewModel> maximumTimeSettingsViewModelFactoryProvider;

    private final AppComponent component;

    /**
     * Store the component before initialize, which reads it for every provider.
     */
    private HomeFragmentComponent(AppComponent component, HomeFragment fragment) {
      this.component = component;

      initialize(fragment);
    }

    private void initialize(final HomeFragment fragment) {
      // Identical wiring to HomeEditFragmentComponent.initialize. The fragment argument is unused,
      // and the providers are created once per component.
      this.plannerViewModelFactoryProvider = PlannerViewModelFactory.create(getWorkerProvider(component), getStatsProvider(component), getCacheProvider(component), getTripProvider(component), getLocationProvider(component), getRouteBuilder(component), getSessionProvider(component));

      this.plannerSettingsViewModelFactoryProvider = PlannerSettingsViewModelFactory.create(getWorkerProvider(component), getTripProvider(component), getCacheProvider(component));

      this.fromToViewModelFactoryProvider = FromToViewModelFactory.create(getClientProvider(component), getCacheProvider(component), getInjectorProvider(component));

      this.homeViewModelFactoryProvider = HomeViewModelFactory.create(getNetworkProvider(component), getCacheProvider(component), getClientProvider(component), getStatsProvider(component), getServiceProvider(component), getWorkerProvider(component), getPlaceProvider(component), getStopProvider(component), getPlanProvider(component), getLineProvider(component), getRouteProvider(component), getApiProvider(component), getRouteBuilder(component), getSessionProvider(component), getTokenProvider(component), getStorageProvider(component));

      this.homeEditViewModelFactoryProvider = HomeEditViewModelFactory.create(getConfigProvider(component), getAccountProvider(component), getPrefsProvider(component), getCacheProvider(component), getNetworkProvider(component));

      this.fromToSearchViewModelFactoryProvider = FromToSearchViewModelFactory.create(getPrefsProvider(component), getCacheProvider(component));

      this.saveLocationViewModelFactoryProvider = SaveLocationViewModelFactory.create(getPrefsProvider(component));

      this.saveStopViewModelFactoryProvider = SaveStopViewModelFactory.create(getPrefsProvider(component));

      this.stopPlannerSearchViewModelFactoryProvider = StopPlannerSearchViewModelFactory.create(getPrefsProvider(component), getInjectorProvider(component), getClientProvider(component), getCacheProvider(component));

      this.searchViewModelFactoryProvider = SearchViewModelFactory.create(getPrefsProvider(component), getInjectorProvider(component), getClientProvider(component), getCacheProvider(component));

      this.userRouteViewModelFactoryProvider = UserRouteViewModelFactory.create(getAccountProvider(component), getCacheProvider(component), getSessionProvider(component));

      this.userRouteLocationViewModelFactoryProvider = UserRouteLocationViewModelFactory.create(getPrefsProvider(component), getInjectorProvider(component), getClientProvider(component), getCacheProvider(component));

      this.navigationViewModelFactoryProvider = NavigationViewModelFactory.create(getPrefsProvider(component), getCacheProvider(component), getProfileProvider(component));

      this.settingsOverviewViewModelFactoryProvider = SettingsOverviewViewModelFactory.create(getCacheProvider(component));

      this.speedSettingsViewModelFactoryProvider = SpeedSettingsViewModelFactory.create(getCacheProvider(component), getUserProvider(component));

      this.maximumTimeSettingsViewModelFactoryProvider = MaximumTimeSettingsViewModelFactory.create(getCacheProvider(component), getUserProvider(component));
    }

    /**
     * Beyond the members common to all four fragments, the home screen also gets the image loader
     * setting, a stops source and an ad loader. Each one is null-checked as it is injected.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      AccountFragmentMembers.injectViewModelFactory(instance, viewModelFactory());
      AccountFragmentMembers.injectTicketStore(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getTicketStore()));
      AccountFragmentMembers.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getAnalyticsService()));
      AccountFragmentMembers.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getCrashReporter()));
      AccountFragmentMembers.injectActivityRegistry(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getActivityRegistry()));
      HomeMembersInjector.injectSettings(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getImageLoader()));
      // The stops source and the ad loader are also injected into PlannerFragment, where they go
      // through different injector helpers.
      HomeFragmentMembersInjector.injectViewModel(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getStopsSource()));
      HomeFragmentMembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getAdLoader()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelFactoryMapOfClassOfAndProviderOfViewModelFactory() {
      // Same 16-entry map as the HomeEdit component, keyed by view model class. Keep the count and
      // the entries in step with the other three fragment components. If one map gains a class the
      // others lack, that view model resolves on some screens and not on others.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(16).put(PlannerViewModel.class, (Provider) plannerViewModelFactoryProvider).put(PlannerSettingsViewModel.class, (Provider) plannerSettingsViewModelFactoryProvider).put(FromToViewModel.class, (Provider) fromToViewModelFactoryProvider).put(HomeViewModel.class, (Provider) homeViewModelFactoryProvider).put(HomeEditViewModel.class, (Provider) homeEditViewModelFactoryProvider).put(FromToSearchViewModel.class, (Provider) fromToSearchViewModelFactoryProvider).put(SaveLocationViewModel.class, (Provider) saveLocationViewModelFactoryProvider).put(SaveStopViewModel.class, (Provider) saveStopViewModelFactoryProvider).put(StopPlannerSearchViewModel.class, (Provider) stopPlannerSearchViewModelFactoryProvider).put(SearchViewModel.class, (Provider) searchViewModelFactoryProvider).put(UserRouteViewModel.class, (Provider) userRouteViewModelFactoryProvider).put(UserRouteLocationViewModel.class, (Provider) userRouteLocationViewModelFactoryProvider).put(NavigationViewModel.class, (Provider) navigationViewModelFactoryProvider).put(SettingsOverviewViewModel.class, (Provider) settingsOverviewViewModelFactoryProvider).put(SpeedSettingsViewModel.class, (Provider) speedSettingsViewModelFactoryProvider).put(MaximumTimeSettingsViewModel.class, (Provider) maximumTimeSettingsViewModelFactoryProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelFactoryMapOfClassOfAndProviderOfViewModelFactory());
    }

    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }
  }

  /**
   * Injector for PlannerSettingsFragment, with the same view model providers and the smallest set
   * of member injections.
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

    private Provider<SearchViewModel> searchViewModelFactoryProvider;

    private Provider<UserRouteViewModel> userRouteViewModelFactoryProvider;

    private Provider<UserRouteLocationViewModel> userRouteLocationViewModelFactoryProvider;

    private Provider<NavigationViewModel> navigationViewModelFactoryProvider;

    private Provider<SettingsOverviewViewModel> settingsOverviewViewModelFactoryProvider;

    private Provider<SpeedSettingsViewModel> speedSettingsViewModelFactoryProvider;

    private Provider<MaximumTimeSettingsViewModel> maximumTimeSettingsViewModelFactoryProvider;

    private final AppComponent component;

    /**
     * Store the component before initialize, which reads it for every provider.
     */
    private PlannerSettingsFragmentComponent(AppComponent component,
        PlannerSettingsFragment fragment) {
      this.component = component;

      initialize(fragment);
    }

    private void initialize(final PlannerSettingsFragment fragment) {
      // Identical wiring to the other fragment components. The fragment argument is unused.
      this.plannerViewModelFactoryProvider = PlannerViewModelFactory.create(getWorkerProvider(component), getStatsProvider(component), getCacheProvider(component), getTripProvider(component), getLocationProvider(component), getRouteBuilder(component), getSessionProvider(component));

      this.plannerSettingsViewModelFactoryProvider = PlannerSettingsViewModelFactory.create(getWorkerProvider(component), getTripProvider(component), getCacheProvider(component));

      this.fromToViewModelFactoryProvider = FromToViewModelFactory.create(getClientProvider(component), getCacheProvider(component), getInjectorProvider(component));

      this.homeViewModelFactoryProvider = HomeViewModelFactory.create(getNetworkProvider(component), getCacheProvider(component), getClientProvider(component), getStatsProvider(component), getServiceProvider(component), getWorkerProvider(component), getPlaceProvider(component), getStopProvider(component), getPlanProvider(component), getLineProvider(component), getRouteProvider(component), getApiProvider(component), getRouteBuilder(component), getSessionProvider(component), getTokenProvider(component), getStorageProvider(component));

      this.homeEditViewModelFactoryProvider = HomeEditViewModelFactory.create(getConfigProvider(component), getAccountProvider(component), getPrefsProvider(component), getCacheProvider(component), getNetworkProvider(component));

      this.fromToSearchViewModelFactoryProvider = FromToSearchViewModelFactory.create(getPrefsProvider(component), getCacheProvider(component));

      this.saveLocationViewModelFactoryProvider = SaveLocationViewModelFactory.create(getPrefsProvider(component));

      this.saveStopViewModelFactoryProvider = SaveStopViewModelFactory.create(getPrefsProvider(component));

      this.stopPlannerSearchViewModelFactoryProvider = StopPlannerSearchViewModelFactory.create(getPrefsProvider(component), getInjectorProvider(component), getClientProvider(component), getCacheProvider(component));

      this.searchViewModelFactoryProvider = SearchViewModelFactory.create(getPrefsProvider(component), getInjectorProvider(component), getClientProvider(component), getCacheProvider(component));

      this.userRouteViewModelFactoryProvider = UserRouteViewModelFactory.create(getAccountProvider(component), getCacheProvider(component), getSessionProvider(component));

      this.userRouteLocationViewModelFactoryProvider = UserRouteLocationViewModelFactory.create(getPrefsProvider(component), getInjectorProvider(component), getClientProvider(component), getCacheProvider(component));

      this.navigationViewModelFactoryProvider = NavigationViewModelFactory.create(getPrefsProvider(component), getCacheProvider(component), getProfileProvider(component));

      this.settingsOverviewViewModelFactoryProvider = SettingsOverviewViewModelFactory.create(getCacheProvider(component));

      this.speedSettingsViewModelFactoryProvider = SpeedSettingsViewModelFactory.create(getCacheProvider(component), getUserProvider(component));

      this.maximumTimeSettingsViewModelFactoryProvider = MaximumTimeSettingsViewModelFactory.create(getCacheProvider(component), getUserProvider(component));
    }

    /**
     * This fragment receives only the five members shared by every fragment component: the view
     * model factory, ticket store, analytics service, crash reporter and activity registry. It
     * receives nothing screen-specific.
     */
    private PlannerSettingsFragment injectPlannerSettingsFragment(PlannerSettingsFragment instance) {
      AccountFragmentMembers.injectViewModelFactory(instance, viewModelFactory());
      AccountFragmentMembers.injectTicketStore(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getTicketStore()));
      AccountFragmentMembers.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getAnalyticsService()));
      AccountFragmentMembers.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getCrashReporter()));
      AccountFragmentMembers.injectActivityRegistry(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getActivityRegistry()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelFactoryMapOfClassOfAndProviderOfViewModelFactory() {
      // Same 16-entry class-to-provider map as the other fragment components. The settings
      // fragment can therefore ask for any of these view models, not just
      // PlannerSettingsViewModel.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(16).put(PlannerViewModel.class, (Provider) plannerViewModelFactoryProvider).put(PlannerSettingsViewModel.class, (Provider) plannerSettingsViewModelFactoryProvider).put(FromToViewModel.class, (Provider) fromToViewModelFactoryProvider).put(HomeViewModel.class, (Provider) homeViewModelFactoryProvider).put(HomeEditViewModel.class, (Provider) homeEditViewModelFactoryProvider).put(FromToSearchViewModel.class, (Provider) fromToSearchViewModelFactoryProvider).put(SaveLocationViewModel.class, (Provider) saveLocationViewModelFactoryProvider).put(SaveStopViewModel.class, (Provider) saveStopViewModelFactoryProvider).put(StopPlannerSearchViewModel.class, (Provider) stopPlannerSearchViewModelFactoryProvider).put(SearchViewModel.class, (Provider) searchViewModelFactoryProvider).put(UserRouteViewModel.class, (Provider) userRouteViewModelFactoryProvider).put(UserRouteLocationViewModel.class, (Provider) userRouteLocationViewModelFactoryProvider).put(NavigationViewModel.class, (Provider) navigationViewModelFactoryProvider).put(SettingsOverviewViewModel.class, (Provider) settingsOverviewViewModelFactoryProvider).put(SpeedSettingsViewModel.class, (Provider) speedSettingsViewModelFactoryProvider).put(MaximumTimeSettingsViewModel.class, (Provider) maximumTimeSettingsViewModelFactoryProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelFactoryMapOfClassOfAndProviderOfViewModelFactory());
    }

    @Override
    public void inject(PlannerSettingsFragment plannerSettingsFragment) {
      injectPlannerSettingsFragment(plannerSettingsFragment);
    }
  }

  /**
   * Injector for PlannerFragment, with the same view model providers and the largest set of member
   * injections.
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

    private Provider<SearchViewModel> searchViewModelFactoryProvider;

    private Provider<UserRouteViewModel> userRouteViewModelFactoryProvider;

    private Provider<UserRouteLocationViewModel> userRouteLocationViewModelFactoryProvider;

    private Provider<NavigationViewModel> navigationViewModelFactoryProvider;

    private Provider<SettingsOverviewViewModel> settingsOverviewViewModelFactoryProvider;

    private Provider<SpeedSettingsViewModel> speedSettingsViewModelFactoryProvider;

    private Provider<MaximumTimeSettingsViewModel> maximumTimeSettingsViewModelFactoryProvider;

    private final AppComponent component;

    /**
     * Store the component before initialize, which reads it for every provider.
     */
    private PlannerFragmentComponent(AppComponent component, PlannerFragment fragment) {
      this.component = component;

      initialize(fragment);
    }

    private void initialize(final PlannerFragment fragment) {
      // Identical wiring to the other fragment components. The fragment argument is unused.
      this.plannerViewModelFactoryProvider = PlannerViewModelFactory.create(getWorkerProvider(component), getStatsProvider(component), getCacheProvider(component), getTripProvider(component), getLocationProvider(component), getRouteBuilder(component), getSessionProvider(component));

      this.plannerSettingsViewModelFactoryProvider = PlannerSettingsViewModelFactory.create(getWorkerProvider(component), getTripProvider(component), getCacheProvider(component));

      this.fromToViewModelFactoryProvider = FromToViewModelFactory.create(getClientProvider(component), getCacheProvider(component), getInjectorProvider(component));

      this.homeViewModelFactoryProvider = HomeViewModelFactory.create(getNetworkProvider(component), getCacheProvider(component), getClientProvider(component), getStatsProvider(component), getServiceProvider(component), getWorkerProvider(component), getPlaceProvider(component), getStopProvider(component), getPlanProvider(component), getLineProvider(component), getRouteProvider(component), getApiProvider(component), getRouteBuilder(component), getSessionProvider(component), getTokenProvider(component), getStorageProvider(component));

      this.homeEditViewModelFactoryProvider = HomeEditViewModelFactory.create(getConfigProvider(component), getAccountProvider(component), getPrefsProvider(component), getCacheProvider(component), getNetworkProvider(component));

      this.fromToSearchViewModelFactoryProvider = FromToSearchViewModelFactory.create(getPrefsProvider(component), getCacheProvider(component));

      this.saveLocationViewModelFactoryProvider = SaveLocationViewModelFactory.create(getPrefsProvider(component));

      this.saveStopViewModelFactoryProvider = SaveStopViewModelFactory.create(getPrefsProvider(component));

      this.stopPlannerSearchViewModelFactoryProvider = StopPlannerSearchViewModelFactory.create(getPrefsProvider(component), getInjectorProvider(component), getClientProvider(component), getCacheProvider(component));

      this.searchViewModelFactoryProvider = SearchViewModelFactory.create(getPrefsProvider(component), getInjectorProvider(component), getClientProvider(component), getCacheProvider(component));

      this.userRouteViewModelFactoryProvider = UserRouteViewModelFactory.create(getAccountProvider(component), getCacheProvider(component), getSessionProvider(component));

      this.userRouteLocationViewModelFactoryProvider = UserRouteLocationViewModelFactory.create(getPrefsProvider(component), getInjectorProvider(component), getClientProvider(component), getCacheProvider(component));

      this.navigationViewModelFactoryProvider = NavigationViewModelFactory.create(getPrefsProvider(component), getCacheProvider(component), getProfileProvider(component));

      this.settingsOverviewViewModelFactoryProvider = SettingsOverviewViewModelFactory.create(getCacheProvider(component));

      this.speedSettingsViewModelFactoryProvider = SpeedSettingsViewModelFactory.create(getCacheProvider(component), getUserProvider(component));

      this.maximumTimeSettingsViewModelFactoryProvider = MaximumTimeSettingsViewModelFactory.create(getCacheProvider(component), getUserProvider(component));
    }

    /**
     * The planner screen gets the largest set: the five shared members, then the ad loader, stops
     * source, formatter, preference store and search service. Each is null-checked before
     * assignment, so the first null stops injection partway through and leaves later members
     * unset.
     */
    private PlannerFragment injectPlannerFragment(PlannerFragment instance) {
      AccountFragmentMembers.injectViewModelFactory(instance, viewModelFactory());
      AccountFragmentMembers.injectTicketStore(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getTicketStore()));
      AccountFragmentMembers.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getAnalyticsService()));
      AccountFragmentMembers.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getCrashReporter()));
      AccountFragmentMembers.injectActivityRegistry(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getActivityRegistry()));
      PlannerMembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getAdLoader()));
      PlannerFragmentMembersInjector.injectViewModel(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getStopsSource()));
      PlannerFragmentMembersInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getFormatter()));
      PlannerFragmentMembersInjector.injectPlanner(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getPreferenceStore()));
      PlannerFragmentMembersInjector.injectDialogs(instance, Preconditions.checkNotNullFromComponent(getDependencies(component).getSearchService()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelFactoryMapOfClassOfAndProviderOfViewModelFactory() {
      // Same 16-entry class-to-provider map as the other fragment components. Keep the size
      // argument equal to the number of puts.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(16).put(PlannerViewModel.class, (Provider) plannerViewModelFactoryProvider).put(PlannerSettingsViewModel.class, (Provider) plannerSettingsViewModelFactoryProvider).put(FromToViewModel.class, (Provider) fromToViewModelFactoryProvider).put(HomeViewModel.class, (Provider) homeViewModelFactoryProvider).put(HomeEditViewModel.class, (Provider) homeEditViewModelFactoryProvider).put(FromToSearchViewModel.class, (Provider) fromToSearchViewModelFactoryProvider).put(SaveLocationViewModel.class, (Provider) saveLocationViewModelFactoryProvider).put(SaveStopViewModel.class, (Provider) saveStopViewModelFactoryProvider).put(StopPlannerSearchViewModel.class, (Provider) stopPlannerSearchViewModelFactoryProvider).put(SearchViewModel.class, (Provider) searchViewModelFactoryProvider).put(UserRouteViewModel.class, (Provider) userRouteViewModelFactoryProvider).put(UserRouteLocationViewModel.class, (Provider) userRouteLocationViewModelFactoryProvider).put(NavigationViewModel.class, (Provider) navigationViewModelFactoryProvider).put(SettingsOverviewViewModel.class, (Provider) settingsOverviewViewModelFactoryProvider).put(SpeedSettingsViewModel.class, (Provider) speedSettingsViewModelFactoryProvider).put(MaximumTimeSettingsViewModel.class, (Provider) maximumTimeSettingsViewModelFactoryProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelFactoryMapOfClassOfAndProviderOfViewModelFactory());
    }

    @Override
    public void inject(PlannerFragment plannerFragment) {
      injectPlannerFragment(plannerFragment);
    }
  }
}
