package app.di;

import androidx.lifecycle.ViewModel;
import app.analytics.AnalyticsTracker;
import app.base.BaseFragment_MembersInjector;
import app.core.ConnectivityMonitor;
import app.di2.CoreComponent;
import app.injectors.DateTimePickerSubcomponent;
import app.injectors.FeatureIntroductionSubcomponent;
import app.injectors.FeatureSearchSubcomponent;
import app.injectors.FromToContactsSubcomponent;
import app.injectors.FromToSubcomponent;
import app.injectors.HomeEditSaveLocationDetailSubcomponent;
import app.injectors.HomeEditSaveLocationSearchSubcomponent;
import app.injectors.HomeEditSaveStopDetailSubcomponent;
import app.injectors.HomeEditSaveStopSearchSubcomponent;
import app.injectors.HomeEditSubcomponent;
import app.injectors.HomeEditUserRouteFromToSubcomponent;
import app.injectors.HomeEditUserRouteSubcomponent;
import app.injectors.HomeEditUserRouteViaSubcomponent;
import app.injectors.HomeSubcomponent;
import app.injectors.HomeUserRouteSubcomponent;
import app.injectors.MaximumTimeSettingsSubcomponent;
import app.injectors.PlannerSettingsSubcomponent;
import app.injectors.PlannerSubcomponent;
import app.injectors.RouteViaSubcomponent;
import app.injectors.SaveLocationDetailSubcomponent;
import app.injectors.SaveLocationSearchSubcomponent;
import app.injectors.SaveStopDetailSubcomponent;
import app.injectors.SaveStopSearchSubcomponent;
import app.injectors.SettingsSubcomponent;
import app.injectors.TimeFieldSubcomponent;
import app.injectors.ViaContactsSubcomponent;
import app.injectors.ViaSubcomponent;
import app.line.LineViewModel;
import app.line.LineViewModelFactory;
import app.location.LocationViewModel;
import app.location.LocationViewModelFactory;
import app.location.savestop.SaveStopViewModel;
import app.location.savestop.SaveStopViewModelFactory;
import app.location.savestop.StopPlannerSearchViewModel;
import app.location.savestop.StopPlannerSearchViewModelFactory;
import app.model.ViewModelFactory;
import app.planner.FromToSearchViewModel;
import app.planner.FromToSearchViewModelFactory;
import app.planner.FromToViewModel;
import app.planner.FromToViewModelFactory;
import app.planner.navigation.UserRouteViewModel;
import app.planner.navigation.UserRouteViewModelFactory;
import app.melmerix.UserRouteLocationViewModel;
import app.melmerix.UserRouteLocationViewModelFactory;
import dagger.internal.MapBuilder;
import java.util.Map;
import locationsave.detail.nav.SaveLocationViewModel;
import locationsave.detail.nav.SaveLocationViewModelFactory;
import nl.dralara.features.ui.home.HomeViewModel;
import nl.dralara.features.ui.home.HomeViewModelFactory;
import nl.dralara.features.ui.home.home_edit.HomeEditViewModel;
import nl.dralara.features.ui.home.home_edit.HomeEditViewModelFactory;
import nl.dralara.features.ui.locations.save.detail.SaveLocationDetailFragment;
import nl.dralara.features.ui.locations.save.search.SaveLocationSearchFragment;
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
import nl.dralara.features.ui.stop.save.SaveStopSearchFragment;
import nl.dralara.ui.locations.LocationSearchFragment_MembersInjector;
import planner.datetime.DateTimePickerFragment;
import planner.datetime.DateTimePickerFragment_MembersInjector;
import planner.datetime.TimeFieldFragment;
import planner.datetime.TimeFieldFragment_MembersInjector;

// Dagger component: holds the subcomponent factory providers and the subcomponents that
// inject the save-location, save-stop and date-time screens.
public final class AppComponent implements InjectionComponent {

    /**
     * Factory providers for the screen subcomponents. They are declared here and read through the
     * component's accessors.
     */
    private d9.a_2<ViaSubcomponent.Factory> viaSubcomponentFactoryProvider;

    private d9.a_2<FromToSubcomponent.Factory> fromToSubcomponentFactoryProvider;

    private d9.a_2<RouteViaSubcomponent.Factory> routeViaSubcomponentFactoryProvider;

    private d9.a_2<AnalyticsTracker> analyticsProvider;

    private d9.a_2<ConnectivityMonitor> connectivityProvider;

    private d9.a_2<FeatureSearchSubcomponent.Factory> featureSearchSubcomponentFactoryProvider;

    private d9.a_2<SaveStopDetailSubcomponent.Factory> saveStopDetailSubcomponentFactoryProvider;

