/*
 * Supplies TicketOverviewViewModel instances for dependency injection. Four providers are stored
 * at construction, and each get() resolves all of them in turn and passes the results to
 * newInstance(), the only call to the view model constructor. create() offers the same wiring as a
 * static method.
 */
package nl.dralara.ticketing.ui.ticketoverview;

import app.core.JourneyTextFormatter;
import resources.ResourceService;
import ticketing.TicketingService;
import ticketing.ValidityService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new TicketOverviewViewModel from fresh lookups of its providers.
 */
public final class TicketOverviewViewModelFactory implements Factory<TicketOverviewViewModel> {
  private final Provider<TicketingService> ticketingServiceProvider;

  /**
   * Supplies the JourneyTextFormatter, passed second. The field name does not follow its type.
   */
  private final Provider<JourneyTextFormatter> spannableServiceProvider;

  private final Provider<ValidityService> validityServiceProvider;

  private final Provider<ResourceService> resourceServiceProvider;

  public TicketOverviewViewModelFactory(Provider<TicketingService> ticketingServiceProvider, Provider<JourneyTextFormatter> spannableServiceProvider, Provider<ValidityService> validityServiceProvider, Provider<ResourceService> resourceServiceProvider) {
    this.ticketingServiceProvider = ticketingServiceProvider;
    this.spannableServiceProvider = spannableServiceProvider;
    this.validityServiceProvider = validityServiceProvider;
    this.resourceServiceProvider = resourceServiceProvider;
  }

  @Override
  public TicketOverviewViewModel get() {
    // Providers resolve in argument order, ticketing first and resource last, so any side effects
    // of resolving them happen in that order on each call.
    return newInstance(ticketingServiceProvider.get(), spannableServiceProvider.get(), validityServiceProvider.get(), resourceServiceProvider.get());
  }

  public static TicketOverviewViewModelFactory create(Provider<TicketingService> ticketingServiceProvider, Provider<JourneyTextFormatter> spannableServiceProvider, Provider<ValidityService> validityServiceProvider, Provider<ResourceService> resourceServiceProvider) {
    return new TicketOverviewViewModelFactory(ticketingServiceProvider, spannableServiceProvider, validityServiceProvider, resourceServiceProvider);
  }

  public static TicketOverviewViewModel newInstance(TicketingService ticketingService, JourneyTextFormatter spannableService, ValidityService validityService, ResourceService resourceService) {
    // The order must match the view model constructor. All four types differ, so a wrong order
    // fails to compile.
    return new TicketOverviewViewModel(ticketingService, spannableService, validityService, resourceService);
  }
}
