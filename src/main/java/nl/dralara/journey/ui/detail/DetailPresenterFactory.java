package nl.dralara.journey.ui.detail;

import d9.a_2;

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

import config.BuildConfig;

import w8.c_2;

/**
 * Provider that builds a new JourneyDetailViewModel on every get(), pulling a current value from
 * each of the eleven providers.
 */
public final class DetailPresenterFactory implements c_2<JourneyDetailViewModel> {
  private final a_2<ResourceService> detailProvider;

  private final a_2<JourneyService> journeyProvider;

  private final a_2<RalvoLorService> servicesProvider;

  private final a_2<TravelTextFormatter> preferencesProvider;

  private final a_2<DirectionsService> tariffProvider;

  private final a_2<JourneyTextFormatter> stationProvider;

  private final a_2<ErrorFormatterService> mapProvider;

  private final a_2<SelmemexService.ConsentChecker> filterProvider;

  private final a_2<AnalyticsTracker> routeProvider;

  private final a_2<RentalRepository> locationProvider;

  private final a_2<BuildConfig> sessionProvider;

  /**
   * Provider order here must match the argument order of newInstance and of the view model
   * constructor; swapping two of the same type would compile yet wire the wrong dependency.
   */
  public DetailPresenterFactory(a_2<ResourceService> detailProvider,
      a_2<JourneyService> journeyProvider, a_2<RalvoLorService> servicesProvider,
      a_2<TravelTextFormatter> preferencesProvider,
      a_2<DirectionsService> tariffProvider, a_2<JourneyTextFormatter> stationProvider,
      a_2<ErrorFormatterService> mapProvider,
      a_2<SelmemexService.ConsentChecker> filterProvider,
      a_2<AnalyticsTracker> routeProvider, a_2<RentalRepository> locationProvider,
      a_2<BuildConfig> sessionProvider) {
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

  public static DetailPresenterFactory create(a_2<ResourceService> detailProvider,
      a_2<JourneyService> journeyProvider, a_2<RalvoLorService> servicesProvider,
      a_2<TravelTextFormatter> preferencesProvider,
      a_2<DirectionsService> tariffProvider, a_2<JourneyTextFormatter> stationProvider,
      a_2<ErrorFormatterService> mapProvider,
      a_2<SelmemexService.ConsentChecker> filterProvider,
      a_2<AnalyticsTracker> routeProvider, a_2<RentalRepository> locationProvider,
      a_2<BuildConfig> sessionProvider) {
    return new DetailPresenterFactory(detailProvider, journeyProvider, servicesProvider, preferencesProvider, tariffProvider, stationProvider, mapProvider, filterProvider, routeProvider, locationProvider, sessionProvider);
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
    return new JourneyDetailViewModel(detailService, journeyService, ralvoLorService, preferences, tariffService, stationService, mapService, consentChecker, analyticsTracker, rentalRepository, sessionService);
  }

  @Override
  public JourneyDetailViewModel get() {
    // Each provider is asked again on every call, so whether dependencies are shared or fresh
    // depends on how those providers are scoped.
    return newInstance(detailProvider.get(), journeyProvider.get(), servicesProvider.get(), preferencesProvider.get(), tariffProvider.get(), stationProvider.get(), mapProvider.get(), filterProvider.get(), routeProvider.get(), locationProvider.get(), sessionProvider.get());
  }
}
