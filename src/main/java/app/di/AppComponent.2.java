package app.di;

import androidx.lifecycle.ViewModel;
import app.analytics.AnalyticsService;
import app.core.ConnectivityMonitor;
import app.di.subcomponent.FeatureDetailSubcomponent.FeatureDetailSubcomponentBuilder;
import app.di.subcomponent.FeatureIntroductionSubcomponent.FeatureIntroductionSubcomponentBuilder;
import app.di.subcomponent.FeatureSearchSubcomponent;
import app.di.subcomponent.FeatureSearchSubcomponent.FeatureSearchSubcomponentBuilder;
import app.di.subcomponent.FromToContactsSubcomponent.FromToContactsSubcomponentBuilder;
import app.di.subcomponent.FromToSubcomponent.FromToSubcomponentBuilder;
import app.di.subcomponent.HomeEditSaveLocationDetailSubcomponent;
import app.di.subcomponent.HomeEditSaveLocationDetailSubcomponent.HomeEditSaveLocationDetailSubcomponentBuilder;
import app.di.subcomponent.HomeEditSaveLocationSearchSubcomponent;
import app.di.subcomponent.HomeEditSaveLocationSearchSubcomponent.HomeEditSaveLocationSearchSubcomponentBuilder;
import app.di.subcomponent.HomeEditSaveStopDetailSubcomponent.HomeEditSaveStopDetailSubcomponentBuilder;
import app.di.subcomponent.HomeEditSaveStopSearchSubcomponent.HomeEditSaveStopSearchSubcomponentBuilder;
import app.di.subcomponent.HomeEditSubcomponent.HomeEditSubcomponentBuilder;
import app.di.subcomponent.HomeEditUserRouteFromToSubcomponent.HomeEditUserRouteFromToSubcomponentBuilder;
import app.di.subcomponent.HomeEditUserRouteSubcomponent.HomeEditUserRouteSubcomponentBuilder;
import app.di.subcomponent.HomeEditUserRouteViaSubcomponent;
import app.di.subcomponent.HomeEditUserRouteViaSubcomponent.HomeEditUserRouteViaSubcomponentBuilder;
import app.di.subcomponent.HomeSubcomponent.HomeSubcomponentBuilder;
import app.di.subcomponent.HomeUserRouteSubcomponent.HomeUserRouteSubcomponentBuilder;
import app.di.subcomponent.PlannerSettingsSubcomponent.PlannerSettingsSubcomponentBuilder;
import app.di.subcomponent.PlannerSubcomponent.PlannerSubcomponentBuilder;
import app.di.subcomponent.RouteFromToSubcomponent.RouteFromToSubcomponentBuilder;
import app.di.subcomponent.RouteViaSubcomponent.RouteViaSubcomponentBuilder;
import app.di.subcomponent.SaveLocationDetailSubcomponent.SaveLocationDetailSubcomponentBuilder;
import app.di.subcomponent.SaveLocationSearchSubcomponent.SaveLocationSearchSubcomponentBuilder;
import app.di.subcomponent.SaveStopDetailSubcomponent.SaveStopDetailSubcomponentBuilder;
import app.di.subcomponent.SaveStopSearchSubcomponent.SaveStopSearchSubcomponentBuilder;
import app.di.subcomponent.SettingsSubcomponent.SettingsSubcomponentBuilder;
import app.di.subcomponent.ViaContactsSubcomponent.ViaContactsSubcomponentBuilder;
import app.di.subcomponent.ViaSubcomponent.ViaSubcomponentBuilder;
import app.di2.CoreComponent;
import app.planner.FromToSearchViewModel;
import app.fromto.FromToSearchViewModelFactory;
import app.planner.FromToViewModel;
import app.fromto.FromToViewModelFactory;
import app.model.ViewModelFactory;
import app.navigation.NavigationViewModel;
import app.navigation.NavigationViewModelFactory;
import locationsave.detail.nav.SaveLocationViewModel;
import app.savelocation.SaveLocationViewModelFactory;
import app.snackbar.AccountFragmentMembers;
import app.location.savestop.SaveStopViewModel;
import app.stop.SaveStopViewModelFactory;
import app.location.savestop.StopPlannerSearchViewModel;
import app.stop.StopPlannerSearchViewModelFactory;
import app.stopsearch.StopSearchViewModel;
import app.stopsearch.StopSearchViewModelFactory;
import app.planner.navigation.UserRouteViewModel;
import app.userroute.UserRouteViewModelFactory;
import app.melmerix.UserRouteLocationViewModel;
import app.userroutelocation.UserRouteLocationViewModelFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;
import nl.dralara.features.ui.home.HomeViewModel;
import nl.dralara.features.ui.home.HomeViewModelFactory;
import nl.dralara.features.ui.home.home_edit.HomeEditViewModel;
import nl.dralara.features.ui.home.home_edit.HomeEditViewModelFactory;
import nl.dralara.features.ui.locations.save.detail.HomeEditSaveLocationDetailFragment;
import nl.dralara.features.ui.locations.save.search.HomeEditSaveLocationSearchFragment;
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
import nl.dralara.features.ui.user_route.route_locations.HomeEditUserMelmeRix;
import nl.dralara.ui.locations.LocationsFragmentMembers;
import planner.datetime.TimeFieldFragment;