    private d9.a_2<HomeUserRouteSubcomponent.Factory> homeUserRouteSubcomponentFactoryProvider;

    private d9.a_2<HomeEditUserRouteSubcomponent.Factory> homeEditUserRouteSubcomponentFactoryProvider;

    private d9.a_2<HomeEditUserRouteFromToSubcomponent.Factory> homeEditUserRouteFromToSubcomponentFactoryProvider;

    private d9.a_2<HomeEditUserRouteViaSubcomponent.Factory> homeEditUserRouteViaSubcomponentFactoryProvider;

    private d9.a_2<HomeEditSaveLocationDetailSubcomponent.Factory> homeEditSaveLocationDetailSubcomponentFactoryProvider;

    private d9.a_2<HomeEditSaveLocationSearchSubcomponent.Factory> homeEditSaveLocationSearchSubcomponentFactoryProvider;

    private d9.a_2<DateTimePickerSubcomponent.Factory> dateTimePickerSubcomponentFactoryProvider;

    private d9.a_2<TimeFieldSubcomponent.Factory> timeFieldSubcomponentFactoryProvider;

    private d9.a_2<SaveLocationSearchSubcomponent.Factory> saveLocationSearchSubcomponentFactoryProvider;

    private d9.a_2<SaveLocationDetailSubcomponent.Factory> saveLocationDetailSubcomponentFactoryProvider;

    private d9.a_2<SaveStopSearchSubcomponent.Factory> saveStopSearchSubcomponentFactoryProvider;

    private d9.a_2<HomeEditSaveStopDetailSubcomponent.Factory> homeEditSaveStopDetailSubcomponentFactoryProvider;

    private d9.a_2<HomeEditSaveStopSearchSubcomponent.Factory> homeEditSaveStopSearchSubcomponentFactoryProvider;

    private d9.a_2<FromToContactsSubcomponent.Factory> fromToContactsSubcomponentFactoryProvider;

    private d9.a_2<ViaContactsSubcomponent.Factory> viaContactsSubcomponentFactoryProvider;

    private d9.a_2<FeatureIntroductionSubcomponent.Factory> featureIntroductionSubcomponentFactoryProvider;

    private d9.a_2<SettingsSubcomponent.Factory> settingsSubcomponentFactoryProvider;

    private d9.a_2<MaximumTimeSettingsSubcomponent.Factory> maximumTimeSettingsSubcomponentFactoryProvider;

    private d9.a_2<PlannerSubcomponent.Factory> plannerSubcomponentFactoryProvider;

    private d9.a_2<PlannerSettingsSubcomponent.Factory> plannerSettingsSubcomponentFactoryProvider;

    private d9.a_2<HomeSubcomponent.Factory> homeSubcomponentFactoryProvider;

    private d9.a_2<HomeEditSubcomponent.Factory> homeEditSubcomponentFactoryProvider;

    /**
     * Holds a reference to this component so nested subcomponents can be handed the same instance.
     */
    private final AppComponent self = this;

    /**
     * Core component whose getters supply the services and stores injected into the fragments.
     */
    private final CoreComponent dependencies;

    /**
     * Builds a TimeFieldFragmentSubcomponent for one TimeFieldFragment; the factory keeps no state
     * beyond the owning component, so one instance can serve every fragment.
     */
    private static final class TimeFieldSubcomponentFactory implements TimeFieldSubcomponent.Factory {

        private final AppComponent appComponent;

        private TimeFieldSubcomponentFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public TimeFieldSubcomponent create(TimeFieldFragment fragment) {
            // The fragment goes through this check before a subcomponent is built around it.
            w8.f_2.b(fragment);
            // The fragment is only passed to the constructor; injection happens later, when inject
            // is called.
            return new TimeFieldFragmentSubcomponent(appComponent, fragment);
        }

    }

    /**
     * Subcomponent for SaveStopSearchFragment. It builds its own set of ViewModel providers and
     * fills the base fragment fields plus the location-search fields.
     */
    private static final class SaveStopSearchFragmentSubcomponent implements SaveStopSearchSubcomponent {

        private final AppComponent appComponent;

        /**
         * The sixteen provider fields below are assigned only in initProviders. createViewModelMap
         * reads them, so the map is correct only after the constructor has finished.
         */
        private d9.a_2<PlannerViewModel> plannerViewModelProvider;

        private d9.a_2<PlannerSettingsViewModel> plannerSettingsViewModelProvider;

        private d9.a_2<FromToViewModel> fromToViewModelProvider;

        private d9.a_2<HomeViewModel> homeViewModelProvider;

        private d9.a_2<HomeEditViewModel> homeEditViewModelProvider;

        private d9.a_2<FromToSearchViewModel> fromToSearchViewModelProvider;

        private d9.a_2<SaveLocationViewModel> saveLocationViewModelProvider;

