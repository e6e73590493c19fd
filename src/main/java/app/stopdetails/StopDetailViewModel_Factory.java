/*
 * Dagger factory that holds five providers and turns them into a StopDetailViewModel. It works
 * either through get or, when the values are already resolved, through the static newInstance.
 */
package app.stopdetails;

import app.core.AnalyticsTracker;
import app.core.JourneyTextFormatter;
import app.core.LocationService;
import app.core.SelmemexService;
import app.formatting.TravelTextFormatter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Every get() reads all five providers and builds a new StopDetailViewModel.
 */
public final class StopDetailViewModel_Factory implements Factory<StopDetailViewModel> {
  private final Provider<LocationService> locationServiceProvider;

  /**
   * Provider of the TravelTextFormatter, which becomes the second argument.
   */
  private final Provider<TravelTextFormatter> formatterProvider;

  /**
   * Provider of the JourneyTextFormatter, which becomes the view model's third argument.
   */
  private final Provider<JourneyTextFormatter> spannableServiceProvider;

  private final Provider<AnalyticsTracker> analyticsServiceProvider;

  /**
   * Provider of SelmemexService.ConsentChecker, which is passed last.
   */
  private final Provider<SelmemexService.ConsentChecker> consentStateProvider;

  public StopDetailViewModel_Factory(Provider<LocationService> locationServiceProvider,
      Provider<TravelTextFormatter> formatterProvider,
      Provider<JourneyTextFormatter> spannableServiceProvider,
      Provider<AnalyticsTracker> analyticsServiceProvider,
      Provider<SelmemexService.ConsentChecker> consentStateProvider) {
    // The providers are only stored here, and nothing is resolved until get.
    this.locationServiceProvider = locationServiceProvider;
    this.formatterProvider = formatterProvider;
    this.spannableServiceProvider = spannableServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.consentStateProvider = consentStateProvider;
  }

  @Override
  public StopDetailViewModel get() {
    // Arguments are positional: location service, travel formatter, journey formatter, analytics,
    // consent checker. Any change to this order has to match StopDetailViewModel's constructor.
    return newInstance(locationServiceProvider.get(), formatterProvider.get(),
        spannableServiceProvider.get(), analyticsServiceProvider.get(), consentStateProvider.get());
  }

  /**
   * Static creator that does the same as the constructor and takes the providers in the same
   * order.
   */
  public static StopDetailViewModel_Factory create(Provider<LocationService> locationServiceProvider,
      Provider<TravelTextFormatter> formatterProvider,
      Provider<JourneyTextFormatter> spannableServiceProvider,
      Provider<AnalyticsTracker> analyticsServiceProvider,
      Provider<SelmemexService.ConsentChecker> consentStateProvider) {
    return new StopDetailViewModel_Factory(locationServiceProvider, formatterProvider,
        spannableServiceProvider, analyticsServiceProvider, consentStateProvider);
  }

  /**
   * Builds without any provider lookups. The last parameter, named consentStateProvider, holds a
   * ConsentChecker value and not a Provider.
   */
  public static StopDetailViewModel newInstance(LocationService locationService,
      TravelTextFormatter formatter, JourneyTextFormatter spannableService,
      AnalyticsTracker analyticsService, SelmemexService.ConsentChecker consentStateProvider) {
    return new StopDetailViewModel(locationService, formatter, spannableService, analyticsService,
        consentStateProvider);
  }
}
