/*
 * Dagger factory that assembles TicketValidityViewModel from a TravelTextFormatter, a
 * ResourceService and a JourneyTextFormatter. create() wraps the three providers. get() resolves
 * them and hands them to newInstance, which calls the constructor.
 */
package ticket.validity;

import app.core.JourneyTextFormatter;
import app.formatting.TravelTextFormatter;
import resources.ResourceService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new TicketValidityViewModel from fresh lookups of its providers.
 */
public final class TicketValidityViewModelFactory implements Factory<TicketValidityViewModel> {
  private final Provider<TravelTextFormatter> formatterProvider;

  private final Provider<ResourceService> resourceServiceProvider;

  /**
   * Despite its name, this provider yields the JourneyTextFormatter, the view model's third
   * constructor argument.
   */
  private final Provider<JourneyTextFormatter> spannableServiceProvider;

  public TicketValidityViewModelFactory(Provider<TravelTextFormatter> formatterProvider, Provider<ResourceService> resourceServiceProvider, Provider<JourneyTextFormatter> spannableServiceProvider) {
    this.formatterProvider = formatterProvider;
    this.resourceServiceProvider = resourceServiceProvider;
    this.spannableServiceProvider = spannableServiceProvider;
  }

  @Override
  public TicketValidityViewModel get() {
    // Lookups run in constructor order: the travel formatter, then resources, then the journey
    // text formatter.
    return newInstance(formatterProvider.get(), resourceServiceProvider.get(), spannableServiceProvider.get());
  }

  public static TicketValidityViewModelFactory create(Provider<TravelTextFormatter> formatterProvider, Provider<ResourceService> resourceServiceProvider, Provider<JourneyTextFormatter> spannableServiceProvider) {
    return new TicketValidityViewModelFactory(formatterProvider, resourceServiceProvider, spannableServiceProvider);
  }

  /**
   * Bypasses the providers, for use when all three dependencies are already resolved.
   */
  public static TicketValidityViewModel newInstance(TravelTextFormatter formatter, ResourceService resourceService, JourneyTextFormatter spannableService) {
    return new TicketValidityViewModel(formatter, resourceService, spannableService);
  }
}