        private d9.a_2<SaveStopViewModel> saveStopViewModelProvider;

        private d9.a_2<StopPlannerSearchViewModel> stopPlannerSearchViewModelProvider;

        private d9.a_2<LineViewModel> lineViewModelProvider;

        private d9.a_2<UserRouteViewModel> userRouteViewModelProvider;

        private d9.a_2<UserRouteLocationViewModel> userRouteLocationViewModelProvider;

        private d9.a_2<LocationViewModel> locationViewModelProvider;

        private d9.a_2<SettingsOverviewViewModel> settingsOverviewViewModelProvider;

        private d9.a_2<SpeedSettingsViewModel> speedSettingsViewModelProvider;

        private d9.a_2<MaximumTimeSettingsViewModel> maximumTimeSettingsViewModelProvider;

        /**
         * initProviders runs inside the constructor, so the provider fields are set before inject
         * can be called.
         */
        private SaveStopSearchFragmentSubcomponent(AppComponent appComponent, SaveStopSearchFragment fragment) {
            this.appComponent = appComponent;
            initProviders(fragment);
        }

        /**
         * Each provider pulls its dependencies from the owning component's accessors. Calling this
         * again would replace the providers but leave the component unchanged.
         */
        private void initProviders(SaveStopSearchFragment fragment) {
            // The argument order must match the parameter order of each factory's create method.
            // Several arguments share a type, so a swap may still compile.
            this.plannerViewModelProvider = PlannerViewModelFactory.create(getWorkerProvider(appComponent),
                    getStatsProvider(appComponent), getCacheProvider(appComponent),
                    getTripProvider(appComponent), getLocationProvider(appComponent),
                    getRouteBuilder(appComponent), getSessionProvider(appComponent));
            this.plannerSettingsViewModelProvider = PlannerSettingsViewModelFactory.create(getWorkerProvider(appComponent), getTripProvider(appComponent), getCacheProvider(appComponent));
            this.fromToViewModelProvider = FromToViewModelFactory.create(getClientProvider(appComponent), getCacheProvider(appComponent), getInjectorProvider(appComponent));
            this.homeViewModelProvider = HomeViewModelFactory.create(getNetworkProvider(appComponent), getCacheProvider(appComponent),
                    getClientProvider(appComponent), getStatsProvider(appComponent), getServiceProvider(appComponent),
                    getWorkerProvider(appComponent), getPlaceProvider(appComponent), getStopProvider(appComponent),
                    getPlanProvider(appComponent), getLineProvider(appComponent), getRouteProvider(appComponent),
                    getApiProvider(appComponent), getRouteBuilder(appComponent), getSessionProvider(appComponent),
                    getTokenProvider(appComponent), getStorageProvider(appComponent));
            this.homeEditViewModelProvider = HomeEditViewModelFactory.create(getConfigProvider(appComponent), getAccountProvider(appComponent),
                    getPrefsProvider(appComponent), getCacheProvider(appComponent), getNetworkProvider(appComponent));
            this.fromToSearchViewModelProvider = FromToSearchViewModelFactory.create(getPrefsProvider(appComponent), getCacheProvider(appComponent));
            this.saveLocationViewModelProvider = SaveLocationViewModelFactory.create(getPrefsProvider(appComponent));
            this.saveStopViewModelProvider = SaveStopViewModelFactory.create(getPrefsProvider(appComponent));
            this.stopPlannerSearchViewModelProvider = StopPlannerSearchViewModelFactory.create(getPrefsProvider(appComponent), getInjectorProvider(appComponent),
                    getClientProvider(appComponent), getCacheProvider(appComponent));
            this.lineViewModelProvider = LineViewModelFactory.create(getPrefsProvider(appComponent), getInjectorProvider(appComponent),
                    getClientProvider(appComponent), getCacheProvider(appComponent));
            this.userRouteViewModelProvider = UserRouteViewModelFactory.create(getAccountProvider(appComponent), getCacheProvider(appComponent),
                    getSessionProvider(appComponent));
            this.userRouteLocationViewModelProvider = UserRouteLocationViewModelFactory.create(getPrefsProvider(appComponent), getInjectorProvider(appComponent),
                    getClientProvider(appComponent), getCacheProvider(appComponent));
            this.locationViewModelProvider = LocationViewModelFactory.create(getPrefsProvider(appComponent), getCacheProvider(appComponent),
                    getProfileProvider(appComponent));
            this.settingsOverviewViewModelProvider = SettingsOverviewViewModelFactory.create(getCacheProvider(appComponent));
            this.speedSettingsViewModelProvider = SpeedSettingsViewModelFactory.create(getCacheProvider(appComponent), getUserProvider(appComponent));
            this.maximumTimeSettingsViewModelProvider = MaximumTimeSettingsViewModelFactory.create(getCacheProvider(appComponent), getUserProvider(appComponent));
        }

