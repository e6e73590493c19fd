package di;

import androidx.lifecycle.ViewModel;
import app.snackbar.AccountFragmentMembers;
import core.CoreComponent;
import data.DataRepository;
import planner.datetime.TimeFieldFragment;
import app.planner.FromToSearchViewModel;
import app.planner.FromToViewModel;
import java.util.Map;
import navigation.NavigationViewModel;
import nl.dralara.features.ui.home.HomeViewModel;
import nl.dralara.features.ui.home.home_edit.HomeEditViewModel;
import nl.dralara.features.ui.locations.contacts.FromToContactsFragment;
import nl.dralara.features.ui.locations.contacts.ViaContactsFragment;
import nl.dralara.features.ui.planner.PlannerViewModel;
import nl.dralara.features.ui.plannersettings.PlannerSettingsViewModel;
import nl.dralara.features.ui.settings.MaximumTimeSettingsViewModel;
import nl.dralara.features.ui.settings.SettingsOverviewViewModel;
import nl.dralara.features.ui.settings.SpeedSettingsViewModel;
import nl.dralara.features.ui.stop.save.HomeEditSaveStopDetailFragment;
import nl.dralara.features.ui.stop.save.HomeEditSaveStopSearchFragment;
import nl.dralara.ui.locations.LocationsFragmentMembers;
import locationsave.detail.nav.SaveLocationViewModel;
import app.location.savestop.SaveStopViewModel;
import app.location.savestop.StopPlannerSearchViewModel;
import services.AppService;
import stopsearch.StopSearchViewModel;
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
import app.planner.navigation.UserRouteViewModel;
import app.melmerix.UserRouteLocationViewModel;
import app.model.ViewModelFactory;

// Application-level injector: holds the fragment subcomponent builders and creates the view model
// factories that are injected into the contact and stop fragments.
public final class AppComponent implements InjectionComponent {
  private d9.a_2<FeatureDetailSubcomponent.FeatureDetailSubcomponentBuilder> featureDetailSubcomponentBuilderProvider;

  private d9.a_2<SaveLocationSearchSubcomponent.SaveLocationSearchSubcomponentBuilder> saveLocationSearchSubcomponentBuilderProvider;

  private d9.a_2<AppService> appServiceProvider;

  private d9.a_2<DataRepository> dataRepositoryProvider;

  private d9.a_2<PlannerSubcomponent.PlannerSubcomponentBuilder> plannerSubcomponentBuilderProvider;

  private d9.a_2<PlannerSettingsSubcomponent.PlannerSettingsSubcomponentBuilder> plannerSettingsSubcomponentBuilderProvider;

  private d9.a_2<HomeSubcomponent.HomeSubcomponentBuilder> homeSubcomponentBuilderProvider;

  private d9.a_2<HomeEditSubcomponent.HomeEditSubcomponentBuilder> homeEditSubcomponentBuilderProvider;

  private d9.a_2<ViaSubcomponent.ViaSubcomponentBuilder> viaSubcomponentBuilderProvider;

  private d9.a_2<FromToSubcomponent.FromToSubcomponentBuilder> fromToSubcomponentBuilderProvider;

  private d9.a_2<RouteViaSubcomponent.RouteViaSubcomponentBuilder> routeViaSubcomponentBuilderProvider;

  private d9.a_2<RouteFromToSubcomponent.RouteFromToSubcomponentBuilder> routeFromToSubcomponentBuilderProvider;

  private d9.a_2<FeatureIntroductionSubcomponent.FeatureIntroductionSubcomponentBuilder> featureIntroductionSubcomponentBuilderProvider;

  private d9.a_2<FeatureSearchSubcomponent.FeatureSearchSubcomponentBuilder> featureSearchSubcomponentBuilderProvider;

  private d9.a_2<HomeUserRouteSubcomponent.HomeUserRouteSubcomponentBuilder> homeUserRouteSubcomponentBuilderProvider;

  private d9.a_2<HomeEditUserRouteViaSubcomponent.HomeEditUserRouteViaSubcomponentBuilder> homeEditUserRouteViaSubcomponentBuilderProvider;

  private d9.a_2<SaveLocationDetailSubcomponent.SaveLocationDetailSubcomponentBuilder> saveLocationDetailSubcomponentBuilderProvider;

  private d9.a_2<SaveStopDetailSubcomponent.SaveStopDetailSubcomponentBuilder> saveStopDetailSubcomponentBuilderProvider;

  private d9.a_2<SettingsSubcomponent.SettingsSubcomponentBuilder> settingsSubcomponentBuilderProvider;

  private d9.a_2<SaveStopSearchSubcomponent.SaveStopSearchSubcomponentBuilder> saveStopSearchSubcomponentBuilderProvider;

  private d9.a_2<HomeEditUserRouteSubcomponent.HomeEditUserRouteSubcomponentBuilder> homeEditUserRouteSubcomponentBuilderProvider;

  private d9.a_2<HomeEditUserRouteFromToSubcomponent.HomeEditUserRouteFromToSubcomponentBuilder> homeEditUserRouteFromToSubcomponentBuilderProvider;

  private d9.a_2<HomeEditSaveLocationDetailSubcomponent.HomeEditSaveLocationDetailSubcomponentBuilder> homeEditSaveLocationDetailSubcomponentBuilderProvider;

