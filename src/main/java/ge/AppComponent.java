package ge;

import androidx.lifecycle.ViewModel;
import d9.Provider;
import he.FeatureDetailSubcomponent;
import he.FeatureIntroductionSubcomponent;
import he.FeatureSearchSubcomponent;
import he.FromToContactsSubcomponent;
import he.FromToSubcomponent;
import he.HomeEditSaveLocationDetailSubcomponent;
import he.HomeEditSaveLocationSearchSubcomponent;
import he.HomeEditSaveStopDetailSubcomponent;
import he.HomeEditSaveStopSearchSubcomponent;
import he.HomeEditSubcomponent;
import he.HomeEditUserRouteFromToSubcomponent;
import he.HomeEditUserRouteSubcomponent;
import he.HomeEditUserRouteViaSubcomponent;
import he.HomeSubcomponent;
import he.HomeUserRouteSubcomponent;
import he.PlannerSettingsSubcomponent;
import he.PlannerSubcomponent;
import he.RouteFromToSubcomponent;
import he.RouteViaSubcomponent;
import he.SaveLocationDetailSubcomponent;
import he.SaveLocationSearchSubcomponent;
import he.SaveStopDetailSubcomponent;
import he.SaveStopSearchSubcomponent;
import he.SettingsSubcomponent;
import he.ViaContactsSubcomponent;
import he.ViaSubcomponent;
import java.util.Map;
import planner.datetime.TimeFieldFragment;
import app.model.ViewModelFactory;
import app.planner.FromToSearchViewModel;
import app.planner.FromToSearchViewModelFactory;
import app.planner.FromToViewModel;
import app.planner.FromToViewModelFactory;
import app.navigation.NavigationViewModel;
import app.navigation.NavigationViewModelFactory;
import locationsave.detail.nav.SaveLocationViewModel;
import locationsave.detail.nav.SaveLocationViewModelFactory;
import app.core.ConnectivityChecker;
import ne.NearbyViewModel;
import ne.NearbyViewModelFactory;
import nl.dralara.features.ui.home.HomeViewModel;
import nl.dralara.features.ui.home.HomeViewModelFactory;
import nl.dralara.features.ui.home.home_edit.HomeEditViewModel;
import nl.dralara.features.ui.home.home_edit.HomeEditViewModelFactory;
import nl.dralara.features.ui.planner.PlannerMembersInjector;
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
import nl.dralara.features.ui.stop.save.SaveStopDetailFragment;
import nl.dralara.features.ui.user_route.HomeEditUserRouteFragment;
import nl.dralara.features.ui.user_route.HomeUserRouteFragment;
import nl.dralara.features.ui.user_route.route_locations.HomeEditUserRouteFromToFragment;
import nl.dralara.ui.locations.LocationsFragmentMembers;
import app.location.savestop.SaveStopViewModel;
import app.location.savestop.SaveStopViewModelFactory;
import app.location.savestop.StopPlannerSearchViewModel;
import app.location.savestop.StopPlannerSearchViewModelFactory;
import app.planner.navigation.UserRouteViewModel;
import app.planner.navigation.UserRouteViewModelFactory;
import app.melmerix.UserRouteLocationViewModel;
import app.melmerix.UserRouteLocationViewModelFactory;
import app.snackbar.BaseFragment_MembersInjector;
import sg.AnalyticsService;
import app.di2.CoreComponent;
import w8.MapBuilder;
import w8.Preconditions;

public final class AppComponent implements InjectionComponent {
  private Provider<SaveLocationSearchSubcomponent.SaveLocationSearchSubcomponentBuilder> alertProvider;

  private Provider<HomeEditUserRouteViaSubcomponent.HomeEditUserRouteViaSubcomponentBuilder> analyticsProvider2;

  private Provider<HomeEditSaveLocationDetailSubcomponent.HomeEditSaveLocationDetailSubcomponentBuilder> analyticsProvider3;

  private Provider<AnalyticsService> analyticsProvider;

  private Provider<HomeEditSaveLocationSearchSubcomponent.HomeEditSaveLocationSearchSubcomponentBuilder> alarmBuilderProvider;

  private Provider<ViaContactsSubcomponent.ViaContactsSubcomponentBuilder> authProvider;

  private Provider<SaveStopDetailSubcomponent.SaveStopDetailSubcomponentBuilder> editProvider;

  private Provider<SaveLocationDetailSubcomponent.SaveLocationDetailSubcomponentBuilder> favoriteStopProvider;

  private Provider<PlannerSettingsSubcomponent.PlannerSettingsSubcomponentBuilder> favoriteProvider;