        /**
         * The ViewModel factory is injected first and the remaining fields follow. Each call
         * builds a new ViewModelFactory, so two injections of the same fragment do not share one
         * factory.
         */
        private SaveStopSearchFragment injectFields(SaveStopSearchFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
            // Each value read from the core dependencies passes through the same check before it
            // is stored on the fragment.
            BaseFragment_MembersInjector.injectTicketStore(instance, w8.f_2.e(getDependencies(appComponent).getTicketStore()));
            BaseFragment_MembersInjector.injectAnalyticsService(instance, w8.f_2.e(getDependencies(appComponent).getAnalyticsService()));
            BaseFragment_MembersInjector.injectCrashReporter(instance, w8.f_2.e(getDependencies(appComponent).getCrashReporter()));
            BaseFragment_MembersInjector.injectActivityRegistry(instance, w8.f_2.e(getDependencies(appComponent).getActivityRegistry()));
            // Only the search-type fragments receive the search and timeline services.
            // SaveLocationDetailFragment stops after the base fragment fields.
            LocationSearchFragment_MembersInjector.injectSearchService(instance, w8.f_2.e(getDependencies(appComponent).getSearchService()));
            LocationSearchFragment_MembersInjector.injectTimeLineService(instance, w8.f_2.e(getDependencies(appComponent).getTimeLineService()));
            return instance;
        }

        /**
         * Maps each ViewModel class to its provider. The builder is sized for the 16 entries that
         * follow, so adding a ViewModel means adding a field, a line in initProviders and an entry
         * here.
         */
        private Map<Class<? extends ViewModel>, d9.a_2<ViewModel>> createViewModelMap() {
            // The raw casts widen each typed provider to the map's value type. A wrong provider
            // under a key would compile and fail only when the factory creates that ViewModel.
            return MapBuilder.<Class<? extends ViewModel>, d9.a_2<ViewModel>>newMapBuilder(16)
                    .put(PlannerViewModel.class, (d9.a_2) plannerViewModelProvider)
                    .put(PlannerSettingsViewModel.class, (d9.a_2) plannerSettingsViewModelProvider)
                    .put(FromToViewModel.class, (d9.a_2) fromToViewModelProvider)
                    .put(HomeViewModel.class, (d9.a_2) homeViewModelProvider)
                    .put(HomeEditViewModel.class, (d9.a_2) homeEditViewModelProvider)
                    .put(FromToSearchViewModel.class, (d9.a_2) fromToSearchViewModelProvider)
                    .put(SaveLocationViewModel.class, (d9.a_2) saveLocationViewModelProvider)
                    .put(SaveStopViewModel.class, (d9.a_2) saveStopViewModelProvider)
                    .put(StopPlannerSearchViewModel.class, (d9.a_2) stopPlannerSearchViewModelProvider)
                    .put(LineViewModel.class, (d9.a_2) lineViewModelProvider)
                    .put(UserRouteViewModel.class, (d9.a_2) userRouteViewModelProvider)
                    .put(UserRouteLocationViewModel.class, (d9.a_2) userRouteLocationViewModelProvider)
                    .put(LocationViewModel.class, (d9.a_2) locationViewModelProvider)
                    .put(SettingsOverviewViewModel.class, (d9.a_2) settingsOverviewViewModelProvider)
                    .put(SpeedSettingsViewModel.class, (d9.a_2) speedSettingsViewModelProvider)
                    .put(MaximumTimeSettingsViewModel.class, (d9.a_2) maximumTimeSettingsViewModelProvider)
                    .build();
        }

        /**
         * A new map and a new factory are built on every call, but the providers inside them are
         * the fields created once per subcomponent.
         */
        private ViewModelFactory createViewModelFactory() {
            return new ViewModelFactory(createViewModelMap());
        }

        /**
         * Entry point for this subcomponent. It returns nothing and only fills the fragment's
         * fields.
         */
        @Override
        public void inject(SaveStopSearchFragment fragment) {
            injectFields(fragment);
        }

    }

    /**
     * Subcomponent for SaveLocationDetailFragment. It has the same ViewModel providers and map as
     * the save-stop search subcomponent, but it injects only the base fragment fields.
     */
    private static final class SaveLocationDetailFragmentSubcomponent implements SaveLocationDetailSubcomponent {

        private final AppComponent appComponent;

        private d9.a_2<PlannerViewModel> plannerViewModelProvider;

        private d9.a_2<PlannerSettingsViewModel> plannerSettingsViewModelProvider;

        private d9.a_2<FromToViewModel> fromToViewModelProvider;

