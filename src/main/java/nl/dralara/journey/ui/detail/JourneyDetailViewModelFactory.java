/*
 * Wires the journey detail view model for dependency injection. Eleven providers are held in
 * fields, and each request for the view model resolves all of them and hands the results to one
 * static builder. The constructor and create() only store providers, so no dependency is touched
 * until get() runs. newInstance() is the only place that calls the view model constructor, so
 * get() and code holding concrete instances share the same argument order.
 */
package nl.dralara.journey.ui.detail;

import javax.inject.Provider;

import resources.ErrorFormatterService;
import resources.ResourceService;

import app.core.AnalyticsTracker;
import app.core.DirectionsService;
import app.core.JourneyService;
import app.core.JourneyTextFormatter;
import app.core.SelmemexService;
import app.core.RentalRepository;

import app.formatting.TravelTextFormatter;

import nl.dralara.services.RalvoLorService;

import app.feature.BuildConfig;

import dagger.internal.Factory;

/**
 * Provider that builds a new JourneyDetailViewModel on every get(), pulling a current value from
 * each of the eleven providers.
 */
public final class JourneyDetailViewModelFactory implements Factory<JourneyDetailViewModel> {
  /**
   * Supplies the ResourceService passed first to the view model. Field names in this class do not
   * follow the types they hold, so match fields by type, not by name.
   */
  private final Provider<ResourceService> detailProvider;

  private final Provider<JourneyService> journeyProvider;

  private final Provider<RalvoLorService> servicesProvider;

  private final Provider<TravelTextFormatter> preferencesProvider;

  private final Provider<DirectionsService> tariffProvider;

  private final Provider<JourneyTextFormatter> stationProvider;

  private final Provider<ErrorFormatterService> mapProvider;

  /**
   * Supplies the ConsentChecker nested in SelmemexService, passed eighth.
   */
  private final Provider<SelmemexService.ConsentChecker> filterProvider;

  private final Provider<AnalyticsTracker> routeProvider;

  private final Provider<RentalRepository> locationProvider;

  /**
   * Supplies the BuildConfig passed last, which newInstance receives under the parameter name
   * sessionService.
   */
  private final Provider<BuildConfig> sessionProvider;

  /**
   * Provider order here must match the argument order of newInstance and of the view model
   * constructor; swapping two of the same type would compile yet wire the wrong dependency.
   */
  public JourneyDetailViewModelFactory(Provider<ResourceService> detailProvider,
      Provider<JourneyService> journeyProvider, Provider<RalvoLorService> servicesProvider,
      Provider<TravelTextFormatter> preferencesProvider,
      Provider<DirectionsService> tariffProvider, Provider<JourneyTextFormatter> stationProvider,
      Provider<ErrorFormatterService> mapProvider,
      Provider<SelmemexService.ConsentChecker> filterProvider,
      Provider<AnalyticsTracker> routeProvider, Provider<RentalRepository> locationProvider,
      Provider<BuildConfig> sessionProvider) {
    // Storing the providers without calling get() defers resolution, so building this factory
    // never creates any of the eleven dependencies.
    this.detailProvider = detailProvider;
    this.journeyProvider = journeyProvider;
    this.servicesProvider = servicesProvider;
    this.preferencesProvider = preferencesProvider;
    this.tariffProvider = tariffProvider;
    this.stationProvider = stationProvider;
    this.mapProvider = mapProvider;
    this.filterProvider = filterProvider;
    this.routeProvider = routeProvider;
    this.locationProvider = locationProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Static entry point equivalent to the constructor. It takes the providers in the same order and
   * adds no caching, so each call yields a separate factory.
   */
  public static JourneyDetailViewModelFactory create(Provider<ResourceService> detailProvider,
      Provider<JourneyService> journeyProvider, Provider<RalvoLorService> servicesProvider,
      Provider<TravelTextFormatter> preferencesProvider,
      Provider<DirectionsService> tariffProvider, Provider<JourneyTextFormatter> stationProvider,
      Provider<ErrorFormatterService> mapProvider,
      Provider<SelmemexService.ConsentChecker> filterProvider,
      Provider<AnalyticsTracker> routeProvider, Provider<RentalRepository> locationProvider,
      Provider<BuildConfig> sessionProvider) {
    return new JourneyDetailViewModelFactory(detailProvider, journeyProvider, servicesProvider, preferencesProvider, tariffProvider, stationProvider, mapProvider, filterProvider, routeProvider, locationProvider, sessionProvider);
  }

  /**
   * Builds the view model from already resolved dependencies, so callers can skip the providers
   * entirely.
   */
  public static JourneyDetailViewModel newInstance(ResourceService detailService,
      JourneyService journeyService, RalvoLorService ralvoLorService,
      TravelTextFormatter preferences, DirectionsService tariffService,
      JourneyTextFormatter stationService, ErrorFormatterService mapService,
      SelmemexService.ConsentChecker consentChecker, AnalyticsTracker analyticsTracker,
      RentalRepository rentalRepository, BuildConfig sessionService) {
    // Arguments pass through by position. The two formatters have different types
    // (TravelTextFormatter fourth, JourneyTextFormatter sixth), so swapping them fails to compile.
    // Any change to the view model's parameter list must be mirrored here, in get() and in the
    // constructor.
    return new JourneyDetailViewModel(detailService, journeyService, ralvoLorService, preferences, tariffService, stationService, mapService, consentChecker, analyticsTracker, rentalRepository, sessionService);
  }

  @Override
  public JourneyDetailViewModel get() {
    // Each provider is asked again on every call, so whether dependencies are shared or fresh
    // depends on how those providers are scoped.
    return newInstance(detailProvider.get(), journeyProvider.get(), servicesProvider.get(), preferencesProvider.get(), tariffProvider.get(), stationProvider.get(), mapProvider.get(), filterProvider.get(), routeProvider.get(), locationProvider.get(), sessionProvider.get());
  }
}
