/*
 * Dagger factory that assembles TicketingService from six dependencies: the ticketing API, the
 * caching service, the journey service, resources, payment preferences and a Clock. create() and
 * the constructor only store the providers. get() resolves all six in one call and passes them
 * through newInstance, the single place that invokes the TicketingService constructor.
 */
package ticketing;

import java.time.Clock;
import app.core.JourneyService;
import app.prefs.PaymentPreferences;
import resources.ResourceService;
import cg.TicketingApiService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new TicketingService from six provider lookups, and this factory holds none
 * of the dependencies itself.
 */
public final class TicketingServiceFactory implements Factory<TicketingService> {
  /**
   * Yields the TicketingApiService, which is passed as the first constructor argument.
   */
  private final Provider<TicketingApiService> storeProvider;

  /**
   * Yields the TicketingCachingService, the second constructor argument.
   */
  private final Provider<TicketingCachingService> cacheProvider;

  private final Provider<JourneyService> apiProvider;

  private final Provider<ResourceService> repositoryProvider;

  /**
   * dispatcherProvider yields the PaymentPreferences, repositoryProvider the ResourceService and
   * apiProvider the JourneyService.
   */
  private final Provider<PaymentPreferences> dispatcherProvider;

  /**
   * Yields the Clock, the last constructor argument.
   */
  private final Provider<Clock> clockProvider;

  /**
   * Parameters come in the same order as in create() and newInstance, matching the
   * TicketingService constructor.
   */
  public TicketingServiceFactory(Provider<TicketingApiService> storeProvider,
      Provider<TicketingCachingService> cacheProvider, Provider<JourneyService> apiProvider,
      Provider<ResourceService> repositoryProvider, Provider<PaymentPreferences> dispatcherProvider,
      Provider<Clock> clockProvider) {
    this.storeProvider = storeProvider;
    this.cacheProvider = cacheProvider;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.clockProvider = clockProvider;
  }

  public static TicketingServiceFactory create(Provider<TicketingApiService> storeProvider,
      Provider<TicketingCachingService> cacheProvider, Provider<JourneyService> apiProvider,
      Provider<ResourceService> repositoryProvider, Provider<PaymentPreferences> dispatcherProvider,
      Provider<Clock> clockProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new TicketingServiceFactory(storeProvider, cacheProvider, apiProvider, repositoryProvider, dispatcherProvider, clockProvider);
  }

  /**
   * Builds the service directly from already-resolved dependencies, skipping all providers.
   */
  public static TicketingService newInstance(TicketingApiService store, TicketingCachingService ticketCachingService,
      JourneyService journeyService, ResourceService resourceService,
      PaymentPreferences paymentPreferences, Clock clock) {
    return new TicketingService(store, ticketCachingService, journeyService, resourceService, paymentPreferences, clock);
  }

  @Override
  public TicketingService get() {
    // Arguments go in constructor order: store, cache, journey service, resources, payment
    // preferences, clock. Since all six types differ, a misordered argument fails to compile
    // rather than passing silently.
    return newInstance(storeProvider.get(), cacheProvider.get(), apiProvider.get(), repositoryProvider.get(), dispatcherProvider.get(), clockProvider.get());
  }
}
