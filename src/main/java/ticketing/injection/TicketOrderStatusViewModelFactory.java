package ticketing.injection;

import kotlinx.coroutines.CoroutineDispatcher;

import app.prefs.PaymentPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;
import resources.ResourceService;
import ticketing.TicketOrderTextBuilder;
import ticketing.TicketingService;

/**
 * Builds a view model from five providers; the field names do not match the types they provide.
 */
public final class TicketOrderStatusViewModelFactory implements Factory<TicketOrderStatusViewModel> {
  private final Provider<PaymentPreferences> repositoryProvider;

  private final Provider<ResourceService> ticketProvider;

  private final Provider<TicketOrderTextBuilder> editorProvider;

  private final Provider<TicketingService> formatterProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public TicketOrderStatusViewModelFactory(
      Provider<PaymentPreferences> repositoryProvider, Provider<ResourceService> ticketProvider,
      Provider<TicketOrderTextBuilder> editorProvider, Provider<TicketingService> formatterProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ticketProvider = ticketProvider;
    this.editorProvider = editorProvider;
    this.formatterProvider = formatterProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TicketOrderStatusViewModel get() {
    // Each get call builds a new view model and asks every provider again, so nothing is cached
    // here.
    return newInstance(repositoryProvider.get(), ticketProvider.get(), editorProvider.get(), formatterProvider.get(), dispatcherProvider.get());
  }

  public static TicketOrderStatusViewModelFactory create(
      Provider<PaymentPreferences> repositoryProvider, Provider<ResourceService> ticketProvider,
      Provider<TicketOrderTextBuilder> editorProvider, Provider<TicketingService> formatterProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new TicketOrderStatusViewModelFactory(repositoryProvider, ticketProvider, editorProvider, formatterProvider, dispatcherProvider);
  }

  /**
   * Argument order must match the view model constructor; several parameters differ only by type.
   */
  public static TicketOrderStatusViewModel newInstance(PaymentPreferences repository,
      ResourceService ticket, TicketOrderTextBuilder editor, TicketingService formatter,
      CoroutineDispatcher dispatcher) {
    return new TicketOrderStatusViewModel(repository, ticket, editor, formatter, dispatcher);
  }
}
