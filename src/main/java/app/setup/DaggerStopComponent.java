/*
 * Wires the services of an AppComponent into the app object and into the stop details and stop
 * search fragments. factory().create rejects a null component and builds this injector, whose
 * constructor runs initialize so that every provider field is set before anything reads it.
 * inject(AppInitializer) hands ViewModelInjector a dispatching injector that maps each fragment
 * class to a provider of its subcomponent factory. The subcomponent built for a fragment creates
 * StopDetailViewModel and DetailsSearchViewModel providers over the parent's shared providers,
 * then writes the component's services into the fragment's members. Every service lookup goes
 * through checkNotNullFromComponent, so a null from the AppComponent throws instead of being
 * stored.
 */
package app.setup;

import androidx.lifecycle.ViewModel;

import app.core.AnalyticsTracker;
import app.core.JourneyTextFormatter;
import app.core.SelmemexService;
import app.core.LocationService;
import app.core.SettingsPermissionsService;
import app.di2.AppComponent;
import app.formatting.TravelTextFormatter;
import app.location.CurrentLocationService;
import app.model.ViewModelFactory;
import app.snackbar.AccountFragmentMembers;
import app.stopdetails.StopDetailViewModel;
import app.stopdetails.StopDetailViewModel_Factory;
import app.stopdetails.StopDetailsFragmentMembers;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import injection.ViewModelInjector;

import java.util.Collections;
import java.util.Map;

import nl.dralara.stops.ui.details.StopDetailsFragment;
import nl.dralara.stops.ui.search.StopSearchFragment;
import nl.dralara.ui.locations.LocationsFragmentMembers;

import resources.ResourceService;

import search.DetailsSearchViewModel;
import search.DetailsSearchViewModel_Factory;

import stops.StopDetailsSubcomponent;
import stops.StopSearchSubcomponent;

import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

/**
 * Holds one AppComponent and the providers that both subcomponents share; the subcomponents read
 * these fields through their parent reference.
 */
public final class DaggerStopComponent implements AppInjector {
  /**
   * Yields the component's LocationService. It is the first argument to both view-model factories.
   */
  private Provider<LocationService> settingsProvider;

  /**
   * This provider and the next three feed only StopDetailViewModel_Factory. In order, they yield
   * the component's formatter, spannable service, analytics tracker and consent state provider.
   */
  private Provider<TravelTextFormatter> authProvider;

  private Provider<JourneyTextFormatter> apiProvider;

  private Provider<AnalyticsTracker> repositoryProvider;

  private Provider<SelmemexService.ConsentChecker> preferencesProvider;

  /**
   * This provider and the next two feed only DetailsSearchViewModel_Factory, after
   * settingsProvider. They yield the current location service, the settings permissions service
   * and the resource service.
   */
  private Provider<CurrentLocationService> locationsProvider;

  private Provider<SettingsPermissionsService> regionProvider;

  private Provider<ResourceService> configProvider;

  /**
   * The two subcomponent-factory providers are the values in androidInjectorMap. Each get() makes
   * a new factory bound to this component.
   */
  private Provider<StopDetailsSubcomponent.Factory> stopDetailsFactory;

  private Provider<StopSearchSubcomponent.Factory> stopSearchFactory;

  /**
   * Same object as this. The anonymous providers in initialize capture it because inside them
   * "this" would mean the anonymous instance, not the outer component.
   */
  private final DaggerStopComponent self = this;

  /**
   * Source of every service. Both the provider wrappers and the subcomponents' member injection
   * query it.
   */
  private final AppComponent stopComponent;

  private DaggerStopComponent(AppComponent stopComponent) {
    this.stopComponent = stopComponent;

    // Must run here. androidInjectorMap and the subcomponents read the provider fields, which stay
    // null until initialize sets them.
    initialize(stopComponent);
  }

