package ticketing;

import j$.time.Clock;
import app.core.JourneyService;
import app.prefs.PaymentPreferences;
import resources.ResourceService;
import store.Store;

/**
 * Each get() builds a new TicketingService from six provider lookups, and this factory holds none
 * of the dependencies itself.
 */
public final class StatefulServiceFactory implements w8.c_2<TicketingService> {
  private final d9.a_2<Store> storeProvider;

  private final d9.a_2<TicketCachingService> cacheProvider;

  private final d9.a_2<JourneyService> apiProvider;

  private final d9.a_2<ResourceService> repositoryProvider;

  /**
   * dispatcherProvider yields the PaymentPreferences, repositoryProvider the ResourceService and
   * apiProvider the JourneyService.
   */
  private final d9.a_2<PaymentPreferences> dispatcherProvider;

  private final d9.a_2<Clock> clockProvider;

  public StatefulServiceFactory(d9.a_2<Store> storeProvider,
      d9.a_2<TicketCachingService> cacheProvider, d9.a_2<JourneyService> apiProvider,
      d9.a_2<ResourceService> repositoryProvider, d9.a_2<PaymentPreferences> dispatcherProvider,
      d9.a_2<Clock> clockProvider) {
    this.storeProvider = storeProvider;
    this.cacheProvider = cacheProvider;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.clockProvider = clockProvider;
  }

  public static StatefulServiceFactory create(d9.a_2<Store> storeProvider,
      d9.a_2<TicketCachingService> cacheProvider, d9.a_2<JourneyService> apiProvider,
      d9.a_2<ResourceService> repositoryProvider, d9.a_2<PaymentPreferences> dispatcherProvider,
      d9.a_2<Clock> clockProvider) {
    return new StatefulServiceFactory(storeProvider, cacheProvider, apiProvider, repositoryProvider, dispatcherProvider, clockProvider);
  }

  public static TicketingService newInstance(Store store, TicketCachingService ticketCachingService,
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
