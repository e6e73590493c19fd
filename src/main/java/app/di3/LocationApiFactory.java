/*
 * Creates a LocationApi by handing a Retrofit from its provider to
 * NetworkModule.provideLocationApiService, and throws on a null service.
 */
package app.di3;

import app.api.LocationApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Provides the LocationApi service built on the app Retrofit.
 */
public final class LocationApiFactory implements Factory<LocationApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LocationApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static LocationApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new LocationApiFactory(module, retrofitProvider);
  }

  /**
   * Callable directly with a Retrofit already built; a null from the module raises
   * NullPointerException here.
   */
  public static LocationApi provideLocationApiService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationApiService(retrofit));
  }

  @Override
  public LocationApi get() {
    // Retrofit is fetched and the module called on every get; nothing is cached.
    return provideLocationApiService(module, retrofitProvider.get());
  }
}
