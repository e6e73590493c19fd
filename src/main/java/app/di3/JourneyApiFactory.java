/*
 * Creates a JourneyApi by giving a Retrofit, fetched from its provider, to
 * NetworkModule.provideJourneysApiService, and rejects a null service.
 */
package app.di3;

import app.api.JourneyApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Provides the JourneyApi service built on the app Retrofit.
 */
public final class JourneyApiFactory implements Factory<JourneyApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public JourneyApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static JourneyApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new JourneyApiFactory(module, retrofitProvider);
  }

  /**
   * Static path also used by get; a null from the module throws NullPointerException instead of
   * being injected.
   */
  public static JourneyApi provideJourneysApiService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideJourneysApiService(retrofit));
  }

  @Override
  public JourneyApi get() {
    // A new Retrofit lookup and module call happen on each get.
    return provideJourneysApiService(module, retrofitProvider.get());
  }
}
