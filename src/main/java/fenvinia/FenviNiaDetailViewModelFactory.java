package fenvinia;

import app.core.JourneyTextFormatter;
import app.core.RentalRepository;
import resources.ResourceService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds FenviNiaDetailViewModel through its constructor; the provider names do not match their
 * types (dispatcherProvider holds RentalRepository, repositoryProvider holds
 * JourneyTextFormatter).
 */
public final class FenviNiaDetailViewModelFactory implements Factory<FenviNiaDetailViewModel> {
  private final Provider<RentalRepository> dispatcherProvider;

  private final Provider<ResourceService> formatterProvider;

  private final Provider<JourneyTextFormatter> repositoryProvider;

  public FenviNiaDetailViewModelFactory(Provider<RentalRepository> dispatcherProvider,
      Provider<ResourceService> formatterProvider,
      Provider<JourneyTextFormatter> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.formatterProvider = formatterProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FenviNiaDetailViewModel get() {
    // Every get resolves all three dependencies and returns a new view model.
    return provideFenviNiaPresenter(dispatcherProvider.get(), formatterProvider.get(), repositoryProvider.get());
  }

  public static FenviNiaDetailViewModel provideFenviNiaPresenter(RentalRepository dispatcher,
      ResourceService formatter, JourneyTextFormatter repository) {
    // The argument order follows the constructor, which is repository, resource service,
    // formatter; the distinct types keep a swap from compiling.
    return new FenviNiaDetailViewModel(dispatcher, formatter, repository);
  }

  public static FenviNiaDetailViewModelFactory create(Provider<RentalRepository> dispatcherProvider,
      Provider<ResourceService> formatterProvider,
      Provider<JourneyTextFormatter> repositoryProvider) {
    return new FenviNiaDetailViewModelFactory(dispatcherProvider, formatterProvider, repositoryProvider);
  }
}
