/*
 * Dagger factory for the ticketing Retrofit. It keeps the module and the providers for the app's
 * Retrofit and Moshi, and on each get it resolves both and passes them through the static helper
 * to the module's provideApiRetrofit.
 */
package app.ticketing.module;

import com.squareup.moshi.Moshi;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the Retrofit returned by TicketingModule.provideApiRetrofit.
 */
public final class ProvideApiRetrofitFactory implements Factory<Retrofit> {
  private final TicketingModule module;

  /**
   * Yields the base Retrofit that the module copies through newBuilder; it is read afresh on every
   * get.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Moshi> moshiProvider;

  public ProvideApiRetrofitFactory(TicketingModule module, Provider<Retrofit> retrofitProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.moshiProvider = moshiProvider;
  }

  /**
   * The factory's create method, under the name that the ticketing component calls.
   */
  public static ProvideApiRetrofitFactory provide(TicketingModule module, Provider<Retrofit> retrofitProvider, Provider<Moshi> moshiProvider) {
    return new ProvideApiRetrofitFactory(module, retrofitProvider, moshiProvider);
  }

  /**
   * Static so the module can be called without a factory instance; a null result from the module
   * throws here instead of entering the graph.
   */
  public static Retrofit provideApiRetrofit(TicketingModule instance, Retrofit retrofit, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiRetrofit(retrofit, moshi));
  }

  @Override
  public Retrofit get() {
    // The module method runs again on every get; this factory caches nothing.
    return provideApiRetrofit(module, retrofitProvider.get(), moshiProvider.get());
  }
}
