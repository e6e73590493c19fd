/*
 * Dagger factory for TicketSelectViewModel. The constructor or create keeps five providers, and
 * get() takes one value from each and hands them to newInstance, which calls the view-model
 * constructor. Nothing is fetched before get(). newInstance can also be called directly with ready
 * values, which bypasses the providers.
 */
package nl.dralara.ticketing.ui.ticketselect;

import app.core.JourneyTextFormatter;
import app.formatting.TravelTextFormatter;
import resources.ResourceService;
import ticketing.TicketingService;
import ticketing.ValidityService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new TicketSelectViewModel from fresh lookups of its providers.
 */
public final class TicketSelectViewModelFactory implements Factory<TicketSelectViewModel> {
  private final Provider<TicketingService> ticketingServiceProvider;

  /**
   * Supplies the JourneyTextFormatter that newInstance passes second, as its spannableService
   * parameter.
   */
  private final Provider<JourneyTextFormatter> spannableServiceProvider;

  private final Provider<TravelTextFormatter> formatterProvider;

  private final Provider<ResourceService> resourceServiceProvider;

  private final Provider<ValidityService> validityServiceProvider;

  public TicketSelectViewModelFactory(Provider<TicketingService> ticketingServiceProvider, Provider<JourneyTextFormatter> spannableServiceProvider, Provider<TravelTextFormatter> formatterProvider, Provider<ResourceService> resourceServiceProvider, Provider<ValidityService> validityServiceProvider) {
    this.ticketingServiceProvider = ticketingServiceProvider;
    this.spannableServiceProvider = spannableServiceProvider;
    this.formatterProvider = formatterProvider;
    this.resourceServiceProvider = resourceServiceProvider;
    this.validityServiceProvider = validityServiceProvider;
  }

  @Override
  public TicketSelectViewModel get() {
    // The providers are read in constructor order on every call. Whether two view models share a
    // service depends on how those providers are bound, not on this class.
    return newInstance(ticketingServiceProvider.get(), spannableServiceProvider.get(), formatterProvider.get(), resourceServiceProvider.get(), validityServiceProvider.get());
  }

  /**
   * Only wraps the providers, so a null provider fails at get(), not here.
   */
  public static TicketSelectViewModelFactory create(Provider<TicketingService> ticketingServiceProvider, Provider<JourneyTextFormatter> spannableServiceProvider, Provider<TravelTextFormatter> formatterProvider, Provider<ResourceService> resourceServiceProvider, Provider<ValidityService> validityServiceProvider) {
    return new TicketSelectViewModelFactory(ticketingServiceProvider, spannableServiceProvider, formatterProvider, resourceServiceProvider, validityServiceProvider);
  }

  /**
   * Passes its five values through unchanged and in the same order.
   */
  public static TicketSelectViewModel newInstance(TicketingService ticketingService, JourneyTextFormatter spannableService, TravelTextFormatter formatter, ResourceService resourceService, ValidityService validityService) {
    return new TicketSelectViewModel(ticketingService, spannableService, formatter, resourceService, validityService);
  }
}