        private d9.a_2<HomeViewModel> homeViewModelProvider;

        private d9.a_2<HomeEditViewModel> homeEditViewModelProvider;

        private d9.a_2<FromToSearchViewModel> fromToSearchViewModelProvider;

        private d9.a_2<SaveLocationViewModel> saveLocationViewModelProvider;

        private d9.a_2<SaveStopViewModel> saveStopViewModelProvider;

        private d9.a_2<StopPlannerSearchViewModel> stopPlannerSearchViewModelProvider;

        private d9.a_2<LineViewModel> lineViewModelProvider;

        private d9.a_2<UserRouteViewModel> userRouteViewModelProvider;

        private d9.a_2<UserRouteLocationViewModel> userRouteLocationViewModelProvider;

        private d9.a_2<LocationViewModel> locationViewModelProvider;

        private d9.a_2<SettingsOverviewViewModel> settingsOverviewViewModelProvider;

        private d9.a_2<SpeedSettingsViewModel> speedSettingsViewModelProvider;

        private d9.a_2<MaximumTimeSettingsViewModel> maximumTimeSettingsViewModelProvider;

        /**
         * The providers are built eagerly here, so they exist before the first inject call.
         */
        private SaveLocationDetailFragmentSubcomponent(AppComponent appComponent, SaveLocationDetailFragment fragment) {
            this.appComponent = appComponent;
            initProviders(fragment);
        }

        /**
         * Keep this in step with the other screen subcomponents. A ViewModel added to one map but
         * not to this one cannot be created on this screen.
         */
        private void initProviders(SaveLocationDetailFragment fragment) {
            this.plannerViewModelProvider = PlannerViewModelFactory.create(getWorkerProvider(appComponent),
                    getStatsProvider(appComponent), getCacheProvider(appComponent),
                    getTripProvider(appComponent), getLocationProvider(appComponent),
                    getRouteBuilder(appComponent), getSessionProvider(appComponent));
            this.plannerSettingsViewModelProvider = PlannerSettingsViewModelFactory.create(getWorkerProvider(appComponent), getTripProvider(appComponent), getCacheProvider(appComponent));
            this.fromToViewModelProvider = FromToViewModelFactory.create(getClientProvider(appComponent), getCacheProvider(appComponent), getInjectorProvider(appComponent));
            this.homeViewModelProvider = HomeViewModelFactory.create(getNetworkProvider(appComponent), getCacheProvider(appComponent),
                    getClientProvider(appComponent), getStatsProvider(appComponent), getServiceProvider(appComponent),
                    getWorkerProvider(appComponent), getPlaceProvider(appComponent), getStopProvider(appComponent),
                    getPlanProvider(appComponent), getLineProvider(appComponent), getRouteProvider(appComponent),
                    getApiProvider(appComponent), getRouteBuilder(appComponent), getSessionProvider(appComponent),
                    getTokenProvider(appComponent), getStorageProvider(appComponent));
            this.homeEditViewModelProvider = HomeEditViewModelFactory.create(getConfigProvider(appComponent), getAccountProvider(appComponent),
                    getPrefsProvider(appComponent), getCacheProvider(appComponent), getNetworkProvider(appComponent));
            this.fromToSearchViewModelProvider = FromToSearchViewModelFactory.create(getPrefsProvider(appComponent), getCacheProvider(appComponent));
            this.saveLocationViewModelProvider = SaveLocationViewModelFactory.create(getPrefsProvider(appComponent));
            this.saveStopViewModelProvider = SaveStopViewModelFactory.create(getPrefsProvider(appComponent));
            this.stopPlannerSearchViewModelProvider = StopPlannerSearchViewModelFactory.create(getPrefsProvider(appComponent), getInjectorProvider(appComponent),
                    getClientProvider(appComponent), getCacheProvider(appComponent));
            this.lineViewModelProvider = LineViewModelFactory.create(getPrefsProvider(appComponent), getInjectorProvider(appComponent),
                    getClientProvider(appComponent), getCacheProvider(appComponent));
            this.userRouteViewModelProvider = UserRouteViewModelFactory.create(getAccountProvider(appComponent), getCacheProvider(appComponent),
                    getSessionProvider(appComponent));
            this.userRouteLocationViewModelProvider = UserRouteLocationViewModelFactory.create(getPrefsProvider(appComponent), getInjectorProvider(appComponent),
                    getClientProvider(appComponent), getCacheProvider(appComponent));
            this.locationViewModelProvider = LocationViewModelFactory.create(getPrefsProvider(appComponent), getCacheProvider(appComponent),
                    getProfileProvider(appComponent));
            this.settingsOverviewViewModelProvider = SettingsOverviewViewModelFactory.create(getCacheProvider(appComponent));
            this.speedSettingsViewModelProvider = SpeedSettingsViewModelFactory.create(getCacheProvider(appComponent), getUserProvider(appComponent));
            this.maximumTimeSettingsViewModelProvider = MaximumTimeSettingsViewModelFactory.create(getCacheProvider(appComponent), getUserProvider(appComponent));
        }