  private Provider<HomeEditSaveStopDetailSubcomponent.HomeEditSaveStopDetailSubcomponentBuilder> contextProvider;

  private Provider<ConnectivityChecker> connectivityProvider;

  private Provider<HomeEditUserRouteFromToSubcomponent.HomeEditUserRouteFromToSubcomponentBuilder> storageProvider2;

  private Provider<HomeUserRouteSubcomponent.HomeUserRouteSubcomponentBuilder> dispatcherProvider;

  private Provider<HomeEditSaveStopSearchSubcomponent.HomeEditSaveStopSearchSubcomponentBuilder> favouritesProvider;

  private Provider<PlannerSubcomponent.PlannerSubcomponentBuilder> homeEditFactoryProvider;

  private Provider<HomeEditUserRouteSubcomponent.HomeEditUserRouteSubcomponentBuilder> apiProvider2;

  private Provider<SaveStopSearchSubcomponent.SaveStopSearchSubcomponentBuilder> settingsProvider;

  private Provider<FeatureSearchSubcomponent.FeatureSearchSubcomponentBuilder> mapProvider;

  private Provider<FeatureIntroductionSubcomponent.FeatureIntroductionSubcomponentBuilder> featureIntroductionBuilder;

  private Provider<HomeEditSubcomponent.HomeEditSubcomponentBuilder> homeEditProvider;

  private Provider<FromToContactsSubcomponent.FromToContactsSubcomponentBuilder> apiProvider3;

  private Provider<HomeSubcomponent.HomeSubcomponentBuilder> homeProvider;

  private Provider<SettingsSubcomponent.SettingsSubcomponentBuilder> homeFactoryProvider;

  private Provider<RouteFromToSubcomponent.RouteFromToSubcomponentBuilder> favoritesBuilderProvider;

  private Provider<ViaSubcomponent.ViaSubcomponentBuilder> departureProvider;

  private Provider<FeatureDetailSubcomponent.FeatureDetailSubcomponentBuilder> searchProvider;

  private Provider<RouteViaSubcomponent.RouteViaSubcomponentBuilder> dataProvider;

  private Provider<FromToSubcomponent.FromToSubcomponentBuilder> fromToBuilder;

  private final AppComponent self = this;

  /**
   * The source of every CoreComponent value that the subcomponents inject into fragments.
   */
  private final CoreComponent dependencies;

  /**
   * Builds a FeatureSearchSubcomponent around the given TimeFieldFragment. It keeps a reference to
   * its parent so the new subcomponent reads the same bindings.
   */
  private static final class SubcomponentFactory implements FeatureSearchSubcomponent.FeatureSearchSubcomponentBuilder {
    private final AppComponent appComponent;

    private SubcomponentFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FeatureSearchSubcomponent build(TimeFieldFragment module) {
      // A null module is rejected here, before a subcomponent is created around it.
      Preconditions.checkNotNull(module);
      return new FeatureSearchSubcomponentImpl(appComponent, module);
    }
  }

  /**
   * This subcomponent is built for one HomeEditUserRouteFromToFragment. It offers the full set of
   * 16 view models through the fragment's ViewModelFactory.
   */
  private static final class HomeEditUserRouteFromToSubcomponentImpl implements HomeEditUserRouteFromToSubcomponent {
    private final AppComponent appComponent;

    private Provider<PlannerViewModel> plannerViewModelProvider;

    private Provider<PlannerSettingsViewModel> plannerSettingsViewModelProvider;

    private Provider<FromToViewModel> routeViewModelProvider;

    private Provider<HomeViewModel> plannerSettingsViewModelProvider2;

    private Provider<HomeEditViewModel> homeEditViewModelProvider;

    private Provider<FromToSearchViewModel> locationViewModelProvider;

    private Provider<SaveLocationViewModel> stopViewModelProvider;

    private Provider<SaveStopViewModel> saveStopViewModelProvider;

    private Provider<StopPlannerSearchViewModel> stopPlannerSearchViewModelProvider;

    private Provider<NearbyViewModel> favoriteViewModelProvider;

    private Provider<UserRouteViewModel> mapViewModelProvider;

    private Provider<UserRouteLocationViewModel> userRouteLocationViewModelProvider;

    private Provider<NavigationViewModel> settingsExtraViewModelProvider;

    private Provider<SettingsOverviewViewModel> settingsDebugViewModelProvider;

    private Provider<SpeedSettingsViewModel> contactViewModelProvider;

