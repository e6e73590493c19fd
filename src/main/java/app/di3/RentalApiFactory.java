/*
 * Creates a RentalApi by handing a Retrofit from its provider to
 * NetworkModule.provideRentalApiService, refusing a null service.
 */
package app.di3;

import app.api.RentalApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Provides the RentalApi service built on the app Retrofit.
 */
public final class RentalApiFactory implements Factory<RentalApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RentalApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static RentalApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new RentalApiFactory(module, retrofitProvider);
  }

  /**
   * Static path used by get and by callers with a Retrofit in hand; a null from the module throws
   * NullPointerException.
   */
  public static RentalApi provideRentalApiService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideRentalApiService(retrofit));
  }

  @Override
  public RentalApi get() {
    // A fresh Retrofit lookup and module call happen on every get.
    return provideRentalApiService(module, retrofitProvider.get());
  }
}