        /**
         * This screen receives no search or timeline service. Only the five base fragment fields
         * are set.
         */
        private SaveLocationDetailFragment injectFields(SaveLocationDetailFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
            BaseFragment_MembersInjector.injectTicketStore(instance, w8.f_2.e(getDependencies(appComponent).getTicketStore()));
            BaseFragment_MembersInjector.injectAnalyticsService(instance, w8.f_2.e(getDependencies(appComponent).getAnalyticsService()));
            BaseFragment_MembersInjector.injectCrashReporter(instance, w8.f_2.e(getDependencies(appComponent).getCrashReporter()));
            BaseFragment_MembersInjector.injectActivityRegistry(instance, w8.f_2.e(getDependencies(appComponent).getActivityRegistry()));
            return instance;
        }

        /**
         * The 16 keys must stay one-to-one with the provider fields initialised above.
         */
        private Map<Class<? extends ViewModel>, d9.a_2<ViewModel>> createViewModelMap() {
            return MapBuilder.<Class<? extends ViewModel>, d9.a_2<ViewModel>>newMapBuilder(16)
                    .put(PlannerViewModel.class, (d9.a_2) plannerViewModelProvider)
                    .put(PlannerSettingsViewModel.class, (d9.a_2) plannerSettingsViewModelProvider)
                    .put(FromToViewModel.class, (d9.a_2) fromToViewModelProvider)
                    .put(HomeViewModel.class, (d9.a_2) homeViewModelProvider)
                    .put(HomeEditViewModel.class, (d9.a_2) homeEditViewModelProvider)
                    .put(FromToSearchViewModel.class, (d9.a_2) fromToSearchViewModelProvider)
                    .put(SaveLocationViewModel.class, (d9.a_2) saveLocationViewModelProvider)
                    .put(SaveStopViewModel.class, (d9.a_2) saveStopViewModelProvider)
                    .put(StopPlannerSearchViewModel.class, (d9.a_2) stopPlannerSearchViewModelProvider)
                    .put(LineViewModel.class, (d9.a_2) lineViewModelProvider)
                    .put(UserRouteViewModel.class, (d9.a_2) userRouteViewModelProvider)
                    .put(UserRouteLocationViewModel.class, (d9.a_2) userRouteLocationViewModelProvider)
                    .put(LocationViewModel.class, (d9.a_2) locationViewModelProvider)
                    .put(SettingsOverviewViewModel.class, (d9.a_2) settingsOverviewViewModelProvider)
                    .put(SpeedSettingsViewModel.class, (d9.a_2) speedSettingsViewModelProvider)
                    .put(MaximumTimeSettingsViewModel.class, (d9.a_2) maximumTimeSettingsViewModelProvider)
                    .build();
        }

        private ViewModelFactory createViewModelFactory() {
            return new ViewModelFactory(createViewModelMap());
        }

        @Override
        public void inject(SaveLocationDetailFragment fragment) {
            injectFields(fragment);
        }

    }

    /**
     * Subcomponent for SaveLocationSearchFragment. Like the save-stop search subcomponent, it
     * injects the base fragment fields and the location-search fields.
     */
    private static final class SaveLocationSearchFragmentSubcomponent implements SaveLocationSearchSubcomponent {

        private final AppComponent appComponent;

        private d9.a_2<PlannerViewModel> plannerViewModelProvider;

        private d9.a_2<PlannerSettingsViewModel> plannerSettingsViewModelProvider;

        private d9.a_2<FromToViewModel> fromToViewModelProvider;

        private d9.a_2<HomeViewModel> homeViewModelProvider;

        private d9.a_2<HomeEditViewModel> homeEditViewModelProvider;

        private d9.a_2<FromToSearchViewModel> fromToSearchViewModelProvider;

        private d9.a_2<SaveLocationViewModel> saveLocationViewModelProvider;

        private d9.a_2<SaveStopViewModel> saveStopViewModelProvider;

        private d9.a_2<StopPlannerSearchViewModel> stopPlannerSearchViewModelProvider;

        private d9.a_2<LineViewModel> lineViewModelProvider;

        private d9.a_2<UserRouteViewModel> userRouteViewModelProvider;

        private d9.a_2<UserRouteLocationViewModel> userRouteLocationViewModelProvider;

        private d9.a_2<LocationViewModel> locationViewModelProvider;

        private d9.a_2<SettingsOverviewViewModel> settingsOverviewViewModelProvider;