    private Provider<MaximumTimeSettingsViewModel> departuresViewModelProvider;

    private HomeEditUserRouteFromToSubcomponentImpl(AppComponent appComponent,
        HomeEditUserRouteFromToFragment arg) {
      this.appComponent = appComponent;

      initialize(arg);
    }

    /**
     * Every provider field is assigned here, before any injection, so the map built later never
     * holds a null provider. The upstream providers all come from the enclosing AppComponent, so
     * every subcomponent draws on the same parent bindings.
     */
    private void initialize(HomeEditUserRouteFromToFragment arg) {
      this.plannerViewModelProvider = PlannerViewModelFactory.create(AppComponent.getWorkerProvider(appComponent), AppComponent.getStatsProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getTripProvider(appComponent), AppComponent.getLocationProvider(appComponent), AppComponent.getRouteBuilder(appComponent), AppComponent.getSessionProvider(appComponent));
      this.plannerSettingsViewModelProvider = PlannerSettingsViewModelFactory.create(AppComponent.getWorkerProvider(appComponent), AppComponent.getTripProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.routeViewModelProvider = FromToViewModelFactory.create(AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getInjectorProvider(appComponent));
      this.plannerSettingsViewModelProvider2 = HomeViewModelFactory.create(AppComponent.getNetworkProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getStatsProvider(appComponent), AppComponent.getServiceProvider(appComponent), AppComponent.getWorkerProvider(appComponent), AppComponent.getPlaceProvider(appComponent), AppComponent.getStopProvider(appComponent), AppComponent.getPlanProvider(appComponent), AppComponent.getLineProvider(appComponent), AppComponent.getRouteProvider(appComponent), AppComponent.getApiProvider(appComponent), AppComponent.getRouteBuilder(appComponent), AppComponent.getSessionProvider(appComponent), AppComponent.getTokenProvider(appComponent), AppComponent.getStorageProvider(appComponent));
      this.homeEditViewModelProvider = HomeEditViewModelFactory.create(AppComponent.getConfigProvider(appComponent), AppComponent.getAccountProvider(appComponent), AppComponent.getPrefsProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getNetworkProvider(appComponent));
      this.locationViewModelProvider = FromToSearchViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.stopViewModelProvider = SaveLocationViewModelFactory.create(AppComponent.getPrefsProvider(appComponent));
      this.saveStopViewModelProvider = SaveStopViewModelFactory.create(AppComponent.getPrefsProvider(appComponent));
      this.stopPlannerSearchViewModelProvider = StopPlannerSearchViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getInjectorProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.favoriteViewModelProvider = NearbyViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getInjectorProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.mapViewModelProvider = UserRouteViewModelFactory.create(AppComponent.getAccountProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getSessionProvider(appComponent));
      this.userRouteLocationViewModelProvider = UserRouteLocationViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getInjectorProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.settingsExtraViewModelProvider = NavigationViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getProfileProvider(appComponent));
      this.settingsDebugViewModelProvider = SettingsOverviewViewModelFactory.create(AppComponent.getCacheProvider(appComponent));
      this.contactViewModelProvider = SpeedSettingsViewModelFactory.create(AppComponent.getCacheProvider(appComponent), AppComponent.getUserProvider(appComponent));
      this.departuresViewModelProvider = MaximumTimeSettingsViewModelFactory.create(AppComponent.getCacheProvider(appComponent), AppComponent.getUserProvider(appComponent));
    }