// Dagger component that wires the fragment subcomponents to their view model providers.
public final class AppComponent implements InjectionComponent {

  /**
   * Kept as a separate reference to this component so nested subcomponent implementations can be
   * handed the enclosing instance explicitly. They are static classes and cannot reach it
   * implicitly.
   */
  private final AppComponent self = this;
  /**
   * Every check-not-null-from-component lookup in the subcomponents below goes through this
   * dependency. A null returned from it fails injection at that point rather than later inside the
   * fragment.
   */
  private final CoreComponent dependencies;
  /**
   * These builder providers are all declared non-final. They must be assigned before any
   * subcomponent is requested, or a lookup through them will hit null.
   */
  private Provider<FeatureIntroductionSubcomponentBuilder> featureIntroductionBuilder;
  private Provider<SettingsSubcomponentBuilder> homeFactoryProvider;
  private Provider<AnalyticsService> analyticsProvider;
  private Provider<ConnectivityMonitor> connectivityProvider;
  private Provider<PlannerSubcomponentBuilder> homeEditFactoryProvider;
  private Provider<PlannerSettingsSubcomponentBuilder> favoriteProvider;
  private Provider<HomeSubcomponentBuilder> homeProvider;
  private Provider<HomeEditSubcomponentBuilder> homeEditProvider;
  private Provider<ViaSubcomponentBuilder> departureProvider;
  private Provider<FromToSubcomponentBuilder> fromToBuilder;
  private Provider<RouteViaSubcomponentBuilder> dataProvider;
  private Provider<RouteFromToSubcomponentBuilder> favoritesBuilderProvider;
  private Provider<FeatureDetailSubcomponentBuilder> searchProvider;
  private Provider<FeatureSearchSubcomponentBuilder> mapProvider;
  private Provider<SaveLocationSearchSubcomponentBuilder> alertProvider;
  private Provider<SaveLocationDetailSubcomponentBuilder> favoriteStopProvider;
  private Provider<SaveStopSearchSubcomponentBuilder> settingsProvider;
  private Provider<SaveStopDetailSubcomponentBuilder> editProvider;
  private Provider<HomeUserRouteSubcomponentBuilder> dispatcherProvider;
  private Provider<HomeEditUserRouteSubcomponentBuilder> apiProvider2;
  private Provider<HomeEditUserRouteFromToSubcomponentBuilder> storageProvider2;
  private Provider<HomeEditUserRouteViaSubcomponentBuilder> analyticsProvider2;
  private Provider<HomeEditSaveLocationDetailSubcomponentBuilder> analyticsProvider3;
  private Provider<HomeEditSaveLocationSearchSubcomponentBuilder> alarmBuilderProvider;
  private Provider<HomeEditSaveStopDetailSubcomponentBuilder> contextProvider;
  private Provider<HomeEditSaveStopSearchSubcomponentBuilder> favouritesProvider;
  private Provider<FromToContactsSubcomponentBuilder> apiProvider3;
  private Provider<ViaContactsSubcomponentBuilder> authProvider;
  /**
   * Builds the feature search subcomponent. It holds only the parent component, so each call to
   * create yields a new, independent subcomponent for the given fragment.
   */
  private static final class SubcomponentFactory implements FeatureSearchSubcomponentBuilder {
    private final AppComponent component;