        private d9.a_2<SpeedSettingsViewModel> speedSettingsViewModelProvider;

        private d9.a_2<MaximumTimeSettingsViewModel> maximumTimeSettingsViewModelProvider;

        /**
         * Providers are built in the constructor, before any injection.
         */
        private SaveLocationSearchFragmentSubcomponent(AppComponent appComponent, SaveLocationSearchFragment fragment) {
            this.appComponent = appComponent;
            initProviders(fragment);
        }

        /**
         * This is the same provider wiring as the other screen subcomponents, so changes to a
         * factory's parameters must be repeated in each copy.
         */
        private void initProviders(SaveLocationSearchFragment fragment) {
            this.plannerViewModelProvider = PlannerViewModelFactory.create(getWorkerProvider(appComponent),
                    getStatsProvider(appComponent), getCacheProvider(appComponent),
                    getTripProvider(appComponent), getLocationProvider(appComponent),
                    getRouteBuilder(appComponent), getSessionProvider(appComponent));
            this.plannerSettingsViewModelProvider = PlannerSettingsViewModelFactory.create(getWorkerProvider(appComponent), getTripProvider(appComponent), getCacheProvider(appComponent));
            this.fromToViewModelProvider = FromToViewModelFactory.create(getClientProvider(appComponent), getCacheProvider(appComponent), getInjectorProvider(appComponent));
            this.homeViewModelProvider = HomeViewModelFactory.create(getNetworkProvider(appComponent), getCacheProvider(appComponent),
                    getClientProvider(appComponent), getStatsProvider(appComponent), getServiceProvider(appComponent),
                    getWorkerProvider(appComponent), getPlaceProvider(appComponent), getStopProvider(appComponent),
                    getPlanProvider(appComponent), getLineProvider(appComponent), getRouteProvider(appComponent),
                    getApiProvider(appComponent), getRouteBuilder(appComponent), getSessionProvider(appComponent),
                    getTokenProvider(appComponent), getStorageProvider(appComponent));
            this.homeEditViewModelProvider = HomeEditViewModelFactory.create(getConfigProvider(appComponent), getAccountProvider(appComponent),
                    getPrefsProvider(appComponent), getCacheProvider(appComponent), getNetworkProvider(appComponent));
            this.fromToSearchViewModelProvider = FromToSearchViewModelFactory.create(getPrefsProvider(appComponent), getCacheProvider(appComponent));
            this.saveLocationViewModelProvider = SaveLocationViewModelFactory.create(getPrefsProvider(appComponent));
            this.saveStopViewModelProvider = SaveStopViewModelFactory.create(getPrefsProvider(appComponent));
            this.stopPlannerSearchViewModelProvider = StopPlannerSearchViewModelFactory.create(getPrefsProvider(appComponent), getInjectorProvider(appComponent),
                    getClientProvider(appComponent), getCacheProvider(appComponent));
            this.lineViewModelProvider = LineViewModelFactory.create(getPrefsProvider(appComponent), getInjectorProvider(appComponent),
                    getClientProvider(appComponent), getCacheProvider(appComponent));
            this.userRouteViewModelProvider = UserRouteViewModelFactory.create(getAccountProvider(appComponent), getCacheProvider(appComponent),
                    getSessionProvider(appComponent));
            this.userRouteLocationViewModelProvider = UserRouteLocationViewModelFactory.create(getPrefsProvider(appComponent), getInjectorProvider(appComponent),
                    getClientProvider(appComponent), getCacheProvider(appComponent));
            this.locationViewModelProvider = LocationViewModelFactory.create(getPrefsProvider(appComponent), getCacheProvider(appComponent),
                    getProfileProvider(appComponent));
            this.settingsOverviewViewModelProvider = SettingsOverviewViewModelFactory.create(getCacheProvider(appComponent));
            this.speedSettingsViewModelProvider = SpeedSettingsViewModelFactory.create(getCacheProvider(appComponent), getUserProvider(appComponent));
            this.maximumTimeSettingsViewModelProvider = MaximumTimeSettingsViewModelFactory.create(getCacheProvider(appComponent), getUserProvider(appComponent));
        }

        /**
         * The base fragment fields come first, then the location-search fields.
         */
        private SaveLocationSearchFragment injectFields(SaveLocationSearchFragment instance) {
            BaseFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
            BaseFragment_MembersInjector.injectTicketStore(instance, w8.f_2.e(getDependencies(appComponent).getTicketStore()));
            BaseFragment_MembersInjector.injectAnalyticsService(instance, w8.f_2.e(getDependencies(appComponent).getAnalyticsService()));
            BaseFragment_MembersInjector.injectCrashReporter(instance, w8.f_2.e(getDependencies(appComponent).getCrashReporter()));
            BaseFragment_MembersInjector.injectActivityRegistry(instance, w8.f_2.e(getDependencies(appComponent).getActivityRegistry()));
            LocationSearchFragment_MembersInjector.injectSearchService(instance, w8.f_2.e(getDependencies(appComponent).getSearchService()));
            LocationSearchFragment_MembersInjector.injectTimeLineService(instance, w8.f_2.e(getDependencies(appComponent).getTimeLineService()));
            return instance;
        }