  private d9.a_2<HomeEditSaveLocationSearchSubcomponent.HomeEditSaveLocationSearchSubcomponentBuilder> homeEditSaveLocationSearchSubcomponentBuilderProvider;

  private d9.a_2<HomeEditSaveStopDetailSubcomponent.HomeEditSaveStopDetailSubcomponentBuilder> homeEditSaveStopDetailSubcomponentBuilderProvider;

  private d9.a_2<HomeEditSaveStopSearchSubcomponent.HomeEditSaveStopSearchSubcomponentBuilder> homeEditSaveStopSearchSubcomponentBuilderProvider;

  private d9.a_2<FromToContactsSubcomponent.FromToContactsSubcomponentBuilder> fromToContactsSubcomponentBuilderProvider;

  private d9.a_2<ViaContactsSubcomponent.ViaContactsSubcomponentBuilder> viaContactsSubcomponentBuilderProvider;

  private final AppComponent self = this;

  private final CoreComponent coreComponent;

  /**
   * Builder handed out for the feature search screen. Each call to fragment returns a new
   * subcomponent bound to the given fragment, so builders are never shared between fragment
   * instances.
   */
  private static final class SubcomponentFactory implements FeatureSearchSubcomponent.FeatureSearchSubcomponentBuilder {
    private final AppComponent component;

    private SubcomponentFactory(AppComponent appComponent) {
      this.component = appComponent;
    }

    @Override
    public FeatureSearchSubcomponent fragment(TimeFieldFragment fragment) {
      // The fragment goes through this call before it is bound, so the subcomponent is always
      // built after that check on the argument.
      w8.f_2.b(fragment);
      return new ActivitySubcomponentImpl(component, fragment);
    }
  }

  /**
   * Subcomponent for ViaContactsFragment. It creates its own set of sixteen view model providers
   * from the application component's providers and injects the account and locations members into
   * the fragment.
   */
  private static final class ViaContactsComponent implements ViaContactsSubcomponent {
    private d9.a_2<PlannerViewModel> plannerProvider;

    private d9.a_2<PlannerSettingsViewModel> plannerSettingsProvider;

    private d9.a_2<FromToViewModel> tripProvider;

    private d9.a_2<HomeViewModel> homeProvider;

    private d9.a_2<HomeEditViewModel> homeEditProvider;

    private d9.a_2<FromToSearchViewModel> stopProvider;

    private d9.a_2<SaveLocationViewModel> alertProvider;

    private d9.a_2<SaveStopViewModel> departureProvider;

    private d9.a_2<StopPlannerSearchViewModel> routeProvider;

    private d9.a_2<StopSearchViewModel> nearbyProvider;

    private d9.a_2<UserRouteViewModel> searchProvider;

    private d9.a_2<UserRouteLocationViewModel> plannerDataProvider;

    private d9.a_2<NavigationViewModel> favoriteProvider;

    private d9.a_2<SettingsOverviewViewModel> settingsProvider;

    private d9.a_2<SpeedSettingsViewModel> settingsUiProvider;

    private d9.a_2<MaximumTimeSettingsViewModel> preferenceProvider;

    private final AppComponent component;

    /**
     * initialize runs inside the constructor, so every provider field is set before inject can be
     * called. createViewModelMap reads those fields and depends on this order.
     */
    private ViaContactsComponent(AppComponent appComponent, ViaContactsFragment fragment) {
      this.component = appComponent;

      initialize(fragment);
    }

