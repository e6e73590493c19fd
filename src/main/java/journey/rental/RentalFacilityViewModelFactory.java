/*
 * Dagger factory over two providers. create wraps them in a new factory, get resolves both and
 * calls newInstance, and newInstance passes the formatter and then the resource service to the
 * RentalFacilityViewModel constructor.
 */
package journey.rental;

import app.formatting.TravelTextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

import resources.ResourceService;

/**
 * Builds a new RentalFacilityViewModel on every get(), reading each provider again.
 */
public final class RentalFacilityViewModelFactory implements Factory<RentalFacilityViewModel> {
  /**
   * Held unresolved and read afresh on every get, so the providers' own scope decides whether
   * instances are shared.
   */
  private final Provider<TravelTextFormatter> formatterProvider;

  private final Provider<ResourceService> resourceServiceProvider;

  public RentalFacilityViewModelFactory(Provider<TravelTextFormatter> formatterProvider,
      Provider<ResourceService> resourceServiceProvider) {
    this.formatterProvider = formatterProvider;
    this.resourceServiceProvider = resourceServiceProvider;
  }

  @Override
  public RentalFacilityViewModel get() {
    return newInstance(formatterProvider.get(), resourceServiceProvider.get());
  }

  public static RentalFacilityViewModelFactory create(
      Provider<TravelTextFormatter> formatterProvider,
      Provider<ResourceService> resourceServiceProvider) {
    return new RentalFacilityViewModelFactory(formatterProvider, resourceServiceProvider);
  }

  /**
   * Usable without a factory when both dependencies are already at hand.
   */
  public static RentalFacilityViewModel newInstance(TravelTextFormatter formatter,
      ResourceService resourceService) {
    return new RentalFacilityViewModel(formatter, resourceService);
  }
}
