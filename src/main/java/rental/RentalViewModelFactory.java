/*
 * Dagger factory for RentalViewModel. The constructor or create keeps three providers, and get()
 * takes one value from each and passes them to newInstance, which calls the RentalViewModel
 * constructor. newInstance can also build a view model straight from values, bypassing the
 * providers.
 */
package rental;

import app.core.RentalRepository;
import app.formatting.TravelTextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

import resources.ResourceService;

/**
 * Builds a new RentalViewModel on every get(), reading each provider again.
 */
public final class RentalViewModelFactory implements Factory<RentalViewModel> {
  private final Provider<TravelTextFormatter> formatterProvider;

  /**
   * Supplies the RentalRepository, which is passed second to the view model as rentalService.
   */
  private final Provider<RentalRepository> rentalServiceProvider;

  private final Provider<ResourceService> resourceServiceProvider;

  public RentalViewModelFactory(Provider<TravelTextFormatter> formatterProvider,
      Provider<RentalRepository> rentalServiceProvider,
      Provider<ResourceService> resourceServiceProvider) {
    this.formatterProvider = formatterProvider;
    this.rentalServiceProvider = rentalServiceProvider;
    this.resourceServiceProvider = resourceServiceProvider;
  }

  @Override
  public RentalViewModel get() {
    // The providers are read in formatter, repository, resource order; if one throws, the later
    // ones are not read and no view model is made.
    return newInstance(formatterProvider.get(), rentalServiceProvider.get(), resourceServiceProvider.get());
  }

  /**
   * Stores the providers only; nothing is fetched before get().
   */
  public static RentalViewModelFactory create(Provider<TravelTextFormatter> formatterProvider,
      Provider<RentalRepository> rentalServiceProvider,
      Provider<ResourceService> resourceServiceProvider) {
    return new RentalViewModelFactory(formatterProvider, rentalServiceProvider, resourceServiceProvider);
  }

  public static RentalViewModel newInstance(TravelTextFormatter formatter,
      RentalRepository rentalService, ResourceService resourceService) {
    return new RentalViewModel(formatter, rentalService, resourceService);
  }
}