    /**
     * Private, so only this component can hand out the factory. That guarantees the stored parent
     * is always the owning component.
     */
    private SubcomponentFactory(AppComponent component) {
      this.component = component;
    }

    /**
     * A null module is rejected before construction. The subcomponent therefore never exists
     * without the fragment it was built for.
     */
    @Override
    public FeatureSearchSubcomponent create(TimeFieldFragment module) {
      // Throws NullPointerException on a null module, so the failure points at the caller instead
      // of surfacing later during injection.
      Preconditions.checkNotNull(module);
      // The parent component is passed through so the new subcomponent draws its shared
      // dependencies from the same graph as every other subcomponent.
      return new ActivitySubcomponentImpl(component, module);
    }
  }

  /**
   * Subcomponent for the save-location search screen. It registers sixteen view model providers
   * and injects both the account and the locations members into the fragment.
   */
  private static final class HomeEditSaveLocationSearchSubcomponentImpl
      implements HomeEditSaveLocationSearchSubcomponent {
    /**
     * Each provider field is written once, in setupProviders, and then read when the view model
     * map is built. Reading them before setup would put null values into the map.
     */
    private Provider<PlannerViewModel> plannerViewModelProvider;

    private Provider<PlannerSettingsViewModel> plannerSettingsViewModelProvider;

    private Provider<FromToViewModel> mapViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<HomeEditViewModel> homeEditViewModelProvider;

    private Provider<FromToSearchViewModel> stopViewModelProvider;

    private Provider<SaveLocationViewModel> routeViewModelProvider;

    private Provider<SaveStopViewModel> searchViewModelProvider;

    private Provider<StopPlannerSearchViewModel> stopSearchViewModelProvider;

    private Provider<StopSearchViewModel> locationViewModelProvider;

    private Provider<UserRouteViewModel> stopDetailViewModelProvider;

    private Provider<UserRouteLocationViewModel> routeDetailViewModelProvider;

    private Provider<NavigationViewModel> routeListViewModelProvider;

    private Provider<SettingsOverviewViewModel> settingsViewModelProvider;

    private Provider<SpeedSettingsViewModel> settingsDetailViewModelProvider;

    private Provider<MaximumTimeSettingsViewModel> settingsListViewModelProvider;

    /**
     * The parent component is the single source for every provider and core dependency this
     * subcomponent uses. It is fixed at construction and never reassigned.
     */
    private final AppComponent appComponent;

    /**
     * Private, so this subcomponent is built only from within this component, always with a
     * non-null parent taken from the enclosing instance.
     */
    private HomeEditSaveLocationSearchSubcomponentImpl(
        AppComponent appComponent, HomeEditSaveLocationSearchFragment arg0) {
      this.appComponent = appComponent;

      // Setup must run in the constructor, before inject can be called. Otherwise viewModelsMap
      // would read unassigned provider fields.
      setupProviders(arg0);
    }

    /**
     * Creates one provider per view model from the parent's shared providers. Each factory takes
     * its dependencies in a fixed positional order, so reordering the arguments would hand the
     * wrong dependency to the wrong constructor slot.
     */
    private void setupProviders(HomeEditSaveLocationSearchFragment arg0) {

      // The planner view model needs seven dependencies, in this order: worker, stats, cache,
      // trip, location, route builder, session.
      this.plannerViewModelProvider =
          PlannerViewModelFactory.create(
              getWorkerProvider(appComponent),
              getStatsProvider(appComponent),
              getCacheProvider(appComponent),
              getTripProvider(appComponent),
              getLocationProvider(appComponent),
              getRouteBuilder(appComponent),
              getSessionProvider(appComponent));

      this.plannerSettingsViewModelProvider =
          PlannerSettingsViewModelFactory.create(
              getWorkerProvider(appComponent),
              getTripProvider(appComponent),
              getCacheProvider(appComponent));

      this.mapViewModelProvider =
          FromToViewModelFactory.create(
              getClientProvider(appComponent),
              getCacheProvider(appComponent),
              getInjectorProvider(appComponent));

      // The home view model takes sixteen dependencies. It is the largest wiring here, and the
      // argument order must match the factory's parameter order exactly.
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
              getSessionProvider(appComponent),
              getTokenProvider(appComponent),
              getStorageProvider(appComponent));

      // Home edit uses the config, account, prefs, cache and network providers, in that order.
      this.homeEditViewModelProvider =
          HomeEditViewModelFactory.create(
              getConfigProvider(appComponent),
              getAccountProvider(appComponent),
              getPrefsProvider(appComponent),
              getCacheProvider(appComponent),
              getNetworkProvider(appComponent));

      this.stopViewModelProvider =
          FromToSearchViewModelFactory.create(
              getPrefsProvider(appComponent), getCacheProvider(appComponent));

      // Save-location and save-stop view models depend only on the prefs provider.
      this.routeViewModelProvider =
          SaveLocationViewModelFactory.create(getPrefsProvider(appComponent));

      this.searchViewModelProvider =
          SaveStopViewModelFactory.create(getPrefsProvider(appComponent));

      // Stop planner search, stop search and user route location all share the same four
      // dependencies in the same order: prefs, injector, client, cache.
      this.stopSearchViewModelProvider =
          StopPlannerSearchViewModelFactory.create(
              getPrefsProvider(appComponent),
              getInjectorProvider(appComponent),
              getClientProvider(appComponent),
              getCacheProvider(appComponent));

      this.locationViewModelProvider =
          StopSearchViewModelFactory.create(
              getPrefsProvider(appComponent),
              getInjectorProvider(appComponent),
              getClientProvider(appComponent),
              getCacheProvider(appComponent));

      this.stopDetailViewModelProvider =
          UserRouteViewModelFactory.create(
              getAccountProvider(appComponent),
              getCacheProvider(appComponent),
              getSessionProvider(appComponent));

      this.routeDetailViewModelProvider =
          UserRouteLocationViewModelFactory.create(
              getPrefsProvider(appComponent),
              getInjectorProvider(appComponent),
              getClientProvider(appComponent),
              getCacheProvider(appComponent));

      this.routeListViewModelProvider =
          NavigationViewModelFactory.create(
              getPrefsProvider(appComponent),
              getCacheProvider(appComponent),
              getProfileProvider(appComponent));

      // The settings overview needs only the cache. The speed and maximum time settings both add
      // the user provider after the cache.
      this.settingsViewModelProvider =
          SettingsOverviewViewModelFactory.create(getCacheProvider(appComponent));

      this.settingsDetailViewModelProvider =
          SpeedSettingsViewModelFactory.create(
              getCacheProvider(appComponent), getUserProvider(appComponent));

      this.settingsListViewModelProvider =
          MaximumTimeSettingsViewModelFactory.create(
              getCacheProvider(appComponent), getUserProvider(appComponent));
    }