    /**
     * Every view model provider is built from the application component's shared providers. Two
     * subcomponents therefore differ only in the provider objects, not in what those providers
     * draw on. When a view model gains a dependency, the matching create call has to change in
     * every subcomponent in this file.
     */
    private void initialize(ViaContactsFragment fragment) {
      this.plannerProvider = nl.dralara.features.ui.planner.PlannerViewModelFactory.create(AppComponent.getWorkerProvider(component), AppComponent.getStatsProvider(component), AppComponent.getCacheProvider(component), AppComponent.getTripProvider(component), AppComponent.getLocationProvider(component), AppComponent.getRouteBuilder(component), AppComponent.getSessionProvider(component));
      this.plannerSettingsProvider = nl.dralara.features.ui.plannersettings.PlannerSettingsViewModelFactory.create(AppComponent.getWorkerProvider(component), AppComponent.getTripProvider(component), AppComponent.getCacheProvider(component));
      this.tripProvider = fromto.FromToViewModelFactory.create(AppComponent.getClientProvider(component), AppComponent.getCacheProvider(component), AppComponent.getInjectorProvider(component));
      this.homeProvider = nl.dralara.features.ui.home.HomeViewModelFactory.create(AppComponent.getNetworkProvider(component), AppComponent.getCacheProvider(component), AppComponent.getClientProvider(component), AppComponent.getStatsProvider(component), AppComponent.getServiceProvider(component), AppComponent.getWorkerProvider(component), AppComponent.getPlaceProvider(component), AppComponent.getStopProvider(component), AppComponent.getPlanProvider(component), AppComponent.getLineProvider(component), AppComponent.getRouteProvider(component), AppComponent.getApiProvider(component), AppComponent.getRouteBuilder(component), AppComponent.getSessionProvider(component), AppComponent.getTokenProvider(component), AppComponent.getStorageProvider(component));
      this.homeEditProvider = nl.dralara.features.ui.home.home_edit.HomeEditViewModelFactory.create(AppComponent.getConfigProvider(component), AppComponent.getAccountProvider(component), AppComponent.getPrefsProvider(component), AppComponent.getCacheProvider(component), AppComponent.getNetworkProvider(component));
      this.stopProvider = fromto.FromToSearchViewModelFactory.create(AppComponent.getPrefsProvider(component), AppComponent.getCacheProvider(component));
      this.alertProvider = savelocation.SaveLocationViewModelFactory.create(AppComponent.getPrefsProvider(component));
      this.departureProvider = savestop.SaveStopViewModelFactory.create(AppComponent.getPrefsProvider(component));
      this.routeProvider = savestop.StopPlannerSearchViewModelFactory.create(AppComponent.getPrefsProvider(component), AppComponent.getInjectorProvider(component), AppComponent.getClientProvider(component), AppComponent.getCacheProvider(component));
      this.nearbyProvider = stopsearch.StopSearchViewModelFactory.create(AppComponent.getPrefsProvider(component), AppComponent.getInjectorProvider(component), AppComponent.getClientProvider(component), AppComponent.getCacheProvider(component));
      this.searchProvider = userroute.UserRouteViewModelFactory.create(AppComponent.getAccountProvider(component), AppComponent.getCacheProvider(component), AppComponent.getSessionProvider(component));
      this.plannerDataProvider = userroutelocation.UserRouteLocationViewModelFactory.create(AppComponent.getPrefsProvider(component), AppComponent.getInjectorProvider(component), AppComponent.getClientProvider(component), AppComponent.getCacheProvider(component));
      this.favoriteProvider = navigation.NavigationViewModelFactory.create(AppComponent.getPrefsProvider(component), AppComponent.getCacheProvider(component), AppComponent.getProfileProvider(component));
      this.settingsProvider = nl.dralara.features.ui.settings.SettingsOverviewViewModelFactory.create(AppComponent.getCacheProvider(component));
      this.settingsUiProvider = nl.dralara.features.ui.settings.SpeedSettingsViewModelFactory.create(AppComponent.getCacheProvider(component), AppComponent.getUserProvider(component));
      this.preferenceProvider = nl.dralara.features.ui.settings.MaximumTimeSettingsViewModelFactory.create(AppComponent.getCacheProvider(component), AppComponent.getUserProvider(component));
    }

    /**
     * The view model factory is injected first and the six service members after it. The service
     * members are each read from the application component's dependencies at injection time, not
     * stored in this subcomponent.
     */
    private ViaContactsFragment injectFragment(ViaContactsFragment fragment) {
      AccountFragmentMembers.injectViewModelFactory(fragment, createViewModelFactory());
      AccountFragmentMembers.injectTicketStore(fragment, w8.f_2.e(AppComponent.getDependencies(component).getTicketStore()));
      AccountFragmentMembers.injectAnalyticsService(fragment, w8.f_2.e(AppComponent.getDependencies(component).getAnalyticsService()));
      AccountFragmentMembers.injectCrashReporter(fragment, w8.f_2.e(AppComponent.getDependencies(component).getCrashReporter()));
      AccountFragmentMembers.injectActivityRegistry(fragment, w8.f_2.e(AppComponent.getDependencies(component).getActivityRegistry()));
      LocationsFragmentMembers.injectSearchService(fragment, w8.f_2.e(AppComponent.getDependencies(component).getSearchService()));
      LocationsFragmentMembers.injectTimeLineService(fragment, w8.f_2.e(AppComponent.getDependencies(component).getTimeLineService()));
      return fragment;
    }

    /**
     * Builds a new map on each call, with an initial size of 16 that matches the sixteen entries.
     * Each view model class appears once as a key. If a view model is added here, its provider
     * field and its create call in initialize must be added as well, and the size should be raised
     * to match.
     */
    private Map<Class<? extends ViewModel>, d9.a_2<ViewModel>> createViewModelMap() {
      return w8.e_2.<Class<? extends ViewModel>, d9.a_2<ViewModel>>b(16).c(PlannerViewModel.class, (d9.a_2) plannerProvider).c(PlannerSettingsViewModel.class, (d9.a_2) plannerSettingsProvider).c(FromToViewModel.class, (d9.a_2) tripProvider).c(HomeViewModel.class, (d9.a_2) homeProvider).c(HomeEditViewModel.class, (d9.a_2) homeEditProvider).c(FromToSearchViewModel.class, (d9.a_2) stopProvider).c(SaveLocationViewModel.class, (d9.a_2) alertProvider).c(SaveStopViewModel.class, (d9.a_2) departureProvider).c(StopPlannerSearchViewModel.class, (d9.a_2) routeProvider).c(StopSearchViewModel.class, (d9.a_2) nearbyProvider).c(UserRouteViewModel.class, (d9.a_2) searchProvider).c(UserRouteLocationViewModel.class, (d9.a_2) plannerDataProvider).c(NavigationViewModel.class, (d9.a_2) favoriteProvider).c(SettingsOverviewViewModel.class, (d9.a_2) settingsProvider).c(SpeedSettingsViewModel.class, (d9.a_2) settingsUiProvider).c(MaximumTimeSettingsViewModel.class, (d9.a_2) preferenceProvider).a();
    }