    /**
     * The BaseFragment members are injected first, then the location service and permission
     * manager. Every value taken from CoreComponent goes through checkNotNullFromComponent before
     * it reaches the fragment.
     */
    private HomeEditUserRouteFromToFragment injectHomeEditUserRouteFromToFragment(
        HomeEditUserRouteFromToFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectTicketStore(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getTicketStore()));
      BaseFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getAnalyticsService()));
      BaseFragment_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getCrashReporter()));
      BaseFragment_MembersInjector.injectActivityRegistry(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getActivityRegistry()));
      // Only this fragment's subcomponent injects the location service and permission manager. The
      // other subcomponents here do not.
      LocationsFragmentMembers.injectLocationService(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getLocationService()));
      LocationsFragmentMembers.injectPermissionManager(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getPermissionManager()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // The map is sized for exactly 16 entries and has exactly 16 puts, so adding or removing a
      // view model means changing both the count and the put chain together. The raw (Provider)
      // casts are needed because Provider<PlannerViewModel> is not a Provider<ViewModel> under
      // Java generics. The casts are unchecked, so each key class must match the type of the
      // provider put beside it, or the factory hands back the wrong view model.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(16).put(PlannerViewModel.class, (Provider) plannerViewModelProvider).put(PlannerSettingsViewModel.class, (Provider) plannerSettingsViewModelProvider).put(FromToViewModel.class, (Provider) routeViewModelProvider).put(HomeViewModel.class, (Provider) plannerSettingsViewModelProvider2).put(HomeEditViewModel.class, (Provider) homeEditViewModelProvider).put(FromToSearchViewModel.class, (Provider) locationViewModelProvider).put(SaveLocationViewModel.class, (Provider) stopViewModelProvider).put(SaveStopViewModel.class, (Provider) saveStopViewModelProvider).put(StopPlannerSearchViewModel.class, (Provider) stopPlannerSearchViewModelProvider).put(NearbyViewModel.class, (Provider) favoriteViewModelProvider).put(UserRouteViewModel.class, (Provider) mapViewModelProvider).put(UserRouteLocationViewModel.class, (Provider) userRouteLocationViewModelProvider).put(NavigationViewModel.class, (Provider) settingsExtraViewModelProvider).put(SettingsOverviewViewModel.class, (Provider) settingsDebugViewModelProvider).put(SpeedSettingsViewModel.class, (Provider) contactViewModelProvider).put(MaximumTimeSettingsViewModel.class, (Provider) departuresViewModelProvider).build();
    }

    /**
     * Each call builds a new map and a new ViewModelFactory. The providers inside them are the
     * ones set once in initialize, so every factory from this subcomponent shares them.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The injected instance returned by the helper is discarded. The fragment passed in is filled
     * in place.
     */
    @Override
    public void inject(HomeEditUserRouteFromToFragment fragment) {
      injectHomeEditUserRouteFromToFragment(fragment);
    }
  }

  /**
   * This subcomponent is built for one HomeEditUserRouteFragment. It uses the same 16 view-model
   * bindings as its siblings.
   */
  private static final class HomeEditUserRouteSubcomponentImpl implements HomeEditUserRouteSubcomponent {
    private final AppComponent appComponent;

    private Provider<PlannerViewModel> plannerViewModelProvider;

    private Provider<PlannerSettingsViewModel> plannerSettingsViewModelProvider;

    private Provider<FromToViewModel> routeViewModelProvider;

    private Provider<HomeViewModel> plannerSettingsViewModelProvider2;

    private Provider<HomeEditViewModel> homeEditViewModelProvider;

    private Provider<FromToSearchViewModel> locationViewModelProvider;

    private Provider<SaveLocationViewModel> stopViewModelProvider;

    private Provider<SaveStopViewModel> saveStopViewModelProvider;

    private Provider<StopPlannerSearchViewModel> stopPlannerSearchViewModelProvider;

    private Provider<NearbyViewModel> favoriteViewModelProvider;

    private Provider<UserRouteViewModel> mapViewModelProvider;

    private Provider<UserRouteLocationViewModel> userRouteLocationViewModelProvider;

    private Provider<NavigationViewModel> settingsExtraViewModelProvider;

    private Provider<SettingsOverviewViewModel> settingsDebugViewModelProvider;

    private Provider<SpeedSettingsViewModel> contactViewModelProvider;

    private Provider<MaximumTimeSettingsViewModel> departuresViewModelProvider;

    private HomeEditUserRouteSubcomponentImpl(AppComponent appComponent, HomeEditUserRouteFragment arg) {
      this.appComponent = appComponent;

      initialize(arg);
    }

    /**
     * Every provider field is assigned here, before any injection, so the map built later never
     * holds a null provider. The upstream providers come from the enclosing AppComponent.
     */
    private void initialize(HomeEditUserRouteFragment arg) {
      this.plannerViewModelProvider = PlannerViewModelFactory.create(AppComponent.getWorkerProvider(appComponent), AppComponent.getStatsProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getTripProvider(appComponent), AppComponent.getLocationProvider(appComponent), AppComponent.getRouteBuilder(appComponent), AppComponent.getSessionProvider(appComponent));
      this.plannerSettingsViewModelProvider = PlannerSettingsViewModelFactory.create(AppComponent.getWorkerProvider(appComponent), AppComponent.getTripProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.routeViewModelProvider = FromToViewModelFactory.create(AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getInjectorProvider(appComponent));
      this.plannerSettingsViewModelProvider2 = HomeViewModelFactory.create(AppComponent.getNetworkProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getStatsProvider(appComponent), AppComponent.getServiceProvider(appComponent), AppComponent.getWorkerProvider(appComponent), AppComponent.getPlaceProvider(appComponent), AppComponent.getStopProvider(appComponent), AppComponent.getPlanProvider(appComponent), AppComponent.getLineProvider(appComponent), AppComponent.getRouteProvider(appComponent), AppComponent.getApiProvider(appComponent), AppComponent.getRouteBuilder(appComponent), AppComponent.getSessionProvider(appComponent), AppComponent.getTokenProvider(appComponent), AppComponent.getStorageProvider(appComponent));
      this.homeEditViewModelProvider = HomeEditViewModelFactory.create(AppComponent.getConfigProvider(appComponent), AppComponent.getAccountProvider(appComponent), AppComponent.getPrefsProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getNetworkProvider(appComponent));
      this.locationViewModelProvider = FromToSearchViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.stopViewModelProvider = SaveLocationViewModelFactory.create(AppComponent.getPrefsProvider(appComponent));
      this.saveStopViewModelProvider = SaveStopViewModelFactory.create(AppComponent.getPrefsProvider(appComponent));
      this.stopPlannerSearchViewModelProvider = StopPlannerSearchViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getInjectorProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.favoriteViewModelProvider = NearbyViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getInjectorProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.mapViewModelProvider = UserRouteViewModelFactory.create(AppComponent.getAccountProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getSessionProvider(appComponent));
      this.userRouteLocationViewModelProvider = UserRouteLocationViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getInjectorProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.settingsExtraViewModelProvider = NavigationViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getProfileProvider(appComponent));
      this.settingsDebugViewModelProvider = SettingsOverviewViewModelFactory.create(AppComponent.getCacheProvider(appComponent));
      this.contactViewModelProvider = SpeedSettingsViewModelFactory.create(AppComponent.getCacheProvider(appComponent), AppComponent.getUserProvider(appComponent));
      this.departuresViewModelProvider = MaximumTimeSettingsViewModelFactory.create(AppComponent.getCacheProvider(appComponent), AppComponent.getUserProvider(appComponent));
    }

    /**
     * The BaseFragment members are injected first, then the router. Every value taken from
     * CoreComponent goes through checkNotNullFromComponent before it is set.
     */
    private HomeEditUserRouteFragment injectHomeEditUserRouteFragment(
        HomeEditUserRouteFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectTicketStore(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getTicketStore()));
      BaseFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getAnalyticsService()));
      BaseFragment_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getCrashReporter()));
      BaseFragment_MembersInjector.injectActivityRegistry(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getActivityRegistry()));
      // The router field is filled from the dependency's getAdLoader() value. Keep this pairing if
      // either side is renamed.
      PlannerMembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getAdLoader()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // Same 16-entry map as in the other subcomponents: the capacity and the number of puts must
      // stay equal. Each class key must match the provider type it is paired with, because the raw
      // casts hide any mismatch from the compiler.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(16).put(PlannerViewModel.class, (Provider) plannerViewModelProvider).put(PlannerSettingsViewModel.class, (Provider) plannerSettingsViewModelProvider).put(FromToViewModel.class, (Provider) routeViewModelProvider).put(HomeViewModel.class, (Provider) plannerSettingsViewModelProvider2).put(HomeEditViewModel.class, (Provider) homeEditViewModelProvider).put(FromToSearchViewModel.class, (Provider) locationViewModelProvider).put(SaveLocationViewModel.class, (Provider) stopViewModelProvider).put(SaveStopViewModel.class, (Provider) saveStopViewModelProvider).put(StopPlannerSearchViewModel.class, (Provider) stopPlannerSearchViewModelProvider).put(NearbyViewModel.class, (Provider) favoriteViewModelProvider).put(UserRouteViewModel.class, (Provider) mapViewModelProvider).put(UserRouteLocationViewModel.class, (Provider) userRouteLocationViewModelProvider).put(NavigationViewModel.class, (Provider) settingsExtraViewModelProvider).put(SettingsOverviewViewModel.class, (Provider) settingsDebugViewModelProvider).put(SpeedSettingsViewModel.class, (Provider) contactViewModelProvider).put(MaximumTimeSettingsViewModel.class, (Provider) departuresViewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(HomeEditUserRouteFragment fragment) {
      injectHomeEditUserRouteFragment(fragment);
    }
  }

  /**
   * This subcomponent is built for one HomeUserRouteFragment. It uses the same 16 view-model
   * bindings as its siblings.
   */
  private static final class HomeUserRouteSubcomponentImpl implements HomeUserRouteSubcomponent {
    private final AppComponent appComponent;

    private Provider<PlannerViewModel> plannerViewModelProvider;

    private Provider<PlannerSettingsViewModel> plannerSettingsViewModelProvider;

    private Provider<FromToViewModel> routeViewModelProvider;

    private Provider<HomeViewModel> plannerSettingsViewModelProvider2;

    private Provider<HomeEditViewModel> homeEditViewModelProvider;

    private Provider<FromToSearchViewModel> locationViewModelProvider;

    private Provider<SaveLocationViewModel> stopViewModelProvider;

    private Provider<SaveStopViewModel> saveStopViewModelProvider;

    private Provider<StopPlannerSearchViewModel> stopPlannerSearchViewModelProvider;

    private Provider<NearbyViewModel> favoriteViewModelProvider;

    private Provider<UserRouteViewModel> mapViewModelProvider;

    private Provider<UserRouteLocationViewModel> userRouteLocationViewModelProvider;

    private Provider<NavigationViewModel> settingsExtraViewModelProvider;

    private Provider<SettingsOverviewViewModel> settingsDebugViewModelProvider;

    private Provider<SpeedSettingsViewModel> contactViewModelProvider;

    private Provider<MaximumTimeSettingsViewModel> departuresViewModelProvider;

    private HomeUserRouteSubcomponentImpl(AppComponent appComponent, HomeUserRouteFragment arg) {
      this.appComponent = appComponent;

      initialize(arg);
    }

    /**
     * Every provider field is assigned here, before any injection, so the map built later never
     * holds a null provider. The upstream providers come from the enclosing AppComponent.
     */
    private void initialize(HomeUserRouteFragment arg) {
      this.plannerViewModelProvider = PlannerViewModelFactory.create(AppComponent.getWorkerProvider(appComponent), AppComponent.getStatsProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getTripProvider(appComponent), AppComponent.getLocationProvider(appComponent), AppComponent.getRouteBuilder(appComponent), AppComponent.getSessionProvider(appComponent));
      this.plannerSettingsViewModelProvider = PlannerSettingsViewModelFactory.create(AppComponent.getWorkerProvider(appComponent), AppComponent.getTripProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.routeViewModelProvider = FromToViewModelFactory.create(AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getInjectorProvider(appComponent));
      this.plannerSettingsViewModelProvider2 = HomeViewModelFactory.create(AppComponent.getNetworkProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getStatsProvider(appComponent), AppComponent.getServiceProvider(appComponent), AppComponent.getWorkerProvider(appComponent), AppComponent.getPlaceProvider(appComponent), AppComponent.getStopProvider(appComponent), AppComponent.getPlanProvider(appComponent), AppComponent.getLineProvider(appComponent), AppComponent.getRouteProvider(appComponent), AppComponent.getApiProvider(appComponent), AppComponent.getRouteBuilder(appComponent), AppComponent.getSessionProvider(appComponent), AppComponent.getTokenProvider(appComponent), AppComponent.getStorageProvider(appComponent));
      this.homeEditViewModelProvider = HomeEditViewModelFactory.create(AppComponent.getConfigProvider(appComponent), AppComponent.getAccountProvider(appComponent), AppComponent.getPrefsProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getNetworkProvider(appComponent));
      this.locationViewModelProvider = FromToSearchViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.stopViewModelProvider = SaveLocationViewModelFactory.create(AppComponent.getPrefsProvider(appComponent));
      this.saveStopViewModelProvider = SaveStopViewModelFactory.create(AppComponent.getPrefsProvider(appComponent));
      this.stopPlannerSearchViewModelProvider = StopPlannerSearchViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getInjectorProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.favoriteViewModelProvider = NearbyViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getInjectorProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.mapViewModelProvider = UserRouteViewModelFactory.create(AppComponent.getAccountProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getSessionProvider(appComponent));
      this.userRouteLocationViewModelProvider = UserRouteLocationViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getInjectorProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.settingsExtraViewModelProvider = NavigationViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getProfileProvider(appComponent));
      this.settingsDebugViewModelProvider = SettingsOverviewViewModelFactory.create(AppComponent.getCacheProvider(appComponent));
      this.contactViewModelProvider = SpeedSettingsViewModelFactory.create(AppComponent.getCacheProvider(appComponent), AppComponent.getUserProvider(appComponent));
      this.departuresViewModelProvider = MaximumTimeSettingsViewModelFactory.create(AppComponent.getCacheProvider(appComponent), AppComponent.getUserProvider(appComponent));
    }

    /**
     * The BaseFragment members are injected first, then the router from getAdLoader(). Every
     * CoreComponent value goes through checkNotNullFromComponent.
     */
    private HomeUserRouteFragment injectHomeUserRouteFragment(HomeUserRouteFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectTicketStore(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getTicketStore()));
      BaseFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getAnalyticsService()));
      BaseFragment_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getCrashReporter()));
      BaseFragment_MembersInjector.injectActivityRegistry(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getActivityRegistry()));
      PlannerMembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getAdLoader()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // Same 16-entry map as in the other subcomponents: the capacity and the number of puts must
      // stay equal. Each class key must match the provider type it is paired with, because the raw
      // casts hide any mismatch from the compiler.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(16).put(PlannerViewModel.class, (Provider) plannerViewModelProvider).put(PlannerSettingsViewModel.class, (Provider) plannerSettingsViewModelProvider).put(FromToViewModel.class, (Provider) routeViewModelProvider).put(HomeViewModel.class, (Provider) plannerSettingsViewModelProvider2).put(HomeEditViewModel.class, (Provider) homeEditViewModelProvider).put(FromToSearchViewModel.class, (Provider) locationViewModelProvider).put(SaveLocationViewModel.class, (Provider) stopViewModelProvider).put(SaveStopViewModel.class, (Provider) saveStopViewModelProvider).put(StopPlannerSearchViewModel.class, (Provider) stopPlannerSearchViewModelProvider).put(NearbyViewModel.class, (Provider) favoriteViewModelProvider).put(UserRouteViewModel.class, (Provider) mapViewModelProvider).put(UserRouteLocationViewModel.class, (Provider) userRouteLocationViewModelProvider).put(NavigationViewModel.class, (Provider) settingsExtraViewModelProvider).put(SettingsOverviewViewModel.class, (Provider) settingsDebugViewModelProvider).put(SpeedSettingsViewModel.class, (Provider) contactViewModelProvider).put(MaximumTimeSettingsViewModel.class, (Provider) departuresViewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(HomeUserRouteFragment fragment) {
      injectHomeUserRouteFragment(fragment);
    }
  }

  /**
   * This subcomponent is built for one SaveStopDetailFragment. It uses the same 16 view-model
   * bindings as its siblings.
   */
  private static final class SaveStopDetailSubcomponentImpl implements SaveStopDetailSubcomponent {
    private final AppComponent appComponent;

    private Provider<PlannerViewModel> plannerViewModelProvider;

    private Provider<PlannerSettingsViewModel> plannerSettingsViewModelProvider;

    private Provider<FromToViewModel> routeViewModelProvider;

    private Provider<HomeViewModel> plannerSettingsViewModelProvider2;

    private Provider<HomeEditViewModel> homeEditViewModelProvider;

    private Provider<FromToSearchViewModel> locationViewModelProvider;

    private Provider<SaveLocationViewModel> stopViewModelProvider;

    private Provider<SaveStopViewModel> saveStopViewModelProvider;

    private Provider<StopPlannerSearchViewModel> stopPlannerSearchViewModelProvider;

    private Provider<NearbyViewModel> favoriteViewModelProvider;

    private Provider<UserRouteViewModel> mapViewModelProvider;

    private Provider<UserRouteLocationViewModel> userRouteLocationViewModelProvider;

    private Provider<NavigationViewModel> settingsExtraViewModelProvider;

    private Provider<SettingsOverviewViewModel> settingsDebugViewModelProvider;

    private Provider<SpeedSettingsViewModel> contactViewModelProvider;

    private Provider<MaximumTimeSettingsViewModel> departuresViewModelProvider;

    private SaveStopDetailSubcomponentImpl(AppComponent appComponent, SaveStopDetailFragment arg) {
      this.appComponent = appComponent;

      initialize(arg);
    }

    /**
     * Every provider field is assigned here, before any injection, so the map built later never
     * holds a null provider. The upstream providers come from the enclosing AppComponent.
     */
    private void initialize(SaveStopDetailFragment arg) {
      this.plannerViewModelProvider = PlannerViewModelFactory.create(AppComponent.getWorkerProvider(appComponent), AppComponent.getStatsProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getTripProvider(appComponent), AppComponent.getLocationProvider(appComponent), AppComponent.getRouteBuilder(appComponent), AppComponent.getSessionProvider(appComponent));
      this.plannerSettingsViewModelProvider = PlannerSettingsViewModelFactory.create(AppComponent.getWorkerProvider(appComponent), AppComponent.getTripProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.routeViewModelProvider = FromToViewModelFactory.create(AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getInjectorProvider(appComponent));
      this.plannerSettingsViewModelProvider2 = HomeViewModelFactory.create(AppComponent.getNetworkProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getStatsProvider(appComponent), AppComponent.getServiceProvider(appComponent), AppComponent.getWorkerProvider(appComponent), AppComponent.getPlaceProvider(appComponent), AppComponent.getStopProvider(appComponent), AppComponent.getPlanProvider(appComponent), AppComponent.getLineProvider(appComponent), AppComponent.getRouteProvider(appComponent), AppComponent.getApiProvider(appComponent), AppComponent.getRouteBuilder(appComponent), AppComponent.getSessionProvider(appComponent), AppComponent.getTokenProvider(appComponent), AppComponent.getStorageProvider(appComponent));
      this.homeEditViewModelProvider = HomeEditViewModelFactory.create(AppComponent.getConfigProvider(appComponent), AppComponent.getAccountProvider(appComponent), AppComponent.getPrefsProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getNetworkProvider(appComponent));
      this.locationViewModelProvider = FromToSearchViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.stopViewModelProvider = SaveLocationViewModelFactory.create(AppComponent.getPrefsProvider(appComponent));
      this.saveStopViewModelProvider = SaveStopViewModelFactory.create(AppComponent.getPrefsProvider(appComponent));
      this.stopPlannerSearchViewModelProvider = StopPlannerSearchViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getInjectorProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.favoriteViewModelProvider = NearbyViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getInjectorProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.mapViewModelProvider = UserRouteViewModelFactory.create(AppComponent.getAccountProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getSessionProvider(appComponent));
      this.userRouteLocationViewModelProvider = UserRouteLocationViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getInjectorProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.settingsExtraViewModelProvider = NavigationViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getProfileProvider(appComponent));
      this.settingsDebugViewModelProvider = SettingsOverviewViewModelFactory.create(AppComponent.getCacheProvider(appComponent));
      this.contactViewModelProvider = SpeedSettingsViewModelFactory.create(AppComponent.getCacheProvider(appComponent), AppComponent.getUserProvider(appComponent));
      this.departuresViewModelProvider = MaximumTimeSettingsViewModelFactory.create(AppComponent.getCacheProvider(appComponent), AppComponent.getUserProvider(appComponent));
    }

    /**
     * This fragment receives only the BaseFragment members: no router, location service or
     * permission manager.
     */
    private SaveStopDetailFragment injectSaveStopDetailFragment(SaveStopDetailFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectTicketStore(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getTicketStore()));
      BaseFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getAnalyticsService()));
      BaseFragment_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getCrashReporter()));
      BaseFragment_MembersInjector.injectActivityRegistry(instance, Preconditions.checkNotNullFromComponent(AppComponent.getDependencies(appComponent).getActivityRegistry()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // Same 16-entry map as in the other subcomponents: the capacity and the number of puts must
      // stay equal. Each class key must match the provider type it is paired with, because the raw
      // casts hide any mismatch from the compiler.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(16).put(PlannerViewModel.class, (Provider) plannerViewModelProvider).put(PlannerSettingsViewModel.class, (Provider) plannerSettingsViewModelProvider).put(FromToViewModel.class, (Provider) routeViewModelProvider).put(HomeViewModel.class, (Provider) plannerSettingsViewModelProvider2).put(HomeEditViewModel.class, (Provider) homeEditViewModelProvider).put(FromToSearchViewModel.class, (Provider) locationViewModelProvider).put(SaveLocationViewModel.class, (Provider) stopViewModelProvider).put(SaveStopViewModel.class, (Provider) saveStopViewModelProvider).put(StopPlannerSearchViewModel.class, (Provider) stopPlannerSearchViewModelProvider).put(NearbyViewModel.class, (Provider) favoriteViewModelProvider).put(UserRouteViewModel.class, (Provider) mapViewModelProvider).put(UserRouteLocationViewModel.class, (Provider) userRouteLocationViewModelProvider).put(NavigationViewModel.class, (Provider) settingsExtraViewModelProvider).put(SettingsOverviewViewModel.class, (Provider) settingsDebugViewModelProvider).put(SpeedSettingsViewModel.class, (Provider) contactViewModelProvider).put(MaximumTimeSettingsViewModel.class, (Provider) departuresViewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(SaveStopDetailFragment fragment) {
      injectSaveStopDetailFragment(fragment);
    }
  }
}