    /**
     * Injects the account fragment members first, then the locations fragment members. Each core
     * lookup is null-checked, so a missing dependency aborts injection with a NullPointerException
     * naming the component method.
     */
    private HomeEditSaveLocationSearchFragment injectFragment(
        HomeEditSaveLocationSearchFragment instance) {
      // A new view model factory, backed by a freshly built map, is created on every injection.
      // The underlying providers are the same instances assigned in setupProviders.
      AccountFragmentMembers.injectViewModelFactory(instance, viewModelFactory());
      // The ticket store, analytics service, crash reporter and activity registry each come from
      // the core component. A null from any of them stops injection at that call.
      AccountFragmentMembers.injectTicketStore(
          instance,
          Preconditions.checkNotNullFromComponent(getDependencies(appComponent).getTicketStore()));
      AccountFragmentMembers.injectAnalyticsService(
          instance,
          Preconditions.checkNotNullFromComponent(
              getDependencies(appComponent).getAnalyticsService()));
      AccountFragmentMembers.injectCrashReporter(
          instance,
          Preconditions.checkNotNullFromComponent(getDependencies(appComponent).getCrashReporter()));
      AccountFragmentMembers.injectActivityRegistry(
          instance,
          Preconditions.checkNotNullFromComponent(
              getDependencies(appComponent).getActivityRegistry()));
      // Search and timeline services are injected only into fragments that carry the locations
      // members, as this one does.
      LocationsFragmentMembers.injectSearchService(
          instance,
          Preconditions.checkNotNullFromComponent(getDependencies(appComponent).getSearchService()));
      LocationsFragmentMembers.injectTimeLineService(
          instance,
          Preconditions.checkNotNullFromComponent(
              getDependencies(appComponent).getTimeLineService()));
      // The same instance is returned so the caller can chain on it. No copy is made here.
      return instance;
    }

