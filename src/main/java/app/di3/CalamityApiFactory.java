/*
 * Fetches the Retrofit from its provider on each get call and has NetworkModule create the
 * CalamityApi service from it. The static provideCalamityApiService offers the same step without a
 * factory instance and rejects a null service.
 */
package app.di3;

import app.api.CalamityApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Provides the CalamityApi service built on the app Retrofit.
 */
public final class CalamityApiFactory implements Factory<CalamityApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CalamityApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static CalamityApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CalamityApiFactory(module, retrofitProvider);
  }

  public static CalamityApi provideCalamityApiService(NetworkModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCalamityApiService(retrofit));
  }

  @Override
  public CalamityApi get() {
    // Both the Retrofit and the service are requested anew on every get; any reuse depends on the
    // provider and the module.
    return provideCalamityApiService(module, retrofitProvider.get());
  }
}
