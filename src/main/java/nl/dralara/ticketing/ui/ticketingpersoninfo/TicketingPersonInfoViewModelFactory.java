/*
 * Supplies TicketingPersonInfoViewModel instances. Each get() resolves the single ResourceService
 * provider and passes the result to newInstance(), which alone calls the view model constructor.
 */
package nl.dralara.ticketing.ui.ticketingpersoninfo;

import resources.ResourceService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new TicketingPersonInfoViewModel from fresh lookups of its providers.
 */
public final class TicketingPersonInfoViewModelFactory implements Factory<TicketingPersonInfoViewModel> {
  private final Provider<ResourceService> resourceServiceProvider;

  public TicketingPersonInfoViewModelFactory(Provider<ResourceService> resourceServiceProvider) {
    this.resourceServiceProvider = resourceServiceProvider;
  }

  @Override
  public TicketingPersonInfoViewModel get() {
    return newInstance(resourceServiceProvider.get());
  }

  public static TicketingPersonInfoViewModelFactory create(Provider<ResourceService> resourceServiceProvider) {
    // Equivalent to the constructor. The provider is stored unresolved, so no ResourceService is
    // created here.
    return new TicketingPersonInfoViewModelFactory(resourceServiceProvider);
  }

  public static TicketingPersonInfoViewModel newInstance(ResourceService resourceService) {
    return new TicketingPersonInfoViewModel(resourceService);
  }
}
