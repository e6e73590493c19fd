/*
 * Supplies TicketDetailViewModel instances for dependency injection. A single TicketingService
 * provider is stored at construction and resolved in get(). create() mirrors the constructor, and
 * newInstance() builds the view model directly from a concrete service.
 */
package nl.dralara.ticketing.ui.ticketdetail;

import ticketing.TicketingService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new TicketDetailViewModel from fresh lookups of its providers.
 */
public final class TicketDetailViewModelFactory implements Factory<TicketDetailViewModel> {
  private final Provider<TicketingService> ticketingServiceProvider;

  public TicketDetailViewModelFactory(Provider<TicketingService> ticketingServiceProvider) {
    this.ticketingServiceProvider = ticketingServiceProvider;
  }

  @Override
  public TicketDetailViewModel get() {
    // Whether the service is shared between view models depends on that provider's scope, not on
    // this class.
    return newInstance(ticketingServiceProvider.get());
  }

  public static TicketDetailViewModelFactory create(Provider<TicketingService> ticketingServiceProvider) {
    return new TicketDetailViewModelFactory(ticketingServiceProvider);
  }

  public static TicketDetailViewModel newInstance(TicketingService ticketingService) {
    return new TicketDetailViewModel(ticketingService);
  }
}
