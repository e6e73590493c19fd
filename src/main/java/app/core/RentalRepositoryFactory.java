/*
 * Supplies RentalRepository instances for dependency injection. get() asks the provider for a
 * RentalApi on every call and hands it to newInstance, so each call builds a new repository.
 */
package app.core;

import app.api.RentalApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates RentalRepository on the rental API.
 */
public final class RentalRepositoryFactory implements Factory<RentalRepository> {
  private final Provider<RentalApi> rentalApiServiceProvider;

  public RentalRepositoryFactory(Provider<RentalApi> rentalApiServiceProvider) {
    this.rentalApiServiceProvider = rentalApiServiceProvider;
  }

  public static RentalRepositoryFactory create(Provider<RentalApi> rentalApiServiceProvider) {
    return new RentalRepositoryFactory(rentalApiServiceProvider);
  }

  /**
   * Static, so a caller that already holds a RentalApi can build the repository without a
   * Provider.
   */
  public static RentalRepository newInstance(RentalApi rentalApiService) {
    return new RentalRepository(rentalApiService);
  }

  @Override
  public RentalRepository get() {
    return newInstance(rentalApiServiceProvider.get());
  }
}