  /**
   * Built anew on each call from a fresh class-keyed map. The second, string-keyed map is empty,
   * so fragments are matched only by their class.
   */
  private DispatchingAndroidInjector<Object> createDispatchingInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(
        androidInjectorMap(), Collections.emptyMap());
  }

  public static AppInjector.Factory factory() {
    return new Factory();
  }

  private void initialize(final AppComponent stopComponent) {
    this.stopDetailsFactory = new Provider<StopDetailsSubcomponent.Factory>() {
      @Override
      public StopDetailsSubcomponent.Factory get() {
        return new StopDetailsSubcomponentFactory(self);
      }
    };

    this.stopSearchFactory = new Provider<StopSearchSubcomponent.Factory>() {
      @Override
      public StopSearchSubcomponent.Factory get() {
        return new StopSearchSubcomponentFactory(self);
      }
    };

    // Each wrapper stores the component and calls its getter on every get(), so nothing is cached
    // at this layer.
    this.settingsProvider = new AccountProvider(stopComponent);

    this.authProvider = new AuthProvider(stopComponent);

    this.apiProvider = new PreferencesProvider(stopComponent);

    this.repositoryProvider = new StopRepositoryProvider(stopComponent);

    this.preferencesProvider = new ConfigProvider(stopComponent);

    this.locationsProvider = new LocationsProvider(stopComponent);

    this.regionProvider = new RegionProvider(stopComponent);

    this.configProvider = new ApiProvider(stopComponent);
  }

  /**
   * Passes the app object and a newly built dispatching injector to ViewModelInjector, then
   * returns the same instance it received.
   */
  private AppInitializer injectStopDetails(AppInitializer appInitializer) {
    ViewModelInjector.inject(appInitializer, this.createDispatchingInjector());
    return appInitializer;
  }

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> androidInjectorMap() {
    // Sized for its two entries. The raw casts are needed because Java generics are invariant: a
    // Provider of a subcomponent Factory is not a Provider<AndroidInjector.Factory<?>>. A fragment
    // class missing from this map has no injector here.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(2)
        .put(StopDetailsFragment.class, (Provider) stopDetailsFactory)
        .put(StopSearchFragment.class, (Provider) stopSearchFactory)
        .build();
  }

  @Override
  public void inject(AppInitializer app) {
    // The returned instance is dropped; injection acts on the object passed in.
    injectStopDetails(app);
  }

  /**
   * Created for each StopSearchFragment injection. It holds its own view-model providers, built
   * over the parent's shared service providers.
   */
  private static final class StopSearchSubcomponentImpl implements StopSearchSubcomponent {
    private final DaggerStopComponent parent;

    private Provider<StopDetailViewModel> searchDelegate;

    private Provider<DetailsSearchViewModel> searchDetailsDelegate;

    private StopSearchSubcomponentImpl(DaggerStopComponent parent, StopSearchFragment searchFragment) {
      this.parent = parent;

      setupSearch(searchFragment);
    }

    private void setupSearch(final StopSearchFragment searchFragment) {
      // Both view-model providers are built from the parent's provider fields. A search
      // subcomponent and a details subcomponent therefore draw on the same AppComponent services.
      this.searchDelegate = StopDetailViewModel_Factory.create(parent.settingsProvider,
          parent.authProvider, parent.apiProvider, parent.repositoryProvider, parent.preferencesProvider);

      this.searchDetailsDelegate = DetailsSearchViewModel_Factory.create(parent.settingsProvider,
          parent.locationsProvider, parent.regionProvider, parent.configProvider);
    }

    @Override
    public void inject(StopSearchFragment searchFragment) {
      injectSearchFragment(searchFragment);
    }

    private StopSearchFragment injectSearchFragment(
        StopSearchFragment searchFragment) {
      // Sets the view-model factory first, then six services fetched from the AppComponent. Each
      // fetched value is null-checked, so a missing service throws before the fragment receives
      // it.
      AccountFragmentMembers.injectViewModelFactory(searchFragment, searchViewModelFactory());
      AccountFragmentMembers.injectTicketStore(searchFragment, Preconditions.checkNotNullFromComponent(parent.stopComponent.getErrorFormatterService()));
      AccountFragmentMembers.injectAnalyticsService(searchFragment, Preconditions.checkNotNullFromComponent(parent.stopComponent.getAnalyticsTracker()));
      AccountFragmentMembers.injectCrashReporter(searchFragment, Preconditions.checkNotNullFromComponent(parent.stopComponent.getStoreAvailabilityChecker()));
      AccountFragmentMembers.injectActivityRegistry(searchFragment, Preconditions.checkNotNullFromComponent(parent.stopComponent.getConsentService()));
      LocationsFragmentMembers.injectSearchService(searchFragment, Preconditions.checkNotNullFromComponent(parent.stopComponent.getCurrentLocationService()));
      LocationsFragmentMembers.injectTimeLineService(searchFragment, Preconditions.checkNotNullFromComponent(parent.stopComponent.getSettingsPermissionsService()));
      return searchFragment;
    }

    /**
     * Keyed by view-model class, with the two providers as values; the raw casts bridge the
     * invariant generic types, as in androidInjectorMap.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> androidInjectorMapForSearch() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
          .put(StopDetailViewModel.class, (Provider) searchDelegate)
          .put(DetailsSearchViewModel.class, (Provider) searchDetailsDelegate)
          .build();
    }

    /**
     * A new ViewModelFactory and a new map are made for every injected fragment.
     */
    private ViewModelFactory searchViewModelFactory() {
      return new ViewModelFactory(androidInjectorMapForSearch());
    }
  }

  /**
   * Same view-model wiring as the search subcomponent. It differs in the fragment type and in
   * injecting a formatter instead of the two LocationsFragmentMembers services.
   */
  private static final class StopDetailsSubcomponentImpl implements StopDetailsSubcomponent {
    private final DaggerStopComponent parent;

    private Provider<StopDetailViewModel> detailsDelegate;

    private Provider<DetailsSearchViewModel> detailsSearchDelegate;

    private StopDetailsSubcomponentImpl(DaggerStopComponent parent,
        StopDetailsFragment detailsFragment) {
      this.parent = parent;

      setupDetails(detailsFragment);
    }

    private void setupDetails(final StopDetailsFragment detailsFragment) {
      this.detailsDelegate = StopDetailViewModel_Factory.create(parent.settingsProvider, parent.authProvider, parent.apiProvider, parent.repositoryProvider, parent.preferencesProvider);

      this.detailsSearchDelegate = DetailsSearchViewModel_Factory.create(parent.settingsProvider, parent.locationsProvider, parent.regionProvider, parent.configProvider);
    }

    @Override
    public void inject(StopDetailsFragment detailsFragment) {
      injectDetailsFragment(detailsFragment);
    }

    private StopDetailsFragment injectDetailsFragment(
        StopDetailsFragment detailsFragment) {
      // The five shared members plus the formatter, each null-checked as it is fetched from the
      // AppComponent.
      app.snackbar.AccountFragmentMembers.injectViewModelFactory(detailsFragment, detailsViewModelFactory());
      app.snackbar.AccountFragmentMembers.injectTicketStore(detailsFragment, Preconditions.checkNotNullFromComponent(parent.stopComponent.getErrorFormatterService()));
      app.snackbar.AccountFragmentMembers.injectAnalyticsService(detailsFragment, Preconditions.checkNotNullFromComponent(parent.stopComponent.getAnalyticsTracker()));
      app.snackbar.AccountFragmentMembers.injectCrashReporter(detailsFragment, Preconditions.checkNotNullFromComponent(parent.stopComponent.getStoreAvailabilityChecker()));
      app.snackbar.AccountFragmentMembers.injectActivityRegistry(detailsFragment, Preconditions.checkNotNullFromComponent(parent.stopComponent.getConsentService()));
      StopDetailsFragmentMembers.injectFormatter(detailsFragment, Preconditions.checkNotNullFromComponent(parent.stopComponent.getFormatter()));
      return detailsFragment;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> androidInjectorMapForDetails() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
          .put(StopDetailViewModel.class, (Provider) detailsDelegate)
          .put(DetailsSearchViewModel.class, (Provider) detailsSearchDelegate)
          .build();
    }

    private ViewModelFactory detailsViewModelFactory() {
      return new ViewModelFactory(androidInjectorMapForDetails());
    }
  }

  /**
   * Each provider class from here to AccountProvider wraps one AppComponent getter and null-checks
   * its result on every get().
   */
  private static final class ApiProvider implements Provider<ResourceService> {
    private final AppComponent api;

    ApiProvider(AppComponent api) {
      this.api = api;
    }

    @Override
    public ResourceService get() {
      // The getter is called on each get(), so whatever the component returns at that moment is
      // used.
      return Preconditions.checkNotNullFromComponent(api.getResourceService());
    }
  }

  private static final class RegionProvider implements Provider<SettingsPermissionsService> {
    private final AppComponent region;

    RegionProvider(AppComponent region) {
      this.region = region;
    }

    @Override
    public SettingsPermissionsService get() {
      return Preconditions.checkNotNullFromComponent(region.getSettingsPermissionsService());
    }
  }

  private static final class LocationsProvider implements Provider<CurrentLocationService> {
    private final AppComponent locations;

    LocationsProvider(AppComponent locations) {
      this.locations = locations;
    }

    @Override
    public CurrentLocationService get() {
      return Preconditions.checkNotNullFromComponent(locations.getCurrentLocationService());
    }
  }

  private static final class ConfigProvider implements Provider<SelmemexService.ConsentChecker> {
    private final AppComponent config;

    ConfigProvider(AppComponent config) {
      this.config = config;
    }

    @Override
    public SelmemexService.ConsentChecker get() {
      return Preconditions.checkNotNullFromComponent(config.getConsentStateProvider());
    }
  }

  private static final class StopRepositoryProvider implements Provider<AnalyticsTracker> {
    private final AppComponent repository;

    StopRepositoryProvider(AppComponent repository) {
      this.repository = repository;
    }

    @Override
    public AnalyticsTracker get() {
      return Preconditions.checkNotNullFromComponent(repository.getAnalyticsTracker());
    }
  }

  private static final class PreferencesProvider implements Provider<JourneyTextFormatter> {
    private final AppComponent preferences;

    PreferencesProvider(AppComponent preferences) {
      this.preferences = preferences;
    }

    @Override
    public JourneyTextFormatter get() {
      return Preconditions.checkNotNullFromComponent(preferences.getSpannableService());
    }
  }

  private static final class AuthProvider implements Provider<TravelTextFormatter> {
    private final AppComponent auth;

    AuthProvider(AppComponent auth) {
      this.auth = auth;
    }

    @Override
    public TravelTextFormatter get() {
      return Preconditions.checkNotNullFromComponent(auth.getFormatter());
    }
  }

  private static final class AccountProvider implements Provider<LocationService> {
    private final AppComponent account;

    AccountProvider(AppComponent account) {
      this.account = account;
    }

    @Override
    public LocationService get() {
      return Preconditions.checkNotNullFromComponent(account.getLocationService());
    }
  }

  private static final class StopDetailsSubcomponentFactory implements StopDetailsSubcomponent.Factory {
    private final DaggerStopComponent parent;

    private StopDetailsSubcomponentFactory(DaggerStopComponent parent) {
      this.parent = parent;
    }

    @Override
    public StopDetailsSubcomponent create(StopDetailsFragment detailsFragment) {
      // Rejects a null fragment with a NullPointerException before the subcomponent is built.
      Preconditions.checkNotNull(detailsFragment);
      return new StopDetailsSubcomponentImpl(parent, detailsFragment);
    }
  }

  private static final class StopSearchSubcomponentFactory implements StopSearchSubcomponent.Factory {
    private final DaggerStopComponent parent;

    private StopSearchSubcomponentFactory(DaggerStopComponent parent) {
      this.parent = parent;
    }

    @Override
    public StopSearchSubcomponent create(StopSearchFragment searchFragment) {
      Preconditions.checkNotNull(searchFragment);
      return new StopSearchSubcomponentImpl(parent, searchFragment);
    }
  }

  /**
   * The only way to construct the component, since its constructor is private; reached through
   * factory().
   */
  private static final class Factory implements AppInjector.Factory {
    @Override
    public AppInjector create(AppComponent stopComponent) {
      // A null component fails here rather than later inside the provider wrappers.
      Preconditions.checkNotNull(stopComponent);
      return new DaggerStopComponent(stopComponent);
    }
  }
}
