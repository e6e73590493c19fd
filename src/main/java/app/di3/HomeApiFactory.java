/*
 * Produces a HomeApi by fetching a Retrofit from its provider and passing it to
 * NetworkModule.provideApiService, with a null result rejected. Each get fetches Retrofit again
 * and makes a new module call.
 */
package app.di3;

import app.api.HomeApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Provides the HomeApi service built on the app Retrofit.
 */
public final class HomeApiFactory implements Factory<HomeApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HomeApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static HomeApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new HomeApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance when a Retrofit is already at hand; a null from the module
   * throws NullPointerException.
   */
  public static HomeApi provideApiService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(retrofit));
  }

  @Override
  public HomeApi get() {
    return provideApiService(module, retrofitProvider.get());
  }
}
