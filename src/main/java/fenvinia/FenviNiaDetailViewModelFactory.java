/*
 * Dagger factory for FenviNiaDetailViewModel. The constructor and create both wrap three
 * providers, and get resolves them and passes the instances to provideFenviNiaPresenter, which
 * callers can also use with ready instances. Nothing is cached, so each get builds a new view
 * model, and any sharing of the dependencies depends on the providers.
 */
package fenvinia;

import app.core.JourneyTextFormatter;
import app.core.RentalRepository;
import resources.ResourceService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds FenviNiaDetailViewModel through its constructor.
 */
public final class FenviNiaDetailViewModelFactory implements Factory<FenviNiaDetailViewModel> {
  /**
   * The providers are held unresolved, so each dependency is fetched only when get runs, never at
   * construction.
   */
  private final Provider<RentalRepository> rentalRepositoryProvider;

  private final Provider<ResourceService> resourceServiceProvider;

  private final Provider<JourneyTextFormatter> journeyTextFormatterProvider;

  public FenviNiaDetailViewModelFactory(Provider<RentalRepository> rentalRepositoryProvider,
      Provider<ResourceService> resourceServiceProvider,
      Provider<JourneyTextFormatter> journeyTextFormatterProvider) {
    this.rentalRepositoryProvider = rentalRepositoryProvider;
    this.resourceServiceProvider = resourceServiceProvider;
    this.journeyTextFormatterProvider = journeyTextFormatterProvider;
  }

  @Override
  public FenviNiaDetailViewModel get() {
    // Every get resolves all three dependencies and returns a new view model.
    return provideFenviNiaPresenter(rentalRepositoryProvider.get(), resourceServiceProvider.get(), journeyTextFormatterProvider.get());
  }

  /**
   * Static, so it needs no factory instance; it does nothing beyond calling the constructor.
   */
  public static FenviNiaDetailViewModel provideFenviNiaPresenter(RentalRepository rentalRepository,
      ResourceService resourceService, JourneyTextFormatter journeyTextFormatter) {
    // The argument order follows the constructor, which is repository, resource service,
    // formatter; the distinct types keep a swap from compiling.
    return new FenviNiaDetailViewModel(rentalRepository, resourceService, journeyTextFormatter);
  }

  /**
   * Same as calling the constructor, offered as a static entry point.
   */
  public static FenviNiaDetailViewModelFactory create(Provider<RentalRepository> rentalRepositoryProvider,
      Provider<ResourceService> resourceServiceProvider,
      Provider<JourneyTextFormatter> journeyTextFormatterProvider) {
    return new FenviNiaDetailViewModelFactory(rentalRepositoryProvider, resourceServiceProvider, journeyTextFormatterProvider);
  }
}