    /**
     * Maps each view model class to its provider, so the view model factory can look up a provider
     * by the requested class. The declared size of sixteen matches the sixteen entries put below.
     * Adding a view model means adding both a put call and raising this count.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelsMap() {
      // The raw Provider casts are needed because a provider of a specific view model type is not
      // a provider of ViewModel under Java generics. They compile with unchecked warnings only.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(16)
          .put(PlannerViewModel.class, (Provider) plannerViewModelProvider)
          .put(PlannerSettingsViewModel.class, (Provider) plannerSettingsViewModelProvider)
          .put(FromToViewModel.class, (Provider) mapViewModelProvider)
          .put(HomeViewModel.class, (Provider) homeViewModelProvider)
          .put(HomeEditViewModel.class, (Provider) homeEditViewModelProvider)
          .put(FromToSearchViewModel.class, (Provider) stopViewModelProvider)
          .put(SaveLocationViewModel.class, (Provider) routeViewModelProvider)
          .put(SaveStopViewModel.class, (Provider) searchViewModelProvider)
          .put(StopPlannerSearchViewModel.class, (Provider) stopSearchViewModelProvider)
          .put(StopSearchViewModel.class, (Provider) locationViewModelProvider)
          .put(UserRouteViewModel.class, (Provider) stopDetailViewModelProvider)
          .put(UserRouteLocationViewModel.class, (Provider) routeDetailViewModelProvider)
          .put(NavigationViewModel.class, (Provider) routeListViewModelProvider)
          .put(SettingsOverviewViewModel.class, (Provider) settingsViewModelProvider)
          .put(SpeedSettingsViewModel.class, (Provider) settingsDetailViewModelProvider)
          .put(MaximumTimeSettingsViewModel.class, (Provider) settingsListViewModelProvider)
          .build();
    }

    /**
     * Wraps the map in the app's view model factory, which is what the fragment receives through
     * the account members.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelsMap());
    }

    /**
     * Injection delegates to injectFragment. The returned instance is dropped because the fragment
     * is modified in place.
     */
    @Override
    public void inject(HomeEditSaveLocationSearchFragment arg0) {
      injectFragment(arg0);
    }
  }

  /**
   * Subcomponent for the save-location detail screen. It uses the same sixteen view model
   * providers as the search screen, but injects only the account fragment members.
   */
  private static final class HomeEditSaveLocationDetailSubcomponentImpl
      implements HomeEditSaveLocationDetailSubcomponent {
    /**
     * Written once in setupProviders and read when the view model map is built. Setup must finish
     * before the first inject.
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

    private Provider<StopSearchViewModel> stopSearchViewModelProvider;

    private Provider<UserRouteViewModel> userRouteViewModelProvider;

    private Provider<UserRouteLocationViewModel> userRouteLocationViewModelProvider;

    private Provider<NavigationViewModel> navigationViewModelProvider;

    private Provider<SettingsOverviewViewModel> settingsOverviewViewModelProvider;

    private Provider<SpeedSettingsViewModel> speedSettingsViewModelProvider;

    private Provider<MaximumTimeSettingsViewModel> maximumTimeSettingsViewModelProvider;

    /**
     * Fixed parent reference; every provider and core dependency below is resolved through it.
     */
    private final AppComponent appComponent;

    /**
     * Private, so only this component can build it, always passing its own instance as the parent.
     */
    private HomeEditSaveLocationDetailSubcomponentImpl(
        AppComponent appComponent, HomeEditSaveLocationDetailFragment arg0) {
      this.appComponent = appComponent;

      // Runs before any inject call can happen, so the map never sees unassigned providers.
      setupProviders(arg0);
    }

    /**
     * Identical wiring to the search subcomponent. Keep the argument order per factory in step
     * across both, or the two screens will receive differently built view models.
     */
    private void setupProviders(HomeEditSaveLocationDetailFragment arg0) {

      this.plannerViewModelProvider =
          PlannerViewModelFactory.create(
              getWorkerProvider(appComponent),
              getStatsProvider(appComponent),
              getCacheProvider(appComponent),
              getTripProvider(appComponent),
              getLocationProvider(appComponent),
              getRouteBuilder(appComponent),
              getSessionProvider(appComponent));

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
              getSessionProvider(appComponent),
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

      this.stopSearchViewModelProvider =
          StopSearchViewModelFactory.create(
              getPrefsProvider(appComponent),
              getInjectorProvider(appComponent),
              getClientProvider(appComponent),
              getCacheProvider(appComponent));

      this.userRouteViewModelProvider =
          UserRouteViewModelFactory.create(
              getAccountProvider(appComponent),
              getCacheProvider(appComponent),
              getSessionProvider(appComponent));

      this.userRouteLocationViewModelProvider =
          UserRouteLocationViewModelFactory.create(
              getPrefsProvider(appComponent),
              getInjectorProvider(appComponent),
              getClientProvider(appComponent),
              getCacheProvider(appComponent));

      this.navigationViewModelProvider =
          NavigationViewModelFactory.create(
              getPrefsProvider(appComponent),
              getCacheProvider(appComponent),
              getProfileProvider(appComponent));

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
     * Only the ticket store, analytics service, crash reporter and activity registry are set here.
     * Search and timeline services are not injected into this fragment.
     */
    private HomeEditSaveLocationDetailFragment injectFragment(
        HomeEditSaveLocationDetailFragment instance) {
      // A new factory and map are built on each injection, backed by the providers assigned during
      // setup.
      AccountFragmentMembers.injectViewModelFactory(instance, viewModelFactory());
      AccountFragmentMembers.injectTicketStore(
          instance,
          Preconditions.checkNotNullFromComponent(getDependencies(appComponent).getTicketStore()));
      AccountFragmentMembers.injectAnalyticsService(
          instance,
          Preconditions.checkNotNullFromComponent(
              getDependencies(appComponent).getAnalyticsService()));
      AccountFragmentMembers.injectCrashReporter(
          instance,
          Preconditions.checkNotNullFromComponent(getDependencies(appComponent).getCrashReporter()));
      AccountFragmentMembers.injectActivityRegistry(
          instance,
          Preconditions.checkNotNullFromComponent(
              getDependencies(appComponent).getActivityRegistry()));
      return instance;
    }

    /**
     * Holds sixteen entries for a declared size of sixteen. Keep the count and the put calls in
     * step when adding or removing a view model.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelsMap() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(16)
          .put(PlannerViewModel.class, (Provider) plannerViewModelProvider)
          .put(PlannerSettingsViewModel.class, (Provider) plannerSettingsViewModelProvider)
          .put(FromToViewModel.class, (Provider) fromToViewModelProvider)
          .put(HomeViewModel.class, (Provider) homeViewModelProvider)
          .put(HomeEditViewModel.class, (Provider) homeEditViewModelProvider)
          .put(FromToSearchViewModel.class, (Provider) fromToSearchViewModelProvider)
          .put(SaveLocationViewModel.class, (Provider) saveLocationViewModelProvider)
          .put(SaveStopViewModel.class, (Provider) saveStopViewModelProvider)
          .put(StopPlannerSearchViewModel.class, (Provider) stopPlannerSearchViewModelProvider)
          .put(StopSearchViewModel.class, (Provider) stopSearchViewModelProvider)
          .put(UserRouteViewModel.class, (Provider) userRouteViewModelProvider)
          .put(UserRouteLocationViewModel.class, (Provider) userRouteLocationViewModelProvider)
          .put(NavigationViewModel.class, (Provider) navigationViewModelProvider)
          .put(SettingsOverviewViewModel.class, (Provider) settingsOverviewViewModelProvider)
          .put(SpeedSettingsViewModel.class, (Provider) speedSettingsViewModelProvider)
          .put(MaximumTimeSettingsViewModel.class, (Provider) maximumTimeSettingsViewModelProvider)
          .build();
    }

    /**
     * Each call yields a separate factory instance. The providers behind its map are shared across
     * calls.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelsMap());
    }

    /**
     * Delegates to injectFragment. The fragment is modified in place and the return value is
     * unused.
     */
    @Override
    public void inject(HomeEditSaveLocationDetailFragment arg0) {
      injectFragment(arg0);
    }
  }

  /**
   * Subcomponent for the user route via screen. It uses the same view model wiring as the
   * save-location subcomponents and injects both the account and the locations members.
   */
  private static final class UserRouteViaSubcomponent
      implements HomeEditUserRouteViaSubcomponent {
    /**
     * Assigned once during construction via setupProviders, then only read when the map is built.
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

    private Provider<StopSearchViewModel> stopSearchViewModelProvider;

    private Provider<UserRouteViewModel> userRouteViewModelProvider;

    private Provider<UserRouteLocationViewModel> userRouteLocationViewModelProvider;

    private Provider<NavigationViewModel> navigationViewModelProvider;

    private Provider<SettingsOverviewViewModel> settingsOverviewViewModelProvider;

    private Provider<SpeedSettingsViewModel> speedSettingsViewModelProvider;

    private Provider<MaximumTimeSettingsViewModel> maximumTimeSettingsViewModelProvider;

    /**
     * Fixed parent reference, the only route to shared providers and core dependencies.
     */
    private final AppComponent appComponent;

    /**
     * Private constructor; the enclosing component is always the parent passed in.
     */
    private UserRouteViaSubcomponent(
        AppComponent appComponent, HomeEditUserMelmeRix arg0) {
      this.appComponent = appComponent;

      // Setup precedes any possible inject call, so every map entry points at an assigned
      // provider.
      setupProviders(arg0);
    }

    /**
     * Same per-factory argument order as the other two subcomponents. A change to one factory's
     * parameters must be repeated in all three setups.
     */
    private void setupProviders(HomeEditUserMelmeRix arg0) {

      this.plannerViewModelProvider =
          PlannerViewModelFactory.create(
              getWorkerProvider(appComponent),
              getStatsProvider(appComponent),
              getCacheProvider(appComponent),
              getTripProvider(appComponent),
              getLocationProvider(appComponent),
              getRouteBuilder(appComponent),
              getSessionProvider(appComponent));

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
              getSessionProvider(appComponent),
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

      this.stopSearchViewModelProvider =
          StopSearchViewModelFactory.create(
              getPrefsProvider(appComponent),
              getInjectorProvider(appComponent),
              getClientProvider(appComponent),
              getCacheProvider(appComponent));

      this.userRouteViewModelProvider =
          UserRouteViewModelFactory.create(
              getAccountProvider(appComponent),
              getCacheProvider(appComponent),
              getSessionProvider(appComponent));

      this.userRouteLocationViewModelProvider =
          UserRouteLocationViewModelFactory.create(
              getPrefsProvider(appComponent),
              getInjectorProvider(appComponent),
              getClientProvider(appComponent),
              getCacheProvider(appComponent));

      this.navigationViewModelProvider =
          NavigationViewModelFactory.create(
              getPrefsProvider(appComponent),
              getCacheProvider(appComponent),
              getProfileProvider(appComponent));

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
     * Account members are injected first, then the search and timeline services. Any null core
     * dependency throws NullPointerException before the fragment is returned.
     */
    private HomeEditUserMelmeRix injectFragment(HomeEditUserMelmeRix instance) {
      // A new factory wraps a new map on each injection. The providers inside it are the fields
      // assigned during setup.
      AccountFragmentMembers.injectViewModelFactory(instance, viewModelFactory());
      AccountFragmentMembers.injectTicketStore(
          instance,
          Preconditions.checkNotNullFromComponent(getDependencies(appComponent).getTicketStore()));
      AccountFragmentMembers.injectAnalyticsService(
          instance,
          Preconditions.checkNotNullFromComponent(
              getDependencies(appComponent).getAnalyticsService()));
      AccountFragmentMembers.injectCrashReporter(
          instance,
          Preconditions.checkNotNullFromComponent(getDependencies(appComponent).getCrashReporter()));
      AccountFragmentMembers.injectActivityRegistry(
          instance,
          Preconditions.checkNotNullFromComponent(
              getDependencies(appComponent).getActivityRegistry()));
      // This fragment carries the locations members, so it also receives the search and timeline
      // services.
      LocationsFragmentMembers.injectSearchService(
          instance,
          Preconditions.checkNotNullFromComponent(getDependencies(appComponent).getSearchService()));
      LocationsFragmentMembers.injectTimeLineService(
          instance,
          Preconditions.checkNotNullFromComponent(
              getDependencies(appComponent).getTimeLineService()));
      return instance;
    }

    /**
     * Sixteen entries for a declared size of sixteen. Each key class must map to the provider of
     * that same type, because the casts remove any compile-time check of the pairing.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelsMap() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(16)
          .put(PlannerViewModel.class, (Provider) plannerViewModelProvider)
          .put(PlannerSettingsViewModel.class, (Provider) plannerSettingsViewModelProvider)
          .put(FromToViewModel.class, (Provider) fromToViewModelProvider)
          .put(HomeViewModel.class, (Provider) homeViewModelProvider)
          .put(HomeEditViewModel.class, (Provider) homeEditViewModelProvider)
          .put(FromToSearchViewModel.class, (Provider) fromToSearchViewModelProvider)
          .put(SaveLocationViewModel.class, (Provider) saveLocationViewModelProvider)
          .put(SaveStopViewModel.class, (Provider) saveStopViewModelProvider)
          .put(StopPlannerSearchViewModel.class, (Provider) stopPlannerSearchViewModelProvider)
          .put(StopSearchViewModel.class, (Provider) stopSearchViewModelProvider)
          .put(UserRouteViewModel.class, (Provider) userRouteViewModelProvider)
          .put(UserRouteLocationViewModel.class, (Provider) userRouteLocationViewModelProvider)
          .put(NavigationViewModel.class, (Provider) navigationViewModelProvider)
          .put(SettingsOverviewViewModel.class, (Provider) settingsOverviewViewModelProvider)
          .put(SpeedSettingsViewModel.class, (Provider) speedSettingsViewModelProvider)
          .put(MaximumTimeSettingsViewModel.class, (Provider) maximumTimeSettingsViewModelProvider)
          .build();
    }

    /**
     * Builds the factory handed to the fragment. A new instance is created per call.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(viewModelsMap());
    }

    /**
     * Delegates to injectFragment; the fragment is changed in place.
     */
    @Override
    public void inject(HomeEditUserMelmeRix arg0) {
      injectFragment(arg0);
    }
  }
}
