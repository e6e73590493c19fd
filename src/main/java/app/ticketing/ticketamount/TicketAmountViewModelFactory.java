/*
 * Dagger factory for TicketAmountViewModel. create stores four providers; each get resolves the
 * formatter, journey service, journey text formatter and resource service, in that order, and
 * passes them to newInstance, which calls the constructor, so every call yields a new view model.
 */
package app.ticketing.ticketamount;

import app.core.JourneyService;
import app.core.JourneyTextFormatter;
import app.formatting.TravelTextFormatter;
import resources.ResourceService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new TicketAmountViewModel from fresh lookups of its providers.
 */
public final class TicketAmountViewModelFactory implements Factory<TicketAmountViewModel> {
  private final Provider<TravelTextFormatter> formatterProvider;

  /**
   * Supplies the JourneyService that becomes the constructor's second argument.
   */
  private final Provider<JourneyService> journeysServiceProvider;

  /**
   * Supplies the JourneyTextFormatter that becomes the constructor's third argument.
   */
  private final Provider<JourneyTextFormatter> spannableServiceProvider;

  private final Provider<ResourceService> resourceServiceProvider;

  public TicketAmountViewModelFactory(Provider<TravelTextFormatter> formatterProvider, Provider<JourneyService> journeysServiceProvider, Provider<JourneyTextFormatter> spannableServiceProvider, Provider<ResourceService> resourceServiceProvider) {
    this.formatterProvider = formatterProvider;
    this.journeysServiceProvider = journeysServiceProvider;
    this.spannableServiceProvider = spannableServiceProvider;
    this.resourceServiceProvider = resourceServiceProvider;
  }

  @Override
  public TicketAmountViewModel get() {
    // The providers are resolved left to right, so a provider whose get has side effects runs in
    // the order shown. No null check is needed, because the value comes from a constructor.
    return newInstance(formatterProvider.get(), journeysServiceProvider.get(), spannableServiceProvider.get(), resourceServiceProvider.get());
  }

  public static TicketAmountViewModelFactory create(Provider<TravelTextFormatter> formatterProvider, Provider<JourneyService> journeysServiceProvider, Provider<JourneyTextFormatter> spannableServiceProvider, Provider<ResourceService> resourceServiceProvider) {
    return new TicketAmountViewModelFactory(formatterProvider, journeysServiceProvider, spannableServiceProvider, resourceServiceProvider);
  }

  /**
   * Static entry for callers that already hold all four dependencies; the argument order must
   * match the view model's constructor.
   */
  public static TicketAmountViewModel newInstance(TravelTextFormatter formatter, JourneyService journeysService, JourneyTextFormatter spannableService, ResourceService resourceService) {
    return new TicketAmountViewModel(formatter, journeysService, spannableService, resourceService);
  }
}