    /**
     * Each injection gets a new ViewModelFactory around a new map. The providers inside the map
     * stay the same for the lifetime of this subcomponent.
     */
    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    @Override
    public void inject(ViaContactsFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Subcomponent for FromToContactsFragment. Its wiring is the same as the via contacts
   * subcomponent: the same sixteen view model providers, the same four account members and the
   * same two locations members.
   */
  private static final class FromToContactsComponent implements FromToContactsSubcomponent {
    private d9.a_2<PlannerViewModel> plannerViewModelProvider;

    private d9.a_2<PlannerSettingsViewModel> plannerSettingsViewModelProvider;

    private d9.a_2<FromToViewModel> fromToViewModelProvider;

    private d9.a_2<HomeViewModel> homeViewModelProvider;

    private d9.a_2<HomeEditViewModel> homeEditViewModelProvider;

    private d9.a_2<FromToSearchViewModel> fromToSearchViewModelProvider;

    private d9.a_2<SaveLocationViewModel> saveLocationViewModelProvider;

    private d9.a_2<SaveStopViewModel> saveStopViewModelProvider;

    private d9.a_2<StopPlannerSearchViewModel> stopPlannerSearchViewModelProvider;

    private d9.a_2<StopSearchViewModel> stopSearchViewModelProvider;

    private d9.a_2<UserRouteViewModel> userRouteViewModelProvider;

    private d9.a_2<UserRouteLocationViewModel> userRouteLocationViewModelProvider;

    private d9.a_2<NavigationViewModel> navigationViewModelProvider;

    private d9.a_2<SettingsOverviewViewModel> settingsOverviewViewModelProvider;

    private d9.a_2<SpeedSettingsViewModel> speedSettingsViewModelProvider;

    private d9.a_2<MaximumTimeSettingsViewModel> maximumTimeSettingsViewModelProvider;

    private final AppComponent appComponent;

    /**
     * initialize is called from the constructor, so createViewModelMap never sees a provider field
     * that has not been set.
     */
    private FromToContactsComponent(AppComponent component, FromToContactsFragment fragment) {
      this.appComponent = component;

      initialize(fragment);
    }

    /**
     * These create calls must stay in line with the other subcomponents in this file. Each one
     * lists the application providers its view model needs, in the order its factory's create
     * method expects.
     */
    private void initialize(FromToContactsFragment fragment) {
      this.plannerViewModelProvider = nl.dralara.features.ui.planner.PlannerViewModelFactory.create(AppComponent.getWorkerProvider(appComponent), AppComponent.getStatsProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getTripProvider(appComponent), AppComponent.getLocationProvider(appComponent), AppComponent.getRouteBuilder(appComponent), AppComponent.getSessionProvider(appComponent));
      this.plannerSettingsViewModelProvider = nl.dralara.features.ui.plannersettings.PlannerSettingsViewModelFactory.create(AppComponent.getWorkerProvider(appComponent), AppComponent.getTripProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.fromToViewModelProvider = fromto.FromToViewModelFactory.create(AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getInjectorProvider(appComponent));
      this.homeViewModelProvider = nl.dralara.features.ui.home.HomeViewModelFactory.create(AppComponent.getNetworkProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getStatsProvider(appComponent), AppComponent.getServiceProvider(appComponent), AppComponent.getWorkerProvider(appComponent), AppComponent.getPlaceProvider(appComponent), AppComponent.getStopProvider(appComponent), AppComponent.getPlanProvider(appComponent), AppComponent.getLineProvider(appComponent), AppComponent.getRouteProvider(appComponent), AppComponent.getApiProvider(appComponent), AppComponent.getRouteBuilder(appComponent), AppComponent.getSessionProvider(appComponent), AppComponent.getTokenProvider(appComponent), AppComponent.getStorageProvider(appComponent));
      this.homeEditViewModelProvider = nl.dralara.features.ui.home.home_edit.HomeEditViewModelFactory.create(AppComponent.getConfigProvider(appComponent), AppComponent.getAccountProvider(appComponent), AppComponent.getPrefsProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getNetworkProvider(appComponent));
      this.fromToSearchViewModelProvider = fromto.FromToSearchViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.saveLocationViewModelProvider = savelocation.SaveLocationViewModelFactory.create(AppComponent.getPrefsProvider(appComponent));
      this.saveStopViewModelProvider = savestop.SaveStopViewModelFactory.create(AppComponent.getPrefsProvider(appComponent));
      this.stopPlannerSearchViewModelProvider = savestop.StopPlannerSearchViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getInjectorProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.stopSearchViewModelProvider = stopsearch.StopSearchViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getInjectorProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.userRouteViewModelProvider = userroute.UserRouteViewModelFactory.create(AppComponent.getAccountProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getSessionProvider(appComponent));
      this.userRouteLocationViewModelProvider = userroutelocation.UserRouteLocationViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getInjectorProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.navigationViewModelProvider = navigation.NavigationViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getProfileProvider(appComponent));
      this.settingsOverviewViewModelProvider = nl.dralara.features.ui.settings.SettingsOverviewViewModelFactory.create(AppComponent.getCacheProvider(appComponent));
      this.speedSettingsViewModelProvider = nl.dralara.features.ui.settings.SpeedSettingsViewModelFactory.create(AppComponent.getCacheProvider(appComponent), AppComponent.getUserProvider(appComponent));
      this.maximumTimeSettingsViewModelProvider = nl.dralara.features.ui.settings.MaximumTimeSettingsViewModelFactory.create(AppComponent.getCacheProvider(appComponent), AppComponent.getUserProvider(appComponent));
    }

    /**
     * The view model factory is injected before the ticket store, analytics, crash reporter,
     * activity registry, search and timeline members. Each of those services is read from the
     * application component's dependencies at the moment of injection.
     */
    private FromToContactsFragment injectFragment(FromToContactsFragment fragment) {
      AccountFragmentMembers.injectViewModelFactory(fragment, createViewModelFactory());
      AccountFragmentMembers.injectTicketStore(fragment, w8.f_2.e(AppComponent.getDependencies(appComponent).getTicketStore()));
      AccountFragmentMembers.injectAnalyticsService(fragment, w8.f_2.e(AppComponent.getDependencies(appComponent).getAnalyticsService()));
      AccountFragmentMembers.injectCrashReporter(fragment, w8.f_2.e(AppComponent.getDependencies(appComponent).getCrashReporter()));
      AccountFragmentMembers.injectActivityRegistry(fragment, w8.f_2.e(AppComponent.getDependencies(appComponent).getActivityRegistry()));
      LocationsFragmentMembers.injectSearchService(fragment, w8.f_2.e(AppComponent.getDependencies(appComponent).getSearchService()));
      LocationsFragmentMembers.injectTimeLineService(fragment, w8.f_2.e(AppComponent.getDependencies(appComponent).getTimeLineService()));
      return fragment;
    }

    /**
     * New map per call with capacity 16, one entry per view model class. A class with no entry
     * here has no provider in the factory that this fragment receives.
     */
    private Map<Class<? extends ViewModel>, d9.a_2<ViewModel>> createViewModelMap() {
      return w8.e_2.<Class<? extends ViewModel>, d9.a_2<ViewModel>>b(16).c(PlannerViewModel.class, (d9.a_2) plannerViewModelProvider).c(PlannerSettingsViewModel.class, (d9.a_2) plannerSettingsViewModelProvider).c(FromToViewModel.class, (d9.a_2) fromToViewModelProvider).c(HomeViewModel.class, (d9.a_2) homeViewModelProvider).c(HomeEditViewModel.class, (d9.a_2) homeEditViewModelProvider).c(FromToSearchViewModel.class, (d9.a_2) fromToSearchViewModelProvider).c(SaveLocationViewModel.class, (d9.a_2) saveLocationViewModelProvider).c(SaveStopViewModel.class, (d9.a_2) saveStopViewModelProvider).c(StopPlannerSearchViewModel.class, (d9.a_2) stopPlannerSearchViewModelProvider).c(StopSearchViewModel.class, (d9.a_2) stopSearchViewModelProvider).c(UserRouteViewModel.class, (d9.a_2) userRouteViewModelProvider).c(UserRouteLocationViewModel.class, (d9.a_2) userRouteLocationViewModelProvider).c(NavigationViewModel.class, (d9.a_2) navigationViewModelProvider).c(SettingsOverviewViewModel.class, (d9.a_2) settingsOverviewViewModelProvider).c(SpeedSettingsViewModel.class, (d9.a_2) speedSettingsViewModelProvider).c(MaximumTimeSettingsViewModel.class, (d9.a_2) maximumTimeSettingsViewModelProvider).a();
    }

    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    @Override
    public void inject(FromToContactsFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Subcomponent for HomeEditSaveStopSearchFragment. It injects the same members as the contacts
   * subcomponents, including the search and timeline services.
   */
  private static final class HomeEditSaveStopSearchComponent implements HomeEditSaveStopSearchSubcomponent {
    private d9.a_2<PlannerViewModel> plannerViewModelProvider;

    private d9.a_2<PlannerSettingsViewModel> plannerSettingsViewModelProvider;

    private d9.a_2<FromToViewModel> fromToViewModelProvider;

    private d9.a_2<HomeViewModel> homeViewModelProvider;

    private d9.a_2<HomeEditViewModel> homeEditViewModelProvider;

    private d9.a_2<FromToSearchViewModel> fromToSearchViewModelProvider;

    private d9.a_2<SaveLocationViewModel> saveLocationViewModelProvider;

    private d9.a_2<SaveStopViewModel> saveStopViewModelProvider;

    private d9.a_2<StopPlannerSearchViewModel> stopPlannerSearchViewModelProvider;

    private d9.a_2<StopSearchViewModel> stopSearchViewModelProvider;

    private d9.a_2<UserRouteViewModel> userRouteViewModelProvider;

    private d9.a_2<UserRouteLocationViewModel> userRouteLocationViewModelProvider;

    private d9.a_2<NavigationViewModel> navigationViewModelProvider;

    private d9.a_2<SettingsOverviewViewModel> settingsOverviewViewModelProvider;

    private d9.a_2<SpeedSettingsViewModel> speedSettingsViewModelProvider;

    private d9.a_2<MaximumTimeSettingsViewModel> maximumTimeSettingsViewModelProvider;

    private final AppComponent appComponent;

    /**
     * The provider fields are filled in by initialize before the constructor returns.
     */
    private HomeEditSaveStopSearchComponent(AppComponent component,
        HomeEditSaveStopSearchFragment fragment) {
      this.appComponent = component;

      initialize(fragment);
    }

    private void initialize(HomeEditSaveStopSearchFragment fragment) {
      this.plannerViewModelProvider = nl.dralara.features.ui.planner.PlannerViewModelFactory.create(AppComponent.getWorkerProvider(appComponent), AppComponent.getStatsProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getTripProvider(appComponent), AppComponent.getLocationProvider(appComponent), AppComponent.getRouteBuilder(appComponent), AppComponent.getSessionProvider(appComponent));
      this.plannerSettingsViewModelProvider = nl.dralara.features.ui.plannersettings.PlannerSettingsViewModelFactory.create(AppComponent.getWorkerProvider(appComponent), AppComponent.getTripProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.fromToViewModelProvider = fromto.FromToViewModelFactory.create(AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getInjectorProvider(appComponent));
      this.homeViewModelProvider = nl.dralara.features.ui.home.HomeViewModelFactory.create(AppComponent.getNetworkProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getStatsProvider(appComponent), AppComponent.getServiceProvider(appComponent), AppComponent.getWorkerProvider(appComponent), AppComponent.getPlaceProvider(appComponent), AppComponent.getStopProvider(appComponent), AppComponent.getPlanProvider(appComponent), AppComponent.getLineProvider(appComponent), AppComponent.getRouteProvider(appComponent), AppComponent.getApiProvider(appComponent), AppComponent.getRouteBuilder(appComponent), AppComponent.getSessionProvider(appComponent), AppComponent.getTokenProvider(appComponent), AppComponent.getStorageProvider(appComponent));
      this.homeEditViewModelProvider = nl.dralara.features.ui.home.home_edit.HomeEditViewModelFactory.create(AppComponent.getConfigProvider(appComponent), AppComponent.getAccountProvider(appComponent), AppComponent.getPrefsProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getNetworkProvider(appComponent));
      this.fromToSearchViewModelProvider = fromto.FromToSearchViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.saveLocationViewModelProvider = savelocation.SaveLocationViewModelFactory.create(AppComponent.getPrefsProvider(appComponent));
      this.saveStopViewModelProvider = savestop.SaveStopViewModelFactory.create(AppComponent.getPrefsProvider(appComponent));
      this.stopPlannerSearchViewModelProvider = savestop.StopPlannerSearchViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getInjectorProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.stopSearchViewModelProvider = stopsearch.StopSearchViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getInjectorProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.userRouteViewModelProvider = userroute.UserRouteViewModelFactory.create(AppComponent.getAccountProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getSessionProvider(appComponent));
      this.userRouteLocationViewModelProvider = userroutelocation.UserRouteLocationViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getInjectorProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.navigationViewModelProvider = navigation.NavigationViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getProfileProvider(appComponent));
      this.settingsOverviewViewModelProvider = nl.dralara.features.ui.settings.SettingsOverviewViewModelFactory.create(AppComponent.getCacheProvider(appComponent));
      this.speedSettingsViewModelProvider = nl.dralara.features.ui.settings.SpeedSettingsViewModelFactory.create(AppComponent.getCacheProvider(appComponent), AppComponent.getUserProvider(appComponent));
      this.maximumTimeSettingsViewModelProvider = nl.dralara.features.ui.settings.MaximumTimeSettingsViewModelFactory.create(AppComponent.getCacheProvider(appComponent), AppComponent.getUserProvider(appComponent));
    }

    /**
     * Besides the four account members, this also injects the two locations members: the search
     * service and the timeline service.
     */
    private HomeEditSaveStopSearchFragment injectFragment(HomeEditSaveStopSearchFragment fragment) {
      AccountFragmentMembers.injectViewModelFactory(fragment, createViewModelFactory());
      AccountFragmentMembers.injectTicketStore(fragment, w8.f_2.e(AppComponent.getDependencies(appComponent).getTicketStore()));
      AccountFragmentMembers.injectAnalyticsService(fragment, w8.f_2.e(AppComponent.getDependencies(appComponent).getAnalyticsService()));
      AccountFragmentMembers.injectCrashReporter(fragment, w8.f_2.e(AppComponent.getDependencies(appComponent).getCrashReporter()));
      AccountFragmentMembers.injectActivityRegistry(fragment, w8.f_2.e(AppComponent.getDependencies(appComponent).getActivityRegistry()));
      LocationsFragmentMembers.injectSearchService(fragment, w8.f_2.e(AppComponent.getDependencies(appComponent).getSearchService()));
      LocationsFragmentMembers.injectTimeLineService(fragment, w8.f_2.e(AppComponent.getDependencies(appComponent).getTimeLineService()));
      return fragment;
    }

    /**
     * Keys must match the view model classes that the fragment asks ViewModelFactory for. The size
     * of 16 equals the number of entries.
     */
    private Map<Class<? extends ViewModel>, d9.a_2<ViewModel>> createViewModelMap() {
      return w8.e_2.<Class<? extends ViewModel>, d9.a_2<ViewModel>>b(16).c(PlannerViewModel.class, (d9.a_2) plannerViewModelProvider).c(PlannerSettingsViewModel.class, (d9.a_2) plannerSettingsViewModelProvider).c(FromToViewModel.class, (d9.a_2) fromToViewModelProvider).c(HomeViewModel.class, (d9.a_2) homeViewModelProvider).c(HomeEditViewModel.class, (d9.a_2) homeEditViewModelProvider).c(FromToSearchViewModel.class, (d9.a_2) fromToSearchViewModelProvider).c(SaveLocationViewModel.class, (d9.a_2) saveLocationViewModelProvider).c(SaveStopViewModel.class, (d9.a_2) saveStopViewModelProvider).c(StopPlannerSearchViewModel.class, (d9.a_2) stopPlannerSearchViewModelProvider).c(StopSearchViewModel.class, (d9.a_2) stopSearchViewModelProvider).c(UserRouteViewModel.class, (d9.a_2) userRouteViewModelProvider).c(UserRouteLocationViewModel.class, (d9.a_2) userRouteLocationViewModelProvider).c(NavigationViewModel.class, (d9.a_2) navigationViewModelProvider).c(SettingsOverviewViewModel.class, (d9.a_2) settingsOverviewViewModelProvider).c(SpeedSettingsViewModel.class, (d9.a_2) speedSettingsViewModelProvider).c(MaximumTimeSettingsViewModel.class, (d9.a_2) maximumTimeSettingsViewModelProvider).a();
    }

    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    @Override
    public void inject(HomeEditSaveStopSearchFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Subcomponent for HomeEditSaveStopDetailFragment. Unlike the other three subcomponents in this
   * file, it injects only the view model factory and the four account members, with no search or
   * timeline service.
   */
  private static final class HomeEditSaveStopDetailComponent implements HomeEditSaveStopDetailSubcomponent {
    private d9.a_2<PlannerViewModel> plannerViewModelProvider;

    private d9.a_2<PlannerSettingsViewModel> plannerSettingsViewModelProvider;

    private d9.a_2<FromToViewModel> fromToViewModelProvider;

    private d9.a_2<HomeViewModel> homeViewModelProvider;

    private d9.a_2<HomeEditViewModel> homeEditViewModelProvider;

    private d9.a_2<FromToSearchViewModel> fromToSearchViewModelProvider;

    private d9.a_2<SaveLocationViewModel> saveLocationViewModelProvider;

    private d9.a_2<SaveStopViewModel> saveStopViewModelProvider;

    private d9.a_2<StopPlannerSearchViewModel> stopPlannerSearchViewModelProvider;

    private d9.a_2<StopSearchViewModel> stopSearchViewModelProvider;

    private d9.a_2<UserRouteViewModel> userRouteViewModelProvider;

    private d9.a_2<UserRouteLocationViewModel> userRouteLocationViewModelProvider;

    private d9.a_2<NavigationViewModel> navigationViewModelProvider;

    private d9.a_2<SettingsOverviewViewModel> settingsOverviewViewModelProvider;

    private d9.a_2<SpeedSettingsViewModel> speedSettingsViewModelProvider;

    private d9.a_2<MaximumTimeSettingsViewModel> maximumTimeSettingsViewModelProvider;

    private final AppComponent appComponent;

    /**
     * initialize runs in the constructor, so the view model map can be built on the first inject.
     */
    private HomeEditSaveStopDetailComponent(AppComponent component,
        HomeEditSaveStopDetailFragment detailFragment) {
      this.appComponent = component;

      initialize(detailFragment);
    }

    private void initialize(HomeEditSaveStopDetailFragment detailFragment) {
      this.plannerViewModelProvider = nl.dralara.features.ui.planner.PlannerViewModelFactory.create(AppComponent.getWorkerProvider(appComponent), AppComponent.getStatsProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getTripProvider(appComponent), AppComponent.getLocationProvider(appComponent), AppComponent.getRouteBuilder(appComponent), AppComponent.getSessionProvider(appComponent));
      this.plannerSettingsViewModelProvider = nl.dralara.features.ui.plannersettings.PlannerSettingsViewModelFactory.create(AppComponent.getWorkerProvider(appComponent), AppComponent.getTripProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.fromToViewModelProvider = fromto.FromToViewModelFactory.create(AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getInjectorProvider(appComponent));
      this.homeViewModelProvider = nl.dralara.features.ui.home.HomeViewModelFactory.create(AppComponent.getNetworkProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getStatsProvider(appComponent), AppComponent.getServiceProvider(appComponent), AppComponent.getWorkerProvider(appComponent), AppComponent.getPlaceProvider(appComponent), AppComponent.getStopProvider(appComponent), AppComponent.getPlanProvider(appComponent), AppComponent.getLineProvider(appComponent), AppComponent.getRouteProvider(appComponent), AppComponent.getApiProvider(appComponent), AppComponent.getRouteBuilder(appComponent), AppComponent.getSessionProvider(appComponent), AppComponent.getTokenProvider(appComponent), AppComponent.getStorageProvider(appComponent));
      this.homeEditViewModelProvider = nl.dralara.features.ui.home.home_edit.HomeEditViewModelFactory.create(AppComponent.getConfigProvider(appComponent), AppComponent.getAccountProvider(appComponent), AppComponent.getPrefsProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getNetworkProvider(appComponent));
      this.fromToSearchViewModelProvider = fromto.FromToSearchViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.saveLocationViewModelProvider = savelocation.SaveLocationViewModelFactory.create(AppComponent.getPrefsProvider(appComponent));
      this.saveStopViewModelProvider = savestop.SaveStopViewModelFactory.create(AppComponent.getPrefsProvider(appComponent));
      this.stopPlannerSearchViewModelProvider = savestop.StopPlannerSearchViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getInjectorProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.stopSearchViewModelProvider = stopsearch.StopSearchViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getInjectorProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.userRouteViewModelProvider = userroute.UserRouteViewModelFactory.create(AppComponent.getAccountProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getSessionProvider(appComponent));
      this.userRouteLocationViewModelProvider = userroutelocation.UserRouteLocationViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getInjectorProvider(appComponent), AppComponent.getClientProvider(appComponent), AppComponent.getCacheProvider(appComponent));
      this.navigationViewModelProvider = navigation.NavigationViewModelFactory.create(AppComponent.getPrefsProvider(appComponent), AppComponent.getCacheProvider(appComponent), AppComponent.getProfileProvider(appComponent));
      this.settingsOverviewViewModelProvider = nl.dralara.features.ui.settings.SettingsOverviewViewModelFactory.create(AppComponent.getCacheProvider(appComponent));
      this.speedSettingsViewModelProvider = nl.dralara.features.ui.settings.SpeedSettingsViewModelFactory.create(AppComponent.getCacheProvider(appComponent), AppComponent.getUserProvider(appComponent));
      this.maximumTimeSettingsViewModelProvider = nl.dralara.features.ui.settings.MaximumTimeSettingsViewModelFactory.create(AppComponent.getCacheProvider(appComponent), AppComponent.getUserProvider(appComponent));
    }

    /**
     * Only AccountFragmentMembers injections happen here. A member that this fragment needs from
     * LocationsFragmentMembers would have to be added explicitly.
     */
    private HomeEditSaveStopDetailFragment injectFragment(
        HomeEditSaveStopDetailFragment fragment) {
      AccountFragmentMembers.injectViewModelFactory(fragment, createViewModelFactory());
      AccountFragmentMembers.injectTicketStore(fragment, w8.f_2.e(AppComponent.getDependencies(appComponent).getTicketStore()));
      AccountFragmentMembers.injectAnalyticsService(fragment, w8.f_2.e(AppComponent.getDependencies(appComponent).getAnalyticsService()));
      AccountFragmentMembers.injectCrashReporter(fragment, w8.f_2.e(AppComponent.getDependencies(appComponent).getCrashReporter()));
      AccountFragmentMembers.injectActivityRegistry(fragment, w8.f_2.e(AppComponent.getDependencies(appComponent).getActivityRegistry()));
      return fragment;
    }

    /**
     * Same sixteen entries as the other subcomponents, built again on every call.
     */
    private Map<Class<? extends ViewModel>, d9.a_2<ViewModel>> createViewModelMap() {
      return w8.e_2.<Class<? extends ViewModel>, d9.a_2<ViewModel>>b(16).c(PlannerViewModel.class, (d9.a_2) plannerViewModelProvider).c(PlannerSettingsViewModel.class, (d9.a_2) plannerSettingsViewModelProvider).c(FromToViewModel.class, (d9.a_2) fromToViewModelProvider).c(HomeViewModel.class, (d9.a_2) homeViewModelProvider).c(HomeEditViewModel.class, (d9.a_2) homeEditViewModelProvider).c(FromToSearchViewModel.class, (d9.a_2) fromToSearchViewModelProvider).c(SaveLocationViewModel.class, (d9.a_2) saveLocationViewModelProvider).c(SaveStopViewModel.class, (d9.a_2) saveStopViewModelProvider).c(StopPlannerSearchViewModel.class, (d9.a_2) stopPlannerSearchViewModelProvider).c(StopSearchViewModel.class, (d9.a_2) stopSearchViewModelProvider).c(UserRouteViewModel.class, (d9.a_2) userRouteViewModelProvider).c(UserRouteLocationViewModel.class, (d9.a_2) userRouteLocationViewModelProvider).c(NavigationViewModel.class, (d9.a_2) navigationViewModelProvider).c(SettingsOverviewViewModel.class, (d9.a_2) settingsOverviewViewModelProvider).c(SpeedSettingsViewModel.class, (d9.a_2) speedSettingsViewModelProvider).c(MaximumTimeSettingsViewModel.class, (d9.a_2) maximumTimeSettingsViewModelProvider).a();
    }

    private ViewModelFactory createViewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    @Override
    public void inject(HomeEditSaveStopDetailFragment fragment) {
      injectFragment(fragment);
    }
  }
}