        /**
         * The capacity of 16 matches the number of put calls.
         */
        private Map<Class<? extends ViewModel>, d9.a_2<ViewModel>> createViewModelMap() {
            return MapBuilder.<Class<? extends ViewModel>, d9.a_2<ViewModel>>newMapBuilder(16)
                    .put(PlannerViewModel.class, (d9.a_2) plannerViewModelProvider)
                    .put(PlannerSettingsViewModel.class, (d9.a_2) plannerSettingsViewModelProvider)
                    .put(FromToViewModel.class, (d9.a_2) fromToViewModelProvider)
                    .put(HomeViewModel.class, (d9.a_2) homeViewModelProvider)
                    .put(HomeEditViewModel.class, (d9.a_2) homeEditViewModelProvider)
                    .put(FromToSearchViewModel.class, (d9.a_2) fromToSearchViewModelProvider)
                    .put(SaveLocationViewModel.class, (d9.a_2) saveLocationViewModelProvider)
                    .put(SaveStopViewModel.class, (d9.a_2) saveStopViewModelProvider)
                    .put(StopPlannerSearchViewModel.class, (d9.a_2) stopPlannerSearchViewModelProvider)
                    .put(LineViewModel.class, (d9.a_2) lineViewModelProvider)
                    .put(UserRouteViewModel.class, (d9.a_2) userRouteViewModelProvider)
                    .put(UserRouteLocationViewModel.class, (d9.a_2) userRouteLocationViewModelProvider)
                    .put(LocationViewModel.class, (d9.a_2) locationViewModelProvider)
                    .put(SettingsOverviewViewModel.class, (d9.a_2) settingsOverviewViewModelProvider)
                    .put(SpeedSettingsViewModel.class, (d9.a_2) speedSettingsViewModelProvider)
                    .put(MaximumTimeSettingsViewModel.class, (d9.a_2) maximumTimeSettingsViewModelProvider)
                    .build();
        }

        private ViewModelFactory createViewModelFactory() {
            return new ViewModelFactory(createViewModelMap());
        }

        @Override
        public void inject(SaveLocationSearchFragment fragment) {
            injectFields(fragment);
        }

    }

    /**
     * Subcomponent for TimeFieldFragment. It holds no providers and injects only the formatter.
     */
    private static final class TimeFieldFragmentSubcomponent implements TimeFieldSubcomponent {

        private final AppComponent appComponent;

        /**
         * The fragment is accepted but not stored. Injection works on the instance handed to
         * inject.
         */
        private TimeFieldFragmentSubcomponent(AppComponent appComponent, TimeFieldFragment fragment) {
            this.appComponent = appComponent;
        }

        /**
         * Sets the single formatter field from the core dependencies each time it is called.
         */
        private TimeFieldFragment injectProperties(TimeFieldFragment instance) {
            TimeFieldFragment_MembersInjector.injectFormatter(instance, w8.f_2.e(getDependencies(appComponent).getFormatter()));
            return instance;
        }

        @Override
        public void inject(TimeFieldFragment fragment) {
            injectProperties(fragment);
        }

    }

    /**
     * Subcomponent for DateTimePickerFragment. It injects the preference store and analytics
     * service and builds no ViewModel factory.
     */
    private static final class DateTimePickerFragmentSubcomponent implements DateTimePickerSubcomponent {

        private final AppComponent appComponent;

        /**
         * Only the owning component is kept. The fragment passed here is not retained.
         */
        private DateTimePickerFragmentSubcomponent(AppComponent appComponent, DateTimePickerFragment fragment) {
            this.appComponent = appComponent;
        }

        /**
         * The preference store is set before the analytics service. Both values are read fresh
         * from the core dependencies on each call.
         */
        private DateTimePickerFragment injectProperties(DateTimePickerFragment instance) {
            DateTimePickerFragment_MembersInjector.injectPreferenceStore(instance, w8.f_2.e(getDependencies(appComponent).getPreferenceStore()));
            DateTimePickerFragment_MembersInjector.injectAnalyticsService(instance, w8.f_2.e(getDependencies(appComponent).getAnalyticsService()));
            return instance;
        }

        @Override
        public void inject(DateTimePickerFragment fragment) {
            injectProperties(fragment);
        }

    }

}
