/*
 * Dagger factory for TicketOrderPlacementViewModel. create wraps three providers; each get
 * resolves the formatter, resource service and ticketing service in that order and hands them to
 * newInstance, which calls the view model's constructor.
 */
package app.ticketing.placement;

import app.formatting.TravelTextFormatter;
import resources.ResourceService;
import ticketing.TicketingService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new TicketOrderPlacementViewModel from fresh lookups of its providers.
 */
public final class TicketOrderPlacementViewModelFactory implements Factory<TicketOrderPlacementViewModel> {
  private final Provider<TravelTextFormatter> formatterProvider;

  private final Provider<ResourceService> resourceServiceProvider;

  /**
   * Read again on each get, so every view model receives whatever instance this provider yields at
   * that moment, scoped or not.
   */
  private final Provider<TicketingService> ticketingServiceProvider;

  public TicketOrderPlacementViewModelFactory(Provider<TravelTextFormatter> formatterProvider, Provider<ResourceService> resourceServiceProvider, Provider<TicketingService> ticketingServiceProvider) {
    this.formatterProvider = formatterProvider;
    this.resourceServiceProvider = resourceServiceProvider;
    this.ticketingServiceProvider = ticketingServiceProvider;
  }

  @Override
  public TicketOrderPlacementViewModel get() {
    // No null check is needed, because a constructor call cannot return null, unlike a module
    // method.
    return newInstance(formatterProvider.get(), resourceServiceProvider.get(), ticketingServiceProvider.get());
  }

  public static TicketOrderPlacementViewModelFactory create(Provider<TravelTextFormatter> formatterProvider, Provider<ResourceService> resourceServiceProvider, Provider<TicketingService> ticketingServiceProvider) {
    return new TicketOrderPlacementViewModelFactory(formatterProvider, resourceServiceProvider, ticketingServiceProvider);
  }

  /**
   * Static so callers already holding the three dependencies can build the view model without
   * providers; the argument order matches the constructor.
   */
  public static TicketOrderPlacementViewModel newInstance(TravelTextFormatter formatter, ResourceService resourceService, TicketingService ticketingService) {
    return new TicketOrderPlacementViewModel(formatter, resourceService, ticketingService);
  }
}
