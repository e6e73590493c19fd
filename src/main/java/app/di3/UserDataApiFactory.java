/*
 * Creates a UserDataApi by handing a Retrofit from its provider to
 * NetworkModule.provideUserApiService. The static method that makes this call is named
 * provideService, so the factory's method name and the module's method name do not match when
 * searching.
 */
package app.di3;

import app.api.UserDataApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Builds the UserDataApi service from the shared Retrofit instance through NetworkModule.
 */
public final class UserDataApiFactory implements Factory<UserDataApi> {
  /**
   * Module whose provideUserApiService is called on each get.
   */
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserDataApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Forwards to the constructor; neither the module nor the provider is called until get.
   */
  public static UserDataApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UserDataApiFactory(module, retrofitProvider);
  }

  public static UserDataApi provideService(NetworkModule instance, Retrofit retrofit) {
    // A null result from provideUserApiService fails here with a NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideUserApiService(retrofit));
  }

  @Override
  public UserDataApi get() {
    // The Retrofit provider is queried on each call; no caching happens in this factory.
    return provideService(module, retrofitProvider.get());
  }
}
