/*
 * Creates view models for dependency injection. get pulls one value from each of the five stored
 * providers and passes them to newInstance, which calls the view model constructor. create is a
 * static shortcut for the constructor, and newInstance can also be called directly with ready
 * values.
 */
package ticketing.injection;

import kotlinx.coroutines.CoroutineDispatcher;

import app.prefs.PaymentPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;
import resources.ResourceService;
import ticketing.TicketOrderTextBuilder;
import ticketing.TicketingService;

/**
 * Builds a view model from five providers.
 */
public final class TicketOrderStatusViewModelFactory implements Factory<TicketOrderStatusViewModel> {
  private final Provider<PaymentPreferences> paymentPreferencesProvider;

  private final Provider<ResourceService> resourceServiceProvider;

  private final Provider<TicketOrderTextBuilder> ticketOrderTextBuilderProvider;

  private final Provider<TicketingService> ticketingServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public TicketOrderStatusViewModelFactory(
      Provider<PaymentPreferences> paymentPreferencesProvider, Provider<ResourceService> resourceServiceProvider,
      Provider<TicketOrderTextBuilder> ticketOrderTextBuilderProvider, Provider<TicketingService> ticketingServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.paymentPreferencesProvider = paymentPreferencesProvider;
    this.resourceServiceProvider = resourceServiceProvider;
    this.ticketOrderTextBuilderProvider = ticketOrderTextBuilderProvider;
    this.ticketingServiceProvider = ticketingServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each call asks every provider again, so a new view model is built per call while each
   * dependency is shared or fresh as its provider decides.
   */
  @Override
  public TicketOrderStatusViewModel get() {
    // Provider values are fetched in the constructor's parameter order, matching newInstance's
    // arguments one to one.
    return newInstance(paymentPreferencesProvider.get(), resourceServiceProvider.get(), ticketOrderTextBuilderProvider.get(), ticketingServiceProvider.get(), dispatcherProvider.get());
  }

  public static TicketOrderStatusViewModelFactory create(
      Provider<PaymentPreferences> paymentPreferencesProvider, Provider<ResourceService> resourceServiceProvider,
      Provider<TicketOrderTextBuilder> ticketOrderTextBuilderProvider, Provider<TicketingService> ticketingServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new TicketOrderStatusViewModelFactory(paymentPreferencesProvider, resourceServiceProvider, ticketOrderTextBuilderProvider, ticketingServiceProvider, dispatcherProvider);
  }

  /**
   * Takes ready dependencies rather than providers, for callers that already hold them.
   */
  public static TicketOrderStatusViewModel newInstance(PaymentPreferences paymentPreferences,
      ResourceService resourceService, TicketOrderTextBuilder ticketOrderTextBuilder, TicketingService ticketingService,
      CoroutineDispatcher dispatcher) {
    return new TicketOrderStatusViewModel(paymentPreferences, resourceService, ticketOrderTextBuilder, ticketingService, dispatcher);
  }
}
